/*
 * Connects the load-more root view of a timeline row to the holder's onClick through a
 * DebouncingOnClickListener. unbind has nothing to release, because no view is stored in a field.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class TimeLineListLoadMoreViewHolder$$ViewBinder<T extends com.galnera.ui.holder.TimeLineListLoadMoreViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cv_time_line_load_more_root, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
