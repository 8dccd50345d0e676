/*
 * Holds typed references to the fifteen id-bearing views of the activity_tiger_group layout: app
 * bar, coordinator and collapsing toolbar layouts, header images and texts, a tab strip, a view
 * pager and a refresh layout. Either inflate overload builds the tree and passes it to bind, which
 * looks up each id in a fixed order and throws on the first one absent, naming it. Only a complete
 * set reaches the private constructor, and the root must be a DnFrameLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galnera.R;
import com.galnera.widget.base.DnAppBarLayout;
import com.galnera.widget.base.DnCoordinatorLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnHXRefreshLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;
import com.galnera.widget.base.DnViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTigerGroupBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnAppBarLayout appbar;

  @NonNull
  public final DnCoordinatorLayout coordinatorLayout;

  @NonNull
  public final DnFrameLayout headerHolder;

  @NonNull
  public final DnImageView ivBackGray;

  @NonNull
  public final DnImageView ivBackWhite;

  @NonNull
  public final DnImageView ivHeaderBg;

  @NonNull
  public final DnHXRefreshLayout refreshLayout;

  /**
   * A tab strip from an external tab library; the layout must declare exactly this class or a
   * subclass under tab_layout, or the cast in bind fails.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final DnFrameLayout tigerHeaderLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final DnTextView tvTigerDesc;

  @NonNull
  public final DnTextView tvTigerDesc2;

  @NonNull
  public final DnTextView tvTigerTitle;

  @NonNull
  public final DnView viewStatusBarTitleHolder;

  @NonNull
  public final DnViewPager viewpager;

  /**
   * Reached only from bind, after every view is found; the constructor performs no checks, and
   * argument order must match this parameter list.
   */
  private ActivityTigerGroupBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnAppBarLayout appbar, @NonNull DnCoordinatorLayout coordinatorLayout,
      @NonNull DnFrameLayout headerHolder, @NonNull DnImageView ivBackGray,
      @NonNull DnImageView ivBackWhite, @NonNull DnImageView ivHeaderBg,
      @NonNull DnHXRefreshLayout refreshLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull DnFrameLayout tigerHeaderLayout, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull DnTextView tvTigerDesc, @NonNull DnTextView tvTigerDesc2,
      @NonNull DnTextView tvTigerTitle, @NonNull DnView viewStatusBarTitleHolder,
      @NonNull DnViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.headerHolder = headerHolder;
    this.ivBackGray = ivBackGray;
    this.ivBackWhite = ivBackWhite;
    this.ivHeaderBg = ivHeaderBg;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tigerHeaderLayout = tigerHeaderLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvTigerDesc = tvTigerDesc;
    this.tvTigerDesc2 = tvTigerDesc2;
    this.tvTigerTitle = tvTigerTitle;
    this.viewStatusBarTitleHolder = viewStatusBarTitleHolder;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTigerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTigerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent is used only for layout params; attaching happens
    // below when requested. In that case, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_tiger_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTigerGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path after it; the success path
    // returns from inside, so the code below runs only on failure.
    missingId: {
      id = R.id.appbar;
      DnAppBarLayout appbar = (DnAppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      DnCoordinatorLayout coordinatorLayout = (DnCoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.header_holder;
      DnFrameLayout headerHolder = (DnFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerHolder == null) {
        break missingId;
      }

      id = R.id.iv_back_gray;
      DnImageView ivBackGray = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackGray == null) {
        break missingId;
      }

      id = R.id.iv_back_white;
      DnImageView ivBackWhite = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      DnImageView ivHeaderBg = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      DnHXRefreshLayout refreshLayout = (DnHXRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tiger_header_layout;
      DnFrameLayout tigerHeaderLayout = (DnFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tigerHeaderLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // This is the material library class itself rather than a Dn wrapper, so the layout must
      // declare that exact class or a subclass.
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_tiger_desc;
      DnTextView tvTigerDesc = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTigerDesc == null) {
        break missingId;
      }

      id = R.id.tv_tiger_desc2;
      DnTextView tvTigerDesc2 = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTigerDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_tiger_title;
      DnTextView tvTigerTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTigerTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar_title_holder;
      DnView viewStatusBarTitleHolder = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBarTitleHolder == null) {
        break missingId;
      }

      id = R.id.viewpager;
      DnViewPager viewpager = (DnViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; the three DnTextView
      // arguments could be swapped without a compile error.
      return new ActivityTigerGroupBinding((DnFrameLayout) rootView, appbar, coordinatorLayout,
          headerHolder, ivBackGray, ivBackWhite, ivHeaderBg, refreshLayout, tabLayout,
          tigerHeaderLayout, toolbarLayout, tvTigerDesc, tvTigerDesc2, tvTigerTitle,
          viewStatusBarTitleHolder, viewpager);
    }
    // id still holds the id whose lookup failed, because each is assigned just before its search;
    // for example, a missing tab_layout is reported by the full resource name of R.id.tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
