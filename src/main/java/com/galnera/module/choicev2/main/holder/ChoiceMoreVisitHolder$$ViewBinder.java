/*
 * Binds mSeeMoreTv of a ChoiceMoreVisitHolder to the tv_more view, failing if the layout lacks it,
 * and sets it back to null in unbind.
 */
package com.galnera.module.choicev2.main.holder;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceMoreVisitHolder$$ViewBinder<T extends ChoiceMoreVisitHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mSeeMoreTv = finder.findRequiredView(source, R.id.tv_more, "field 'mSeeMoreTv'");
  }

  @Override
  public void unbind(T target) {
    target.mSeeMoreTv = null;
  }
}
