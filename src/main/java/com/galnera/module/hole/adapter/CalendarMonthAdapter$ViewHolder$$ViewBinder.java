package com.galnera.module.hole.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * A binder from the generated code to help with unbinding fields or methods
 * that were previously bound by Butter Knife.
 */
public class CalendarMonthAdapter$ViewHolder$$ViewBinder<T extends CalendarMonthAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds the month grid RecyclerView by id; a missing view fails here through findRequiredView.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_calendar_grid, "field 'mCalendarRvGrid'");
    target.mCalendarRvGrid = finder.castView(view, R.id.rv_calendar_grid, "field 'mCalendarRvGrid'");
  }

  /**
   * Clears the bound grid so the holder drops its view reference.
   */
  @Override
  public void unbind(T target) {
    target.mCalendarRvGrid = null;
  }
}
