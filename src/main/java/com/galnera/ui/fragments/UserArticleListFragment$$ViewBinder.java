/*
 * Looks up the list, the multi-state container and the pull-to-refresh layout of the article
 * fragment by resource id in the given source and stores them in its fields; unbind clears the
 * same three fields.
 */
package com.galnera.ui.fragments;

import android.view.View;

import com.galnera.R;

public class UserArticleListFragment$$ViewBinder<T extends com.galnera.ui.fragments.UserArticleListFragment> implements butterknife.ButterKnife.ViewBinder<T> {
		@Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
			View view;
			// findRequiredView fails with the quoted field name when an id is absent from the
			// source, so every layout bound here must contain all three ids.
			view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
			target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
			view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
			target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
			view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
			target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
		}

		@Override public void unbind(T target) {
			target.mRecyclerView = null;
			target.mMultiStateLayout = null;
			target.mRefreshLayout = null;
		}
	}
