/*
 * Looks up tv_date, tv_title and tv_desc and stores them in the target's mDataTv, mTitleTv and
 * mDescTv, throwing if an id is absent. Unbind sets those three fields to null.
 */
package com.galnera.module.hole;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class ArticleStarHeaderViewBinder$$ViewBinder<T extends ArticleStarHeaderViewBinder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mDataTv'");
    // The date view is stored in the field named mDataTv.
    target.mDataTv = finder.castView(view, R.id.tv_date, "field 'mDataTv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mDescTv'");
    target.mDescTv = finder.castView(view, R.id.tv_desc, "field 'mDescTv'");
  }

  @Override
  public void unbind(T target) {
    target.mDataTv = null;
    target.mTitleTv = null;
    target.mDescTv = null;
  }
}
