/*
 * Binds and releases the two view fields of ArticleStarFragment through ButterKnife. bind finds
 * the required recycler_view and fl_root_view views in the source and casts them into
 * mRecyclerView and mRootView. unbind sets both fields back to null.
 */
package com.galnera.module.hole.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ArticleStarFragment$$ViewBinder<T extends ArticleStarFragment> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
		target.mRootView = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.fl_root_view, "field 'mRootView'"), R.id.fl_root_view, "field 'mRootView'");
	}

	@Override
	public void unbind(final T target) {

		target.mRecyclerView = null;
		target.mRootView = null;

	}
}
