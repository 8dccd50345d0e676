/*
 * Wraps one PLVideoTextureView so a live room can drive playback through a single object that
 * holds the player settings and its event listeners. attach() stores the view, builds a fresh
 * AVOptions, applies it and registers this manager as the view's listener for every event type.
 * The setter methods only store outside listeners, and the onInfo, onCompletion, onError and
 * onVideoSizeChanged callbacks forward to them, so listeners can be set before or after attach().
 * Until attach() gives it a view, or after detach() clears it, the player methods do nothing and
 * return 0, false or null.
 */
package com.galnera.module.live.liveroom.qiniu;

import android.view.View;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnImageCapturedListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.PlayerState;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.math.BigInteger;

public class TextureViewPlayerManager implements
        PLOnInfoListener,
        PLOnCompletionListener,
        PLOnErrorListener,
        PLOnBufferingUpdateListener,
        PLOnVideoSizeChangedListener,
        PLOnSeekCompleteListener,
        PLOnImageCapturedListener {

    // 硬解
    public static final int MEDIA_CODEC_HW_DECODE = 1;
    // 软解
    public static final int MEDIA_CODEC_SW_DECODE = 0;
    //自动判断
    public static final int MEDIA_CODEC_AUTO = 2;
    /**
     * The attached view; null before attach() and after detach(), which is the state each player
     * method checks first.
     */
    private PLVideoTextureView mVideoPlayer;
    /**
     * Built by attach() and kept after detach(); enableLiveOptimization() edits this same object
     * and applies it again.
     */
    private AVOptions mAVOptions;
    // 错误监听
    private PLOnErrorListener mPLOnErrorListener;
    /**
     * The outside listeners are read only when an event arrives, and a null one means that event
     * is dropped.
     */
    private PLOnInfoListener mPLOnInfoListener;
    private PLOnCompletionListener mPLOnCompletionListener;
    private PLOnVideoSizeChangedListener mPLOnVideoSizeChangedListener;
    // Live optimization asked for while no view was attached, applied by the next attach()
    private boolean mLiveOptimizationPending;

    /**
     * Each call returns a separate manager with no view, options or listeners.
     */
    public static TextureViewPlayerManager newInstance() {
        return new TextureViewPlayerManager();
    }


    /**
     * A null view is ignored and leaves any view attached earlier in place.
     */
    public void attach(PLVideoTextureView videoTextureView) {
        if (videoTextureView == null) {
            return;
        }
        this.mVideoPlayer = videoTextureView;
        // A fresh AVOptions on every attach, so options set for an earlier view, such as
        // live-streaming, do not carry over to a new view.
        mAVOptions = new AVOptions();

        // 1 -> hw codec enable, 0 -> disable [recommended]
        mAVOptions.setInteger("mediacodec", MEDIA_CODEC_SW_DECODE);

        // 快速开启
        mAVOptions.setInteger("fast-open", 1);

        // 设置 log 输出等级
        mAVOptions.setInteger("log-level", 2);

        // 超时时间，单位为 ms
        mAVOptions.setInteger("timeout", 10 * 1000);

        // 此两项配置控制 player 的缓存时长
        mAVOptions.setInteger("cache-buffer-duration", 500);
        mAVOptions.setInteger("max-cache-buffer-duration", 4000);

        // 关闭精确 seek
        mAVOptions.setInteger("accurate-seek", 0);

        // 开启视频数据回调
        mAVOptions.setInteger("video-data-callback", 1);

        // 如果需要设置播放起始位置，请设置该项，单位为 ms
        mAVOptions.setInteger("start-position", 0);

        // The pending flag is used once and then cleared: enableLiveOptimization() with no view,
        // then attach(A), gives A live-streaming, but a later attach(B) gets the plain options.
        if (mLiveOptimizationPending) {
            mAVOptions.setInteger("live-streaming", 1);//直播优化
            mLiveOptimizationPending = false;
        }

        // Options are applied here, before the listeners are set; only enableLiveOptimization()
        // applies them again after this point.
        this.mVideoPlayer.setAVOptions(mAVOptions);
        // The view reports to this manager, which then forwards to whatever outside listener is
        // stored when the event fires.
        this.mVideoPlayer.setOnInfoListener(this);
        this.mVideoPlayer.setOnCompletionListener(this);

        this.mVideoPlayer.setOnErrorListener(this);
        this.mVideoPlayer.setOnBufferingUpdateListener(this);
        this.mVideoPlayer.setOnVideoSizeChangedListener(this);
        this.mVideoPlayer.setOnSeekCompleteListener(this);
        this.mVideoPlayer.setOnImageCapturedListener(this);

    }

    /**
     * Can be called at any time, and passing null stops forwarding.
     */
    public void setOnErrorListener(PLOnErrorListener onErrorListener) {
        mPLOnErrorListener = onErrorListener;
    }

    public void setPLOnInfoListener(PLOnInfoListener infoListener) {
        mPLOnInfoListener = infoListener;
    }

    public void setPLOnCompletionListener(PLOnCompletionListener completionListener) {
        mPLOnCompletionListener = completionListener;
    }


    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener onVideoSizeChangedListener) {
        mPLOnVideoSizeChangedListener = onVideoSizeChangedListener;
    }

    /**
     * Stops playback and drops the view but keeps mAVOptions and the listeners, so a later
     * attach() reuses the listeners.
     */
    public void detach() {
        if (mVideoPlayer == null) {
            return;
        }
        mVideoPlayer.stopPlayback();
        mVideoPlayer = null;
    }

    /**
     * Only calls start() when the view is not already playing, so calling it again does not
     * restart the stream; resume() follows the same rule.
     */
    public void start() {
        if (mVideoPlayer == null) {
            return;
        }
        if (!mVideoPlayer.isPlaying()) {
            mVideoPlayer.start();
        }
    }


    public void pause() {
        if (mVideoPlayer == null) {
            return;
        }
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.pause();
        }
    }

    public void resume() {
        if (mVideoPlayer == null) {
            return;
        }
        if (!mVideoPlayer.isPlaying()) {
            mVideoPlayer.start();
        }
    }

    /**
     * Unlike detach(), the view stays attached, so later calls still reach it.
     */
    public void stop() {
        if (mVideoPlayer == null) {
            return;
        }
        mVideoPlayer.stopPlayback();
    }

    /**
     * Same steps as stop(): playback stops and the view stays attached.
     */
    public void release() {
        if (mVideoPlayer == null) {
            return;
        }
        mVideoPlayer.stopPlayback();
    }

    public void setLooping(boolean looping) {
        if (mVideoPlayer == null) {
            return;
        }
        mVideoPlayer.setLooping(looping);
    }

    public void seekTo(long msec) {
        if (mVideoPlayer == null) {
            return;
        }
        mVideoPlayer.seekTo(msec);
    }

    /**
     * Sets live-streaming on mAVOptions and applies it to the attached view; with no view attached
     * it is kept and applied by the next attach().
     */
    public void enableLiveOptimization() {
        // mAVOptions is null only before the first attach(), and mVideoPlayer is also null after
        // detach(), so either case defers the option to the next attach().
        if (mAVOptions == null || mVideoPlayer == null) {
            mLiveOptimizationPending = true;
            return;
        }
        mAVOptions.setInteger("live-streaming", 1);//直播优化
        // The options must be passed to the view again, because only changing mAVOptions would not
        // reach an attached view.
        mVideoPlayer.setAVOptions(mAVOptions);
    }

    /**
     * A detached manager gives 0 here, which callers cannot tell apart from a real zero duration.
     */
    public long getDuration() {
        if (mVideoPlayer == null) {
            return 0;
        }
        return mVideoPlayer.getDuration();
    }

    public long getCurrentPosition() {
        if (mVideoPlayer == null) {
            return 0;
        }
        return mVideoPlayer.getCurrentPosition();
    }

    public int getBufferPercentage() {
        if (mVideoPlayer == null) {
            return 0;
        }
        return mVideoPlayer.getBufferPercentage();
    }

    public void setLoadingView(View view) {
        if (mVideoPlayer == null || view == null) {
            return;
        }
        mVideoPlayer.setBufferingIndicator(view);
    }

    public void setCoverView(View view) {
        if (mVideoPlayer == null || view == null) {
            return;
        }
        mVideoPlayer.setCoverView(view);
    }

    public void setPreviewMode(int previewMode) {
        if (mVideoPlayer == null) {
            return;
        }
        mVideoPlayer.setDisplayAspectRatio(previewMode);
    }

    public void setDisplayOrientation(int rotate) {
        if (mVideoPlayer == null) {
            return;
        }
        mVideoPlayer.setDisplayOrientation(rotate);
    }

    public void setMirror(boolean mirror) {
        if (mVideoPlayer == null) {
            return;
        }
        mVideoPlayer.setMirror(mirror);
    }

    public void setVideoPath(String path) {
        if (mVideoPlayer == null) {
            return;
        }
        mVideoPlayer.setVideoPath(path);
    }

    public void captureImage(long delayMillis) {
        if (mVideoPlayer == null) {
            return;
        }
        mVideoPlayer.captureImage(0);
    }

    public void captureImageWithDelay(long delayMillis) {
        if (mVideoPlayer == null) {
            return;
        }
        mVideoPlayer.captureImage(delayMillis);
    }


    public void setBufferingEnabled(boolean liveStreaming) {
        if (mVideoPlayer == null) {
            return;
        }
        mVideoPlayer.setBufferingEnabled(liveStreaming);
    }

    /**
     * Returns null when detached, so callers must check before using the value.
     */
    public BigInteger getHttpBufferSize() {
        if (mVideoPlayer == null) {
            return null;
        }
        return mVideoPlayer.getHttpBufferSize();
    }


    /**
     * Null when detached, unlike isPause(), which gives false in that case.
     */
    public PlayerState getPlayerState() {
        if (mVideoPlayer == null) {
            return null;
        }
        return mVideoPlayer.getPlayerState();
    }

    public boolean isPlaying() {
        if (mVideoPlayer == null) {
            return false;
        }
        return mVideoPlayer.isPlaying();
    }

    /**
     * True only for the PAUSED state; playing, stopped or any other state gives false.
     */
    public boolean isPause() {
        if (mVideoPlayer == null) {
            return false;
        }
        return mVideoPlayer.getPlayerState() == PlayerState.PAUSED;
    }


    /**
     * 设置播放速度
     */
    public boolean setPlaySpeed(int speed) {
        // The int and float overloads forward to the matching view overload and return its result,
        // or false when detached.
        if (mVideoPlayer == null) {
            return false;
        }
        return mVideoPlayer.setPlaySpeed(speed);
    }

    /**
     * 设置播放速度
     */
    public boolean setPlaySpeed(float speed) {
        if (mVideoPlayer == null) {
            return false;
        }
        return mVideoPlayer.setPlaySpeed(speed);
    }


    //左右声道设置相同音量
    public void setVolume(float volume) {
        if (mVideoPlayer == null) {
            return;
        }
        mVideoPlayer.setVolume(volume, volume);
    }

    @Override
    public void onInfo(int what, int extra) {
        // Forwarded unchanged; with no info listener set the event is dropped.
        if (mPLOnInfoListener != null) {
            mPLOnInfoListener.onInfo(what, extra);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onCompletion() {
        // Completion is only passed on; the manager takes no action of its own.
        if (mPLOnCompletionListener != null) {
            mPLOnCompletionListener
                    .onCompletion();
        }

    }

    @Override
    public boolean onError(int errorCode) {
        // 错误码 -3 时返回 false
        boolean handleIt = -3 != errorCode;
        // The outside listener is told about every code, -3 included, and its own return value is
        // ignored.
        if (mPLOnErrorListener != null) {
            mPLOnErrorListener.onError(errorCode);
        }
        return handleIt;
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // Width and height are passed on as the view reports them.
        if (mPLOnVideoSizeChangedListener != null) {
            mPLOnVideoSizeChangedListener.onVideoSizeChanged(width, height);
        }
    }

    @Override
    public void onImageCaptured(byte[] bytes) {
    }
}
