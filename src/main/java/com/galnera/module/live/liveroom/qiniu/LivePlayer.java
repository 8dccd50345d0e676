package com.galnera.module.live.liveroom.qiniu;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

/**
 * The one live-stream player the app shares (the live mini window uses it): it plays a pull URL
 * in the video view it is given. With start-on-prepared off, playback waits for resume().
 */
public class LivePlayer {
    /**
     * One player for the whole app: a view set by one caller replaces the view every other caller
     * drives.
     */
    private static final LivePlayer INSTANCE = new LivePlayer();

    private PLVideoTextureView videoView;
    /**
     * When off, setDataSource only sets the path, and playback waits for resume().
     */
    private boolean startOnPrepared = true;
    /**
     * Set by prepare() and cleared by release(). setDataSource starts playback only while it is
     * set, so a source given before prepare() never starts by itself.
     */
    private boolean prepared;

    private LivePlayer() {
    }

    public static LivePlayer getInstance() {
        return INSTANCE;
    }

    /**
     * Every other method does nothing while no view is set. Options and listeners go to the view
     * held at the time of the call, so a view set later gets none of them.
     */
    public void setVideoView(PLVideoTextureView videoView) {
        this.videoView = videoView;
    }

    /** One of PLVideoTextureView's ASPECT_RATIO_* values. */
    public void setDisplayAspectRatio(int ratio) {
        if (videoView != null) {
            videoView.setDisplayAspectRatio(ratio);
        }
    }

    public void setStartOnPrepared(boolean startOnPrepared) {
        this.startOnPrepared = startOnPrepared;
    }

    /** Sets the view up for a live stream: fast open, a short buffer and a 10 s timeout. */
    public void prepare() {
        if (videoView == null) {
            return;
        }
        AVOptions options = new AVOptions();
        options.setInteger("fast-open", 1);
        // Values are milliseconds: 10 * 1000 = 10000 ms timeout, 500 ms cache buffer, 4000 ms
        // maximum cache buffer.
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("cache-buffer-duration", 500);
        options.setInteger("max-cache-buffer-duration", 4000);
        videoView.setAVOptions(options);
        prepared = true;
    }

    public void setDataSource(String url) {
        if (videoView == null) {
            return;
        }
        videoView.setVideoPath(url);
        if (prepared && startOnPrepared) {
            videoView.start();
        }
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        if (videoView != null) {
            videoView.setOnErrorListener(listener);
        }
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        if (videoView != null) {
            videoView.setOnInfoListener(listener);
        }
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        if (videoView != null) {
            videoView.setOnVideoSizeChangedListener(listener);
        }
    }

    /** 0 mutes, 1 is full volume. */
    public void setVolume(float volume) {
        if (videoView != null) {
            videoView.setVolume(volume, volume);
        }
    }

    public void pause() {
        // The isPlaying checks make pause() and resume() do nothing when repeated.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    public void resume() {
        if (videoView != null && !videoView.isPlaying()) {
            videoView.start();
        }
    }

    public void release() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        // The view is kept, so prepare() has to run again before the next setDataSource starts
        // playback by itself.
        prepared = false;
    }
}
