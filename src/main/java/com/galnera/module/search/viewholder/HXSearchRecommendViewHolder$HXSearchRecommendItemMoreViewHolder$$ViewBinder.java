/*
 * Binds the single more link of the trailing MORE row with ButterKnife and clears it on unbind;
 * the holder's constructor subscribes to clicks on mMoreTv, so binding must be done before that.
 */
package com.galnera.module.search.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSearchRecommendViewHolder$HXSearchRecommendItemMoreViewHolder$$ViewBinder<T extends com.galnera.module.search.viewholder.HXSearchRecommendViewHolder.HXSearchRecommendItemMoreViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_more, "field 'mMoreTv'");
    target.mMoreTv = finder.castView(view, R.id.tv_more, "field 'mMoreTv'");
  }

  @Override
  public void unbind(T target) {
    target.mMoreTv = null;
  }
}
