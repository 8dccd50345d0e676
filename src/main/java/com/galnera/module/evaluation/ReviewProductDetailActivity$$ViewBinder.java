/*
 * Binds every view field of ReviewProductDetailActivity to its layout view, and clears those
 * fields again. bind looks up each id in the source through the ButterKnife Finder and casts the
 * found view to the field's declared type. unbind nulls the same sixteen fields, so the activity
 * no longer holds its views after it is torn down.
 */
package com.galnera.module.evaluation;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * The bound on T lets this binder fill the package-private fields of ReviewProductDetailActivity
 * and of any subclass of it.
 */
public class ReviewProductDetailActivity$$ViewBinder<T extends ReviewProductDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only labels the error raised when the lookup or the cast fails; the
    // assignment on the next line is what sets the field.
    view = finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
    target.mRootLayout = finder.castView(view, R.id.root_layout, "field 'mRootLayout'");
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.iv_bg_blur, "field 'mBlurBgIv'");
    target.mBlurBgIv = finder.castView(view, R.id.iv_bg_blur, "field 'mBlurBgIv'");
    view = finder.findRequiredView(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = finder.castView(view, R.id.coordinator_layout, "field 'mCoordinatorLayout'");
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'mToolbarLayout'");
    target.mToolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'mToolbarLayout'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.appbar, "field 'mAppBarLayout'");
    view = finder.findRequiredView(source, R.id.top_layout, "field 'mTopLayout'");
    target.mTopLayout = finder.castView(view, R.id.top_layout, "field 'mTopLayout'");
    view = finder.findRequiredView(source, R.id.iv_back_white, "field 'mBackWhiteIv'");
    target.mBackWhiteIv = finder.castView(view, R.id.iv_back_white, "field 'mBackWhiteIv'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'mShareIv'");
    target.mShareIv = finder.castView(view, R.id.iv_share, "field 'mShareIv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.comment_title_layout, "field 'mCommentTitleLayout'");
    target.mCommentTitleLayout = finder.castView(view, R.id.comment_title_layout, "field 'mCommentTitleLayout'");
    view = finder.findRequiredView(source, R.id.tv_short_comment, "field 'mShortCommentTv'");
    target.mShortCommentTv = finder.castView(view, R.id.tv_short_comment, "field 'mShortCommentTv'");
    view = finder.findRequiredView(source, R.id.iv_close_short_comment, "field 'mCloseShortCommentIv'");
    target.mCloseShortCommentIv = finder.castView(view, R.id.iv_close_short_comment, "field 'mCloseShortCommentIv'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mRootLayout = null;
    target.mMultiStateLayout = null;
    target.mRefreshLayout = null;
    target.mBlurBgIv = null;
    target.mCoordinatorLayout = null;
    target.mToolbarLayout = null;
    target.mAppBarLayout = null;
    target.mTopLayout = null;
    target.mBackWhiteIv = null;
    target.mShareIv = null;
    target.mTitleTv = null;
    target.mCommentTitleLayout = null;
    target.mShortCommentTv = null;
    target.mCloseShortCommentIv = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
