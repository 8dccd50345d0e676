/*
 * Wraps the fragment_club_discover_container layout, rooted at a HandleViewPager2NestLayoutV3. The
 * tree holds an app bar with a collapsing toolbar, a refresh layout with its header, a tab layout,
 * a ViewPager2, and a background frame with text and image views. inflate builds the tree and
 * passes it to bind, which resolves eleven ids in a fixed order, throws NullPointerException
 * naming the first one absent, and then casts the root. The holder only stores these references;
 * it does not connect the tabs to the pager or drive the refresh views itself.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galnera.R;
import com.galnera.module.club.weight.HandleViewPager2NestLayoutV3;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnAppBarLayout;
import com.galnera.widget.base.DnHXRefreshLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.hxrefresh.VisualRefreshHeader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClubDiscoverContainerBinding implements ViewBinding {
  @NonNull
  private final HandleViewPager2NestLayoutV3 rootView;

  @NonNull
  public final DnAppBarLayout appbar;

  /**
   * Typed as the Material CollapsingToolbarLayout rather than a project wrapper, so only that
   * class's API is available through this field.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final BaseFrameLayout holeBackgroundView;

  @NonNull
  public final DnLinearLayout holeTextLayout;

  @NonNull
  public final BaseImageView ivPicture;

  /**
   * Looked up by the camelCase id refreshHeader, unlike the snake_case ids around it; the layout
   * must use exactly that id or bind throws.
   */
  @NonNull
  public final VisualRefreshHeader refreshHeader;

  @NonNull
  public final DnHXRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DnTextView tvHoleRefreshStatus;

  @NonNull
  public final BaseView viewHolder;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentClubDiscoverContainerBinding(@NonNull HandleViewPager2NestLayoutV3 rootView,
      @NonNull DnAppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull BaseFrameLayout holeBackgroundView,
      @NonNull DnLinearLayout holeTextLayout, @NonNull BaseImageView ivPicture,
      @NonNull VisualRefreshHeader refreshHeader, @NonNull DnHXRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull DnTextView tvHoleRefreshStatus,
      @NonNull BaseView viewHolder, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.holeBackgroundView = holeBackgroundView;
    this.holeTextLayout = holeTextLayout;
    this.ivPicture = ivPicture;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvHoleRefreshStatus = tvHoleRefreshStatus;
    this.viewHolder = viewHolder;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public HandleViewPager2NestLayoutV3 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubDiscoverContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubDiscoverContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so the returned view is the layout root;
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_club_discover_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubDiscoverContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appbar;
      DnAppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      // Uses the same lookup as the project widgets; the declared type only has to match the view
      // that the layout places at this id.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.hole_background_view;
      BaseFrameLayout holeBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (holeBackgroundView == null) {
        break missingId;
      }

      id = R.id.hole_text_layout;
      DnLinearLayout holeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (holeTextLayout == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      BaseImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      // The refresh header is checked before the refresh layout, so when both are absent the
      // message names refreshHeader.
      VisualRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      DnHXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_hole_refresh_status;
      DnTextView tvHoleRefreshStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHoleRefreshStatus == null) {
        break missingId;
      }

      id = R.id.view_holder;
      BaseView viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This is the last of the eleven lookups; getting past it means every child id resolved.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a layout with a different root type fails with
      // ClassCastException only once every child has been found.
      return new FragmentClubDiscoverContainerBinding((HandleViewPager2NestLayoutV3) rootView,
          appbar, collapsingToolbarLayout, holeBackgroundView, holeTextLayout, ivPicture,
          refreshHeader, refreshLayout, tabLayout, tvHoleRefreshStatus, viewHolder, viewPager);
    }
    // For example, with tab_layout absent, the seven lookups before it succeed, id is left at
    // tab_layout, and the message ends in package:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
