/*
 * Binds the tag chip holder's single text field to the tv_tag view and clears it on unbind; a
 * layout without that id fails at bind time with the quoted field description.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSearchProductRecommendViewHolder$SearchHotWordsTagViewHolder$$ViewBinder<T extends HXSearchProductRecommendViewHolder.SearchHotWordsTagViewHolder>
    implements ButterKnife.ViewBinder<T> {

  public HXSearchProductRecommendViewHolder$SearchHotWordsTagViewHolder$$ViewBinder() {
  }

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'mTag'");
    target.mTag = finder.castView(view, R.id.tv_tag, "field 'mTag'");
  }

  @Override public void unbind(T target) {
    target.mTag = null;
  }
}
