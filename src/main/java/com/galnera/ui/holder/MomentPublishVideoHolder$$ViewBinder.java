/*
 * Wires the video cell's layout to MomentPublishVideoHolder: video_image is stored in
 * mVideoImageIv, and clicks on it and on iv_remove both go to onClick. Each click passes through a
 * debouncing listener that ignores a tap arriving before the previous one is handled.
 */
package com.galnera.ui.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class MomentPublishVideoHolder$$ViewBinder<T extends MomentPublishVideoHolder> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.video_image, "field 'mVideoImageIv' and method 'onClick'");
        target.mVideoImageIv = finder.castView(view, R.id.video_image, "field 'mVideoImageIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // iv_remove gets only a listener, so unbind has just mVideoImageIv to null.
        view = finder.findRequiredView(source, R.id.iv_remove, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mVideoImageIv = null;
    }

}
