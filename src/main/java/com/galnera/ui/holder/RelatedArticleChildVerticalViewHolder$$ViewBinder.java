/*
 * Binds the seven views of a RelatedArticleChildVerticalViewHolder. For each id, bind finds the
 * required view in the source, casts it to the field's type and stores it on the target. unbind
 * sets those same seven fields back to null. No click listeners are attached here, because the
 * holder sets up its own click handling on the content area.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class RelatedArticleChildVerticalViewHolder$$ViewBinder<T extends RelatedArticleChildVerticalViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing and names the field in the message, so a
        // layout without any of these ids fails at bind time.
        view = finder.findRequiredView(source, R.id.ll_content_all, "field 'mContentAll'");
        target.mContentAll = finder.castView(view, R.id.ll_content_all, "field 'mContentAll'");
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'mPicIv'");
        target.mPicIv = finder.castView(view, R.id.iv_pic, "field 'mPicIv'");
        view = finder.findRequiredView(source, R.id.tv_duration, "field 'mDurationTv'");
        target.mDurationTv = finder.castView(view, R.id.tv_duration, "field 'mDurationTv'");
        view = finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'");
        target.mLabelTv = finder.castView(view, R.id.tv_label, "field 'mLabelTv'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.tv_author, "field 'mAuthorTv'");
        target.mAuthorTv = finder.castView(view, R.id.tv_author, "field 'mAuthorTv'");
        view = finder.findRequiredView(source, R.id.iv_play, "field 'mPlayIv'");
        target.mPlayIv = finder.castView(view, R.id.iv_play, "field 'mPlayIv'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the views.
        target.mContentAll = null;
        target.mPicIv = null;
        target.mDurationTv = null;
        target.mLabelTv = null;
        target.mTitleTv = null;
        target.mAuthorTv = null;
        target.mPlayIv = null;
    }
}
