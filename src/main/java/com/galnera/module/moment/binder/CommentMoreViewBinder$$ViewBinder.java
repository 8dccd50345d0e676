/*
 * Looks up the three required views of the more-dialog layout by id, casts each one and assigns it
 * to the binder field of the same role. unbind clears the same three fields, so the binder holds
 * no views after release.
 */
package com.galnera.module.moment.binder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

// Generated code from Butter Knife. Do not modify!
public class CommentMoreViewBinder$$ViewBinder<T extends com.galnera.module.moment.binder.CommentMoreViewBinder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails and names the quoted field if this id is missing from the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.rel_more_dialog_all, "field 'mRootAll'");
    target.mRootAll = finder.castView(view, R.id.rel_more_dialog_all, "field 'mRootAll'");
    view = finder.findRequiredView(source, R.id.iv_comment, "field 'mCommentIv'");
    target.mCommentIv = finder.castView(view, R.id.iv_comment, "field 'mCommentIv'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'mShareIv'");
    target.mShareIv = finder.castView(view, R.id.iv_share, "field 'mShareIv'");
  }

  @Override public void unbind(T target) {
    target.mRootAll = null;
    target.mCommentIv = null;
    target.mShareIv = null;
  }
}
