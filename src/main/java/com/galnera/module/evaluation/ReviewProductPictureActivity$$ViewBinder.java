/*
 * Connects the activity's view fields to the views found by resource id, and clears them again.
 * bind fills each of the six fields and unbind sets the same six to null, so the activity must not
 * use them after unbind.
 */
package com.galnera.module.evaluation;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.google.android.material.tabs.TabLayout;
import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.titlebar.TitleBar;

public class ReviewProductPictureActivity$$ViewBinder<T extends ReviewProductPictureActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is absent from the source, and castView checks the
        // found view against the field's type. The quoted field name is what either failure
        // reports.
        target.mRootLayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'"), R.id.root_layout, "field 'mRootLayout'");
        target.mMultiStateLayout = (MultiStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mRefreshLayout = (HXRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mTitleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'"), R.id.title_bar, "field 'mTitleBar'");
        target.mTabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"), R.id.tabLayout, "field 'mTabLayout'");
        target.mPictureRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_picture, "field 'mPictureRv'"), R.id.rv_picture, "field 'mPictureRv'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references means the activity no longer holds its views once unbound.
        target.mRootLayout = null;
        target.mMultiStateLayout = null;
        target.mRefreshLayout = null;
        target.mTitleBar = null;
        target.mTabLayout = null;
        target.mPictureRv = null;
    }
}
