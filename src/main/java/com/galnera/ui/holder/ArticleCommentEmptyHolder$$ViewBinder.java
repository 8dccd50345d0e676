/*
 * Binds the empty-comment holder's hint text, say entrance and root frame to views found by id,
 * failing with the field description if one is missing. The root frame is also wired to the
 * holder's onClick through a DebouncingOnClickListener, which filters out clicks that follow too
 * closely on the first; unbind nulls the three fields but leaves that click listener on the view.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class ArticleCommentEmptyHolder$$ViewBinder<T extends com.galnera.ui.holder.ArticleCommentEmptyHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_empty_hint, "field 'mTvEmptyHint'");
    target.mTvEmptyHint = (TextView) finder.castView(view, R.id.tv_empty_hint, "field 'mTvEmptyHint'");
    view = finder.findRequiredView(source, R.id.ll_say, "field 'mLlSay'");
    target.mLlSay = (LinearLayout) finder.castView(view, R.id.ll_say, "field 'mLlSay'");
    view = finder.findRequiredView(source, R.id.fl_root_view, "field 'mRootView' and method 'onClick'");
    target.mRootView = (FrameLayout) finder.castView(view, R.id.fl_root_view, "field 'mRootView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvEmptyHint = null;
    target.mLlSay = null;
    target.mRootView = null;
  }
}
