/*
 * Wires the fragment's three view fields to views found by id in the inflated layout, and clears
 * them again. bind looks up the recycler view, the refresh layout and the multi-state layout as
 * required views and casts each one to its field's type. unbind sets the same three fields to null
 * so the fragment holds no views after release.
 */
package com.galnera.module.contentpage.anthology;

import butterknife.ButterKnife;

import com.galnera.R;

public class AnthologyListFragment$$ViewBinder<T extends AnthologyListFragment> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mMultiStateLayout = finder.castView(finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mMultiStateLayout = null;
    }
}
