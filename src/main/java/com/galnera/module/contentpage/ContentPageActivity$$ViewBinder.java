/*
 * Binds ContentPageActivity's pager, tab strip, back image and share image to its fields by id.
 * findRequiredView fails if any id is missing from the layout. unbind sets all four fields back to
 * null. The activity's initView reads these fields, so they must be bound before it runs.
 */
package com.galnera.module.contentpage;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class ContentPageActivity$$ViewBinder<T extends ContentPageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.id_iv_back, "field 'mBackIv'");
        target.mBackIv = finder.castView(view, R.id.id_iv_back, "field 'mBackIv'");
        view = finder.findRequiredView(source, R.id.iv_share, "field 'mShareIv'");
        target.mShareIv = finder.castView(view, R.id.iv_share, "field 'mShareIv'");
    }

    @Override
    public void unbind(T target) {
        target.mViewPager = null;
        target.mTabLayout = null;
        target.mBackIv = null;
        target.mShareIv = null;
    }
}
