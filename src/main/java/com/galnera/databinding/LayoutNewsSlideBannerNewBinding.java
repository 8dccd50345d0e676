/*
 * Binds the layout_news_slide_banner_new layout, whose ConstraintLayout root holds a RvBanner and
 * two DnView children. The inflate overloads inflate the layout and pass its root to bind. bind
 * checks the three children in the order blank_view, rv_banner, space_view and builds the binding
 * only when every one is present.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnView;
import com.galnera.widget.rvbanner.RvBanner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNewsSlideBannerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DnView blankView;

  @NonNull
  public final ConstraintLayout relRootView;

  @NonNull
  public final RvBanner rvBanner;

  @NonNull
  public final DnView spaceView;

  private LayoutNewsSlideBannerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DnView blankView, @NonNull ConstraintLayout relRootView,
      @NonNull RvBanner rvBanner, @NonNull DnView spaceView) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.relRootView = relRootView;
    this.rvBanner = rvBanner;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsSlideBannerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsSlideBannerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_slide_banner_new, parent, false);
    // When true, parent must be non-null; the inflater itself never attaches, so the view is added
    // exactly once here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsSlideBannerNewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.blank_view;
      DnView blankView = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      // relRootView is the root cast, not a child, so it and getRoot return the same
      // ConstraintLayout.
      ConstraintLayout relRootView = (ConstraintLayout) rootView;

      id = R.id.rv_banner;
      RvBanner rvBanner = (RvBanner) ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.space_view;
      DnView spaceView = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      return new LayoutNewsSlideBannerNewBinding((ConstraintLayout) rootView, blankView,
          relRootView, rvBanner, spaceView);
    }
    // For example, a layout lacking rv_banner leaves id at R.id.rv_banner, so the message names
    // that resource even if space_view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
