/*
 * Binds the views of the activity_corporate_value layout to typed public fields, so callers do not
 * need their own findViewById calls. Callers go through inflate, which inflates the layout and
 * passes its root to bind. bind looks up each required child by id in a fixed order, and only when
 * every lookup succeeds does it call the private constructor that stores them. The first failed
 * lookup ends the chain and becomes a NullPointerException naming that id. The root is itself a
 * DnMultiStateLayout, and the multiStateLayout field holds that same root object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galnera.R;
import com.galnera.module.choicev2.corporate.dynamic.widget.DynamicTabSortView;
import com.galnera.widget.ExposureViewPager;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCorporateValueBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed to DnMultiStateLayout
   * so callers need no cast.
   */
  @NonNull
  private final DnMultiStateLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DynamicTabSortView dynamicTabSortView;

  @NonNull
  public final DnImageView ivAdd;

  @NonNull
  public final DnImageView ivBackGray;

  @NonNull
  public final DnFrameLayout mineChoiceHeaderLayout;

  /**
   * This field is not looked up by id: bind fills it with the root view itself, so it is the same
   * object as rootView.
   */
  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final DnTextView tvPageTitle;

  @NonNull
  public final ExposureViewPager viewpager;

  /**
   * Private, so an instance can only come from bind, which passes every view only after checking
   * it is non-null.
   */
  private ActivityCorporateValueBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull DynamicTabSortView dynamicTabSortView, @NonNull DnImageView ivAdd,
      @NonNull DnImageView ivBackGray, @NonNull DnFrameLayout mineChoiceHeaderLayout,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull DnTextView tvPageTitle,
      @NonNull ExposureViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.dynamicTabSortView = dynamicTabSortView;
    this.ivAdd = ivAdd;
    this.ivBackGray = ivBackGray;
    this.mineChoiceHeaderLayout = mineChoiceHeaderLayout;
    this.multiStateLayout = multiStateLayout;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvPageTitle = tvPageTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DnMultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so that LayoutInflater returns the layout's own
   * root rather than parent, while parent still supplies the layout params. The root is then added
   * by hand. When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityCorporateValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_corporate_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateValueBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and leaves id
    // set to the missing view. Because the lookups run in a fixed order, only the first missing
    // view is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_tab_sort_view;
      DynamicTabSortView dynamicTabSortView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTabSortView == null) {
        break missingId;
      }

      id = R.id.iv_add;
      DnImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back_gray;
      DnImageView ivBackGray = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGray == null) {
        break missingId;
      }

      id = R.id.mine_choice_header_layout;
      DnFrameLayout mineChoiceHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineChoiceHeaderLayout == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root of any other type throws
      // ClassCastException, and the constructor call below repeats the same cast.
      DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      DnTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ExposureViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityCorporateValueBinding((DnMultiStateLayout) rootView, appbar,
          coordinatorLayout, dynamicTabSortView, ivAdd, ivBackGray, mineChoiceHeaderLayout,
          multiStateLayout, tabLayout, toolbarLayout, tvPageTitle, viewpager);
    }
    // Example: if tab_layout is absent, id still holds R.id.tab_layout, and getResourceName yields
    // a full name of the form package:id/tab_layout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
