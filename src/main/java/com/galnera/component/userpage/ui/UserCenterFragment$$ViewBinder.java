/*
 * Generated ButterKnife binder for UserCenterFragment. bind looks up each required view id in the
 * source and stores it in the matching field on the target, casting it to the field's type. unbind
 * sets all sixteen of those fields back to null. The fragment's callbacks can therefore see null
 * views if they run after unbinding.
 */
package com.galnera.component.userpage.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class UserCenterFragment$$ViewBinder<T extends UserCenterFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the inflated layout, and the
        // description string names the field that could not be filled. Every lookup here is
        // required, so a layout without any one of these ids fails at bind time.
        view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.view_blur_shade, "field 'mBlurShadeView'");
        // The shade field is declared as a plain View, so the found view is stored without a cast.
        target.mBlurShadeView = view;
        view = finder.findRequiredView(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'");
        target.mCoordinatorLayout = finder.castView(view, R.id.coordinator_layout, "field 'mCoordinatorLayout'");
        view = finder.findRequiredView(source, R.id.app_bar, "field 'mAppBarLayout'");
        target.mAppBarLayout = finder.castView(view, R.id.app_bar, "field 'mAppBarLayout'");
        view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'mToolbarLayout'");
        target.mToolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'mToolbarLayout'");
        view = finder.findRequiredView(source, R.id.iv_avatar_background, "field 'mAvatarBackgroundIv'");
        target.mAvatarBackgroundIv = finder.castView(view, R.id.iv_avatar_background, "field 'mAvatarBackgroundIv'");
        view = finder.findRequiredView(source, R.id.rel_title_bg, "field 'mTitleBgRl'");
        target.mTitleBgRl = finder.castView(view, R.id.rel_title_bg, "field 'mTitleBgRl'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.fl_background, "field 'mFlBackground'");
        target.mFlBackground = finder.castView(view, R.id.fl_background, "field 'mFlBackground'");
        view = finder.findRequiredView(source, R.id.iv_more, "field 'mMoreIv'");
        target.mMoreIv = finder.castView(view, R.id.iv_more, "field 'mMoreIv'");
        view = finder.findRequiredView(source, R.id.back, "field 'mBackIv'");
        target.mBackIv = finder.castView(view, R.id.back, "field 'mBackIv'");
        view = finder.findRequiredView(source, R.id.iv_subscribe, "field 'mIvSubscribe'");
        target.mIvSubscribe = finder.castView(view, R.id.iv_subscribe, "field 'mIvSubscribe'");
        view = finder.findRequiredView(source, R.id.tv_follow, "field 'mFollowTv'");
        target.mFollowTv = finder.castView(view, R.id.tv_follow, "field 'mFollowTv'");
        view = finder.findRequiredView(source, R.id.ll_follow, "field 'mFollowLl'");
        target.mFollowLl = finder.castView(view, R.id.ll_follow, "field 'mFollowLl'");
        view = finder.findRequiredView(source, R.id.cl_float_scribe_all, "field 'mFloatScribeAll'");
        target.mFloatScribeAll = finder.castView(view, R.id.cl_float_scribe_all, "field 'mFloatScribeAll'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind assigns, so that no view reference outlives the view
        // hierarchy.
        target.mMultiStateLayout = null;
        target.mViewPager = null;
        target.mBlurShadeView = null;
        target.mCoordinatorLayout = null;
        target.mAppBarLayout = null;
        target.mToolbarLayout = null;
        target.mAvatarBackgroundIv = null;
        target.mTitleBgRl = null;
        target.mTitleTv = null;
        target.mFlBackground = null;
        target.mMoreIv = null;
        target.mBackIv = null;
        target.mIvSubscribe = null;
        target.mFollowTv = null;
        target.mFollowLl = null;
        target.mFloatScribeAll = null;
    }
}
