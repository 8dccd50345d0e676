/*
 * Assigns ExtraListFragment's three view fields from views looked up by id in the inflated layout,
 * and clears them again on unbind. ExtraListFragment.onDestroyView reaches unbind through
 * ButterKnife.unbind.
 */
package com.galnera.module.extra;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

public class ExtraListFragment$$ViewBinder<T extends ExtraListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing, and the quoted field text goes into that
        // error message.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields keeps the fragment from holding views after its view hierarchy is
        // destroyed.
        target.mRecyclerView = null;
        target.mMultiStateLayout = null;
        target.mRefreshLayout = null;
    }
}
