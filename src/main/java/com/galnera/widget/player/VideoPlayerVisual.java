/*
 * Extends the shared GSY-based player with a feed-style widget: a thin bottom progress bar and a
 * larger visual seek bar that take turns on screen, a cover image sized from the video's aspect
 * ratio, and switching between portrait and landscape. Each changeUiTo… state callback runs the
 * base version first and then reapplies this widget's visibility rules. Touches on the visual seek
 * bar go through beginSeekInteraction and endSeekInteraction, which freeze progress syncing and
 * auto-hide and then queue a delayed MSG_HIDE_PROGRESS that VisualHandler turns into
 * hideControlsAnimated. Pause and resume go through pauseVideoExternal and resumeVideoExternal,
 * which also handle keep-screen-on, audio focus and the track listener. The manager entry is
 * looked up by videoUniqueKey, so the key should be set before getGSYVideoManager is first used.
 */
package com.galnera.widget.player;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galnera.component.video.gsy.cache.ProxyCacheCustomManager;

import com.galnera.component.rxextension.SubscriberExtension;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.component.video.gsy.MultipleVideoManager;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.component.video.gsy.VideoStatusListener;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.listener.VideoTrackListener;
import com.galnera.module.audiovisual.holder.VisualFeatureVideoViewHolder;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.DisableClickSeekbar;
import com.galnera.widget.VisualSeekBarLayout;
import com.galnera.widget.videowindow.VideoWindowManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.galnera.component.ActivityManager;

/**
 * 视频播放控件
 */

public class VideoPlayerVisual extends StandardGSYVideoPlayer {
    /**
     * Android video player widget for the visual feed. Most state changes re-derive which of mTopContainer,
     * mBottomContainer and mBottomProgressBar show: in portrait the top and bottom bars are hidden and mBottomProgressBar follows
     * getBottomProgressBarVisibility(); in landscape the bars show and mBottomProgressBar is hidden.
     */
    public final static String TAG = "VideoPlayerVisual";
    /**
     * The only message VisualHandler acts on; endSeekInteraction posts it, and
     * beginSeekInteraction and setVisualSeekBarVisibility remove any copy still queued.
     */
    public static final int MSG_HIDE_PROGRESS = 10001; // 渐隐可视进度条的 message
    /**
     * Final and created with the widget, so it is never null; it reaches the widget only through a
     * weak reference, so a delayed message still in the queue does not keep a discarded widget
     * alive.
     */
    private final VisualHandler handler = new VisualHandler(this);
    @Bind(R.id.top_mask)
    View mTopMaskView;
    @Bind(R.id.bottom_mask)
    View mBottomMaskView;
    @Bind(R.id.ic_video_play_small)
    ImageView mPlayPauseSmallTv;
    @Bind(R.id.iv_full_screen)
    ImageView mPlayFullScreenTv;
    @Bind(R.id.speed_set_immediately_layout)
    View mSpeedSetImmediatelyLayout;
    @Bind(R.id.tv_speed_set_immediately)
    TextView mSpeedSetImmediately;
    @Bind(R.id.player_bottom_progress_layout)
    View mPlayerBottomProgressLayout;
    @Bind(R.id.double_progress_layout)
    View mDoubleProgressLayout;
    @Bind(R.id.tv_speed)
    TextView mSpeedTv; // 倍速
    @Bind(R.id.video_progress_layout)
    View mVideoProgressTips; // 视频滑动进度tips
    @Bind(R.id.tv_current)
    TextView mDialogSeekTime; // 滑动时间tips
    @Bind(R.id.tv_duration)
    TextView mDialogTotalTime; // 视频总时间
    private FrameLayout videoContainer;
    private ImageView coverImage;
    /**
     * Found by id in init; the layout must provide this view and progress_visual, because
     * setupSeekBarTouch and bindListeners use both directly.
     */
    private VisualSeekBarLayout seekBarLayout;
    private DisableClickSeekbar progressSeekBar;
    /**
     * Optional; each use is null-checked, and pause and resume reach trackListener only while a
     * holder is set.
     */
    private VisualFeatureVideoViewHolder viewHolder;
    /**
     * The constructor context cast to Activity in init, so the widget must be inflated with an
     * Activity; cover loading and orientation requests check ActivityUtils.isActivityAlive before
     * using it.
     */
    private Activity activity;
    /**
     * Replaced on every getGSYVideoManager call; isPlayerIdle and setNeedMute read it and treat
     * null as no manager yet.
     */
    private MultipleVideoManager gsyManager;
    private VideoStatusListener statusListener;
    private VideoTrackListener trackListener;
    /**
     * Per-video data from setData; it carries the pause and resume click flags, the cached cover
     * bitmap and the floating-window hand-off flags read in changeUiToPlayingShow.
     */
    private VideoInfo videoInfo;
    /**
     * Single worker thread created lazily by loadCoverAsync, so frame extractions run one at a
     * time in the order they were submitted.
     */
    private ExecutorService coverExecutor;
    /**
     * True while the user drags or presses the visual seek bar. While it is set, state callbacks
     * keep mBottomProgressBar invisible.
     */
    private boolean seekBarTracking;
    /**
     * The orientation this widget last requested through setFullscreenMode, not the shape of the
     * video; the visibility rules in the state callbacks branch on it.
     */
    private boolean screenPortrait = true;
    /**
     * Set from VideoInfo.isVisualVertical in setData; while true, setFullscreenMode returns
     * without changing anything.
     */
    private boolean portraitVideo;
    /**
     * While set, reaching the playing state pauses at once and hides the cover, pause does not
     * clear keep-screen-on, and neither pause nor resume is reported to trackListener.
     */
    private boolean preparedStart;
    /**
     * Read in onSurfaceUpdated: when set while playing, restorePausedState pauses the video and
     * the flag is cleared.
     */
    private boolean pauseFlag;
    /**
     * Records that setStatusInScroll has already started the dim animation, so further dimming
     * scroll states do not restart it.
     */
    private boolean bottomProgressDimmed;
    /**
     * setAllowShowBottomProgress() clears this to hide mBottomProgressBar and the seek bar layout.
     * getBottomProgressBarVisibility() then always returns INVISIBLE.
     */
    private boolean allowBottomProgress = true;  // true: 允许显示底部进度条
    /**
     * Set while the visual seek bar is fading out. During the fade the bar still counts as hidden,
     * so mBottomProgressBar can be shown before the fade ends.
     */
    private boolean seekBarHiding = false; // 底部进度条渐入渐出标志
    /**
     * Compared with fixed codes: 8520 makes isSpeedModeActive true and 8522 makes
     * applyBottomMargin add the bottom margin; any other value does neither.
     */
    private int speedMode;
    /**
     * Computed once in init from the top activity, falling back to this widget's own activity;
     * updateLayoutMargins uses it for the landscape side margins.
     */
    private boolean hasNotch;
    /**
     * Cleared during a seek so that progress callbacks from the player do not move the visual bar
     * while the user drags it.
     */
    private boolean syncProgress = true;
    /**
     * Cleared during a seek so that a MSG_HIDE_PROGRESS arriving in that window does nothing in
     * hideControlsAnimated.
     */
    private boolean autoHideEnabled = true;
    /**
     * Guards showSpeedOverlay and hideSpeedOverlay so each runs once per seek; it becomes true
     * when the show starts and false only when the hide's scale animation ends.
     */
    private boolean speedOverlayShown = false;
    /**
     * When set, restorePausedState asks the holder to show its speed panel and then clears the
     * flag.
     */
    private boolean pauseShowSpeedFlag;
    /**
     * Key for the MultipleVideoManager lookup and release; getKey and getVideoUniqueKey return it
     * unchanged, null until setVideoUniqueKey is called.
     */
    private String videoUniqueKey;

    /**
     * One listener instance is used for every request and abandon, which lets AudioManager match
     * an abandon to the earlier request; the focus changes it receives are ignored.
     */
    protected AudioManager.OnAudioFocusChangeListener audioFocusListener = focusChange -> onAudioFocusChanged(focusChange);

    public VideoPlayerVisual(Context context) {
        super(context);
    }

    public VideoPlayerVisual(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVisualSeekBarTrackingTouch(boolean seekBarTracking) {
        this.seekBarTracking = seekBarTracking;
    }

    public boolean isVisualSeekBarTrackingTouch() {
        return this.seekBarTracking;
    }

    /**
     * These three empty overrides stop the base class from showing its brightness, volume and seek
     * dialogs; seek feedback comes from mVideoProgressTips through showProgressTips instead.
     */
    @Override
    protected void showBrightnessDialog(float v) {

    }

    @Override
    protected void showVolumeDialog(float v, int i) {

    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {

    }

    /**
     * A pause not caused by a tap, so videoInfo.isPauseClick is set to false.
     */
    public void pauseVideo() {
        pauseVideoExternal(false);
    }

    /**
     * Returns at once when already paused. Otherwise pauses the player, drops keep-screen-on
     * unless a prepared start is running or the floating video window is showing, gives up audio
     * focus and records on videoInfo whether a tap caused the pause.
     */
    public void pauseVideoExternal(boolean isClick) {
        if (isPausedState()) {
            return;
        }
        onVideoPause();
        if (!isPreparedStart() && !VideoWindowManager.Companion.getInstance().isShowing()) {
            clearKeepScreenOn();
        }
        abandonAudioFocus();
        if (videoInfo != null) {
            videoInfo.isPauseClick = isClick;
        }
        // A pause made for a prepared start is internal, so the holder is not told about it; the holder
        // hears of pauses and resumes through its track listener.
        if (viewHolder != null && !isPreparedStart()) {
            if (trackListener != null) {
                trackListener.onPlayStateChanged(false);
            }
        }
    }

    /**
     * getActivityContext must resolve to an Activity, or this cast throws ClassCastException.
     */
    public void clearKeepScreenOn() {
        ((Activity) getActivityContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Resume that is not a tap, used after a seek ends; videoInfo.isResumeClick becomes false.
     */
    public void resumeVideoAfterSeek() {
        resumeVideoExternal(false);
    }

    /**
     * Mirrors pauseVideoExternal: acts only from the paused state, resumes without seeking to a
     * saved position, turns keep-screen-on back on and reports the resume to trackListener unless
     * a prepared start is running.
     */
    public void resumeVideoExternal(boolean isClick) {
        if (!isPausedState()) {
            return;
        }
        onVideoResume(false);
        keepScreenOn();
        if (videoInfo != null) {
            videoInfo.isResumeClick = isClick;
        }
        if (viewHolder != null && !isPreparedStart()) {
            if (trackListener != null) {
                trackListener.onPlayStateChanged(true);
            }
        }
    }

    public void keepScreenOn() {
        ((Activity) getActivityContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * The *Clear transitions only re-derive mBottomProgressBar: in portrait they apply the shared
     * bottom-bar rule, in landscape they hide it.
     */
    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        if (isScreenPortrait()) {
            setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
        } else {
            setViewShowState(mBottomProgressBar, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        if (isScreenPortrait()) {
            setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
        } else {
            setViewShowState(mBottomProgressBar, INVISIBLE);
        }
    }

    /**
     * Runs the base show/hide toggle first, then reports the tap to statusListener.
     */
    @Override
    protected void onClickUiToggle() {
        super.onClickUiToggle();
        if (statusListener != null) {
            statusListener.onSingleTap();
        }
    }

    /**
     * Copies player progress to the visual seek bar unless a seek interaction has stopped syncing;
     * the base class still updates its own bars either way.
     */
    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime);
        if (syncProgress) {
            setVisualSeekBarProgress(progress);
        }
    }

    // 封面布局只允许被设置为可见
    @Override
    protected void setViewShowState(View view, int visibility) {
        // Hiding mThumbImageViewLayout is still possible through hideCover and onSurfaceUpdated,
        // which set its visibility directly and so bypass this filter.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    /**
     * Tells the holder first, resets the saved change time, drops audio focus and pauses; the
     * manager entry is released only when isCurrentMediaListener reports this widget as its
     * listener.
     */
    @Override
    public void release() {
        if (viewHolder != null) {
            viewHolder.onRelease();
        }
        mSaveChangeViewTIme = 0;
        if (mAudioManager != null && audioFocusListener != null) {
            mAudioManager.abandonAudioFocus(audioFocusListener);
        }
        onVideoPause();
        if (isCurrentMediaListener()) {
            releaseVideos();
        }
    }

    @Override
    protected void releaseVideos() {
        MultipleVideoManager.releaseAllVideos(getKey());
    }

    /**
     * The *Show transitions share one layout rule: portrait hides the top and bottom bars and
     * shows mBottomProgressBar by the bottom-bar rule unless the visual seek bar is being dragged;
     * landscape shows both bars and leaves mBottomProgressBar as the base class set it.
     */
    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        updatePlayPauseIcon();
        if (isScreenPortrait()) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            if (isVisualSeekBarTrackingTouch()) {
                setViewShowState(mBottomProgressBar, INVISIBLE);
            } else {
                setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
            }
        } else {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
        }
    }

    @Override
    public void setBottomProgress(int progress) {
        super.setBottomProgress(progress);
    }

    /**
     * In landscape only the icon changes beyond the base error layout; statusListener hears of the
     * error after the icon and bar are updated.
     */
    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        updatePlayPauseIcon();
        if (isScreenPortrait()) {
            setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
        }
        if (statusListener != null) {
            statusListener.onStateError();
        }
    }

    /**
     * Hides the start button in the normal state and reports it to statusListener after the layout
     * rule is applied.
     */
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        updatePlayPauseIcon();
        setViewShowState(mStartButton, INVISIBLE);
        if (isScreenPortrait()) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            if (isVisualSeekBarTrackingTouch()) {
                setViewShowState(mBottomProgressBar, INVISIBLE);
            } else {
                setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
            }
        } else {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
        }
        if (statusListener != null) {
            statusListener.onStateNormal();
        }
    }

    /**
     * The only transition in this widget that sets mStartButton visible; the play/pause icon is
     * refreshed first so the button shows the play image.
     */
    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        updatePlayPauseIcon();
        setViewShowState(mStartButton, VISIBLE);
        if (isScreenPortrait()) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            if (isVisualSeekBarTrackingTouch()) {
                setViewShowState(mBottomProgressBar, INVISIBLE);
            } else {
                setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
            }
        } else {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        if (isScreenPortrait()) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            if (isVisualSeekBarTrackingTouch()) {
                setViewShowState(mBottomProgressBar, INVISIBLE);
            } else {
                setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
            }
        } else {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
        }
    }

    /**
     * Refreshes the icon, hides the start button, applies the shared layout rule and reports
     * playing to statusListener before the prepared-start and window hand-off checks below.
     */
    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        updatePlayPauseIcon();
        setViewShowState(mStartButton, INVISIBLE);
        if (isScreenPortrait()) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            if (isVisualSeekBarTrackingTouch()) {
                setViewShowState(mBottomProgressBar, INVISIBLE);
            } else {
                setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
            }
        } else {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
        }
        if (statusListener != null) {
            statusListener.onStatePlaying();
        }
        // A prepared start plays only until this state is reached, then pauses and drops the
        // cover; preparedStart stays set until setPreparedStart(false), so this repeats on every
        // later entry to the playing state until then.
        if (isPreparedStart()) {
            pauseVideo();
            hideCover();
        }

        // A video brought back from the floating window that was paused there is paused again 100
        // ms after it starts playing here; both hand-off flags are cleared at once, so this
        // happens only once per hand-off.
        if (videoInfo != null && videoInfo.fromVideoWindow && videoInfo.isPauseFlag) {
            try {
                postDelayed(() -> pauseAndHideCover(), 100);
            } catch (Exception e) {
                e.printStackTrace();
            }
            videoInfo.fromVideoWindow = false;
            videoInfo.isPauseFlag = false;
        }
    }

    private void pauseAndHideCover() {
        pauseVideo();
        hideCover();
    }

    /**
     * Shows the loading indicator while preparing, then applies the shared layout rule.
     */
    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        if (isScreenPortrait()) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            if (isVisualSeekBarTrackingTouch()) {
                setViewShowState(mBottomProgressBar, INVISIBLE);
            } else {
                setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
            }
        } else {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
        }
    }

    /**
     * The base class toggles play and pause; the state that results decides whether the screen is
     * kept on or released.
     */
    @Override
    protected void clickStartIcon() {
        super.clickStartIcon();
        if (isPlaying()) {
            keepScreenOn();
        }
        if (isPausedState()) {
            clearKeepScreenOn();
        }
    }

    /**
     * Runs when the controls hide: in portrait mBottomProgressBar comes back by the bottom-bar
     * rule unless the user is dragging, in landscape it stays hidden.
     */
    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        if (isScreenPortrait()) {
            if (isVisualSeekBarTrackingTouch()) {
                setViewShowState(mBottomProgressBar, INVISIBLE);
            } else {
                setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
            }
        } else {
            setViewShowState(mBottomProgressBar, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        if (isScreenPortrait()) {
            setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
        } else {
            setViewShowState(mBottomProgressBar, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        if (isScreenPortrait()) {
            setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
        } else {
            setViewShowState(mBottomProgressBar, INVISIBLE);
        }
    }

    /**
     * Replaces the base class's dialog with a statusListener callback; with no listener set,
     * nothing happens.
     */
    @Override
    protected void showWifiDialog() {
        if (statusListener != null) {
            statusListener.onShowDialog();
        }
    }

    /**
     * Loads the image without transformation, with black as both placeholder and error image; does
     * nothing until init has found coverImage.
     */
    public void loadCoverImage(String url) {
        if (getContext() == null || coverImage == null) {
            return;
        }
        Glide
                .with(getContext())
                .load(url)
                .apply(new RequestOptions()
                        .dontTransform()
                        .error(R.color.black)
                        .placeholder(R.color.black))
                .into(coverImage);
    }

    /**
     * Order matters: views must be bound and found before setupSeekBarTouch and bindListeners,
     * which use progressSeekBar and seekBarLayout directly.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        ButterKnife.bind(this);
        // Any context that is not an Activity makes this cast throw while the widget is being
        // built.
        activity = (Activity) context;
        // Registers ProxyCacheCustomManager with the player's cache layer before any prepare happens.
        com.shuyu.gsyvideoplayer.cache.CacheFactory.setCacheManager(ProxyCacheCustomManager.class);
        videoContainer = findViewById(R.id.surface_container);
        coverImage = findViewById(R.id.thumbImage);
        seekBarLayout = findViewById(R.id.visual_progress_layout);
        progressSeekBar = findViewById(R.id.progress_visual);
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        setDialogVolumeProgressBar(ContextCompat.getDrawable(context, R.drawable.progressbar_holo_light));
        Activity activity = ActivityManager.getInstance().getStackTopActivity();
        hasNotch = ImmersionBar.hasNotchScreen(activity == null ? this.activity : activity);
        setupSeekBarTouch();
        bindListeners();
    }

    /**
     * Applies the bottom-bar rule directly, without the portrait, landscape or dragging checks
     * that the state callbacks add.
     */
    public void refreshBottomProgressVisibility() {
        ViewUtils.setVisibility(getBottomProgressBarVisibility(), mBottomProgressBar);
    }

    /**
     * Compares against CURRENT_STATE_PLAYING alone, so every other state, preparing and paused
     * included, reads as not playing.
     */
    @Override
    public boolean isPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    /**
     * True in the two states that pause and resume move between.
     */
    public boolean isActiveState() {
        return isPlaying() || isPausedState();
    }

    public boolean isPausedState() {
        return mCurrentState == CURRENT_STATE_PAUSE;
    }

    /**
     * Looks the manager up by getKey() on every call and initialises it with the application
     * context, then caches it in gsyManager for isPlayerIdle and setNeedMute.
     */
    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        gsyManager = MultipleVideoManager.getCustomManager(getKey());
        gsyManager.initContext(getContext().getApplicationContext());
        return gsyManager;
    }

    /**
     * Returns the manager's mute flag; with no manager yet it returns true, so
     * requestFocusUnlessMuted and onVideoResume do not request audio focus for a muted player or
     * before a manager exists.
     */
    public boolean isPlayerIdle() {
        if (gsyManager != null) {
            return gsyManager.isNeedMute();
        }
        return true;
    }

    public String getKey() {
        return getVideoUniqueKey();
    }

    public String getVideoUniqueKey() {
        return videoUniqueKey;
    }

    // 取消音频焦点
    public void abandonAudioFocus() {
        if (mAudioManager != null && audioFocusListener != null) {
            mAudioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    /**
     * Requests transient focus on the music stream with the same listener that abandonAudioFocus
     * later passes.
     */
    public void requestAudioFocus() {
        if (mAudioManager != null && audioFocusListener != null) {
            mAudioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    /**
     * The manager's previous listener is sent onCompletion before this widget replaces it as
     * listener. Keep-screen-on is set before prepare, a null header map becomes an empty one, and
     * the state switches to preparing only after prepare has been requested.
     */
    @Override
    protected void prepareVideo() {
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        if (mVideoAllCallBack != null) {
            Debuger.printfLog("onStartPrepared");
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);
        ((Activity) getActivityContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBackUpPlayingBufferState = -1;
        getGSYVideoManager().prepare(mUrl, mMapHeadData == null ? new HashMap<String, String>() : mMapHeadData, mLooping, this.mSpeed, mCache, mCachePath);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    /**
     * Drag start on the visual seek bar, wired in bindListeners; the press listener's onDown also
     * calls beginSeekInteraction, so it can run twice per drag, and each of its steps gives the
     * same result when repeated.
     */
    public void onSeekTrackingStarted() {
        beginSeekInteraction();
        if (trackListener != null) {
            trackListener.onTrackingTouch(true);
        }
    }

    /**
     * Starts a seek interaction: cancel the pending auto-hide, freeze progress syncing and
     * auto-hide, and swap mBottomProgressBar for the full visual seek bar.
     */
    public void beginSeekInteraction() {
        // Removes a queued hide first so the seek bar cannot fade out in the middle of a drag.
        handler.removeMessages(MSG_HIDE_PROGRESS);
        setVisualSeekBarTrackingTouch(true);
        syncProgress = false;
        autoHideEnabled = false;
        ViewUtils.setVisibility(INVISIBLE, mBottomProgressBar);
        showSeekBarAndSync();
        if (viewHolder != null) {
            viewHolder.updateSpeedPanel(false);
        }
    }

    /**
     * Unmuting also requests audio focus; muting leaves focus as it is.
     */
    public void setNeedMute(boolean mute) {
        if (gsyManager != null) {
            gsyManager.setNeedMute(mute);
        }
        requestFocusUnlessMuted();
    }

    /**
     * Cancels any fade started by hideControlsAnimated and restores full opacity before showing,
     * so the bar appears fully opaque, then matches it to the thin bar's position.
     */
    private void showSeekBarAndSync() {
        if (progressSeekBar != null) {
            progressSeekBar.animate().cancel();
            progressSeekBar.setAlpha(1f);
        }
        ViewUtils.setVisibility(VISIBLE, progressSeekBar);
        if (mBottomProgressBar != null) {
            // Copies mBottomProgressBar's current progress so the visual bar shows the same position when it
            // appears.
            setVisualSeekBarProgress(mBottomProgressBar.getProgress());
        }
    }

    /**
     * Only changes made by the user on the base seek bar are forwarded to trackListener.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        if (trackListener != null && fromUser) {
            trackListener.onProgressChanged(progress);
        }
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        if (trackListener != null) {
            trackListener.onSeekComplete();
        }
    }

    /**
     * Notifies trackListener before the base class starts its own tracking.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (trackListener != null) {
            trackListener.onTrackingTouch(true);
        }
        super.onStartTrackingTouch(seekBar);
    }

    /**
     * Does nothing at all without videoInfo or after playback has completed, so no seek happens
     * then; after a normal seek a paused video resumes.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (videoInfo == null || videoInfo.playComplete) {
            return;
        }
        if (trackListener != null) {
            trackListener.onTrackingTouch(false);
        }
        super.onStopTrackingTouch(seekBar);
        if (isPausedState()) {
            resumeVideoAfterSeek();
        }
    }

    public void onSeekTrackingStopped(SeekBar seekBar) {
        if (trackListener != null) {
            trackListener.onTrackingTouch(false);
        }
        if (getGSYVideoManager() != null) {
            try {
                // The position is progress / 100 of the duration: progress 25 of a 200000 ms video
                // gives 5000000 / 100 = 50000 ms. The product is computed first in int arithmetic,
                // so progress times duration must fit in an int.
                int seekTimePosition = (seekBar.getProgress() * getDuration() / 100);
                getGSYVideoManager().seekTo(seekTimePosition);
                if (viewHolder != null) {
                    viewHolder.updateVideoProgress(seekTimePosition, -1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs whether or not the seek threw, so syncing and auto-hide are restored in both cases.
        endSeekInteraction();
        hideProgressTips();
    }

    public void endSeekInteraction() {
        syncProgress = true;
        autoHideEnabled = true;
        setVisualSeekBarTrackingTouch(false);
        // The hide is queued 1000 ms out only when not paused, so a paused video keeps the visual
        // seek bar on screen.
        if (handler != null && !isPausedState()) {
            handler.sendEmptyMessageDelayed(MSG_HIDE_PROGRESS, 1000);
        }
        hideSpeedOverlay();
        if (viewHolder != null) {
            viewHolder.updateSpeedPanel(true);
        }
    }

    public void onSeekProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (trackListener != null && fromUser) {
            trackListener.onProgressChanged(progress);
        }
        if (fromUser) {
            int duration = getDuration();
            // Float division here: progress 40 of a 90000 ms video gives 40 * 90000 / 100f = 36000
            // ms for the tip text.
            String currentTime = CommonUtil.stringForTime((int) (seekBar.getProgress() * duration / 100f));
            String totalTime = CommonUtil.stringForTime(duration);
            showProgressTips(currentTime, totalTime);
            // Moves the thin bar along with the drag; the visual bar's own progress is set again
            // only in speed mode.
            setBottomProgress(progress);
            if (isSpeedModeActive()) {
                setVisualSeekBarProgress(progress);
            }
            showSpeedOverlay();
        }
    }

    /**
     * Acts only when mCurrentPosition is not negative, and seeks to it only when seek is true. If
     * the manager throws, the exception is logged and the state is not moved to playing. Audio
     * focus is requested only when the player is not muted and the base class is not set to
     * release on focus loss.
     */
    @Override
    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        try {
            if (mCurrentPosition >= 0 && getGSYVideoManager() != null) {
                if (seek) {
                    getGSYVideoManager().seekTo(mCurrentPosition);
                }
                getGSYVideoManager().start();
                setStateAndUi(CURRENT_STATE_PLAYING);
                if (mAudioManager != null && !mReleaseWhenLossAudio && !isPlayerIdle()) {
                    mAudioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                }
                mCurrentPosition = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Disallowing sets both the thin bar and the visual seek bar layout GONE; allowing sets both
     * VISIBLE until the next state callback re-derives them.
     */
    public void setAllowShowBottomProgress(boolean isAllow) {
        allowBottomProgress = isAllow;
        ViewUtils.setVisibility(allowBottomProgress ? VISIBLE : GONE, mBottomProgressBar, seekBarLayout);
    }

    private int getAllowedBottomVisibility() {
        return allowBottomProgress ? VISIBLE : INVISIBLE;
    }

    /**
     * The thin bar goes GONE but the visual seek bar only INVISIBLE, so the seek bar keeps its
     * layout space.
     */
    public void hideBottomAndSeek() {
        ViewUtils.setVisibility(GONE, mBottomProgressBar);
        ViewUtils.setVisibility(INVISIBLE, progressSeekBar);
    }

    /**
     * Clears the three gesture flags after the base move handling, so a swipe on the surface does
     * not go on to change position, volume or brightness.
     */
    @Override
    protected void touchSurfaceMoveFullLogic(float moveX, float moveY) {
        super.touchSurfaceMoveFullLogic(moveX, moveY);
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    /**
     * Pauses, then shows the holder's speed panel once if pauseShowSpeedFlag was set, clearing the
     * flag.
     */
    public void restorePausedState() {
        pauseVideo();
        if (isPauseShowSpeed()) {
            if (viewHolder != null) {
                viewHolder.updateSpeedPanel(true);
            }
            setPauseShowSpeedFlag(false);
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        setViewShowState(mStartButton, INVISIBLE);
    }

    /**
     * Despite its name, this returns whether mBottomProgressBar (the thin bottom bar) should show. That is true
     * when allowed and the visual seek bar is hidden or fading out.
     */
    public boolean isBottomProgressVisible() {
        // Example: allowed, seek bar VISIBLE but fading out (seekBarHiding true) gives
        // actualVisible false, so this returns true and the thin bar may show during the fade.
        final boolean visible = progressSeekBar != null && progressSeekBar.getVisibility() == View.VISIBLE;
        final boolean hiding = seekBarHiding;
        final boolean actualVisible = visible && !hiding;
        return allowBottomProgress && !actualVisible;
    }

    private int getBottomProgressBarVisibility() {
        return isBottomProgressVisible() ? VISIBLE : INVISIBLE;
    }

    /**
     * Captures the current frame from the texture view; null while there is no texture view.
     */
    public Bitmap getCoverBitmap() {
        if (mTextureView != null) {
            return mTextureView.getBitmap();
        }
        return null;
    }

    /**
     * A null info clears videoInfo and marks the video as not portrait.
     */
    public void setData(VideoInfo info) {
        videoInfo = info;
        setPortraitVideo(info != null && info.isVisualVertical());
    }

    /**
     * Applies the bottom margin for the new mode at once.
     */
    public void setSpeedMode(int speedMode) {
        this.speedMode = speedMode;
        refreshBottomMargin();
    }

    public void refreshBottomMargin() {
        applyBottomMargin();
    }

    public boolean isSpeedModeActive() {
        return speedMode == 8520;
    }

    /**
     * Only speedMode 8522 lifts the progress layout by 50dp; any other value sets the margin to 0.
     * The view's params must be RelativeLayout params for the cast to succeed.
     */
    public void applyBottomMargin() {
        boolean shouldAdd = 8522 == speedMode;
        int defaultMargin = Utils.dip2px(50f);
        if (mPlayerBottomProgressLayout != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPlayerBottomProgressLayout.getLayoutParams();
            layoutParams.bottomMargin = shouldAdd ? defaultMargin : 0;
            mPlayerBottomProgressLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Re-runs the hide-all rule, which also re-derives mBottomProgressBar.
     */
    public void refreshBottomProgress() {
        hideAllWidget();
    }

    private void bindListeners() {
        if (mPlayPauseSmallTv != null) {
            mPlayPauseSmallTv.setOnClickListener(this::onPlayPauseClicked);
        }

        if (videoContainer != null) {
            videoContainer.setOnLongClickListener(this::onCoverLongClick);
        }

        // Both mBackButton and the small full-screen icon fire the same holder callback with false.
        ViewClick.clicks(mBackButton).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void result) {
                if (viewHolder != null) {
                    viewHolder.setFullScreen(false);
                }
            }
        });
        ViewClick.clicks(mPlayFullScreenTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void result) {
                if (viewHolder != null) {
                    viewHolder.setFullScreen(false);
                }
            }
        });

        // The visual seek bar's callbacks go to the onSeek* methods rather than the base seek
        // handlers, so its seeks end in onSeekTrackingStopped.
        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                onSeekProgressChanged(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {
                onSeekTrackingStarted();
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
                onSeekTrackingStopped(seekBar);
            }
        });

        // A press with no drag: onDown begins the interaction and onClick ends it, restoring
        // syncing and queueing the auto-hide.
        progressSeekBar.setOnSeekbarClickListener(new DisableClickSeekbar.OnSeekbarClickListener() {
            @Override
            public void onDown() {
                beginSeekInteraction();
            }

            @Override
            public void onClick() {
                endSeekInteraction();
            }
        });
    }

    // touch for seekbar
    @SuppressLint("ClickableViewAccessibility")
    private void setupSeekBarTouch() {
        // Starts at 1, the same floor setVisualSeekBarProgress keeps.
        progressSeekBar.setProgress(1);
        // Touches anywhere on the larger seek bar layout are replayed on the seek bar itself.
        seekBarLayout.setOnTouchListener(this::forwardTouchToSeekBar);
    }

    /**
     * Returns false, so the long press is not consumed.
     */
    private boolean onCoverLongClick(View view) {
        if (statusListener != null) {
            statusListener.onLongPress();
        }
        return false;
    }

    /**
     * 播放/暂停 按钮点击
     */
    private void onPlayPauseClicked(View view) {
        clickStartIcon();
    }

    /**
     * Copies the coordinates unchanged, so the seek bar reads them in seekBarLayout's coordinate
     * space; the return value is whether the seek bar consumed the replayed event.
     */
    private boolean forwardTouchToSeekBar(View view, MotionEvent me) {
        if (progressSeekBar == null) {
            return false;
        }
        final float touchX = me.getX();
        final float touchY = me.getY();
        final long downTime = me.getDownTime();
        final long eventTime = me.getEventTime();
        final int action = me.getAction();
        final int metaState = me.getMetaState();
        final MotionEvent forwarded = MotionEvent.obtain(downTime, eventTime, action, touchX, touchY, metaState);
        return progressSeekBar.onTouchEvent(forwarded);
    }

    /**
     * Over 300 ms: fades out and removes the speed text, shrinks mDoubleProgressLayout's left and
     * right margins from 48dp and 16dp to 0, and grows the seek bar to 1.8 times its height. Both
     * margin animators write into one shared LayoutParams, and the right-margin update's
     * setLayoutParams applies the left value too.
     */
    private void showSpeedOverlay() {
        if (speedOverlayShown) {
            return;
        }
        speedOverlayShown = true;
        mSpeedSetImmediately.setAlpha(1f);
        mSpeedSetImmediately.animate().alpha(0f).setDuration(300).setListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                ViewUtils.setVisibility(GONE, mSpeedSetImmediately);
            }
        }).start();
        // mDoubleProgressLayout's params must be FrameLayout params for this cast to succeed.
        FrameLayout.LayoutParams seekParentLayoutParams = (FrameLayout.LayoutParams) mDoubleProgressLayout.getLayoutParams();
        int spMargin = Utils.dip2px(48f);
        ValueAnimator anim = ValueAnimator.ofInt(spMargin, 0);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addUpdateListener(animation -> animateLeftMarginShrink(seekParentLayoutParams, animation));
        anim.setDuration(300);
        anim.start();
        ValueAnimator seekRightAnim = ValueAnimator.ofInt(Utils.dip2px(16f), 0);
        seekRightAnim.setInterpolator(new DecelerateInterpolator());
        seekRightAnim.addUpdateListener(seekAnimation -> animateRightMarginShrink(seekParentLayoutParams, seekAnimation));
        seekRightAnim.setDuration(300);
        seekRightAnim.start();
        progressSeekBar.setScaleY(1.0f);
        progressSeekBar.animate().scaleY(1.8f).setDuration(300)
                .setListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                }).start();
    }

    /**
     * Reverse of showSpeedOverlay: the text fades back in, the margins grow back to 48dp and 16dp,
     * and the seek bar returns to normal height. speedOverlayShown clears only when the scale
     * animation ends, so a show requested during this hide is skipped.
     */
    private void hideSpeedOverlay() {
        if (!speedOverlayShown) {
            return;
        }
        mSpeedSetImmediately.setAlpha(0f);
        mSpeedSetImmediately.animate().alpha(1f).setDuration(300).setListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                ViewUtils.setVisibility(VISIBLE, mSpeedSetImmediately);
            }
        }).start();
        FrameLayout.LayoutParams seekParentLayoutParams = (FrameLayout.LayoutParams) mDoubleProgressLayout
                .getLayoutParams();
        int spMargin = Utils.dip2px(48f);
        ValueAnimator anim = ValueAnimator.ofInt(0, spMargin);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addUpdateListener(animation -> animateLeftMarginGrow(seekParentLayoutParams, animation));
        anim.setDuration(300);
        anim.start();
        ValueAnimator seekRightAnim = ValueAnimator.ofInt(0, Utils.dip2px(16f));
        seekRightAnim.setInterpolator(new DecelerateInterpolator());
        seekRightAnim.addUpdateListener(seekAnimation -> animateRightMarginGrow(seekParentLayoutParams, seekAnimation));
        seekRightAnim.setDuration(300);
        seekRightAnim.start();
        progressSeekBar.setScaleY(1.8f);
        progressSeekBar.animate().scaleY(1.0f).setDuration(300)
                .setListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        speedOverlayShown = false;
                    }
                }).start();
    }

    private static void animateLeftMarginShrink(FrameLayout.LayoutParams seekParentLayoutParams, ValueAnimator animation) {
        seekParentLayoutParams.leftMargin = (int) animation.getAnimatedValue();
    }

    private void animateRightMarginShrink(FrameLayout.LayoutParams seekParentLayoutParams, ValueAnimator seekAnimation) {
        seekParentLayoutParams.rightMargin = (int) seekAnimation.getAnimatedValue();
        mDoubleProgressLayout.setLayoutParams(seekParentLayoutParams);
    }

    private static void animateLeftMarginGrow(FrameLayout.LayoutParams seekParentLayoutParams, ValueAnimator animation) {
        seekParentLayoutParams.leftMargin = (int) animation.getAnimatedValue();
    }

    private void animateRightMarginGrow(FrameLayout.LayoutParams seekParentLayoutParams, ValueAnimator seekAnimation) {
        seekParentLayoutParams.rightMargin = (int) seekAnimation.getAnimatedValue();
        mDoubleProgressLayout.setLayoutParams(seekParentLayoutParams);
    }

    public void setPortraitVideo(boolean isPortraitVideo) {
        this.portraitVideo = isPortraitVideo;
    }

    public boolean isPortraitVideo() {
        return this.portraitVideo;
    }

    /**
     * Sizing example for a 1200x1920 widget: a 720x1280 cover has ratio 0.5625, height 1920 gives
     * width 1080, which is under 1200, so width becomes 1200 and height 1200 / 0.5625 = 2133. A
     * 1280x720 cover gets width 1200 and height 675, though sizeCoverLayout then uses a 16:9 ratio
     * for it instead. A zero or negative size loads the image but leaves the layout unchanged.
     */
    private void showCoverBitmap(Bitmap bitmap, int coverWidth, int coverHeight) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        if (coverImage == null) {
            return;
        }
        Glide
                .with(activity)
                .load(bitmap)
                .apply(new RequestOptions().placeholder(R.color.black))
                .into(coverImage);
        if (coverWidth <= 0 || coverHeight <= 0) {
            return;
        }
        float aspectRatio = (coverWidth / (float) coverHeight);
        boolean verticalCover = coverWidth < coverHeight;
        int targetWidth;
        int targetHeight;
        if (verticalCover) {
            targetHeight = getMeasuredHeight();
            targetWidth = (int) (targetHeight * aspectRatio);
            if (targetWidth < getMeasuredWidth()) {
                targetWidth = getMeasuredWidth();
                targetHeight = (int) (targetWidth / aspectRatio);
            }
        } else {
            targetWidth = getMeasuredWidth();
            targetHeight = (int) (targetWidth / aspectRatio);
        }
        sizeCoverLayout(verticalCover, targetWidth, targetHeight);
    }

    /**
     * Same sizing as showCoverBitmap, but the image is loaded from a URL.
     */
    private void showCoverUrl(String coverUrl, int coverWidth, int coverHeight) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        if (coverImage == null) {
            return;
        }
        Glide
                .with(activity)
                .load(coverUrl)
                .apply(new RequestOptions().placeholder(R.color.black))
                .into(coverImage);
        if (coverWidth <= 0 || coverHeight <= 0) {
            return;
        }
        float aspectRatio = (coverWidth / (float) coverHeight);
        boolean verticalCover = coverWidth < coverHeight;
        int targetWidth;
        int targetHeight;
        if (verticalCover) {
            targetHeight = getMeasuredHeight();
            targetWidth = (int) (targetHeight * aspectRatio);
            if (targetWidth < getMeasuredWidth()) {
                targetWidth = getMeasuredWidth();
                targetHeight = (int) (targetWidth / aspectRatio);
            }
        } else {
            targetWidth = getMeasuredWidth();
            targetHeight = (int) (targetWidth / aspectRatio);
        }
        sizeCoverLayout(verticalCover, targetWidth, targetHeight);
    }

    /**
     * Clears coverImage to black first, then shows the frame already cached on videoInfo if there
     * is one; otherwise extracts a frame on coverExecutor.
     */
    public void loadCoverAsync(String url) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        if (coverImage != null) {
            Glide.with(activity).load(R.color.black).apply(new RequestOptions().placeholder(R.color.black)).into(coverImage);
        }
        if (videoInfo != null && videoInfo.coverBitmapFromNet != null) {
            showCoverBitmap(videoInfo.coverBitmapFromNet, (int) videoInfo.width, (int) videoInfo.height);
        } else {
            if (coverExecutor == null) {
                coverExecutor = Executors.newSingleThreadExecutor();
            }
            coverExecutor.submit(() -> extractCoverFrame(url));
        }
    }

    /**
     * Without videoInfo both sizes are 0, so the image loads but the cover layout is not resized.
     */
    public void showCoverFromUrl(String coverUrl) {
        final int coverWidth = videoInfo != null ? (int) videoInfo.width : 0;// 默认值
        final int coverHeight = videoInfo != null ? (int) videoInfo.height : 0;// 默认值
        showCoverUrl(coverUrl, coverWidth, coverHeight);
    }

    /**
     * Sets the visibility directly to get past the setViewShowState filter, which only lets the
     * cover become visible.
     */
    public void hideCover() {
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    private void requestFocusUnlessMuted() {
        if (!isPlayerIdle()) {
            requestAudioFocus();
        }
    }

    /**
     * Runs on coverExecutor. Reads a frame and the video's width and height, falls back to
     * videoInfo's sizes when those are not positive, caches the bitmap on videoInfo, then hands it
     * to the UI thread. A missing size string makes parseInt throw, which ends the attempt without
     * a cover; the retriever is released on every exit through finally.
     */
    private void extractCoverFrame(String videoUri) {
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        try {
            if (activity == null) {
                return;
            }
            Map<String, String> headers = new HashMap<>(2);
            metadataRetriever.setDataSource(videoUri, headers);
            Bitmap bitmap = metadataRetriever.getFrameAtTime();
            if (bitmap == null) {
                return;
            }
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 60, outputStream);
            String widthValue = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String heightValue = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            int bitmapWidth = Integer.parseInt(widthValue);
            int bitmapHeight = Integer.parseInt(heightValue);
            if (videoInfo != null) {
                bitmapWidth = bitmapWidth > 0 ? bitmapWidth : (int) videoInfo.width;
                bitmapHeight = bitmapHeight > 0 ? bitmapHeight : (int) videoInfo.height;
                videoInfo.coverBitmapFromNet = bitmap;
            }
            int finalBitmapWidth = bitmapWidth;
            int finalBitmapHeight = bitmapHeight;
            // The cover must be applied on the main thread, so the result is posted through
            // runOnUiThread.
            activity.runOnUiThread(() -> onCoverFrameReady(bitmap, finalBitmapWidth, finalBitmapHeight));
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            try {
                metadataRetriever.release();
            } catch (Exception releaseException) {
                releaseException.printStackTrace();
            }
        }
    }

    private void onCoverFrameReady(Bitmap bitmap, int bitmapWidth, int bitmapHeight) {
        showCoverBitmap(bitmap, bitmapWidth, bitmapHeight);
    }

    /**
     * Asks Glide for the frame at time 0, choosing the closest frame; the transform returns the
     * frame unchanged and adds a disk cache key built from the package name.
     */
    @SuppressLint("CheckResult")
    public void loadCoverFrame(String videoUri) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        RequestOptions options = RequestOptions.frameOf(0);
        options.placeholder(R.color.black);
        options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        options.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                try {
                    messageDigest.update((activity.getPackageName() + "BitmapTransform").getBytes(StandardCharsets.UTF_8));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
        Glide.with(activity).load(videoUri).apply(options).into(coverImage);
    }

    /**
     * Resizes the cover layout; landscape covers ignore the computed size. The cover's params must
     * be ConstraintLayout params, so its parent must be a ConstraintLayout.
     */
    private void sizeCoverLayout(boolean portraitCover, int coverWidth, int coverHeight) {
        View targetView = getCoverLayout();
        if (targetView == null) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) targetView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        if (portraitCover) {
            // Portrait: explicit pixel size. Landscape: match width with a 16:9 height ratio.
            // Both anchor the four constraint fields to the parent (0).
            layoutParams.dimensionRatio = null;
            layoutParams.width = coverWidth;
            layoutParams.height = coverHeight;
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT;
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            layoutParams.dimensionRatio = "h,16:9";
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        }
        targetView.setLayoutParams(layoutParams);
    }

    /**
     * Updates the texts on every call but fades the tip in, and asks the holder to hide its info,
     * only when the tip is not already visible.
     */
    private void showProgressTips(String current, String total) {
        if (mVideoProgressTips == null) {
            return;
        }
        if (mDialogSeekTime != null) {
            mDialogSeekTime.setText(current);
        }
        if (mDialogTotalTime != null) {
            mDialogTotalTime.setText(total);
        }
        if (mVideoProgressTips.getVisibility() == VISIBLE) {
            return;
        }
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mVideoProgressTips, "alpha", 0f, 1f);
        alpha.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                ViewUtils.setVisibility(VISIBLE, mVideoProgressTips);
            }
        });
        alpha.setDuration(300);
        alpha.start();
        if (viewHolder != null) {
            viewHolder.hideVisualInfoAnimated();
        }
    }

    /**
     * Fades out and removes the tip with no visibility check, and brings the holder's info back.
     */
    private void hideProgressTips() {
        if (mVideoProgressTips == null) {
            return;
        }
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mVideoProgressTips, "alpha", 1f, 0f);
        alpha.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                ViewUtils.setVisibility(GONE, mVideoProgressTips);
            }
        });
        alpha.setDuration(300);
        alpha.start();
        if (viewHolder != null) {
            viewHolder.fadeInVisualInfo();
        }
    }

    // 音频焦点变化时不做处理
    private static void onAudioFocusChanged(int focus) {
    }

    /**
     * Uses the Handler no-argument constructor, which binds to the looper of the constructing
     * thread; it holds the widget weakly and drops messages once the widget has been collected.
     */
    private static class VisualHandler extends Handler {
        private final WeakReference<VideoPlayerVisual> visualRef;

        public VisualHandler(VideoPlayerVisual view) {
            this.visualRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            VideoPlayerVisual view = visualRef.get();
            if (view == null) {
                return;
            }

            if (msg.what == MSG_HIDE_PROGRESS) {
                view.hideControlsAnimated();
            }
        }
    }

    public void refreshHolderState() {
        if (viewHolder != null) {
            viewHolder.fadeInVisualInfo();
        }
    }

    //横竖屏切换逻辑
    public void setFullscreenMode(boolean isFullscreen) {
        if (isPortraitVideo()) {
            return;
        }
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setTabBarVisible(!isFullscreen);
        }
        if (isFullscreen) {
            setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            showTopBar();
        } else {
            setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            hideTopBar();
        }
        setScreenPortrait(!isFullscreen);
        if (isScreenPortrait()) {
            hideAllWidget();
            ViewUtils.setVisibility(VISIBLE, mPlayerBottomProgressLayout);
        } else {
            showPortraitControls();
            ViewUtils.setVisibility(GONE, mPlayerBottomProgressLayout);
        }
        updateLayoutMargins();
    }

    private void showTopBar() {
        ViewUtils.setVisibility(VISIBLE, mTopContainer);
    }

    private void hideTopBar() {
        ViewUtils.setVisibility(INVISIBLE, mTopContainer);
    }


    /**
     * Portrait zeroes every margin on both bars; landscape also gives the top bar a 10dp top
     * margin. Both containers must have RelativeLayout params for the casts.
     */
    public void updateLayoutMargins() {
        // In landscape on a notched screen, both side margins are set to the notch height.
        int notchHeight = ImmersionBar.getNotchHeight(activity);
        if (mBottomContainer != null) {
            RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) mBottomContainer.getLayoutParams();
            if (isScreenPortrait()) {
                mLayoutParams.bottomMargin = 0;
                mLayoutParams.leftMargin = 0;
                mLayoutParams.rightMargin = 0;
            } else {
                mLayoutParams.bottomMargin = 0;
                mLayoutParams.leftMargin = hasNotch ? notchHeight : 0;
                mLayoutParams.rightMargin = hasNotch ? notchHeight : 0;
            }
            mBottomContainer.setLayoutParams(mLayoutParams);
        }
        if (mTopContainer != null) {
            RelativeLayout.LayoutParams mPlayerTopLayoutParams = (RelativeLayout.LayoutParams) mTopContainer.getLayoutParams();
            if (isScreenPortrait()) {
                mPlayerTopLayoutParams.topMargin = 0;
                mPlayerTopLayoutParams.leftMargin = 0;
                mPlayerTopLayoutParams.rightMargin = 0;
            } else {
                mPlayerTopLayoutParams.topMargin = Utils.dip2px(10f);
                mPlayerTopLayoutParams.leftMargin = hasNotch ? notchHeight : 0;
                mPlayerTopLayoutParams.rightMargin = hasNotch ? notchHeight : 0;
            }
            mTopContainer.setLayoutParams(mPlayerTopLayoutParams);
        }
    }

    /**
     * Used for the landscape layout: both bars shown, the thin bar and start button hidden.
     */
    protected void showPortraitControls() {
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    /**
     * Pause icons appear only in the playing state; every other state, error included, shows the
     * play icons.
     */
    protected void updatePlayPauseIcon() {
        if (mStartButton instanceof ImageView) {
            ImageView playButton = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                playButton.setImageResource(R.drawable.toggle_btn_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                playButton.setImageResource(R.drawable.ic_visual_play_big);
            } else {
                playButton.setImageResource(R.drawable.ic_visual_play_big);
            }
        }
        if (mPlayPauseSmallTv != null) {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                mPlayPauseSmallTv.setImageResource(R.drawable.ic_video_small_pause);
            } else {
                mPlayPauseSmallTv.setImageResource(R.drawable.ic_video_small_play);
            }
        }
    }

    private void setVideoRequestedOrientation(int requestedOrientation) {
        setVideoRequestedOrientationOther(requestedOrientation);
    }

    /**
     * Skips dead activities, and any exception from the orientation request is caught and logged
     * instead of reaching the caller.
     */
    private void setVideoRequestedOrientationOther(int requestedOrientation) {
        try {
            if (!ActivityUtils.isActivityAlive(activity)) {
                return;
            }
            activity.setRequestedOrientation(requestedOrientation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setVideoStatusListener(VideoStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setVideoTrackListener(VideoTrackListener trackListener) {
        this.trackListener = trackListener;
    }

    public void setViewHolder(VisualFeatureVideoViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public void setVideoUniqueKey(String key) {
        this.videoUniqueKey = key;
    }

    public boolean isPauseFlagSet() {
        return pauseFlag;
    }

    public void setPauseFlag(boolean pause) {
        this.pauseFlag = pause;
    }

    public boolean isPauseShowSpeed() {
        return pauseShowSpeedFlag;
    }

    public void setPauseShowSpeedFlag(boolean pause) {
        this.pauseShowSpeedFlag = pause;
    }

    public boolean isPreparedStart() {
        return preparedStart;
    }

    public void setPreparedStart(boolean preparedStart) {
        this.preparedStart = preparedStart;
    }

    /**
     * Any state other than 0 or 1 dims the bottom progress layout to 40% opacity once; 0 or 1
     * clears the flag and fades back to full opacity unless it is already there. Example: states
     * 2, 2, 0 start one dim, skip the second, then restore.
     */
    public void setStatusInScroll(int newState) {
        boolean isShrink = newState != 1 && newState != 0;
        if (isShrink) {
            if (bottomProgressDimmed) {
                return;
            }
            mPlayerBottomProgressLayout.animate().alpha(0.4f).setDuration(300).setInterpolator(new DecelerateInterpolator()).start();
            bottomProgressDimmed = true;
        } else {
            bottomProgressDimmed = false;
            if (mPlayerBottomProgressLayout.getAlpha() == 1.0f) {
                return;
            }
            mPlayerBottomProgressLayout.animate().alpha(1f).setDuration(300).setInterpolator(new DecelerateInterpolator()).start();
        }
    }

    /**
     * This and getCoverLayout return the same thumb layout under two types.
     */
    public View getVideoThumbLayout() {
        return mThumbImageViewLayout;
    }

    public RelativeLayout getCoverLayout() {
        return mThumbImageViewLayout;
    }

    public FrameLayout getVideoContainerLayout() {
        return videoContainer;
    }

    public boolean isScreenPortrait() {
        return screenPortrait;
    }

    public void setScreenPortrait(boolean screenPortrait) {
        this.screenPortrait = screenPortrait;
    }

    @Nullable
    public TextView getSpeedButton() {
        return mSpeedTv;
    }

    public ImageView getCoverImage() {
        return coverImage;
    }

    @Nullable
    public View getVideoProgressTips() {
        return mVideoProgressTips;
    }

    public View getTopMaskView() {
        return mTopMaskView;
    }

    public View getBottomMaskView() {
        return mBottomMaskView;
    }

    @Nullable
    public TextView getSpeedButtonImmediately() {
        return mSpeedSetImmediately;
    }


    @Override
    public int getLayoutId() {
        return R.layout.video_layout_visual;
    }

    public boolean isMainActivityTop() {
        return ActivityManager.getInstance().getStackTopActivity() instanceof MainActivity;
    }

    /**
     * A measured size of exactly 1 by 1 keeps the cover visible. Any other size with the cover
     * showing hides it and, outside a prepared start, resumes a paused video; with the cover
     * already hidden, a set pauseFlag during playback pauses again and is cleared.
     */
    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout == null) {
            return;
        }
        if (getMeasuredW() != 1 || getMeasuredH() != 1) {
            if (mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
                hideCover();
                if (!isPreparedStart() && isPausedState()) {
                    resumeVideoAfterSeek();
                }
            } else {
                if (isPauseFlagSet() && isPlaying()) {
                    restorePausedState();
                    setPauseFlag(false);
                }
            }
        } else {
            if (mThumbImageViewLayout.getVisibility() != View.VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Nullable
    public View getSpeedButtonImmediatelyLayout() {
        return mSpeedSetImmediatelyLayout;
    }


    @Nullable
    public View getPlayButton() {
        return mStartButton;
    }

    @Nullable
    public View getLoadingProgressBar() {
        return mLoadingProgressBar;
    }

    /**
     * Floors at 1, so progress 0 shows as 1.
     */
    private void setVisualSeekBarProgress(int progress) {
        if (progressSeekBar == null) {
            return;
        }
        final int displayProgress = Math.max(progress, 1);
        progressSeekBar.setProgress(displayProgress);
    }

    /**
     * Cancels a queued auto-hide either way. Hiding sets seekBarHiding only for these synchronous
     * calls, so it is false again on return; showing sets the thin bar GONE and swaps the speed
     * text background.
     */
    public void setVisualSeekBarVisibility(boolean visible) {
        handler.removeMessages(MSG_HIDE_PROGRESS);
        if (!visible) {
            seekBarHiding = true;
            ViewUtils.setVisibility(INVISIBLE, progressSeekBar);
            if (mBottomProgressBar != null) {
                mBottomProgressBar.animate().cancel();
                mBottomProgressBar.setAlpha(1f);
            }
            ViewUtils.setVisibility(VISIBLE, mBottomProgressBar);
            seekBarHiding = false;
            if (mSpeedSetImmediately != null) {
                mSpeedSetImmediately.setBackgroundResource(R.drawable.shape_visual_speed_set_bg_2);
            }
        } else {
            showSeekBarAndSync();
            ViewUtils.setVisibility(GONE, mBottomProgressBar);
            if (mSpeedSetImmediately != null) {
                mSpeedSetImmediately.setBackgroundResource(R.drawable.shape_visual_speed_set_bg);
            }
        }
    }

    /**
     * Acts only while auto-hide is enabled and the visual seek bar is visible; it cross-fades over
     * 500 ms from the seek bar to the thin bar.
     */
    private void hideControlsAnimated() {
        if (!autoHideEnabled) {
            return;
        }
        if (progressSeekBar != null && progressSeekBar.getVisibility() == View.VISIBLE) {
            progressSeekBar.animate().cancel();
            progressSeekBar.setAlpha(1f);
            // After the fade the alpha is reset to 1 and the bar hidden, so the next show needs
            // only a visibility change. mBottomProgressBar fades in at the same time.
            progressSeekBar.animate().alpha(0f).setDuration(500).setInterpolator(new DecelerateInterpolator())
                    .setListener(new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            super.onAnimationEnd(animator);
                            if (progressSeekBar != null) {
                                progressSeekBar.setAlpha(1f);
                            }
                            ViewUtils.setVisibility(INVISIBLE, progressSeekBar);
                            seekBarHiding = false;
                        }
                    }).start();
            // Set after the fade starts, so isBottomProgressVisible treats the seek bar as hidden
            // for the whole cross-fade; the end listener clears it.
            seekBarHiding = true;
            ViewUtils.setVisibility(VISIBLE, mBottomProgressBar);
            if (mBottomProgressBar != null) {
                mBottomProgressBar.animate().cancel();
                mBottomProgressBar.setAlpha(0f);
                mBottomProgressBar.animate().alpha(1f).setInterpolator(new DecelerateInterpolator()).setDuration(500).start();
            }
        }
    }


}
