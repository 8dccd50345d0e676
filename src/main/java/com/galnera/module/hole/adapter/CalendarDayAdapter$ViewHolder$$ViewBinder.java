package com.galnera.module.hole.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * A binder from the generated code to help with unbinding fields or methods
 * that were previously bound by Butter Knife.
 */
public class CalendarDayAdapter$ViewHolder$$ViewBinder<T extends CalendarDayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds each field by view id; a view missing from the layout fails here through
   * findRequiredView.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mDateTv'");
    target.mDateTv = finder.castView(view, R.id.tv_date, "field 'mDateTv'");
    view = finder.findRequiredView(source, R.id.iv_hot, "field 'mHotIv'");
    target.mHotIv = finder.castView(view, R.id.iv_hot, "field 'mHotIv'");
  }

  /**
   * Clears the bound views so the holder holds no references to them.
   */
  @Override
  public void unbind(T target) {
    target.mDateTv = null;
    target.mHotIv = null;
  }
}
