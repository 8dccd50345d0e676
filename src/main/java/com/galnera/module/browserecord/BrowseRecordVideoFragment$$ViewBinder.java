/*
 * Binds the fragment's three annotated view fields by id from the inflated layout and clears them
 * on unbind. ButterKnife's findRequiredView fails with an error naming the field when the view is
 * missing, and castView converts it to the field's type.
 */
package com.galnera.module.browserecord;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

public class BrowseRecordVideoFragment$$ViewBinder<T extends BrowseRecordVideoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mHXRefreshLayout'");
    target.mHXRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mHXRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, and the fragment's later callbacks check
    // mHXRefreshLayout and mMultiStateLayout for null before using them.
    target.mMultiStateLayout = null;
    target.mRecyclerView = null;
    target.mHXRefreshLayout = null;
  }
}
