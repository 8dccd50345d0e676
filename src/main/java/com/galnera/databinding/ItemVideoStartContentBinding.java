/*
 * Wraps the item_video_start_content layout so callers reach its image and three text views
 * through typed fields instead of repeated lookups. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up each required child in turn, then either returns a fully
 * populated binding or throws naming the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoStartContentBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvTopLabel;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded; that is why each field can be treated as non-null.
   */
  private ItemVideoStartContentBinding(@NonNull DnConstraintLayout rootView,
      @NonNull BaseImageView ivImage, @NonNull DnTextView tvDesc, @NonNull DnTextView tvTitle,
      @NonNull DnTextView tvTopLabel) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTopLabel = tvTopLabel;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoStartContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoStartContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. Attaching inside inflate would make it return parent instead of the layout root,
    // which bind could not use. When attachToParent is true, parent must not be null or addView
    // fails.
    View root = inflater.inflate(R.layout.item_video_start_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoStartContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_label;
      DnTextView tvTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLabel == null) {
        break missingId;
      }

      return new ItemVideoStartContentBinding((DnConstraintLayout) rootView, ivImage, tvDesc,
          tvTitle, tvTopLabel);
    }
    // id still holds the last id tried, so if tv_title was missing the message ends with its full
    // resource name, of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
