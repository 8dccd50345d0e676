/*
 * Binds DynamicListFragment's recycler view, multi-state layout and refresh layout to required
 * views found by id, casting each one to its field type. unbind sets the same three fields back to
 * null. The fragment's null checks on these fields depend on that reset after its view is gone.
 */
package com.galnera.module.choicev2.corporate.dynamic.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.DnHXRefreshLayout;

public class DynamicListFragment$$ViewBinder<T extends DynamicListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mMultiStateLayout = (MultiStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mRefreshLayout = (DnHXRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
    }

    /**
     * Clears the same three fields bind sets, so keep both methods in step.
     */
    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mMultiStateLayout = null;
        target.mRefreshLayout = null;
    }
}
