/*
 * Binds the single grid RecyclerView of a period page holder by id, failing with the field name if
 * the id is absent, and nulls that field on unbind.
 */
package com.galnera.module.hole.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class PeriodListAdapter$ViewHolder$$ViewBinder<T extends PeriodListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.rv_period_grid, "field 'mPeriodRvGrid'");
        target.mPeriodRvGrid = finder.castView(view, R.id.rv_period_grid, "field 'mPeriodRvGrid'");
    }

    @Override
    public void unbind(T target) {

        target.mPeriodRvGrid = null;

    }
}
