package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.galnera.listener.VideoTrackListener2;

/**
 * Reminder area of the full-screen video player. The player turns it on when it goes full screen
 * (handing over itself and its tracking listener) and off when it leaves; it shows only while on.
 */
public class VideoRemindView extends FrameLayout {

    private View videoView;
    private VideoTrackListener2 videoTrackListener;

    public VideoRemindView(Context context) {
        super(context);
    }

    public VideoRemindView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoRemindView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoView(View videoView) {
        this.videoView = videoView;
    }

    public void setVideoTrackListener(VideoTrackListener2 videoTrackListener) {
        this.videoTrackListener = videoTrackListener;
    }

    /**
     * On shows the area; off hides it and drops the player and listener handed over.
     */
    public void setEnable(boolean enable) {
        setVisibility(enable ? VISIBLE : GONE);
        if (!enable) {
            videoView = null;
            videoTrackListener = null;
        }
    }
}
