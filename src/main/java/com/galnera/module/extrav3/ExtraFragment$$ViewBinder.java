/*
 * Binds the views of an inflated layout to ExtraFragment's fields by resource id, hooks one click
 * handler, and clears those fields again on unbind. bind looks each id up in source through the
 * finder, casts it to the field's type unless the field is a plain View, and stores it on target.
 * Every lookup is required, so the layout must already be inflated when bind runs. unbind nulls
 * the same fields, so the fragment stops holding views from the old layout.
 */
package com.galnera.module.extrav3;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

/**
 * T is bounded by ExtraFragment so the binder can write the fragment's fields and call its onClick
 * directly.
 */
public class ExtraFragment$$ViewBinder<T extends ExtraFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder,
                     final T target,
                     Object source) {
        View view;
        // findRequiredView fails with an exception if the id is absent from source; the quoted
        // text names the field so the error points to it, and castView does the same when the view
        // has the wrong type.
        view = finder.findRequiredView(source, R.id.iv_bg, "field 'mBgIv'");
        target.mBgIv = finder.castView(view, R.id.iv_bg, "field 'mBgIv'");
        view = finder.findRequiredView(source, R.id.iv_mask, "field 'mMaskIv'");
        target.mMaskIv = finder.castView(view, R.id.iv_mask, "field 'mMaskIv'");
        view = finder.findRequiredView(source, R.id.iv_mask_normal, "field 'mMaskNormalIv'");
        target.mMaskNormalIv = finder.castView(view, R.id.iv_mask_normal, "field 'mMaskNormalIv'");
        view = finder.findRequiredView(source, R.id.view_overlay, "field 'mOverlayView'");
        // No castView here because the field is declared as a plain View, so the found view is
        // stored as is; the same holds for the holder, tab wrapper and blank line fields.
        target.mOverlayView = view;
        view = finder.findRequiredView(source, R.id.view_bottom_bar, "field 'mBottomBarLayout'");
        target.mBottomBarLayout = finder.castView(view, R.id.view_bottom_bar, "field 'mBottomBarLayout'");
        // The lookup and cast are nested in one expression, so view is not reassigned and still
        // refers to the bottom bar until the next lookup.
        target.mLabelTv = finder.castView(finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'"), R.id.tv_label, "field 'mLabelTv'");
        // The description names both the field and the method because this single view is both
        // stored and given the click listener.
        view = finder.findRequiredView(source, R.id.dan_mu_switch, "field 'mDanMuSwitch' and method 'onClick'");
        target.mDanMuSwitch = finder.castView(view, R.id.dan_mu_switch, "field 'mDanMuSwitch'");
        // The listener goes on view, the same object just cast into mDanMuSwitch; the debouncing
        // wrapper drops rapid repeat clicks before they reach doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so the fragment's onClick can tell the source by
                // its id.
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.extra_danmu_rv, "field 'mDanMuRv'");
        target.mDanMuRv = finder.castView(view, R.id.extra_danmu_rv, "field 'mDanMuRv'");
        view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        view = finder.findRequiredView(source, R.id.holder_view, "field 'mHolderView'");
        target.mHolderView = view;
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.constraint_layout, "field 'mConstraintLayout'");
        target.mConstraintLayout = finder.castView(view, R.id.constraint_layout, "field 'mConstraintLayout'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'");
        target.mAppBarLayout = finder.castView(view, R.id.appbar, "field 'mAppBarLayout'");
        view = finder.findRequiredView(source, R.id.tab_layout_wrapper, "field 'mTabLayoutWrapper'");
        target.mTabLayoutWrapper = view;
        view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'mToolbarLayout'");
        target.mToolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'mToolbarLayout'");
        view = finder.findRequiredView(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'");
        target.mCoordinatorLayout = finder.castView(view, R.id.coordinator_layout, "field 'mCoordinatorLayout'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mContentTv'");
        target.mContentTv = finder.castView(view, R.id.tv_content, "field 'mContentTv'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'mDateTv'");
        target.mDateTv = finder.castView(view, R.id.tv_date, "field 'mDateTv'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'mNumberTv'");
        target.mNumberTv = finder.castView(view, R.id.tv_number, "field 'mNumberTv'");
        view = finder.findRequiredView(source, R.id.blank_line_view, "field 'mBlankLineView'");
        target.mBlankLineView = view;
    }

    /**
     * Releases each reference that bind set; the click listener stays on the switch view itself,
     * which is no longer reachable through the fragment.
     */
    @Override
    public void unbind(final T target) {
        target.mBgIv = null;
        target.mMaskIv = null;
        target.mMaskNormalIv = null;
        target.mOverlayView = null;
        target.mBottomBarLayout = null;
        target.mLabelTv = null;
        target.mDanMuSwitch = null;
        target.mDanMuRv = null;
        target.mMultiStateLayout = null;
        target.mHolderView = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mConstraintLayout = null;
        target.mAppBarLayout = null;
        target.mTabLayoutWrapper = null;
        target.mToolbarLayout = null;
        target.mCoordinatorLayout = null;
        target.mContentTv = null;
        target.mTitleTv = null;
        target.mDateTv = null;
        target.mNumberTv = null;
        target.mBlankLineView = null;
    }
}
