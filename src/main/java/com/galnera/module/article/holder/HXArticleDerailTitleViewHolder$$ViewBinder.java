/*
 * Binds the single text view of HXArticleDerailTitleViewHolder by id in bind, failing when tv_text
 * is missing, and nulls it in unbind.
 */
package com.galnera.module.article.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXArticleDerailTitleViewHolder$$ViewBinder<T extends HXArticleDerailTitleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_text, "field 'mTextTv'");
    target.mTextTv = finder.castView(view, R.id.tv_text, "field 'mTextTv'");
  }

  @Override
  public void unbind(T target) {
    target.mTextTv = null;
  }
}
