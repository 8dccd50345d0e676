/*
 * Holds typed references to the six views of the item_ip_all_video_content layout, whose root is a
 * ConstraintLayout. Inflation goes through bind, which resolves each child by id in declaration
 * order. It stops at the first one absent and reports that id's resource name in a
 * NullPointerException. A successful bind sets every field, and the instance keeps no state beyond
 * these final references.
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

public final class ItemIpAllVideoContentBinding implements ViewBinding {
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

  private ItemIpAllVideoContentBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemIpAllVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpAllVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the ConstraintLayout root is what bind receives. When
    // attachToParent is true, addView is called on the parent, which then must not be null.
    View root = inflater.inflate(R.layout.item_ip_all_video_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpAllVideoContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each result is cast to the declared variable type. A view with this id but of another
      // class therefore fails with a ClassCastException rather than the missing-id exception.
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

      // tv_title is looked up after tv_fake_title. If both are missing, the message names
      // tv_fake_title, because the block is left at the first gap.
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

      // Reached only when all six lookups succeed. The root must also be a ConstraintLayout for
      // this cast to pass.
      return new ItemIpAllVideoContentBinding((ConstraintLayout) rootView, ivPicture, tvDate,
          tvFakeTitle, tvTitle, tvVideoDuration, tvViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
