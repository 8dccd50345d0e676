/*
 * Binds the review product detail layout to typed view references. Both inflate methods end in
 * bind, which can also take a root inflated elsewhere. bind looks up sixteen child views by id in
 * a fixed order and throws on the first one that is absent. Otherwise it passes them to the
 * private constructor, and the object keeps only those final references. getRoot and rootLayout
 * return the same frame layout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnera.R;
import com.galnera.widget.InterceptCoordinatorLayout;
import com.galnera.widget.base.BaseAppBarLayout;
import com.galnera.widget.base.BaseCollapsingToolbarLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseRelativeLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseViewPager;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and only bind calls it, after a null check on each lookup, so every
 * public field is non-null once an instance exists.
 */
public final class ActivityReviewProductDetailBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseAppBarLayout appbar;

  @NonNull
  public final DnLinearLayout commentTitleLayout;

  @NonNull
  public final InterceptCoordinatorLayout coordinatorLayout;

  @NonNull
  public final BaseImageView ivBackWhite;

  @NonNull
  public final BaseImageView ivBgBlur;

  @NonNull
  public final DnImageView ivCloseShortComment;

  @NonNull
  public final BaseImageView ivShare;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  /**
   * No child lookup fills this: bind casts the root view itself, so this is the same object as
   * rootView.
   */
  @NonNull
  public final BaseFrameLayout rootLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final BaseCollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final BaseRelativeLayout topLayout;

  @NonNull
  public final DnTextView tvPublish;

  @NonNull
  public final DnTextView tvShortComment;

  @NonNull
  public final BaseTextView tvTitle;

  @NonNull
  public final BaseViewPager viewpager;

  /**
   * Stores the views without checks of its own, because bind has already rejected any null.
   */
  private ActivityReviewProductDetailBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseAppBarLayout appbar, @NonNull DnLinearLayout commentTitleLayout,
      @NonNull InterceptCoordinatorLayout coordinatorLayout, @NonNull BaseImageView ivBackWhite,
      @NonNull BaseImageView ivBgBlur, @NonNull DnImageView ivCloseShortComment,
      @NonNull BaseImageView ivShare, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull HXRefreshLayout refreshLayout, @NonNull BaseFrameLayout rootLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull BaseCollapsingToolbarLayout toolbarLayout,
      @NonNull BaseRelativeLayout topLayout, @NonNull DnTextView tvPublish,
      @NonNull DnTextView tvShortComment, @NonNull BaseTextView tvTitle,
      @NonNull BaseViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.commentTitleLayout = commentTitleLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivBackWhite = ivBackWhite;
    this.ivBgBlur = ivBgBlur;
    this.ivCloseShortComment = ivCloseShortComment;
    this.ivShare = ivShare;
    this.multiStateLayout = multiStateLayout;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.topLayout = topLayout;
    this.tvPublish = tvPublish;
    this.tvShortComment = tvShortComment;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container, and the caller
   * must attach it.
   */
  @NonNull
  public static ActivityReviewProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attachToRoot. With true it would return the parent instead
   * of the layout root that bind needs. A non-null parent still supplies layout params. When
   * attachToParent is true the root is added by hand, so parent must then be non-null.
   */
  @NonNull
  public static ActivityReviewProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose hierarchy carries these ids. The root must be a BaseFrameLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityReviewProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break skips the return and falls through to the exception, with id still holding the
    // lookup that failed. The first missing view stops the rest. For example, if appbar is found
    // but comment_title_layout is not, only comment_title_layout is named, even if later views are
    // also absent.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. A null result means no such id exists below the root.
      BaseAppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.comment_title_layout;
      DnLinearLayout commentTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      InterceptCoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_back_white;
      BaseImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_bg_blur;
      BaseImageView ivBgBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBlur == null) {
        break missingId;
      }

      id = R.id.iv_close_short_comment;
      DnImageView ivCloseShortComment = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseShortComment == null) {
        break missingId;
      }

      id = R.id.iv_share;
      BaseImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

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

      // rootLayout needs no lookup or null check because it is the root. A root of another type
      // fails here with ClassCastException, not with the missing-view exception.
      BaseFrameLayout rootLayout = (BaseFrameLayout) rootView;

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      BaseCollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      BaseRelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      DnTextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_short_comment;
      DnTextView tvShortComment = ViewBindings.findChildViewById(rootView, id);
      if (tvShortComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      BaseViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityReviewProductDetailBinding((BaseFrameLayout) rootView, appbar,
          commentTitleLayout, coordinatorLayout, ivBackWhite, ivBgBlur, ivCloseShortComment,
          ivShare, multiStateLayout, refreshLayout, rootLayout, tabLayout, toolbarLayout, topLayout,
          tvPublish, tvShortComment, tvTitle, viewpager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that lacks a view fails at binding time rather than
    // at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
