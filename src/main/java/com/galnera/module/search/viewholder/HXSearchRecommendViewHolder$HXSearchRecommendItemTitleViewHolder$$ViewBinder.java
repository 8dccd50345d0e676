/*
 * Binds the date and more text views of a day's TITLE row with ButterKnife and nulls both on
 * unbind.
 */
package com.galnera.module.search.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSearchRecommendViewHolder$HXSearchRecommendItemTitleViewHolder$$ViewBinder<T extends com.galnera.module.search.viewholder.HXSearchRecommendViewHolder.HXSearchRecommendItemTitleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids are required; a layout lacking tv_date or tv_more makes bind fail, naming the
    // quoted field.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mDateTv'");
    target.mDateTv = finder.castView(view, R.id.tv_date, "field 'mDateTv'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'mMoreTv'");
    target.mMoreTv = finder.castView(view, R.id.tv_more, "field 'mMoreTv'");
  }

  @Override
  public void unbind(T target) {
    target.mDateTv = null;
    target.mMoreTv = null;
  }
}
