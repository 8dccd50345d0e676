/*
 * Connects the four view fields of a period grid holder to views in its layout and clears them
 * again. bind looks up each required view by id, casts it to the field's type and stores it.
 * unbind sets the same fields back to null.
 */
package com.galnera.module.hole.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * A binder from the generated code to help with unbinding fields or methods
 * that were previously bound by Butter Knife.
 */
public class HolePeriodGridAdapter$ViewHolder$$ViewBinder<T extends HolePeriodGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if the id is missing from the layout the bind fails, and the quoted
    // field name appears in that error.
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
    // After unbind these fields stay null until the holder is bound again, so the holder must not
    // touch them in between.
    target.mPeriodLayout = null;
    target.mPeriodTitle = null;
    target.mPeriodDate = null;
    target.mLabel = null;
  }
}
