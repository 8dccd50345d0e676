/*
 * Assigns the fragment's RecyclerView and MultiStateLayout fields from the bound layout in bind
 * and nulls both in unbind, so the fragment's null checks track whether views exist.
 */
package com.galnera.module.hole.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class ExcellentCommentFragment$$ViewBinder<T extends com.galnera.module.hole.fragment.ExcellentCommentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is missing from the layout, so both ids must exist in it.
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mMultiStateLayout = finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mMultiStateLayout = null;
  }
}
