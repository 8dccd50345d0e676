/*
 * Wires the fragment's two views. bind looks up the RecyclerView and the MultiStateLayout by id in
 * the source, fails if either is absent, then casts each and stores it in the target's field.
 * unbind nulls both fields so the fragment no longer holds the views.
 */
package com.galnera.module.coupons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

// Generated code from Butter Knife. Do not modify!
public class CouponsListFragment$$ViewBinder<T extends CouponsListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mMultiStateLayout = null;
  }
}
