/*
 * Fills the holder's mMoreLl field from the ll_more view, which the layout must contain, and sets
 * the field back to null on unbind.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceRecommendTitleViewHolder$$ViewBinder<T extends ChoiceRecommendTitleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mMoreLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_more, "field 'mMoreLl'"), R.id.ll_more, "field 'mMoreLl'");
  }

  @Override
  public void unbind(T target) {
    target.mMoreLl = null;
  }
}
