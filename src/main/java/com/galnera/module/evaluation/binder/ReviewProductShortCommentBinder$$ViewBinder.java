/*
 * Assigns the four view fields of the short comment binder from their layout ids and clears them
 * on unbind. bind has to run before the binder touches its views, and afterwards those fields are
 * null again.
 */
package com.galnera.module.evaluation.binder;

import butterknife.ButterKnife;

import com.galnera.R;

public class ReviewProductShortCommentBinder$$ViewBinder<T extends com.galnera.module.evaluation.binder.ReviewProductShortCommentBinder>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Each id is required, so a missing one stops binding with an error that names the field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mRootShortCommentLayout = finder.castView(finder.findRequiredView(
                source, R.id.root_short_comment_layout, "field 'mRootShortCommentLayout'"), R.id.root_short_comment_layout, "field 'mRootShortCommentLayout'");
        target.mShortCommentTitleTv = finder.castView(finder.findRequiredView(
                source, R.id.tv_short_comment_title, "field 'mShortCommentTitleTv'"), R.id.tv_short_comment_title, "field 'mShortCommentTitleTv'");
        target.mShortCommentMoreTv = finder.castView(finder.findRequiredView(
                source, R.id.tv_short_comment_more, "field 'mShortCommentMoreTv'"), R.id.tv_short_comment_more, "field 'mShortCommentMoreTv'");
        target.mShortCommentRv = finder.castView(finder.findRequiredView(
                source, R.id.rv_short_comment, "field 'mShortCommentRv'"), R.id.rv_short_comment, "field 'mShortCommentRv'");
    }

    /**
     * Nulls exactly the fields that bind set.
     */
    @Override
    public void unbind(T target) {
        target.mRootShortCommentLayout = null;
        target.mShortCommentTitleTv = null;
        target.mShortCommentMoreTv = null;
        target.mShortCommentRv = null;
    }
}
