/*
 * Binds a home-feed ad video item in the same way as the news ad binder. Data binding stores the
 * entity, loads the cover, wires clicks by sourceId and starts or pauses playback, while progress
 * callbacks keep the entity's saved position current for the next start. Items with sourceId 6024
 * or 8500 jump to the ad on click and may autoplay on Wi-Fi; the others are muted and wait for the
 * start button. Jumps send no tracking report, and the player's progress bar is drawn without a
 * progress drawable.
 */
package com.galnera.module.ad.binder;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.adplatform.ADJumpUtils;
import com.galnera.component.video.gsy.GSYVideoManager;
import com.galnera.component.video.player.VideoItemParentLayout;
import com.galnera.component.viewbinder.base.BaseViewBinder;
import com.galnera.module.live.liveroom.miniwindow.LiveWindow;
import com.galnera.module.news.NewsAdVideoEntity;
import com.galnera.utils.NetworkUtils3;
import com.galnera.widget.player.VideoPlayerAd;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public class NewsHomeAdVideoBinder extends BaseViewBinder<NewsAdVideoEntity> implements VideoItemParentLayout.WindowVisibilityListener {

    public static final String TAG = "AdVideoBinder";

    @Bind(R.id.video_root_view)
    VideoItemParentLayout mRootView;
    @Bind(R.id.video_view)
    VideoPlayerAd mVideoView;
    @Bind(R.id.view_round_corner)
    View mViewCorner;

    private boolean autoPlayEnabled = true;     // 是否自动播放, 为 false 时需手动点击播放按钮
    private boolean soundEnabled = true;        // 用于打开视频之后，是否自动放出声音
    private long lastProgressPosition;          // 上一次播放视频的位置
    private int playPosition;                   // 在列表中的位置
    private String sourceId;                    // 来源类型 id

    private AppCompatActivity activity;
    private NewsAdVideoEntity entity;

    private int actionCode;
    private PlaybackListener listener;

    public interface PlaybackListener {

        void onPlayFullScreen();

        void release();

    }

    /**
     * False while the live mini window is showing; otherwise the flag, Wi-Fi and entity.tryPlaying
     * must all hold. Because onDataBinding clears the flag for non-special items, only special
     * items reach the Wi-Fi check with it set.
     */
    private boolean canAutoPlay() {
        if (entity == null) return false;
        if (LiveWindow.getInstance().isWindowShowing()) return false;
        return autoPlayEnabled && NetworkUtils3.isWifiConnected() && entity.tryPlaying;
    }

    private void updatePlayState() {
        if (entity == null) return;
        if (entity.tryPlaying) {
            startPlay();
        } else {
            stopPlay();
        }
    }

    /**
     * continuePlay is set before leaving the screen, so the resulting hide does not pause the
     * video in onVisibilityChanged. toMax and the zero position make the next startPlay restart
     * from the beginning.
     */
    private void jumpToAd() {
        if (entity == null) return;
        entity.continuePlay = true;
        if (listener != null) {
            listener.onPlayFullScreen();
        }
        entity.toMax = true;
        ADJumpUtils.launch(activity, entity.adData);
        setCurrentPlayPosition(0);
    }

    private boolean isSpecialAdType() {
        boolean isActiveAd = String.valueOf(6024).equals(sourceId)
                || String.valueOf(8500).equals(sourceId);
        return isActiveAd;
    }

    private void onProgressChanged(int progress, int secProgress, int currentPosition, int duration) {
        lastProgressPosition = currentPosition;
        syncPlayPosition();
    }

    /**
     * Runs on every start that is not a resume, so setUp and both callbacks are redone each time.
     * The play tag joins TAG and the list position; for example, position 5 gives AdVideoBinder5.
     */
    private void initPlayer() {
        GSYVideoType.setShowType(0);

        mVideoView.setShowPauseCover(false);
        mVideoView.setNeedShowWifiTip(false);
        mVideoView.setUp(entity.getVideoPath(), true, null, null, "");
        mVideoView.setDismissControlTime(3000);
        mVideoView.getTitleTextView().setVisibility(View.GONE);
        mVideoView.getBackButton().setVisibility(View.GONE);
        mVideoView.setPlayTag(TAG + playPosition);
        mVideoView.setPlayPosition(playPosition);
        mVideoView.setAutoFullWithSize(false);
        mVideoView.setReleaseWhenLossAudio(false);
        mVideoView.setLooping(true);

        mVideoView.setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Mute is decided only after the media is prepared, from soundEnabled.
                applyAudioSetting();
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // After a completed run the saved position drops to 0, so the next start is from
                // the top.
                lastProgressPosition = 0;
                syncPlayPosition();
            }
        });

        mVideoView.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            onProgressChanged(progress, secProgress, currentPosition, duration);
        });
    }


    /**
     * Sync Video Playback Position
     */
    private void syncPlayPosition() {
        if (entity != null) {
            entity.currentPlayPosition = lastProgressPosition;
        }
    }

    /**
     * 重置视频的播放位置
     */
    private void setCurrentPlayPosition(int minPosition) {
        if (entity != null) {
            entity.currentPlayPosition = minPosition;
        }
    }

    private void loadCoverImage() {
        if (mVideoView != null && entity != null) {
            mVideoView.loadCover(CDNImageArguments.getFormatWebpUrl(entity.getCoverFile()));
        }
    }

    /**
     * 特殊类型点击视频、播放按钮或整个 item 跳转广告，
     * 其他类型点击播放按钮开始播放
     */
    private void bindClickListeners() {
        if (mVideoView == null) return;
        if (isSpecialAdType()) {
            mVideoView.setOnVideoPlayerClickListener(() -> jumpToAd());
            if (mVideoView.getStartBtn() != null) {
                mVideoView.getStartBtn().setOnClickListener(view -> onAdImageClick(view));
            }
            getView().setOnClickListener(view -> onAdButtonClick(view));
        } else {
            if (mVideoView.getStartBtn() != null) {
                mVideoView.getStartBtn().setOnClickListener(view -> onStartButtonClick(view));
            }
        }
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        activity = (AppCompatActivity) view.getContext();
        mRootView.setWindowVisibilityListener(this);
        if (!isSpecialAdType()) {
            mViewCorner.setVisibility(View.GONE);
            soundEnabled = false;
            mVideoView.setNeedAudio(true);
        }
        // 去掉进度条的进度样式
        mVideoView.getProgressBar().setProgressDrawable(null);
    }

    /**
     * arg carries the list position that onDataBinding puts in the root tag, so only this binder's
     * own position is handled, and sourceId 6025 skips every event. A hidden item pauses unless
     * continuePlay was set by a jump. A non-Integer arg fails the cast, which is caught and
     * printed.
     */
    @Override
    public void onVisibilityChanged(int visibility, Object arg) {
        if (arg == null || entity == null) return;
        if (String.valueOf(6025).equals(sourceId)) return;
        try {
            int position = (int) arg;
            if (playPosition != position) return;
            boolean paused = (visibility != View.VISIBLE && !entity.continuePlay);
            if (paused) {
                stopPlay();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * playPosition must be set before this call so the root tag matches what onVisibilityChanged
     * checks.
     */
    @Override
    protected void onDataBinding(@NonNull View view, NewsAdVideoEntity data) {
        entity = data;
        mRootView.setTag(playPosition);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mVideoView.getLayoutParams();
        mVideoView.setLayoutParams(params);

        ViewGroup.LayoutParams rootViewParams = mRootView.getLayoutParams();
        mRootView.setLayoutParams(rootViewParams);

        loadCoverImage();
        bindClickListeners();

        if (mRootView.getVisibility() != View.VISIBLE) {
            mRootView.setVisibility(View.VISIBLE);
        }

        // Non-special items never autoplay.
        if (!isSpecialAdType()) {
            autoPlayEnabled = false;
        }

        // The pause branch also clears tryPlaying, so an item that cannot autoplay ends the bind
        // marked as not playing.
        if (canAutoPlay()) {
            startPlay();
        } else {
            stopPlay();
        }
    }

    /**
     * Clears tryPlaying, asks the listener to release, then only pauses the player; each step is
     * null-checked, so it works before the entity or views exist.
     */
    public void stopPlay() {
        if (entity != null) {
            entity.tryPlaying = false;
        }
        if (listener != null) {
            listener.release();
        }
        if (mVideoView != null) {
            mVideoView.onVideoPause();
        }
    }

    /**
     * A buffering player just resumes. Otherwise the player is rebuilt and started, seeking to the
     * saved position if it is non-zero; after a jump to the ad, toMax resets that position, so a
     * video saved at 8000 starts at 0. mVideoView must be bound.
     */
    public void startPlay() {
        if (entity == null) return;
        if (mVideoView.isBuffering()) {
            mVideoView.onVideoResume();
            return;
        }

        initPlayer();
        if (entity.toMax) {     // 跳转最大化播放
            entity.toMax = false;
            setCurrentPlayPosition(0);
        }
        long position = entity.currentPlayPosition;
        if (position != 0) {
            mVideoView.setSeekOnStart(position);
        }
        mVideoView.startPlayLogic();
    }

    private void onAdImageClick(View view) {
        jumpToAd();
    }

    private void onAdButtonClick(View view) {
        // same to jump logic
        jumpToAd();
    }

    private void onStartButtonClick(View view) {
        startPlay();
    }

    @Override
    public void setVisibility(int visibility) {
        mRootView.setVisibility(visibility);
    }


    /**
     * Mutes when soundEnabled is false, which onViewCreated sets for non-special items.
     */
    private void applyAudioSetting() {
        /**
         * Play Audio Automatically
         */
        GSYVideoManager.instance().setNeedMute(!soundEnabled);
    }

    public VideoItemParentLayout getRootView() {
        return mRootView;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    /**
     * Used for the root tag, the play tag and the player position; set it before onDataBinding.
     */
    public void setPlayPosition(int position) {
        this.playPosition = position;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }
}
