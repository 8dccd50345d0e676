/*
 * Binds three views of a HXUserReviewListFragment layout into the fragment's fields: a
 * RecyclerView, a MultiStateLayout and a HXRefreshLayout. bind looks up each view by its resource
 * id in the source and casts it to the field's type, and unbind clears the same three fields.
 */
package com.galnera.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

public class HXUserReviewListFragment$$ViewBinder<T extends HXUserReviewListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each view is required: the finder reports the quoted field description if the id is not
        // present in the source.
        View view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = (View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mMultiStateLayout = (MultiStateLayout) finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        view = (View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = (HXRefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the fragment from holding views after unbinding.
        target.mRecyclerView = null;
        target.mMultiStateLayout = null;
        target.mRefreshLayout = null;
    }
}
