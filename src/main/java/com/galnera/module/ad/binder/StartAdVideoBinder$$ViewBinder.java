/*
 * Finds the required video_view in the source, casts it and stores it in the target's mVideoView;
 * unbind sets that field back to null, after which StartAdVideoBinder's null checks make its video
 * calls do nothing.
 */
package com.galnera.module.ad.binder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class StartAdVideoBinder$$ViewBinder<T extends StartAdVideoBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mVideoView = finder.castView((View) finder.findRequiredView(source, R.id.video_view, "field 'mVideoView'"), R.id.video_view, "field 'mVideoView'");
    }

    @Override
    public void unbind(T target) {
        target.mVideoView = null;

    }
}
