/*
 * Finds the required tv_title view, casts it into mTvTitle on TimelineVoteTitleViewHolder, and
 * nulls that field in unbind.
 */
package com.galnera.module.article;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class TimelineVoteTitleViewHolder$$ViewBinder<T extends TimelineVoteTitleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
  }
}
