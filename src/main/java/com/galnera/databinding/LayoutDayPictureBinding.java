/*
 * Binds the day-picture card: a BaseFrameLayout root, also exposed as dayPictureLayout, with one
 * image and three text views. inflate loads the layout without attaching it and calls bind, which
 * casts the root and then finds the image, description, label and source views by id, in that
 * order. The first absent view stops the search, and its resource name goes into a
 * NullPointerException. Otherwise all five references go to the private constructor.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDayPictureBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  /**
   * Same view as rootView, taken from the cast root rather than found by id.
   */
  @NonNull
  public final BaseFrameLayout dayPictureLayout;

  @NonNull
  public final BaseImageView ivDayPicture;

  @NonNull
  public final BaseTextView tvDesc;

  @NonNull
  public final BaseTextView tvLabel;

  @NonNull
  public final BaseTextView tvSource;

  private LayoutDayPictureBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseFrameLayout dayPictureLayout, @NonNull BaseImageView ivDayPicture,
      @NonNull BaseTextView tvDesc, @NonNull BaseTextView tvLabel, @NonNull BaseTextView tvSource) {
    this.rootView = rootView;
    this.dayPictureLayout = dayPictureLayout;
    this.ivDayPicture = ivDayPicture;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDayPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDayPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_day_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDayPictureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    BaseFrameLayout dayPictureLayout = (BaseFrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_day_picture;
      BaseImageView ivDayPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivDayPicture == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BaseTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_label;
      BaseTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_source;
      BaseTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      return new LayoutDayPictureBinding((BaseFrameLayout) rootView, dayPictureLayout, ivDayPicture, tvDesc, tvLabel, tvSource);
    }
    // Example: if tv_label is absent, id is R.id.tv_label when the block is left, and
    // getResourceName yields a name of the form package:id/tv_label for the message. tv_source is
    // then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
