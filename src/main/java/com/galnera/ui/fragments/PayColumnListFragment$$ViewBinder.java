/*
 * Wires PayColumnListFragment's views to its fields and click handler. bind looks up each view by
 * id in the source and casts it into the target field, and sends clicks on the buy and back views
 * to onViewClicked. unbind nulls the three fields so the fragment no longer holds a destroyed view
 * tree.
 */
package com.galnera.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class PayColumnListFragment$$ViewBinder<T extends PayColumnListFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    // The description string is what a failed lookup reports, so it names both the field and the
    // click method bound to this view.
    view = finder.findRequiredView(source, R.id.btn_buy, "field 'mBuyBtn' and method 'onViewClicked'");
    target.mBuyBtn = finder.castView(view, R.id.btn_buy, "field 'mBuyBtn'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run again, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mMultiStateLayout = null;
    target.mRecyclerView = null;
    target.mBuyBtn = null;
  }
}
