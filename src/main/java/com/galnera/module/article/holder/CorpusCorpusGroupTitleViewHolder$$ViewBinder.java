/*
 * Binds the group title TextView of CorpusCorpusGroupTitleViewHolder by id in bind, failing when
 * the view is missing, and clears that field in unbind.
 */
package com.galnera.module.article.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class CorpusCorpusGroupTitleViewHolder$$ViewBinder<T extends CorpusCorpusGroupTitleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_corpus_group_title, "field 'mTvCorpusGroupTitle'");
    target.mTvCorpusGroupTitle = finder.castView(view, R.id.tv_corpus_group_title, "field 'mTvCorpusGroupTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mTvCorpusGroupTitle = null;
  }
}
