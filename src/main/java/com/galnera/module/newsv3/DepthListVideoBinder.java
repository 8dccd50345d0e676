package com.galnera.module.newsv3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.video.gsy.VideoPlaybackManager;
import com.galnera.component.video.player.VideoItemParentLayout;
import com.galnera.component.viewbinder.base.BaseViewBinder;
import com.galnera.module.live.liveroom.miniwindow.LiveWindow;
import com.galnera.module.news.DepthListVideoEntity;
import com.galnera.utils.NetworkUtils3;
import com.galnera.widget.player.VideoPlayerAd;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * 深度列表视频块（播放+自动静音切换）
 */
@Deprecated
public class DepthListVideoBinder extends BaseViewBinder<DepthListVideoEntity> implements VideoItemParentLayout.WindowVisibilityListener {

    @Bind(R.id.video_root_view)
    VideoItemParentLayout mRootView;

    @Bind(R.id.video_view)
    VideoPlayerAd mVideoView;
    @Bind(R.id.view_round_corner)
    View mViewCorner;

    private boolean needAudio = true;
    private boolean autoPlay = true;
    private long progressPosition;

    private AppCompatActivity activity;
    private DepthListVideoEntity entity;
    private PlaybackCallback callback;
    private int position;
    private int index;
    private String channelId;

    public static final String TAG = "AdVideoBinder";

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCallback(PlaybackCallback callback) {
        this.callback = callback;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    private boolean isPlayable() {
        // Playback is refused while the live mini window is showing, so two players never run at
        // once. It also needs autoPlay, an auto-play network and entity.tryPlaying.
        if (entity == null || LiveWindow.getInstance().isWindowShowing()) {
            return false;
        }
        return autoPlay && NetworkUtils3.isWifiConnected() && entity.tryPlaying;
    }

    private void updatePlayback() {
        if (entity == null) {
            return;
        }
        if (entity.tryPlaying) {
            startPlayback();
        } else {
            stopPlayback();
        }
    }


    private boolean isSpecialSource() {
        return String.valueOf(6024).equals(channelId) || String.valueOf(8500).equals(channelId);
    }

    private void setupPlayer() {
        GSYVideoType.setShowType(-4);
        mVideoView.setShowPauseCover(false);
        mVideoView.setNeedShowWifiTip(false);
        mVideoView.setUp(entity.getVideoLinkDefault(), true, null, null, "");
        mVideoView.setDismissControlTime(3000);
        mVideoView.getTitleTextView().setVisibility(View.GONE);
        mVideoView.getBackButton().setVisibility(View.GONE);
        // Tag plus position gives each list slot its own play tag, e.g. "AdVideoBinder3" for
        // position 3.
        mVideoView.setPlayTag(TAG + position);
        mVideoView.setPlayPosition(position);
        mVideoView.setAutoFullWithSize(false);
        mVideoView.setReleaseWhenLossAudio(false);
        mVideoView.setLooping(true);
        mVideoView.setVideoAllCallBack(new GSYSampleCallBack() {

            @Override
            public void onPrepared(String s, Object... objects) {
                super.onPlayStarted(s, objects);
                applyAudioState();
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onPlayCompleted(url, objects);
                // Progress is reset to 0 on completion, so a later start does not seek to the end.
                progressPosition = 0;
                saveProgress();
            }

        });

        mVideoView.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> onVideoProgress(progress, secProgress, currentPosition, duration));
    }


    private void onVideoProgress(int progress, int secProgress, int currentPosition, int duration) {
        // Every progress tick is written back to the entity. A rebound view can then resume from
        // the same spot.
        progressPosition = currentPosition;
        saveProgress();
    }

    private void saveProgress() {
        if (entity != null) {
            entity.currentPlayPosition = progressPosition;
        }
    }

    private void savePlayPosition(int currentPlayPosition) {
        if (entity != null) {
            entity.currentPlayPosition = currentPlayPosition;
        }
    }

    private void loadCover() {
        if (mVideoView == null) {
            return;
        }
        if (entity == null) {
            return;
        }
        mVideoView.loadCover(CDNImageArguments.getFormatWebpUrl(entity.getCoverFile()));
    }

    private void setClickListeners() {
        if (mVideoView == null) {
            return;
        }
        if (isSpecialSource()) {
            mVideoView.setOnVideoPlayerClickListener(() -> playToMax());
            if (mVideoView.getStartBtn() != null) {
                mVideoView.getStartBtn().setOnClickListener(view -> onStartBtnClick(view));
            }
            // In the special channels a tap anywhere on the item opens the larger player instead
            // of playing inline.
            getView().setOnClickListener(view -> onCornerClick(view));
        } else {
            if (mVideoView.getStartBtn() != null) {
                mVideoView.getStartBtn().setOnClickListener(view -> onPlayBtnClick(view));
            }
        }

    }

    @Override
    protected void onViewCreated(@NonNull View rootView) {
        // 初始化控件
        ButterKnife.bind(this, rootView);
        // Assumes the view's context is an AppCompatActivity. Any other context throws
        // ClassCastException.
        activity = (AppCompatActivity) rootView.getContext();
        mRootView.setWindowVisibilityListener(this);
        if (!isSpecialSource()) {
            mViewCorner.setVisibility(View.GONE);
            // Outside the special channels needAudio is false. applyAudioState() pushes this to
            // the playback manager on every play start.
            needAudio = false;
            mVideoView.setNeedAudio(true);
        }
        mVideoView.getProgressBar().setProgressDrawable(null);
    }

    @Override
    public void onVisibilityChanged(int visibility, Object object) {
        if (object == null) {
            return;
        }
        if (entity == null) {
            return;
        }
        // Items in this channel never stop on visibility changes.
        if (String.valueOf(6025).equals(channelId)) {
            return;
        }

        try {
            int item = (int) object;
            // Stops only when the event's tag matches this slot's position, set as mRootView's tag
            // in onBind. The stop is also skipped once continuePlay is set. A tag that is not an
            // Integer fails the cast, is caught and is ignored.
            if (position == item && visibility != View.VISIBLE && !entity.continuePlay) {
                stopPlayback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onBind(@NonNull View rootView, DepthListVideoEntity data) {
        this.entity = data;
        // position must be set before bind, because onVisibilityChanged compares against this tag.
        mRootView.setTag(position);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mVideoView.getLayoutParams();
        mVideoView.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams lp = mRootView.getLayoutParams();
        mRootView.setLayoutParams(lp);
        loadCover();
        setClickListeners();
        if (mRootView.getVisibility() != View.VISIBLE) {
            mRootView.setVisibility(View.VISIBLE);
        }
        // Outside the special channels autoPlay stays false from here on, so isPlayable() is false
        // and every bind ends in stopPlayback(). Nothing in this class sets it back to true.
        if (!isSpecialSource()) {
            autoPlay = false;
        }
        if (isPlayable()) {
            startPlayback();
        } else {
            stopPlayback();
        }
        if (mVideoView.getStartBtn() instanceof ImageView) {
            ((ImageView) mVideoView.getStartBtn()).setImageResource(0);
        }
        mVideoView.getCoverImageView().setScaleType(ImageView.ScaleType.FIT_CENTER);
        mVideoView.getCoverImageView().setVisibility(View.GONE);
    }

    public void stopPlayback() {
        if (entity != null) {
            // Clearing tryPlaying makes updatePlayback() and isPlayable() keep this item stopped
            // until tryPlaying is set again.
            entity.tryPlaying = false;
        }
        if (callback != null) {
            callback.release();
        }
        if (mVideoView != null) {
            mVideoView.release();
            if (mVideoView.getStartBtn() instanceof ImageView) {
                ((ImageView) mVideoView.getStartBtn()).setImageResource(0);
            }
            mVideoView.getCoverImageView().setVisibility(View.GONE);
        }
    }

    public void startPlayback() {
        if (entity == null) {
            return;
        }
        // A buffering player is only resumed. The player is not set up again and the saved
        // position is not re-applied.
        if (mVideoView.isBuffering()) {
            mVideoView.onVideoResume();
            return;
        }
        setupPlayer();
        // toMax is set by playToMax. The next start begins at 0 exactly once, then the flag is
        // cleared.
        if (entity.toMax) {
            entity.toMax = false;
            savePlayPosition(0);
        }
        long position = entity.currentPlayPosition;
        // Zero means no saved progress, so no seek is requested.
        if (position != 0) {
            mVideoView.setSeekOnStart(position);
        }
        mVideoView.startPlayLogic();
        if (mVideoView.getStartBtn() instanceof ImageView) {
            ((ImageView) mVideoView.getStartBtn()).setImageResource(0);
        }
        mVideoView.getCoverImageView().setVisibility(View.GONE);
    }

    private void playToMax() {
        if (entity == null) {
            return;
        }
        entity.continuePlay = true;
        if (callback != null) {
            callback.onPlayRequested();
        }
        entity.toMax = true;
        // After a jump to the larger player this item restarts from 0. continuePlay keeps
        // visibility changes from stopping it.
        savePlayPosition(0);
    }


    private void onStartBtnClick(View view) {
        playToMax();
    }


    private void onCornerClick(View view) {
        playToMax();
    }

    private void onPlayBtnClick(View view) {
        startPlayback();
    }

    private void applyAudioState() {
        VideoPlaybackManager.getInstance().setAudioState(needAudio);
    }

    @Override
    public void setVisibility(int visibility) {
        mRootView.setVisibility(visibility);
    }

    public VideoItemParentLayout getRootView() {
        return mRootView;
    }

    public interface PlaybackCallback {

        void release();

        void onPlayRequested();
    }
}
