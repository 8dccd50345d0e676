/*
 * Generated ButterKnife binder that sets the fragment's RecyclerView and root ConstraintLayout
 * fields from required views looked up by id.
 */
package com.galnera.module.hole.fragment;

import android.view.View;

import com.galnera.R;

public class HoleVideoStartFragment$$ViewBinder<T extends com.galnera.module.hole.fragment.HoleVideoStartFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mRootView = finder.castView((View) finder.findRequiredView(source, R.id.cl_root_view, "field 'mRootView'"), R.id.cl_root_view, "field 'mRootView'");
  }

  /**
   * Nulls both fields on unbind; after this point the fragment must not touch these views.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mRootView = null;
  }
}
