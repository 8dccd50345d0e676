package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import c.m0_2;
import c.o0_2;

import com.galnera.R;

import h0.c_2;
import h0.d_2;

/**
 * Holds the views of layout_review_view_detail_image_view_binder, whose root must be a FrameLayout
 * because bind casts it to one.
 */
public final class LayoutReviewViewDetailImageViewBinderBinding implements c_2 {
  @m0_2
  private final FrameLayout rootView;

  @m0_2
  public final ImageView ivImage;

  private LayoutReviewViewDetailImageViewBinderBinding(@m0_2 FrameLayout rootView,
      @m0_2 ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @m0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static LayoutReviewViewDetailImageViewBinderBinding inflate(
      @m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LayoutReviewViewDetailImageViewBinderBinding inflate(
      @m0_2 LayoutInflater inflater, @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done by hand below so the returned root is always the inflated view.
    View root = inflater.inflate(R.layout.layout_review_view_detail_image_view_binder, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LayoutReviewViewDetailImageViewBinderBinding bind(@m0_2 View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_image;
      // A null result means the layout has no iv_image, which falls through to the exception
      // below.
      ImageView ivImage = (ImageView) d_2.a(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new LayoutReviewViewDetailImageViewBinderBinding((FrameLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
