/*
 * Wires the four views of a period grid cell to the holder's fields and releases them again. bind
 * finds each view by id in source, failing with the quoted field name if that id is absent, then
 * casts it to the field's type. unbind nulls the same four fields so the holder stops holding
 * those views.
 */
package com.galnera.module.hole.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class PeriodGridAdapter$ViewHolder$$ViewBinder<T extends PeriodGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.period_layout, "field 'mPeriodLayout'");
        target.mPeriodLayout = finder.castView(view, R.id.period_layout, "field 'mPeriodLayout'");

        view = finder.findRequiredView(source, R.id.tv_title, "field 'mPeriodTitle'");
        target.mPeriodTitle = finder.castView(view, R.id.tv_title, "field 'mPeriodTitle'");

        view = finder.findRequiredView(source, R.id.tv_date, "field 'mPeriodDate'");
        target.mPeriodDate = finder.castView(view, R.id.tv_date, "field 'mPeriodDate'");

        view = finder.findRequiredView(source, R.id.tv_label, "field 'mLabel'");
        target.mLabel = finder.castView(view, R.id.tv_label, "field 'mLabel'");
    }

    @Override
    public void unbind(T target) {

        target.mPeriodLayout = null;

        target.mPeriodTitle = null;

        target.mPeriodDate = null;

        target.mLabel = null;

    }
}
