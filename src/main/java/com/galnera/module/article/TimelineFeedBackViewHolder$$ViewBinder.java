/*
 * Binds the tv_chat view of TimelineFeedBackViewHolder to mFeedBack and routes its clicks through
 * a DebouncingOnClickListener to onClick. findRequiredView fails when the view is missing. unbind
 * clears only the field, so the listener stays on the view.
 */
package com.galnera.module.article;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class TimelineFeedBackViewHolder$$ViewBinder<T extends TimelineFeedBackViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_chat, "field 'mFeedBack' and method 'onClick'");
    target.mFeedBack = finder.castView(view, R.id.tv_chat, "field 'mFeedBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mFeedBack = null;
  }
}
