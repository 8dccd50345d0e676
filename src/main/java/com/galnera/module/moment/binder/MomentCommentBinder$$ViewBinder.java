/*
 * Looks up the four required views of the moment comment block by id and assigns them to the
 * binder's fields. The separator line is kept as a plain View, without a cast. unbind sets all
 * four fields back to null.
 */
package com.galnera.module.moment.binder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

// Generated code from Butter Knife. Do not modify!
public class MomentCommentBinder$$ViewBinder<T extends com.galnera.module.moment.binder.MomentCommentBinder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name if the id is absent, so the layout must contain
    // all four views.
    view = finder.findRequiredView(source, R.id.ll_comment_root, "field 'mCommentAll'");
    target.mCommentAll = finder.castView(view, R.id.ll_comment_root, "field 'mCommentAll'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_more_comment, "field 'mTvMore'");
    target.mTvMore = finder.castView(view, R.id.tv_more_comment, "field 'mTvMore'");
    view = finder.findRequiredView(source, R.id.view_comment_line, "field 'mCommentLine'");
    target.mCommentLine = view;
  }

  @Override public void unbind(T target) {
    target.mCommentAll = null;
    target.mRecyclerView = null;
    target.mTvMore = null;
    target.mCommentLine = null;
  }
}
