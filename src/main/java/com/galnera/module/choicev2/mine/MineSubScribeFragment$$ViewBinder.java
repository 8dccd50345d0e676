/*
 * Binds the four views that MineSubScribeFragment uses into its fields by resource ID, and clears
 * those fields again on unbind. Each lookup finds the view in source and then casts it to the
 * field's type. The quoted description names the field in any binding error.
 */
package com.galnera.module.choicev2.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.titlebar.TitleBar;

public class MineSubScribeFragment$$ViewBinder<T extends MineSubScribeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single view local is reused for each of the four lookups; each view is assigned to its
    // field before the next lookup starts.
    View view;
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mHXRefreshLayout'");
    target.mHXRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mHXRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
  }

  /**
   * Nulls the same four fields so the fragment keeps no references to the views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mMultiStateLayout = null;
    target.mHXRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTitleBar = null;
  }
}
