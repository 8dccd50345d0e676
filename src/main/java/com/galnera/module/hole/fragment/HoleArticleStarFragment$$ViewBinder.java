/*
 * Binds the fragment's recycler view and root view group from the inflated layout by id, and
 * clears both fields on unbind so the fragment holds no view references afterwards.
 */
package com.galnera.module.hole.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class HoleArticleStarFragment$$ViewBinder<T extends com.galnera.module.hole.fragment.HoleArticleStarFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws when the id is absent, so a layout lacking either view
    // fails at bind time instead of leaving a null field.
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.fl_root_view, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.fl_root_view, "field 'mRootView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mRootView = null;
  }
}
