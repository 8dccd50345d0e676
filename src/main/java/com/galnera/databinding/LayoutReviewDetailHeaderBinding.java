/*
 * Collects the review detail header layout, whose root is a DnRelativeLayout, into twelve typed
 * child fields, including a ConstraintLayout and an HXReviewNineGridView. inflate creates the tree
 * and passes its root to bind, which resolves every child by id and fails on the first one absent.
 * Unlike the footer binding, no public field refers to the root, which is reachable only through
 * getRoot. The private constructor runs only after all twelve lookups succeed, so no public field
 * is null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.evaluation.widget.HXReviewNineGridView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutReviewDetailHeaderBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. No public field aliases it.
   */
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final DnView contentionBg;

  @NonNull
  public final LinearLayout headerAll;

  @NonNull
  public final ConstraintLayout imageRoot;

  @NonNull
  public final ImageView ivAnimated;

  @NonNull
  public final ImageView ivAvatarMark;

  @NonNull
  public final ImageView ivContentimage;

  @NonNull
  public final DnLinearLayout llTopicAll;

  /**
   * Typed with HXReviewNineGridView, so the view with id ngv_images must be that class or a
   * subclass for bind's cast to succeed.
   */
  @NonNull
  public final HXReviewNineGridView ngvImages;

  @NonNull
  public final DnTextView tvContent;

  @NonNull
  public final DnTextView tvContentTitle;

  @NonNull
  public final DnTextView tvReleaseTime;

  @NonNull
  public final DnTextView tvSelectTopicName;

  /**
   * Called only from bind, after every child has been found and the root has been cast.
   */
  private LayoutReviewDetailHeaderBinding(@NonNull DnRelativeLayout rootView,
      @NonNull DnView contentionBg, @NonNull LinearLayout headerAll,
      @NonNull ConstraintLayout imageRoot, @NonNull ImageView ivAnimated,
      @NonNull ImageView ivAvatarMark, @NonNull ImageView ivContentimage,
      @NonNull DnLinearLayout llTopicAll, @NonNull HXReviewNineGridView ngvImages,
      @NonNull DnTextView tvContent, @NonNull DnTextView tvContentTitle,
      @NonNull DnTextView tvReleaseTime, @NonNull DnTextView tvSelectTopicName) {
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
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below so that the inflater
    // returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.layout_review_detail_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewDetailHeaderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Children are tried in the written order. If contention_bg and header_all are found but
    // image_root is not, id still holds R.id.image_root at the break, and the exception names it
    // even if later ids are also absent.
    missingId: {
      id = R.id.contention_bg;
      DnView contentionBg = ViewBindings.findChildViewById(rootView, id);
      if (contentionBg == null) {
        break missingId;
      }

      id = R.id.header_all;
      LinearLayout headerAll = ViewBindings.findChildViewById(rootView, id);
      if (headerAll == null) {
        break missingId;
      }

      id = R.id.image_root;
      // If the view with this id is not a ConstraintLayout, the generic result's cast throws
      // ClassCastException here rather than falling through to the missing-view message.
      ConstraintLayout imageRoot = ViewBindings.findChildViewById(rootView, id);
      if (imageRoot == null) {
        break missingId;
      }

      id = R.id.iv_animated;
      ImageView ivAnimated = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimated == null) {
        break missingId;
      }

      id = R.id.iv_avatar_mark;
      ImageView ivAvatarMark = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMark == null) {
        break missingId;
      }

      id = R.id.iv_contentimage;
      ImageView ivContentimage = ViewBindings.findChildViewById(rootView, id);
      if (ivContentimage == null) {
        break missingId;
      }

      id = R.id.ll_topic_all;
      DnLinearLayout llTopicAll = ViewBindings.findChildViewById(rootView, id);
      if (llTopicAll == null) {
        break missingId;
      }

      id = R.id.ngv_images;
      HXReviewNineGridView ngvImages = ViewBindings.findChildViewById(rootView, id);
      if (ngvImages == null) {
        break missingId;
      }

      id = R.id.tv_content;
      DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      DnTextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      DnTextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_select_topic_name;
      DnTextView tvSelectTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTopicName == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of another type throws ClassCastException
      // after every child was found.
      return new LayoutReviewDetailHeaderBinding((DnRelativeLayout) rootView, contentionBg,
          headerAll, imageRoot, ivAnimated, ivAvatarMark, ivContentimage, llTopicAll, ngvImages,
          tvContent, tvContentTitle, tvReleaseTime, tvSelectTopicName);
    }
    // Only reached through a break. The message carries the full resource name of the id tried
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
