/*
 * Binds MomentCommentBinder's four view fields by finding each id in the given source and casting
 * it to the field's type, and unbind sets them back to null. findRequiredView throws for an id the
 * layout lacks, so the layout must contain all four.
 */
package com.galnera.module.moment2.viewbinder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class MomentCommentBinder$$ViewBinder<T extends com.galnera.module.moment2.viewbinder.MomentCommentBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_comment_root, "field 'mCommentAll'");
        target.mCommentAll = finder.castView(view, R.id.ll_comment_root, "field 'mCommentAll'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.tv_more_comment, "field 'mTvMore'");
        target.mTvMore = finder.castView(view, R.id.tv_more_comment, "field 'mTvMore'");
        view = finder.findRequiredView(source, R.id.view_comment_line, "field 'mCommentLine'");
        // mCommentLine is declared as a plain View, so the found view is stored without a cast.
        target.mCommentLine = view;
    }

    @Override
    public void unbind(T target) {
        target.mCommentAll = null;
        target.mRecyclerView = null;
        target.mTvMore = null;
        target.mCommentLine = null;
    }
}
