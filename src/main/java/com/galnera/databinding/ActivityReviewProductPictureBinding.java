/*
 * Binds the review product picture layout to typed references: a multi-state layout, a refresh
 * layout, a picture list, a tab layout and a title bar. Both inflate methods end in bind. bind
 * resolves five children by id in a fixed order, uses the root itself as rootLayout, and throws on
 * the first absent id before the private constructor runs.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.BaseTabLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReviewProductPictureBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  @NonNull
  public final BaseFrameLayout rootLayout;

  @NonNull
  public final BaseRecyclerView rvPicture;

  @NonNull
  public final BaseTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, after each lookup has passed its null check.
   */
  private ActivityReviewProductPictureBinding(@NonNull BaseFrameLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull HXRefreshLayout refreshLayout,
      @NonNull BaseFrameLayout rootLayout, @NonNull BaseRecyclerView rvPicture,
      @NonNull BaseTabLayout tabLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.rvPicture = rvPicture;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewProductPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that the inflater hands back the layout root. A true
   * attachToParent adds the root afterwards and needs a non-null parent.
   */
  @NonNull
  public static ActivityReviewProductPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review_product_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewProductPictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break leaves id on the failed lookup. For example, if multi_state_layout and
    // refresh_layout are found but rv_picture is not, rv_picture is reported and tabLayout and
    // title_bar are never checked.
    missingId: {
      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root doubles as rootLayout. A root that is not a BaseFrameLayout therefore throws
      // ClassCastException here, even when later children are missing.
      BaseFrameLayout rootLayout = (BaseFrameLayout) rootView;

      id = R.id.rv_picture;
      BaseRecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      BaseTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityReviewProductPictureBinding((BaseFrameLayout) rootView, multiStateLayout,
          refreshLayout, rootLayout, rvPicture, tabLayout, titleBar);
    }
    // Only reached through a break. The full resource name of the failed id goes into the message
    // of the unchecked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
