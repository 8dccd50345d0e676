/*
 * Looks up SearchUserFragment's recycler view, state layout and refresh layout by id and casts
 * each into its field; a missing or mistyped view fails with the quoted field name. unbind clears
 * all three fields.
 */
package com.galnera.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class SearchUserFragment$$ViewBinder<T extends SearchUserFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    // The refresh callbacks in loadUsers read mRefreshLayout, so it has to be bound before any
    // load starts.
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mMultiStateLayout = null;
    target.mRefreshLayout = null;
  }
}
