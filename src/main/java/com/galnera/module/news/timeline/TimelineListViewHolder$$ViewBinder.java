/*
 * Binds the strip's RecyclerView and its more button into a TimelineListViewHolder; unbind clears
 * both fields so the holder releases its views.
 */
package com.galnera.module.news.timeline;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class TimelineListViewHolder$$ViewBinder<T extends TimelineListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids must exist in the strip layout, or binding fails with the quoted field name in the
    // error.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'mMoreTv'");
    target.mMoreTv = finder.castView(view, R.id.tv_more, "field 'mMoreTv'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mMoreTv = null;
  }
}
