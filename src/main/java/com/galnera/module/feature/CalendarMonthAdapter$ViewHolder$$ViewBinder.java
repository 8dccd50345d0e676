/*
 * Finds the required day-grid RecyclerView in a month page layout, casts it into the holder's
 * mCalendarRvGrid, and sets that field to null on unbind.
 */
package com.galnera.module.feature;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class CalendarMonthAdapter$ViewHolder$$ViewBinder<T extends CalendarMonthAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // An absent id makes findRequiredView throw, naming the field.
        view = finder.findRequiredView(source, R.id.rv_calendar_grid, "field 'mCalendarRvGrid'");
        target.mCalendarRvGrid = finder.castView(view, R.id.rv_calendar_grid, "field 'mCalendarRvGrid'");
    }

    @Override
    public void unbind(T target) {
        target.mCalendarRvGrid = null;
    }
}
