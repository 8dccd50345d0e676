package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;

import h0.c_2;
import h0.d_2;

/**
 * Holds the single image view of layout_review_view_detail_video_view_binder; unlike the image
 * binder, its root must be a DnConstraintLayout and its image a DnImageView.
 */
public final class LayoutReviewViewDetailVideoViewBinderBinding implements c_2 {
  @m0_2
  private final DnConstraintLayout rootView;

  @m0_2
  public final DnImageView ivImage;

  private LayoutReviewViewDetailVideoViewBinderBinding(@m0_2 DnConstraintLayout rootView,
      @m0_2 DnImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @m0_2
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static LayoutReviewViewDetailVideoViewBinderBinding inflate(
      @m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LayoutReviewViewDetailVideoViewBinderBinding inflate(
      @m0_2 LayoutInflater inflater, @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned root the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.layout_review_view_detail_video_view_binder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LayoutReviewViewDetailVideoViewBinderBinding bind(@m0_2 View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // This uses the same iv_image id name as the image binder, but the view here is cast to
      // DnImageView.
      id = R.id.iv_image;
      DnImageView ivImage = (DnImageView) d_2.a(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new LayoutReviewViewDetailVideoViewBinderBinding((DnConstraintLayout) rootView,
          ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
