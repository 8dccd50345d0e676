/*
 * Ties the views of the video item layout to typed fields so callers reach each child without
 * repeated lookups. Both inflate overloads build the view tree from R.layout.item_depth_item_video
 * and hand its root to bind. bind finds all eight children by id and passes them, with the root,
 * to the private constructor. If any child is absent, bind throws a NullPointerException naming
 * the first absent id, so a returned binding has every field set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepthItemVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root class so callers
   * need no cast.
   */
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseCardView cvImage;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnImageView ivVideoIcon;

  @NonNull
  public final DnTextView tvName;

  @NonNull
  public final DnTextView tvSponsor;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvVideoTime;

  @NonNull
  public final BaseConstraintLayout videoLayout;

  /**
   * Private so that instances come only from bind, after every child lookup has succeeded.
   */
  private ItemDepthItemVideoBinding(@NonNull BaseFrameLayout rootView, @NonNull BaseCardView cvImage,
      @NonNull BaseImageView ivImage, @NonNull DnImageView ivVideoIcon, @NonNull DnTextView tvName,
      @NonNull DnTextView tvSponsor, @NonNull DnTextView tvTitle, @NonNull DnTextView tvVideoTime,
      @NonNull BaseConstraintLayout videoLayout) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivImage = ivImage;
    this.ivVideoIcon = ivVideoIcon;
    this.tvName = tvName;
    this.tvSponsor = tvSponsor;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, so
    // whoever adds the view later decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false lets the inflater build layout params for
    // that parent type without adding the view. The inflater then returns the new root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_depth_item_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthItemVideoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are missing only the first, cv_image,
      // is reported.
      id = R.id.cv_image;
      BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      DnImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      DnTextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      DnTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.video_layout;
      BaseConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a BaseFrameLayout; any other root type gives a
      // ClassCastException here rather than the missing-view error.
      return new ItemDepthItemVideoBinding((BaseFrameLayout) rootView, cvImage, ivImage, ivVideoIcon,
          tvName, tvSponsor, tvTitle, tvVideoTime, videoLayout);
    }
    // getResourceName turns the numeric id back into its full name, such as package:id/tv_title,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
