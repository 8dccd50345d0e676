/*
 * Binds the refresh layout, multi-state layout, recycler view and title bar of the author video
 * list fragment by resource id, and clears those same four fields on unbind.
 */
package com.galnera.component.user.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.titlebar.TitleBar;

public class HXAuthorVideoListFragment$$ViewBinder<T extends com.galnera.component.user.ui.HXAuthorVideoListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required and then cast to its field's type; the quoted field
   * description is the text used in the error when the id is absent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
  }

  /**
   * Nulls exactly the four fields that bind sets, so the fragment stops referencing those views
   * once it is unbound.
   */
  @Override public void unbind(T target) {
    target.mRefreshLayout = null;
    target.mMultiStateLayout = null;
    target.mRecyclerView = null;
    target.mTitleBar = null;
  }
}
