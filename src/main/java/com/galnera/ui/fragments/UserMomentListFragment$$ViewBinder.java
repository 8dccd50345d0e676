/*
 * Looks up the list, the multi-state container and the pull-to-refresh layout of the moment
 * fragment by resource id in the given source and assigns them to its fields; unbind sets the same
 * three fields back to null.
 */
package com.galnera.ui.fragments;

import android.view.View;

public class UserMomentListFragment$$ViewBinder<T extends com.galnera.ui.fragments.UserMomentListFragment> implements butterknife.ButterKnife.ViewBinder<T> {
		@Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
			View view;
			// findRequiredView fails with the quoted field name when an id is missing, so the
			// layout must contain all three ids.
			view = finder.findRequiredView(source, com.galnera.R.id.recycler_view, "field 'mRecyclerView'");
			target.mRecyclerView = finder.castView(view, com.galnera.R.id.recycler_view, "field 'mRecyclerView'");
			view = finder.findRequiredView(source, com.galnera.R.id.multi_state_layout, "field 'mMultiStateLayout'");
			target.mMultiStateLayout = finder.castView(view, com.galnera.R.id.multi_state_layout, "field 'mMultiStateLayout'");
			view = finder.findRequiredView(source, com.galnera.R.id.refresh_layout, "field 'mRefreshLayout'");
			target.mRefreshLayout = finder.castView(view, com.galnera.R.id.refresh_layout, "field 'mRefreshLayout'");
		}

		@Override public void unbind(T target) {
			target.mRecyclerView = null;
			target.mMultiStateLayout = null;
			target.mRefreshLayout = null;
		}
	}
