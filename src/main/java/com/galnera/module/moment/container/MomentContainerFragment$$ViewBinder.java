/*
 * Copies four views from an inflated layout into the matching fields of a MomentContainerFragment,
 * and clears them again. bind looks up each view by its resource id through the Finder, treats
 * every one as required and casts it to the field's type. unbind nulls the same four fields, so
 * the fragment keeps no views after its layout is gone.
 */
package com.galnera.module.moment.container;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.google.android.material.tabs.TabLayout;
import com.galnera.R;
import com.galnera.module.main.RefreshableViewPager;

public class MomentContainerFragment$$ViewBinder<T extends MomentContainerFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The quoted field name goes with each lookup so that a missing or wrongly typed view can
        // be reported by name.
        target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
        target.mPublishFl = finder.castView((View) finder.findRequiredView(source, R.id.fl_publish, "field 'mPublishFl'"), R.id.fl_publish, "field 'mPublishFl'");
        target.mTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"), R.id.tabLayout, "field 'mTabLayout'");
        target.mMultiStateLayout = finder.castView((View) finder.findRequiredView(source, R.id.multiStateLayout, "field 'mMultiStateLayout'"), R.id.multiStateLayout, "field 'mMultiStateLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mViewPager = null;
        target.mPublishFl = null;
        target.mTabLayout = null;
        target.mMultiStateLayout = null;
    }
}
