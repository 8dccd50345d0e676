/*
 * Binds the item_video_world_column_child layout, a ConstraintLayout with one picture and five
 * text views of two widget types, to typed fields. inflate builds the tree and hands it to bind,
 * which looks up the six children in order. bind returns a binding holding all of them, or throws
 * naming the first missing id, so a caller never gets a partly filled binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoWorldColumnChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseImageView ivPicture;

  @NonNull
  public final DnTextView tvDate;

  @NonNull
  public final DnTextView tvFakeTitle;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final BaseTextView tvVideoDuration;

  @NonNull
  public final BaseTextView tvViews;

  /**
   * Private and called only from bind, after each of the six views has been found, so every field
   * is non-null.
   */
  private ItemVideoWorldColumnChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseImageView ivPicture, @NonNull DnTextView tvDate,
      @NonNull DnTextView tvFakeTitle, @NonNull DnTextView tvTitle,
      @NonNull BaseTextView tvVideoDuration, @NonNull BaseTextView tvViews) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvDate = tvDate;
    this.tvFakeTitle = tvFakeTitle;
    this.tvTitle = tvTitle;
    this.tvVideoDuration = tvVideoDuration;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoWorldColumnChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoWorldColumnChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached, so inflate returns the
    // root rather than parent. It is then added by hand when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_video_world_column_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoWorldColumnChildBinding bind(@NonNull View rootView) {
    int id;
    // Example: with tv_fake_title absent, iv_picture and tv_date are found, id becomes
    // R.id.tv_fake_title, the lookup yields null and the break skips tv_title, tv_video_duration
    // and tv_views entirely.
    missingId: {
      id = R.id.iv_picture;
      BaseImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_date;
      DnTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fake_title;
      DnTextView tvFakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      BaseTextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_views;
      BaseTextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // The cast fixes the expected root type; a tree whose root is not a ConstraintLayout throws
      // ClassCastException here even after all six lookups pass.
      return new ItemVideoWorldColumnChildBinding((ConstraintLayout) rootView, ivPicture, tvDate,
          tvFakeTitle, tvTitle, tvVideoDuration, tvViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
