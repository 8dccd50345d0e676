/*
 * Generated ButterKnife binder that wires the date TextView into MomentMorningHolder on bind and
 * clears the reference on unbind, so the holder never needs its own findViewById calls.
 */
package com.galnera.module.moment.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MomentMorningHolder$$ViewBinder<T extends MomentMorningHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing tv_date view makes findRequiredView fail at bind time rather than leaving mDateTv
    // null.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mDateTv'");
    target.mDateTv = finder.castView(view, R.id.tv_date, "field 'mDateTv'");
  }

  @Override
  public void unbind(T target) {
    target.mDateTv = null;
  }
}
