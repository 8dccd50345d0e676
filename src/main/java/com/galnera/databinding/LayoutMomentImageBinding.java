/*
 * Binds the layout_moment_image layout, whose ConstraintLayout root holds a DnView background, two
 * ImageViews and a NineGridView. bind resolves those four by ID in declaration order, uses the
 * root itself for imageRoot, and builds the binding only when every lookup succeeds; a missing
 * child ends in a NullPointerException naming it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnView;
import com.galnera.widget.ninegridview.NineGridView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMomentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DnView contentionBg;

  @NonNull
  public final ConstraintLayout imageRoot;

  @NonNull
  public final ImageView ivAnimated;

  @NonNull
  public final ImageView ivContentimage;

  @NonNull
  public final NineGridView ngvImages;

  private LayoutMomentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull DnView contentionBg, @NonNull ConstraintLayout imageRoot,
      @NonNull ImageView ivAnimated, @NonNull ImageView ivContentimage,
      @NonNull NineGridView ngvImages) {
    this.rootView = rootView;
    this.contentionBg = contentionBg;
    this.imageRoot = imageRoot;
    this.ivAnimated = ivAnimated;
    this.ivContentimage = ivContentimage;
    this.ngvImages = ngvImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_moment_image, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true; otherwise the view is
      // returned detached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMomentImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.contention_bg;
      DnView contentionBg = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (contentionBg == null) {
        break missingId;
      }

      // imageRoot is the root cast to ConstraintLayout, not a lookup, so it never triggers the
      // missing-ID path and is the same view getRoot returns.
      ConstraintLayout imageRoot = (ConstraintLayout) rootView;

      id = R.id.iv_animated;
      ImageView ivAnimated = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnimated == null) {
        break missingId;
      }

      id = R.id.iv_contentimage;
      ImageView ivContentimage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContentimage == null) {
        break missingId;
      }

      // Last of four lookups: reaching here means contention_bg, iv_animated and iv_contentimage
      // were all found, so a null here makes R.id.ngv_images the one reported.
      id = R.id.ngv_images;
      NineGridView ngvImages = (NineGridView) ViewBindings.findChildViewById(rootView, id);
      if (ngvImages == null) {
        break missingId;
      }

      return new LayoutMomentImageBinding((ConstraintLayout) rootView, contentionBg, imageRoot,
          ivAnimated, ivContentimage, ngvImages);
    }
    // id holds the ID set just before the failing null test; for example, if iv_animated is
    // absent, contention_bg was found, imageRoot needed no lookup, and the message names
    // iv_animated.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
