/*
 * Finds the day cell's date text and hot badge views in the item layout, casts them onto the
 * holder's fields, and nulls both references again on unbind.
 */
package com.galnera.module.feature;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class CalendarDayAdapter$ViewHolder$$ViewBinder<T extends CalendarDayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, and the quoted text names the field in
        // that error.
        view = finder.findRequiredView(source, R.id.tv_date, "field 'mDateTv'");
        target.mDateTv = finder.castView(view, R.id.tv_date, "field 'mDateTv'");
        view = finder.findRequiredView(source, R.id.iv_hot, "field 'mHotIv'");
        target.mHotIv = finder.castView(view, R.id.iv_hot, "field 'mHotIv'");
    }

    @Override
    public void unbind(T target) {
        target.mDateTv = null;
        target.mHotIv = null;
    }
}
