/*
 * Copies the fragment's RecyclerView and MultiStateLayout from the inflated layout into its
 * fields, and clears them again on unbind.
 */
package com.galnera.module.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class EventListFragment$$ViewBinder<T extends EventListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing, so a layout
    // without these views breaks at bind time.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mMultiStateLayout = null;
  }
}
