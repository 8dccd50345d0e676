/*
 * Binds the channel fragment's multi-state layout and recycler view from the inflated view tree
 * into its fields, and clears both fields on unbind.
 */
package com.galnera.module.channel;

import android.view.View;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.DnRecyclerView;

public class ChannelFragment$$ViewBinder<T extends ChannelFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails during bind if the layout lacks this id, rather than leaving the
    // field null.
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the views read as null, which the fragment's null checks on mRecyclerView and
    // mMultiStateLayout depend on.
    target.mMultiStateLayout = null;
    target.mRecyclerView = null;
  }
}
