/*
 * Binds the layout_review_view_detail_video_view_binder layout, whose DnConstraintLayout root
 * contains one DnImageView. inflate turns the layout resource into a view tree and passes the root
 * to bind. bind finds the image, wraps the root and the image in a binding, and throws if the
 * image is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed with DnConstraintLayout and DnImageView, so the casts in bind require views of those
 * classes.
 */
public final class LayoutReviewViewDetailVideoViewBinderBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnImageView ivImage;

  private LayoutReviewViewDetailVideoViewBinderBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewViewDetailVideoViewBinderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewViewDetailVideoViewBinderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added below when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_review_view_detail_video_view_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewViewDetailVideoViewBinderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_image;
      DnImageView ivImage = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new LayoutReviewViewDetailVideoViewBinderBinding((DnConstraintLayout) rootView,
          ivImage);
    }
    // Only reached after the break, when id still holds R.id.iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
