/*
 * Looks up the fragment's two bound views in the inflated source, casts them and stores them on
 * the fragment. findRequiredView fails with the quoted field description if an id is absent from
 * the layout. unbind clears both fields so the fragment keeps no view references after its view is
 * released.
 */
package com.galnera.module.choicev2.tigergroup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class TigerGroupFragment$$ViewBinder<T extends TigerGroupFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tiger_multi_state_layout, "field 'mMultiStateLayout'");
		target.mMultiStateLayout = (MultiStateLayout) finder.castView(view, R.id.tiger_multi_state_layout, "field 'mMultiStateLayout'");
		view = finder.findRequiredView(source, R.id.rv_tiger, "field 'mTigerRv'");
		target.mTigerRv = (RecyclerView) finder.castView(view, R.id.rv_tiger, "field 'mTigerRv'");
	}

	@Override
	public void unbind(T target) {
		target.mMultiStateLayout = null;
		target.mTigerRv = null;
	}
}
