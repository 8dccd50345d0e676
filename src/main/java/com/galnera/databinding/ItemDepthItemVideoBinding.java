package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import h0.c_2;
import h0.d_2;

/**
 * View binding for item_depth_item_video; each public field is a child view looked up once by id,
 * so callers never repeat the lookup.
 */
public final class ItemDepthItemVideoBinding implements c_2 {
  @m0_2
  private final BaseFrameLayout rootView;

  @m0_2
  public final BaseCardView cvImage;

  @m0_2
  public final BaseImageView ivImage;

  @m0_2
  public final DnImageView ivVideoIcon;

  @m0_2
  public final DnTextView tvName;

  @m0_2
  public final DnTextView tvSponsor;

  @m0_2
  public final DnTextView tvTitle;

  @m0_2
  public final DnTextView tvVideoTime;

  @m0_2
  public final BaseConstraintLayout videoLayout;

  private ItemDepthItemVideoBinding(@m0_2 BaseFrameLayout rootView, @m0_2 BaseCardView cvImage,
      @m0_2 BaseImageView ivImage, @m0_2 DnImageView ivVideoIcon, @m0_2 DnTextView tvName,
      @m0_2 DnTextView tvSponsor, @m0_2 DnTextView tvTitle, @m0_2 DnTextView tvVideoTime,
      @m0_2 BaseConstraintLayout videoLayout) {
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
  @m0_2
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemDepthItemVideoBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemDepthItemVideoBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so its layout params still come from parent;
    // attaching happens only below, after inflation succeeds.
    View root = inflater.inflate(R.layout.item_depth_item_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemDepthItemVideoBinding bind(@m0_2 View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.cv_image;
      // Lookups run in a fixed order, and only the first missing view is reported even if several
      // are absent.
      BaseCardView cvImage = d_2.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = d_2.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      DnImageView ivVideoIcon = d_2.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DnTextView tvName = d_2.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      DnTextView tvSponsor = d_2.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = d_2.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      DnTextView tvVideoTime = d_2.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.video_layout;
      BaseConstraintLayout videoLayout = d_2.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a BaseFrameLayout; a different root type throws
      // ClassCastException here.
      return new ItemDepthItemVideoBinding((BaseFrameLayout) rootView, cvImage, ivImage, ivVideoIcon,
          tvName, tvSponsor, tvTitle, tvVideoTime, videoLayout);
    }
    // id still holds the first lookup that came back null, so the message names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
