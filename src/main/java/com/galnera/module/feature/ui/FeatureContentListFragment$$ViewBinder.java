/*
 * Fills the fragment's recycler view and multi-state layout fields from the inflated view by their
 * resource ids and casts each to the field's type. A required view that is missing makes the
 * finder fail during bind. Unbind sets both fields back to null.
 */
package com.galnera.module.feature.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class FeatureContentListFragment$$ViewBinder<T extends FeatureContentListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mMultiStateLayout = finder.castView((View) finder.findRequiredView(source, R.id.multiStateLayout, "field 'mMultiStateLayout'"), R.id.multiStateLayout, "field 'mMultiStateLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mMultiStateLayout = null;
    }
}
