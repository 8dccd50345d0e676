/*
 * Connects the fragment's list, state container and refresh layout to its fields. bind looks up
 * each required view by id and casts it to the field's type. unbind sets all three fields back to
 * null, so the fragment no longer holds them once its view is gone.
 */
package com.galnera.module.messagebox.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class MessageProFragment$$ViewBinder<T extends MessageProFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
		target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
		view = (View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
		target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
		view = (View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
		target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
	}

	@Override
	public void unbind(T target) {
		target.mRecyclerView = null;
		target.mMultiStateLayout = null;
		target.mRefreshLayout = null;
	}
}
