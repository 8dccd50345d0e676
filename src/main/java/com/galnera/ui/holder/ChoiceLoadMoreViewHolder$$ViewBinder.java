/*
 * Binds the load-more label and the progress bar into a ChoiceLoadMoreViewHolder and makes taps on
 * the label call onClickLoadMore through a debouncing listener; unbind clears both fields.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class ChoiceLoadMoreViewHolder$$ViewBinder<T extends ChoiceLoadMoreViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_load_more, "field 'mLoadMoreTv' and method 'onClickLoadMore'");
    target.mLoadMoreTv = finder.castView(view, R.id.tv_load_more, "field 'mLoadMoreTv'");
    // The listener goes on the same view that was stored in mLoadMoreTv, because one id serves
    // both the field and the click method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoadMore();
      }
    });
    view = finder.findRequiredView(source, R.id.pb, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.pb, "field 'mProgressBar'");
  }

  @Override
  public void unbind(T target) {
    target.mLoadMoreTv = null;
    target.mProgressBar = null;
  }
}
