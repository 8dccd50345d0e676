/*
 * Binds the fragment's state layout and recycler view fields to views found in a source by
 * resource id, and sets both back to null on unbind. Each view is looked up as required and cast
 * to the field's type, so a missing view makes bind fail.
 */
package com.galnera.module.channel;

import android.view.View;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.DnRecyclerView;

public class ChannelVideoListFragment$$ViewBinder<T extends ChannelVideoListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = (MultiStateLayout) finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (DnRecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // After this runs the fragment's view fields are null, which is why the fragment's callbacks
    // check them before use.
    target.mMultiStateLayout = null;
    target.mRecyclerView = null;
  }
}
