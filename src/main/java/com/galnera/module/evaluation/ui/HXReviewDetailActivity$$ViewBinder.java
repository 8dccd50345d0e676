/*
 * Binds the five view fields of HXReviewDetailActivity to views in the inflated layout by resource
 * id, and clears them again on unbind.
 */
package com.galnera.module.evaluation.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

public class HXReviewDetailActivity$$ViewBinder<T extends HXReviewDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is found in source by id and cast to its declared type. findRequiredView throws
     * when an id is absent, so all five ids must exist in the layout before the activity touches
     * these fields.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'"), R.id.recyclerview, "field 'mRecyclerView'");
        target.mRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mMultiStateLayout = finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mLlBottomAll = finder.castView((View) finder.findRequiredView(source, R.id.ll_detail_all, "field 'mLlBottomAll'"), R.id.ll_detail_all, "field 'mLlBottomAll'");
        target.mBottomBar = finder.castView((View) finder.findRequiredView(source, R.id.bottom_bar, "field 'mBottomBar'"), R.id.bottom_bar, "field 'mBottomBar'");
    }

    /**
     * Resets the same five fields to null, so any later use of them in the activity has to check
     * for null, as the detail request's error path does.
     */
    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mMultiStateLayout = null;
        target.mLlBottomAll = null;
        target.mBottomBar = null;
    }
}
