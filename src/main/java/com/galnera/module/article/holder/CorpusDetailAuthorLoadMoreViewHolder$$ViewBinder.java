/*
 * Hooks the load-more text to the holder's onClick through ButterKnife's
 * DebouncingOnClickListener, which drops a click that comes too soon after another. unbind has
 * nothing to clear because no view is stored.
 */
package com.galnera.module.article.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class CorpusDetailAuthorLoadMoreViewHolder$$ViewBinder<T extends CorpusDetailAuthorLoadMoreViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_load_more, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
