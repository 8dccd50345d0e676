/*
 * Binds the outer recommend holder's three fields to views in its layout with ButterKnife: bind
 * looks up each id in source and casts the view to the field's type, and unbind sets the fields
 * back to null.
 */
package com.galnera.module.search.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSearchRecommendViewHolder$$ViewBinder<T extends com.galnera.module.search.viewholder.HXSearchRecommendViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when the id is absent, so
    // every id here must exist in the layout.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.fl_clone_item_title, "field 'mCloneItemTitleFl'");
    target.mCloneItemTitleFl = finder.castView(view, R.id.fl_clone_item_title, "field 'mCloneItemTitleFl'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mTitleTv = null;
    target.mCloneItemTitleFl = null;
  }
}
