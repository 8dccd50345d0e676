/*
 * Finds the required tv_video_title view in the source, casts it and stores it in the target's
 * mVideoTitle field; unbind sets that field back to null.
 */
package com.galnera.module.news.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class NewsAdVideoViewHolder$$ViewBinder<T extends NewsAdVideoViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_video_title, "field 'mVideoTitle'");
        target.mVideoTitle = finder.castView(view, R.id.tv_video_title, "field 'mVideoTitle'");
    }

    @Override
    public void unbind(T target) {
        target.mVideoTitle = null;
    }
}
