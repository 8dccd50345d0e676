/*
 * Binds the start image, video marker and title views of a RelatedArticleChildViewHolder by id,
 * throwing if any is missing. unbind nulls the three fields again.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class RelatedArticleChildViewHolder$$ViewBinder<T extends RelatedArticleChildViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_start, "field 'mStartIv'");
        target.mStartIv = finder.castView(view, R.id.iv_start, "field 'mStartIv'");
        view = finder.findRequiredView(source, R.id.iv_video, "field 'mVideoIv'");
        target.mVideoIv = finder.castView(view, R.id.iv_video, "field 'mVideoIv'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
    }

    @Override
    public void unbind(T target) {
        target.mStartIv = null;
        target.mVideoIv = null;
        target.mTitleTv = null;
    }
}
