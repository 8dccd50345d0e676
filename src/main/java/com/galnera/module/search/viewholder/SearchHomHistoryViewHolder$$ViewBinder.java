/*
 * Fills SearchHomHistoryViewHolder's four fields (the tag list, the history container, and the
 * remove and OK texts) from the views with matching ids under the given source, and sets them to
 * null on unbind.
 */
package com.galnera.module.search.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class SearchHomHistoryViewHolder$$ViewBinder<T extends SearchHomHistoryViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted field description if its id is missing, so the
    // bound layout must contain all four views.
    view = finder.findRequiredView(source, R.id.recycler_View, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_View, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.layout_his, "field 'mHisAll'");
    target.mHisAll = finder.castView(view, R.id.layout_his, "field 'mHisAll'");
    view = finder.findRequiredView(source, R.id.tv_remove, "field 'mRemoveTv'");
    target.mRemoveTv = finder.castView(view, R.id.tv_remove, "field 'mRemoveTv'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'mOkTv'");
    target.mOkTv = finder.castView(view, R.id.tv_ok, "field 'mOkTv'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mHisAll = null;
    target.mRemoveTv = null;
    target.mOkTv = null;
  }
}
