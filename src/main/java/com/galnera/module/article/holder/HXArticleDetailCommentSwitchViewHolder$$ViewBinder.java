/*
 * Finds the required comment-switch text view by id in the source, casts it into the field and
 * names that field on failure; unbind clears the field.
 */
package com.galnera.module.article.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXArticleDetailCommentSwitchViewHolder$$ViewBinder<T extends HXArticleDetailCommentSwitchViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_comment_switch, "field 'mCommentSwitchTv'");
    target.mCommentSwitchTv = finder.castView(view, R.id.tv_comment_switch, "field 'mCommentSwitchTv'");
  }

  @Override
  public void unbind(T target) {
    target.mCommentSwitchTv = null;
  }
}
