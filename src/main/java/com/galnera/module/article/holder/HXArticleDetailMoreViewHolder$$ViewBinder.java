/*
 * Binds the required text view tv_text to the holder's mText field, fails with that field name if
 * it is missing, and nulls the field again on unbind.
 */
package com.galnera.module.article.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXArticleDetailMoreViewHolder$$ViewBinder<T extends HXArticleDetailMoreViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_text, "field 'mText'");
    target.mText = finder.castView(view, R.id.tv_text, "field 'mText'");
  }

  @Override
  public void unbind(T target) {
    target.mText = null;
  }
}
