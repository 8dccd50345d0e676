package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.module.evaluation.widget.HXReviewNineGridView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import h0.c_2;
import h0.d_2;

/**
 * Binding for the review detail header layout, with a DnRelativeLayout root and twelve required
 * children, including the nine-grid image view.
 */
public final class LayoutReviewDetailHeaderBinding implements c_2 {
  @m0_2
  private final DnRelativeLayout rootView;

  @m0_2
  public final DnView contentionBg;

  @m0_2
  public final LinearLayout headerAll;

  @m0_2
  public final ConstraintLayout imageRoot;

  @m0_2
  public final ImageView ivAnimated;

  @m0_2
  public final ImageView ivAvatarMark;

  @m0_2
  public final ImageView ivContentimage;

  @m0_2
  public final DnLinearLayout llTopicAll;

  @m0_2
  public final HXReviewNineGridView ngvImages;

  @m0_2
  public final DnTextView tvContent;

  @m0_2
  public final DnTextView tvContentTitle;

  @m0_2
  public final DnTextView tvReleaseTime;

  @m0_2
  public final DnTextView tvSelectTopicName;

  private LayoutReviewDetailHeaderBinding(@m0_2 DnRelativeLayout rootView,
      @m0_2 DnView contentionBg, @m0_2 LinearLayout headerAll,
      @m0_2 ConstraintLayout imageRoot, @m0_2 ImageView ivAnimated,
      @m0_2 ImageView ivAvatarMark, @m0_2 ImageView ivContentimage,
      @m0_2 DnLinearLayout llTopicAll, @m0_2 HXReviewNineGridView ngvImages,
      @m0_2 DnTextView tvContent, @m0_2 DnTextView tvContentTitle,
      @m0_2 DnTextView tvReleaseTime, @m0_2 DnTextView tvSelectTopicName) {
    this.rootView = rootView;
    this.contentionBg = contentionBg;
    this.headerAll = headerAll;
    this.imageRoot = imageRoot;
    this.ivAnimated = ivAnimated;
    this.ivAvatarMark = ivAvatarMark;
    this.ivContentimage = ivContentimage;
    this.llTopicAll = llTopicAll;
    this.ngvImages = ngvImages;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvReleaseTime = tvReleaseTime;
    this.tvSelectTopicName = tvSelectTopicName;
  }

  @Override
  @m0_2
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static LayoutReviewDetailHeaderBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LayoutReviewDetailHeaderBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the caller must pass a parent, since addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.layout_review_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LayoutReviewDetailHeaderBinding bind(@m0_2 View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.contention_bg;
      DnView contentionBg = d_2.findChildViewById(rootView, id);
      if (contentionBg == null) {
        break missingId;
      }

      id = R.id.header_all;
      LinearLayout headerAll = d_2.findChildViewById(rootView, id);
      if (headerAll == null) {
        break missingId;
      }

      id = R.id.image_root;
      ConstraintLayout imageRoot = d_2.findChildViewById(rootView, id);
      if (imageRoot == null) {
        break missingId;
      }

      id = R.id.iv_animated;
      ImageView ivAnimated = d_2.findChildViewById(rootView, id);
      if (ivAnimated == null) {
        break missingId;
      }

      id = R.id.iv_avatar_mark;
      ImageView ivAvatarMark = d_2.findChildViewById(rootView, id);
      if (ivAvatarMark == null) {
        break missingId;
      }

      id = R.id.iv_contentimage;
      ImageView ivContentimage = d_2.findChildViewById(rootView, id);
      if (ivContentimage == null) {
        break missingId;
      }

      id = R.id.ll_topic_all;
      DnLinearLayout llTopicAll = d_2.findChildViewById(rootView, id);
      if (llTopicAll == null) {
        break missingId;
      }

      id = R.id.ngv_images;
      HXReviewNineGridView ngvImages = d_2.findChildViewById(rootView, id);
      if (ngvImages == null) {
        break missingId;
      }

      id = R.id.tv_content;
      DnTextView tvContent = d_2.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      DnTextView tvContentTitle = d_2.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      DnTextView tvReleaseTime = d_2.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_select_topic_name;
      DnTextView tvSelectTopicName = d_2.findChildViewById(rootView, id);
      if (tvSelectTopicName == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new LayoutReviewDetailHeaderBinding((DnRelativeLayout) rootView, contentionBg,
          headerAll, imageRoot, ivAnimated, ivAvatarMark, ivContentimage, llTopicAll, ngvImages,
          tvContent, tvContentTitle, tvReleaseTime, tvSelectTopicName);
    }
    // Every break leaves id set to the first absent child, so the message names exactly one view
    // even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
