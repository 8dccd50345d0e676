/*
 * Generated ButterKnife binder that fills the fragment's list and state-layout fields from
 * required views looked up by id, so binding fails if either view is missing from the layout.
 */
package com.galnera.module.hole.fragment;

import android.view.View;

import com.galnera.R;

public class HoleExcellentCommentFragment$$ViewBinder<T extends com.galnera.module.hole.fragment.HoleExcellentCommentFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mMultiStateLayout = finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
  }

  /**
   * Clears both view references so the fragment keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mMultiStateLayout = null;
  }
}
