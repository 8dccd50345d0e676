/*
 * Connects EventProgressTagViewHolder to its layout. bind looks up the top line, the tag root
 * layout and the title by id in source and stores them in the holder's fields. unbind sets the
 * same three fields back to null.
 */
package com.galnera.module.article.eventprogress;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class EventProgressTagViewHolder$$ViewBinder<T extends EventProgressTagViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // mTopLine is a plain View, so unlike the two typed fields it needs no castView step.
    view = finder.findRequiredView(source, R.id.view_line_top, "field 'mLineTop'");
    target.mLineTop = view;
    view = finder.findRequiredView(source, R.id.ll_tag_root_view, "field 'mTagRootView'");
    target.mTagRootView = finder.castView(view, R.id.ll_tag_root_view, "field 'mTagRootView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mLineTop = null;
    target.mTagRootView = null;
    target.mTvTitle = null;
  }
}
