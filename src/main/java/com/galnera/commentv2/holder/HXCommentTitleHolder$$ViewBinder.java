/*
 * ButterKnife binder for HXCommentTitleHolder: bind finds the title TextView and the divider line
 * in the source view, and unbind clears both fields.
 */
package com.galnera.commentv2.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXCommentTitleHolder$$ViewBinder<T extends com.galnera.commentv2.holder.HXCommentTitleHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the quoted
    // field name is used in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.viewLine, "field 'mLineView'");
    target.mLineView = view;
  }

  @Override public void unbind(T target) {
    target.mTitleTv = null;
    target.mLineView = null;
  }
}
