/*
 * Connects the three views of the fragment's list layout to its fields and clears them again. bind
 * looks up each view by resource id and casts it into the matching field, and unbind sets all
 * three fields back to null.
 */
package com.galnera.module.messagebox.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

public class MessagePersonFragment$$ViewBinder<T extends MessagePersonFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes the field description, so a missing view fails with a message that names
    // the field.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mMultiStateLayout = null;
    target.mRefreshLayout = null;
  }
}
