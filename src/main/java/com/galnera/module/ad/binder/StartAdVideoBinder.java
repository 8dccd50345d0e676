package com.galnera.module.ad.binder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.component.video.gsy.VideoPlaybackManager;
import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;
import com.galnera.module.ad.bean.StartAdVideoEntity;
import com.galnera.widget.player.VideoPlayerAdStart;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

/**
 * 启动视频广告
 */

public class StartAdVideoBinder extends BaseLifeCycleViewBinder<StartAdVideoEntity> {
    /**
     * Log tag for this binder.
     */
    public static final String TAG = "StartAdVideoBinder";

    @Bind(R.id.video_view)
    VideoPlayerAdStart mVideoView;

    private StartAdVideoEntity videoEntity;

    /**
     * 用于区分是否第一次进行
     */
    private boolean firstStart = true;

    private VideoPlayerAdStart.OnAdVideoShowPictureListener pictureListener;
    private StartAdVideoClickListener clickListener;
    private StartAdPlayCompleteListener playCompleteListener;

    @Override
    protected void I(@NonNull View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void H(@NonNull View view, StartAdVideoEntity videoEntity) {
        // Binding runs the setup and then pauses at once, so playback does not begin on bind; the
        // caller has to start it.
        this.videoEntity = videoEntity;
        setupVideo();
        pausePlayer();
    }

    private void setupVideo() {
        if (videoEntity == null || mVideoView == null) {
            return;
        }

        // 改变显示风格
        GSYVideoType.setShowType(4);

        // The player is set up from a local file path, with caching off and no title.
        mVideoView.setUp(videoEntity.getVideoFilePath(), false, null, null, "");
        mVideoView.setReleaseWhenLossAudio(false);
        // When this callback fires, the shared playback manager is marked active; the second
        // override only defers to the parent.
        mVideoView.setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
            @Override
            public void G(String url, Object... objects) {
                super.G(url, objects);
                VideoPlaybackManager.getInstance().setActive(true);
            }

            @Override
            public void m(String url, Object... objects) {
                super.m(url, objects);
            }
        });

        // These listeners are read when setupVideo runs, so setPictureListener and
        // setPlayCompleteListener must be called before the data is bound.
        mVideoView.setOnAdVideoShowPictureListener(pictureListener);
        mVideoView.setStartAdPlayCompleteListener(playCompleteListener);

        // The click is routed through notifyVideoClick, so a click listener assigned later, or
        // cleared to null, is still respected.
        mVideoView.setOnStartAdVideoClickListener(this::notifyVideoClick);
    }

    private void notifyVideoClick() {
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    public ImageView getThumbView() {
        if (mVideoView == null) {
            return null;
        }
        return mVideoView.getThumbIv();
    }

    /**
     * 释放视频
     */
    public void releaseVideo() {
        if (mVideoView != null) {
            // The listeners are detached before the forced completion, so performAutoCompletion
            // cannot call back into the listeners during teardown.
            mVideoView.setOnAdVideoShowPictureListener(null);
            mVideoView.setStartAdPlayCompleteListener(null);
            mVideoView.setOnStartAdVideoClickListener(null);
            mVideoView.performAutoCompletion();
            mVideoView.release();
        }
    }

    /**
     * 视频暂停
     */
    public void pausePlayer() {
        if (mVideoView != null) {
            mVideoView.onVideoPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The video is released before unbinding, because unbind sets mVideoView to null and the
        // release would then be skipped.
        releaseVideo();
        ButterKnife.unbind(this);
    }

    /**
     * Each return after the first start counts a stopped player as finished, so the completion
     * listener can fire again on every later start.
     */
    @Override
    public void onStart() {
        super.onStart();

        // 非第一次进行播放则判断是否播放完成
        if (!firstStart
                && mVideoView != null
                && !mVideoView.isPlaying()) {
            if (playCompleteListener != null) {
                playCompleteListener.onPlayComplete();
            }
        }
        // 设置不是第一次进行播放
        firstStart = false;
    }


    public void setPictureListener(VideoPlayerAdStart.OnAdVideoShowPictureListener pictureListener) {
        this.pictureListener = pictureListener;
    }

    public void setClickListener(StartAdVideoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setPlayCompleteListener(StartAdPlayCompleteListener playCompleteListener) {
        this.playCompleteListener = playCompleteListener;
    }

    public interface StartAdVideoClickListener {
        void onClick();
    }

    public interface StartAdPlayCompleteListener {
        void onPlayComplete();
    }
}
