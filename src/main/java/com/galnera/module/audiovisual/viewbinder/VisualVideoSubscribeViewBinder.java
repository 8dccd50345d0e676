/*
 * Wraps a VisualPlayerView built from the item view in onViewCreated. Binding passes the stored
 * animation listener to the player rather than the item. Pause, resume and release are forwarded
 * to the player and do nothing before the view exists; any exception they throw is swallowed.
 */
package com.galnera.module.audiovisual.viewbinder;

import android.view.View;

import androidx.annotation.NonNull;

import com.galnera.common.iface.ISimpleAnimListener;

import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;
import com.galnera.module.audiovisual.model.VisualFeature;
import com.galnera.module.audiovisual.VisualPlayerView;

public class VisualVideoSubscribeViewBinder extends BaseLifeCycleViewBinder<VisualFeature> {

    private VisualPlayerView videoPlayer;
    private ISimpleAnimListener listener;

    @Override
    protected void onDataBinding(@NonNull View itemView, VisualFeature item) {
        if (videoPlayer != null) {
            videoPlayer.bindData(listener);
        }
    }

    public void pauseVideo() {
        try {
            if (videoPlayer != null) {
                videoPlayer.pause();
            }
        } catch (Exception e) {
        }
    }

    public void resumeVideo() {
        try {
            if (videoPlayer != null) {
                videoPlayer.resume();
            }
        } catch (Exception e) {
        }
    }

    public void releaseVideo() {
        try {
            if (videoPlayer != null) {
                videoPlayer.release();
            }
        } catch (Exception e) {
        }
    }

    private VisualPlayerView getVideoPlayer() {
        return videoPlayer;
    }

    @Override
    protected void onViewCreated(@NonNull View itemView) {
        videoPlayer = new VisualPlayerView(itemView);
    }

    /**
     * Must be called before binding, because onDataBinding hands the player whatever listener is
     * stored at that moment.
     */
    public void setListener(ISimpleAnimListener listener) {
        this.listener = listener;
    }
}
