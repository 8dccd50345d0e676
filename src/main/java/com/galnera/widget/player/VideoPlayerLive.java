/*
 * Extends the GSY standard player for a live room: it re-sets control visibility after each
 * base-class UI state hook, drives a pause button and a fullscreen button that defer to a
 * LiveRoomFragment when one is set, and adjusts the bottom bar's margins for orientation, notch
 * and navigation bar. init binds the views before subscribing to their clicks, and setData stores
 * a VideoInfo and then configures playback in setupPlayer. Progress ticks, seek-bar events and the
 * GSY callbacks feed lastPosition, videoInfo and an optional VideoTrackListener. Pause, resume and
 * release share resumeRunnable and resumeAfterPause, so a delayed resume can be posted and later
 * cancelled.
 */
package com.galnera.widget.player;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.video.gsy.CustomGsyPlayerManager;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.component.video.gsy.GSYVideoManager;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.VideoTrackListener;
import com.galnera.module.live.liveroom.LiveRoomFragment;
import com.galnera.utils.AppUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import com.galnera.component.rxextension.SubscriberExtension;

import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

/**
 * Live-stream player built on StandardGSYVideoPlayer. Swipe gestures are disabled, and the overlay
 * mBottomContainer stays visible in portrait-live mode. Play state is read from j: 2 means playing, 5 means
 * paused, and 7 is shown with the same play icon as every other state except 2.
 */
public class VideoPlayerLive extends StandardGSYVideoPlayer {

    public static final String TAG = "VideoPlayerLive";
    /**
     * Last position from the progress listener, reset to 0 on auto-complete;
     * startFromSavedPosition seeks to it when nonzero, and pausePlayback uses it to set
     * resumeAfterPause.
     */
    public int lastPosition;
    /**
     * Set by pausePlayback when lastPosition is positive and cleared by resumePlayback and
     * stopPlayback; resumeIfPlaying reads it to choose a delayed resume over a fresh start.
     */
    private boolean resumeAfterPause;
    /**
     * Makes onCoverHidden fire once; setCoverHide(false) re-arms it.
     */
    private boolean coverHidden;
    /**
     * Orientation as this view last knew it; the fullscreen click inverts it after calling the
     * fragment, and updateFullScreenLayout reads it to pick margins.
     */
    private boolean portrait = true;
    /**
     * When true, the hide, clear and error hooks force mBottomContainer visible, and
     * updateFullScreenLayout lifts it by navBarHeight in portrait.
     */
    private boolean portraitLive;
    private VideoInfo videoInfo;
    public VideoPlayerLive.OnVideoCallbackListener onVideoCallbackListener;
    private VideoTrackListener videoTrackListener;
    private LiveRoomFragment liveRoomFragment;
    /**
     * hasNotch and the two bar heights are measured once in init from the activity and used only
     * by updateFullScreenLayout.
     */
    private boolean hasNotch;
    private Activity activity;
    private int statusBarHeight;
    private int navBarHeight;
    /**
     * One shared Runnable instance, so removeCallbacks cancels exactly the delayed resume that
     * resumeIfPlaying posts.
     */
    private final Runnable resumeRunnable = this::resumePlayback;

    /**
     * These fields are filled by ButterKnife.bind in init through the generated binder and stay
     * null until then.
     */
    @Bind(R.id.thumbImage)
    ImageView mCoverImage;
    @Bind(R.id.iv_pause)
    ImageView mPauseIv;
    @Bind(R.id.iv_full_screen)
    ImageView mFullScreenIv;
    @Bind(R.id.view_space)
    View mSpaceView;
    @Bind(R.id.bottom_line)
    View mBottomLine;
    @Bind(R.id.video_mask_view)
    FrameLayout mVideoMaskView;


    public VideoPlayerLive(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerLive(Context context) {
        super(context);
    }

    @Override
    protected void showBrightnessDialog(float deltaX) {
        // 屏蔽播放器中的滑动手势
    }

    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {
        // 屏蔽播放器中的滑动手势
    }

    @Override
    protected void showProgressDialog(float percent, String title, int curTime, String totalTime, int seekTime) {
        // 屏蔽播放器中的滑动手势
    }

    @Override
    protected void showWifiDialog() {
        // 屏蔽播放器中的滑动手势
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // Every state hook re-hides mBottomProgressBar after super, because the base class may show it again. In
        // portrait-live mode mBottomContainer is forced visible.
        setViewShowState(mBottomProgressBar, 4);
        // The mask is hidden here and in the pause and playing clear hooks, and shown again by
        // changeUiToPauseShow and changeUiToPlayingShow.
        setViewShowState(mVideoMaskView, View.GONE);
        if (portraitLive) {
            setViewShowState(mBottomContainer, View.VISIBLE);
        }
    }

    @Override
    protected void changeUiToCompleteClear() {
        // Unlike the other clear hooks, this one leaves mVideoMaskView as the base class set it.
        super.changeUiToCompleteClear();
        setViewShowState(mBottomProgressBar, 4);
        if (portraitLive) {
            setViewShowState(mBottomContainer, View.VISIBLE);
        }
    }

    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        setViewShowState(mBottomProgressBar, 4);
        setViewShowState(mVideoMaskView, View.GONE);
        if (portraitLive) {
            setViewShowState(mBottomContainer, View.VISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        setViewShowState(mBottomProgressBar, 4);
        if (portraitLive) {
            setViewShowState(mBottomContainer, View.VISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        setViewShowState(mBottomProgressBar, 4);
        setViewShowState(mVideoMaskView, View.GONE);
        if (portraitLive) {
            setViewShowState(mBottomContainer, View.VISIBLE);
        }
    }

    /**
     * W hides mStartButton and mBottomProgressBar with INVISIBLE (4), so the layout keeps their space.
     */
    @Override
    public void onPrepared() {
        super.onPrepared();
        setViewShowState(mStartButton, 4);
        setViewShowState(mBottomProgressBar, 4);
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // mTopContainer is set INVISIBLE in the normal state and in every show state overridden
        // here, so the top bar never appears.
        setViewShowState(mTopContainer, 4);
        // Here mStartButton uses GONE (8), unlike the other hooks, so it gives up its space in this state.
        setViewShowState(mStartButton, 8);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mBottomProgressBar, 4);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(mTopContainer, 4);
        setViewShowState(mStartButton, 4);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mBottomProgressBar, 4);
        setViewShowState(mVideoMaskView, VISIBLE);
        // Runs after super so the icon picked from mCurrentState replaces whatever the base class
        // set.
        updatePlayButtonIcon();
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mTopContainer, 4);
        setViewShowState(mBottomContainer, View.VISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mTopContainer, 4);
        setViewShowState(mStartButton, 4);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mBottomProgressBar, 4);
        setViewShowState(mVideoMaskView, VISIBLE);
        updatePlayButtonIcon();

        // onMaskShown fires on each entry to the playing-show state, but not on the pause-show
        // path, which also shows the mask.
        if (onVideoCallbackListener != null) {
            onVideoCallbackListener.onMaskShown();
        }
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        // Error leaves mTopContainer as super set it, unlike the show states.
        updatePlayButtonIcon();
        if (portraitLive) {
            setViewShowState(mBottomContainer, View.VISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mTopContainer, 4);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mBottomProgressBar, 4);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Binding must come before bindClickListeners, which subscribes on mPauseIv and
        // mFullScreenIv.
        ButterKnife.bind(this);
        // These setters are static, so they apply to players created after this call, not just
        // this one; useExoPlayerCache can later replace the cache manager.
        com.shuyu.gsyvideoplayer.player.PlayerFactory.setPlayManager(CustomGsyPlayerManager.class);
        com.shuyu.gsyvideoplayer.cache.CacheFactory.setCacheManager(ProxyCacheManager.class);

        // The cast requires an Activity context; any other Context throws ClassCastException here.
        activity = (Activity) context;
        hasNotch = ImmersionBar.hasNotchScreen(activity);
        //status bar height
        statusBarHeight = AppUtils.getStatusBarHeight(activity);
        //Navigation Bar height
        navBarHeight = AppUtils.getNavigationBarHeight(activity);

        // mThumbImageViewLayout is made visible on init only for states -1, 0 and 7. The setViewShowState override below then keeps
        // it from being hidden.
        final boolean show = mThumbImageViewLayout != null
                && (mCurrentState == -1
                || mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == CURRENT_STATE_ERROR);
        if (show && mThumbImageViewLayout.getVisibility() != View.VISIBLE) {
            mThumbImageViewLayout.setVisibility(View.VISIBLE);
        }
        // The pause button starts with the play icon whatever the current state is.
        resetPlayIcon();
        bindClickListeners();
    }


    private void resetPlayIcon() {
        ViewUtils.setImageResource(R.drawable.ic_play, mPauseIv);
    }

    private void bindClickListeners() {
        ViewClick.clicks(mPauseIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // When the player is neither playing nor paused and a fragment is set, the
                // fragment starts playback and the icon flips to pause at once; otherwise paused
                // resumes and every other state pauses, e.g. NORMAL with no fragment goes to
                // pausePlayback and shows the play icon.
                if (!isInActiveState() && getLiveRoomFragment() != null) {
                    getLiveRoomFragment().onPlayClick();
                    ViewUtils.setImageResource(R.drawable.ic_pause, mPauseIv);
                    return;
                }

                if (isPaused()) {
                    resumePlayback();
                    ViewUtils.setImageResource(R.drawable.ic_pause, mPauseIv);
                } else {
                    pausePlayback();
                    ViewUtils.setImageResource(R.drawable.ic_play, mPauseIv);
                }
            }
        });

        ViewClick.clicks(mFullScreenIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // portrait is read from the screen, then inverted after onFullScreenClick, so the
                // margins are computed for the opposite of the orientation read; with no fragment
                // only the read happens and the layout is not touched.
                portrait = ScreenUtils.isPortrait();
                if (getLiveRoomFragment() != null) {
                    getLiveRoomFragment().onFullScreenClick();
                    portrait = !portrait;
                    updateFullScreenLayout();
                }

            }
        });
    }


    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The listener hears the touch start before the base seek-bar handling runs.
        if (videoTrackListener != null) {
            videoTrackListener.onTrackingTouch(true);
        }
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The drag end and super's handling only go through when videoInfo exists and playback has
        // not completed; onAutoComplete sets playComplete and onPrepared clears it.
        if (videoInfo != null && !videoInfo.playComplete) {
            if (videoTrackListener != null) {
                videoTrackListener.onTrackingTouch(false);
            }
            super.onStopTrackingTouch(seekBar);
        }
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        if (videoTrackListener != null) {
            videoTrackListener.onSeekComplete();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        // Only user drags are forwarded, so progress set by playback does not reach the listener.
        if (videoTrackListener != null && fromUser) {
            videoTrackListener.onProgressChanged(progress);
        }

    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();

        setViewShowState(mTopContainer, 4);
        setViewShowState(mStartButton, 4);
        updatePlayButtonIcon();
        setViewShowState(mBottomContainer, View.VISIBLE);
        // resetToStart restores the play icon, the zero time text and progress 0 before onComplete
        // is reported.
        resetToStart();
        if (onVideoCallbackListener != null) {
            onVideoCallbackListener.onComplete();
        }
    }

    /**
     * Registered in setupPlayer as the progress listener; e.g. a tick at 12000 of 60000 sets
     * lastPosition 12000, playTime 12000 and durationTime 60000, then the listener gets the same
     * values.
     */
    private void updateProgress(int progress, int secProgress, int currentPosition, int totalDuration) {
        lastPosition = currentPosition;
        if (videoInfo != null) {
            videoInfo.playTime = currentPosition;
            videoInfo.durationTime = totalDuration;
        }
        if (videoTrackListener != null) {
            videoTrackListener.onProgress(progress, currentPosition, totalDuration);
        }

    }

    private void resetToStart() {
        // Returns early without an activity, since the zero time string comes from its resources.
        if (activity == null) {
            return;
        }
        ViewUtils.setImageResource(R.drawable.ic_play, mPauseIv);
        ViewUtils.setText(activity.getString(R.string.time_zero), mCurrentTimeTextView);
        if (mProgressBar != null) {
            mProgressBar.setProgress(0);
        }

    }

    public void setupPlayer() {
        // Without videoInfo nothing is configured; setData is the path that supplies it and calls
        // this.
        if (videoInfo == null) {
            return;
        }
        GSYVideoType.setShowType(0);

        GSYVideoManager.instance().setNeedMute(false);

        loadCover(videoInfo.coverUrl);
        setDismissControlTime(3000);
        setUp(videoInfo.videoUrl, true, null, null, "");
        getTitleTextView().setVisibility(View.GONE);
        getBackButton().setVisibility(View.GONE);
        setAutoFullWithSize(false);
        setNeedShowWifiTip(false);
        setReleaseWhenLossAudio(false);
        setLooping(true);

        // The callback keeps videoInfo.playComplete in step for onStopTrackingTouch and reports
        // state changes to videoTrackListener when one is set.
        setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // Zeroing lastPosition makes the next startFromSavedPosition begin without a seek.
                lastPosition = 0;
                if (videoInfo != null) {
                    videoInfo.playComplete = true;
                    videoInfo.playTime = 0L;
                }
                if (videoTrackListener != null) {
                    //播放完成事件
                    videoTrackListener.onAutoComplete();
                }
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                if (videoTrackListener != null) {
                    videoTrackListener.onPlayStateChanged(false);
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                if (videoInfo != null) {
                    videoInfo.playComplete = false;
                }
                if (videoTrackListener != null) {
                    videoTrackListener.onPrepared();
                }
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                if (videoTrackListener != null) {
                    videoTrackListener.onPlayStateChanged(true);
                }
            }

            @Override
            public void onComplete(String s, Object... objects) {
                super.onComplete(s, objects);
            }
        });
        setGSYVideoProgressListener(this::updateProgress);
    }

    public void resumePlayback() {
        // With a nonzero base-class position the player resumes in place; at 0 it starts fresh
        // through startFromSavedPosition, which still seeks to lastPosition if that is set.
        if (mCurrentPosition > 0) {
            onVideoResume(false);
        } else {
            startFromSavedPosition();
        }
        // After this, resumeIfPlaying starts fresh until the next pause made with progress.
        resumeAfterPause = false;
    }

    public void resumeIfPlaying() {
        if (resumeAfterPause
                && isPaused()) {
            // The 600 ms delay runs resumePlayback on the main handler. Pausing or releasing
            // the player first removes the posted call.
            App.getHandler().removeCallbacks(resumeRunnable);
            App.getHandler().postDelayed(resumeRunnable, 600);
        } else {
            // Every other case starts playback, e.g. a pause at lastPosition 0 left
            // resumeAfterPause false, so this branch runs.
            startFromSavedPosition();
        }
    }

    private void startFromSavedPosition() {
        // 0 means no saved position, so playback starts without a seek.
        if (lastPosition != 0) {
            setSeekOnStart(lastPosition);
        }

        startPlayLogic();

        ViewUtils.setImageResource(R.drawable.ic_pause, mPauseIv);
        // Shows the bottom children again in case showControlsHidden made them INVISIBLE.
        setBottomContainerChildVisible(View.VISIBLE);
    }

    public void pausePlayback() {
        // The pending delayed resume is cancelled first so it cannot restart playback after this
        // pause.
        App.getHandler().removeCallbacks(resumeRunnable);
        onVideoPause();
        // e.g. pausing at lastPosition 8000 sets the flag so resumeIfPlaying later posts a delayed
        // resume; at 0 it stays false.
        resumeAfterPause = lastPosition > 0;
    }

    public void loadCover(String uriCover) {
        // Skipped without an activity or a bound cover view, and TextUtils.isEmpty below also
        // skips both null and empty URLs.
        if (activity == null || mCoverImage == null) {
            return;
        }
        if (TextUtils.isEmpty(uriCover)) {
            return;
        }

        ImageOptions options = new ImageOptions()
                .withDefaults()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .diskCacheStrategy(ImageOptions.DISK_CACHE_ALL);
        ImageLoader.displayImage(activity, mCoverImage, uriCover, options);
    }

    public void stopPlayback() {
        releasePlayer();
        resumeAfterPause = false;
    }

    public void showError(String title) {
        // Reuses the bottom bar for the error: the container is shown and relaid out, the title
        // goes into mTotalTimeTextView, and the background turns black when an activity is
        // available.
        showControlsHidden();

        ViewUtils.setText(title, mTotalTimeTextView);

        if (activity != null) {
            ViewUtils.setBackgroundColor(activity.getResources().getColor(R.color.black), mBottomContainer);
        }
    }

    public void showControlsHidden() {
        setViewShowState(mBottomContainer, View.VISIBLE);
        setBottomContainerChildVisible(View.INVISIBLE);
        updateFullScreenLayout();
    }

    /**
     * Sets the icon only when mStartButton is an ImageView; any other view type is left unchanged.
     */
    protected void updatePlayButtonIcon() {
        if (mStartButton != null && mStartButton instanceof ImageView) {
            final ImageView buttonImageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                buttonImageView.setImageResource(R.drawable.toggle_btn_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                buttonImageView.setImageResource(R.drawable.ic_video_play_square);
            } else {
                buttonImageView.setImageResource(R.drawable.ic_video_play_square);
            }
        }
    }

    public void updateFullScreenLayout() {
        // The larger bar height becomes the side inset, e.g. status bar 80 and navigation bar 120
        // give 120 on both sides in landscape on a notched screen, else 0.
        final int streamWidth = Math.max(statusBarHeight, navBarHeight);
        if (mBottomContainer != null) {
            // The cast requires mBottomContainer's parent to be a RelativeLayout; any other parent
            // throws ClassCastException.
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBottomContainer.getLayoutParams();
            if (portrait) {
                layoutParams.bottomMargin = 0;
                if (portraitLive) {
                    // In portrait-live mode mBottomContainer sits above the navigation bar.
                    layoutParams.bottomMargin = navBarHeight;
                }
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
            } else {
                layoutParams.bottomMargin = 0;
                layoutParams.leftMargin = hasNotch ? streamWidth : 0;
                layoutParams.rightMargin = hasNotch ? streamWidth : 0;
            }
            // Setting the mutated params back makes the new margins take effect in the next layout
            // pass.
            mBottomContainer.setLayoutParams(layoutParams);
        }
    }


    public void requestAudioFocus() {
        // Does nothing unless both the AudioManager and the base-class focus listener exist;
        // transient gain requests focus for a short interruption.
        if (mAudioManager != null && onAudioFocusChangeListener != null) {
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    public void abandonAudioFocus() {
        if (mAudioManager != null && onAudioFocusChangeListener != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
    }

    @Override
    public boolean isPlaying() {
        // Only the exact PLAYING state counts, so buffering or preparing report false here and in
        // isInActiveState.
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    public boolean isInActiveState() {
        return isPlaying() || isPaused();
    }

    public boolean isPortrait() {
        return portrait;
    }

    public boolean isPortraitLive() {
        return portraitLive;
    }

    public boolean isPaused() {
        return mCurrentState == CURRENT_STATE_PAUSE;
    }

    public void releasePlayer() {
        // Cancelling the pending resume before release keeps resumePlayback from running on a
        // released player.
        App.getHandler().removeCallbacks(resumeRunnable);
        super.release();
    }

    public void setCoverHide(boolean hide) {
        coverHidden = hide;
    }

    public void setData(VideoInfo videoInfo) {
        // Reconfigures the player at once; a null videoInfo makes setupPlayer a no-op.
        this.videoInfo = videoInfo;
        setupPlayer();
    }

    public void setLiveRoomFragment(LiveRoomFragment liveRoomFragmen) {
        this.liveRoomFragment = liveRoomFragmen;
    }

    public void setOnVideoCallbackListener(VideoPlayerLive.OnVideoCallbackListener listener) {
        onVideoCallbackListener = listener;
    }

    public void setPortrait(boolean isPortrait) {
        portrait = isPortrait;
    }

    public void setPortraitLive(boolean portraitLive) {
        this.portraitLive = portraitLive;
        // Only turning the mode on changes views; passing false leaves the fullscreen button,
        // bottom line and space view as they are.
        if (this.portraitLive) {
            ViewUtils.setVisibility(View.GONE, mFullScreenIv);
            ViewUtils.setVisibility(View.VISIBLE, mBottomLine, mSpaceView);
        }
    }

    public void setVideoTrackListener(VideoTrackListener videoTrackListener) {
        this.videoTrackListener = videoTrackListener;
    }

    public void useExoPlayerCache() {
        // Overrides the ProxyCacheManager choice made in init.
        com.shuyu.gsyvideoplayer.cache.CacheFactory.setCacheManager(ExoPlayerCacheManager.class);
    }

    /**
     * mThumbImageViewLayout can never be hidden through setViewShowState. Only direct setVisibility calls, like the one in
     * onSurfaceUpdated, can hide it.
     */
    @Override

    protected void setViewShowState(View view, int visibility) {
        if (view == mThumbImageViewLayout && visibility != View.VISIBLE) {
            // Do nothing.
        } else {
            super.setViewShowState(view, visibility);
        }
    }

    @Override
    public int getLayoutId() {
        // The layout used by the base class must hold every id the generated binder requires, or
        // binding fails.
        return R.layout.video_layout_live;
    }

    public LiveRoomFragment getLiveRoomFragment() {
        return liveRoomFragment;
    }

    public void setLiveShowType() {
        GSYVideoType.setShowType(4);
    }

    public void setBottomContainerChildVisible(int visible) {
        // Toggles the four bottom-bar children together; mBottomContainer keeps its own
        // visibility.
        ViewUtils.setVisibility(visible, mPauseIv, mCurrentTimeTextView, mProgressBar, mTotalTimeTextView);
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // A 1x1 measured size is treated as having no real video frame yet, so mThumbImageViewLayout stays shown. Any
        // other size hides mThumbImageViewLayout and reports the cover hidden once.
        if (getMeasuredW() == 1 && getMeasuredH() == 1) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() != View.VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.INVISIBLE);
            }

            // e.g. the first real frame with coverHidden false fires onCoverHidden and sets the
            // flag; later surface updates skip it until setCoverHide(false).
            if (!coverHidden && onVideoCallbackListener != null) {
                onVideoCallbackListener.onCoverHidden();
                coverHidden = true;
            }
        }
    }

    /**
     * Implemented by the host: onComplete comes from changeUiToCompleteShow, onMaskShown from
     * changeUiToPlayingShow, and onCoverHidden from onSurfaceUpdated.
     */
    public interface OnVideoCallbackListener {

        void onComplete();

        void onCoverHidden();

        void onMaskShown();
    }
}
