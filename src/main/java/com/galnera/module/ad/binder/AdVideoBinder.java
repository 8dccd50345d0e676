/*
 * Binds one ad video item in a news list and keeps its playback in step with visibility.
 * onDataBinding stores the entity, loads the cover, wires clicks by sourceId and then starts or
 * pauses the player, and progress callbacks write the position back to the entity so a later
 * startPlay can seek there. The entity's tryPlaying, continuePlay, toMax and currentPlayPosition
 * fields carry state between binds, jumps and visibility events. Items with sourceId 6024 or 8500
 * jump to the ad on click and may autoplay on Wi-Fi; the others are muted and start only from the
 * button.
 */
package com.galnera.module.ad.binder;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.adplatform.ADJumpUtils;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.video.gsy.GSYVideoManager;
import com.galnera.component.video.player.VideoItemParentLayout;
import com.galnera.component.viewbinder.base.BaseViewBinder;
import com.galnera.module.live.liveroom.miniwindow.LiveWindow;
import com.galnera.module.news.NewsAdVideoEntity;
import com.galnera.utils.NetworkUtils3;
import com.galnera.widget.player.VideoPlayerAd;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public class AdVideoBinder extends BaseViewBinder<NewsAdVideoEntity> implements VideoItemParentLayout.WindowVisibilityListener {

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

    /**
     * Read only in jumpToAd, where a value of 7024 or 6008 adds a tracking report after the ad
     * launch.
     */
    private int actionCode;
    private PlaybackListener listener;

    public interface PlaybackListener {

        void onPlayFullScreen();

        void release();

    }

    /**
     * Sends a click event with the channel and ad ids only on the home_page or channel_detail
     * page, the only two that get a tracking id; any other page returns early. A failed cast of
     * the activity to BaseActivity, or any tracker error, is caught and printed, so it never
     * escapes into jumpToAd.
     */
    private void reportAdEvent() {
        try {
            String channelId = String.valueOf(getChannelId());
            String channelName = getChannelName();
            String adId = "";
            if (entity != null && entity.adData != null) {
                adId = entity.adData.id;
            }
            String pageType = ((BaseActivity) activity).getCurrentPageName();
            String trackingId = null;
            if ("home_page".equals(pageType)) {
                trackingId = "0301927e5557b591ab73913f2738e3d6";
            }
            if ("channel_detail".equals(pageType)) {
                trackingId = "eabeffaec9bab94aa9753a785c58eff4";
            }
            if (ObjectUtils.isEmpty(trackingId)) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(activity).setActionType(1)
                    .addParam("page_position", "推荐位")
                    .addParam("tracking_id", trackingId)
                    .addParam("channel_id", channelId)
                    .addParam("channel_name", channelName)
                    .addParam("adv_id", adId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False while the live mini window is showing; otherwise the flag, Wi-Fi and entity.tryPlaying
     * must all hold. onDataBinding clears the flag for non-special items first, so only special
     * items can autoplay.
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

    private int getChannelId() {
        if (getArguments() != null) {
            int channelId = getArguments().getInt("com.galnera.arg_channel_id");
            return (channelId == 0) ? 0 : channelId;
        }
        return 0;
    }

    private String getChannelName() {
        if (getArguments() == null) return "";
        return getArguments().getString("com.galnera.arg_channel_name");
    }


    /**
     * continuePlay is set before the listener call and the launch, so the hide that follows
     * leaving the screen does not pause the video in onVisibilityChanged. toMax and the zeroed
     * position make the next startPlay begin at the start.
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
        if (actionCode == 7024 || actionCode == 6008) {
            reportAdEvent();
        }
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
     * Runs on each fresh start, so setUp and the callbacks are redone every time. The play tag
     * joins TAG and the list position; for example, position 3 gives AdVideoBinder3.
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
                // Mute is applied only once the media is prepared.
                applyAudioSetting();
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // A finished run saves position 0, so the next start begins at the top.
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
    }

    /**
     * arg is the list position that onDataBinding stores as the root tag, so only events for this
     * binder's own position count, and sourceId 6025 ignores all of them. A hidden item is paused
     * unless a jump to the ad set continuePlay. A non-Integer arg fails the cast and is caught and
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
     * Set playPosition before this, since the root tag written here is what onVisibilityChanged
     * compares.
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

        // Non-special items never autoplay and wait for the start button.
        if (!isSpecialAdType()) {
            autoPlayEnabled = false;
        }

        // The pause branch also clears tryPlaying, so a bind that cannot autoplay leaves the
        // entity marked as not playing.
        if (canAutoPlay()) {
            startPlay();
        } else {
            stopPlay();
        }
    }

    /**
     * Clears tryPlaying, tells the listener to release, then only pauses the player; each step
     * checks for null, so it can run before the entity or views exist.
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
     * A buffering player is only resumed. Otherwise the player is set up again and started,
     * seeking to the saved position when it is non-zero. After a jump to the ad, toMax zeroes that
     * position, so a video saved at 12000 starts from 0 on the first start back. mVideoView must
     * already be bound.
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

    /**
     * Mutes when soundEnabled is false, which onViewCreated sets for non-special items.
     */
    private void applyAudioSetting() {
        /**
         * Play Audio Automatically
         */
        GSYVideoManager.instance().setNeedMute(!soundEnabled);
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
     * Feeds the root tag, the play tag and the player position; set it before onDataBinding.
     */
    public void setPlayPosition(int position) {
        this.playPosition = position;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }
}
