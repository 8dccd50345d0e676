/*
 * Gives typed access to the three views of layout_moment_newest_ad_header. The inflate overloads
 * create the tree and forward its root to bind. bind finds fl_image, iv_image and tv_label under
 * that root and constructs the binding only when all three exist. The root must be a
 * DnConstraintLayout, is held privately and is reachable only through getRoot.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMomentNewestAdHeaderBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final DnTextView tvLabel;

  private LayoutMomentNewestAdHeaderBinding(@NonNull DnConstraintLayout rootView,
      @NonNull FrameLayout flImage, @NonNull ImageView ivImage, @NonNull DnTextView tvLabel) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentNewestAdHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentNewestAdHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, so bind receives the inflated
    // root and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_moment_newest_ad_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMomentNewestAdHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the view currently being looked up, so the first absent view in the order
    // fl_image, iv_image, tv_label is the one reported.
    missingId: {
      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_label;
      DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a DnConstraintLayout.
      return new LayoutMomentNewestAdHeaderBinding((DnConstraintLayout) rootView, flImage, ivImage,
          tvLabel);
    }
    // Converts the missing id into its resource entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
