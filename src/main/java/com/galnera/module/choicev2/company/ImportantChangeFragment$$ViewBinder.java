/*
 * Binds ImportantChangeFragment's state layout, its wrapper and its list from the inflated layout
 * by id, failing on any missing id. unbind nulls all three fields, so the null checks in
 * setScrollEnabled see that the views are gone.
 */
package com.galnera.module.choicev2.company;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class ImportantChangeFragment$$ViewBinder<T extends ImportantChangeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The wrapper stays a plain View, since the fragment only changes its visibility and touch
        // listener.
        target.mMultiStateLayoutWrapper = (View) finder.findRequiredView(source, R.id.multi_state_wrapper, "field 'mMultiStateLayoutWrapper'");
        target.mMultiStateLayout = (MultiStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mMultiStateLayoutWrapper = null;
        target.mMultiStateLayout = null;
        target.mRecyclerView = null;
    }
}
