/*
 * Connects the multi_state_layout view in a row to ReviewPageViewHolder's mMultiStateLayout on
 * bind and sets the field back to null on unbind. findRequiredView fails if that id is absent, and
 * castView checks the view's type.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class ReviewPageViewHolder$$ViewBinder<T extends com.galnera.module.evaluation.holder.ReviewPageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = (MultiStateLayout) finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mMultiStateLayout = null;
  }
}
