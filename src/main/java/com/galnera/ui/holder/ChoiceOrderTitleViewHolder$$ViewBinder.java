/*
 * Binds the more link and the empty-subscription layout into a ChoiceOrderTitleViewHolder and
 * nulls them on unbind. No click handlers are attached here because the holder subscribes to
 * clicks itself.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceOrderTitleViewHolder$$ViewBinder<T extends ChoiceOrderTitleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_more, "field 'mMoreLl'");
    target.mMoreLl = finder.castView(view, R.id.ll_more, "field 'mMoreLl'");
    view = finder.findRequiredView(source, R.id.ll_subscription_empty, "field 'mSubscriptionEmptyLl'");
    target.mSubscriptionEmptyLl = finder.castView(view, R.id.ll_subscription_empty, "field 'mSubscriptionEmptyLl'");
  }

  @Override
  public void unbind(T target) {
    target.mMoreLl = null;
    target.mSubscriptionEmptyLl = null;
  }
}
