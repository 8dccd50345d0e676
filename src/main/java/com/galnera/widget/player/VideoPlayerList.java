/*
 * A list-item video player built on StandardGSYVideoPlayer that works in two modes chosen by
 * setEnter: an inline mode with a thin bottom progress bar where taps go to an
 * OnVideoPlayerClickListener, and an enter mode with full controls, a like button and hidden
 * system bars. Every changeUiTo* override reads the enter flag to decide which controls show.
 * setVideoProgress watches progress wrap back to zero to report completion or loop events to a
 * VideoTrackListener. Pause, resume, release, attach and detach drive a VideoTransitionsManager.
 * init reads notch and bar sizes that updateMargins later applies, and casts the context, so the
 * view must be created from an RxAppCompatActivity.
 */
package com.galnera.widget.player;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.lifecycle.LifecycleCallbacks;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.component.video.gsy.CustomGsyPlayerManager;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.listener.VideoTrackListener;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UMEvent;
import com.galnera.utils.AppUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import com.galnera.component.event.Event;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.galnera.component.rxextension.SubscriberExtension;

/**
 * Also implements LifecycleCallbacks, whose onPause and onResume are empty here, so host lifecycle
 * events do not pause or resume playback through this view.
 */
public class VideoPlayerList extends StandardGSYVideoPlayer implements LifecycleCallbacks {
    public static final String TAG = "VideoPlayerList";
    /**
     * Set on the first changeUiToPreparingShow, so the loading indicator appears only for the
     * first prepare of this instance.
     */
    private boolean hintShown;
    private final boolean initialized;

    /**
     * True after startPlayLogic until a positive progress arrives; keeps the 0 reported at the
     * start of playback from being read as a wrap to the beginning.
     */
    private boolean atStart = true;
    /**
     * Set by showProgressDialog during a seek gesture and cleared in dismissProgressDialog, so
     * onSeekGestureEnd fires only when a seek actually happened.
     */
    private boolean progressChanged;
    /**
     * Makes onVideoCompleteInCycleContinue fire once per loop in enter mode; it is cleared on the
     * wrap to 0 and armed again by the next positive progress.
     */
    private boolean completionPending = true;
    /**
     * Starts true, becomes false in startPlayLogic and true again in release; exposed through
     * isReleased.
     */
    private boolean released = true;

    @Nullable
    private VideoTrackListener trackListener;

    @Nullable private com.galnera.component.video.player.VideoInfo videoInfo;
    @Nullable public com.galnera.widget.player.VideoPlayerList.OnVideoPlayerClickListener clickListener;
    @Nullable private com.galnera.common.manager.VideoTransitionsManager transitionsManager;

    /**
     * Caller-supplied source code compared against fixed values to hide the like icon, report like
     * analytics and decide whether the start button shows on leaving enter mode.
     */
    private int from;
    @Nullable private android.widget.ImageView coverImage;
    private TextView textTime;
    private ImageView ivZan;
    /**
     * Chooses between the two margin layouts in updateMargins; changed through
     * setOnScreenConfigurationChanged.
     */
    private boolean fullScreenLayout = true;
    private boolean enter;
    /**
     * Filled in init together with statusBarHeight and navBarHeight; only updateMargins reads
     * these three.
     */
    private boolean hasNotch;
    private com.trello.rxlifecycle.components.support.RxAppCompatActivity activity;
    private com.gyf.immersionbar.ImmersionBar immersionBar;

    private int statusBarHeight;
    private int navBarHeight;
    public interface OnVideoPlayerClickListener {
        void onPlayerClick();
    }

    /**
     * Hides the like icon for from values 6022 and 6015; runs only inside setFrom, so it acts on
     * the value passed there.
     */
    private void hideZanForFrom() {
        if (from == 6022) {
            ViewUtils.setVisibility(View.GONE, ivZan);
        }
        if (from == 6015) {
            ViewUtils.setVisibility(View.GONE, ivZan);
        }
    }

    private void refreshZan() {
        updateZanIcon();
    }

    /**
     * Outside enter mode nothing changes. In enter mode the icon is made visible and picks the
     * filled or outline drawable from videoInfo.is_agree; a null icon or null videoInfo also
     * leaves it untouched.
     */
    private void updateZanIcon() {
        if (!enter) {
            return;
        }
        if (ivZan != null && videoInfo != null) {
            ivZan.setVisibility(View.VISIBLE);
            if (videoInfo.is_agree) {
                ivZan.setImageResource(R.drawable.icon_parise_true);
            } else {
                ivZan.setImageResource(R.drawable.icon_parise_false_white);
            }
        }
    }

    /**
     * Runs refreshZan 350 ms later on the view's queue instead of at once; setEnter uses this
     * after switching into enter mode.
     */
    private void postRefreshZan() {
        postDelayed(() -> refreshZan(), 350L);
    }

    /**
     * Subscribes to clicks on the like icon through ViewClick; called once from init, so every
     * later click goes to toggleAgree.
     */
    private void bindZanClick() {
        ViewClick.clicks(ivZan)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        toggleAgree();
                    }
                });
    }

    /**
     * Entering hides the thin progress bar and time text; leaving restores the progress bar and
     * hides back button, start button and bottom controls.
     */
    private void updateEnterViews(boolean enter) {
        if (enter) {
            setViewShowState(mBottomProgressBar, View.GONE);
            setViewShowState(textTime, View.GONE);
        } else {
            setViewShowState(mBottomProgressBar, View.VISIBLE);
            setViewShowState(mBackButton, View.GONE);
            setViewShowState(mStartButton, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
        }
    }

    /**
     * Used from release after a delay: refreshes the icon, shows the start button and hides the
     * thin progress bar.
     */
    private void showStartButton() {
        updateStartButtonIcon();
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mBottomProgressBar, View.GONE);
    }

    public ImageView getIvZan() {
        return ivZan;
    }

    public ImageView getCoverImage() {
        return coverImage;
    }

    /**
     * Captures the frame currently in the texture view, or returns null when no texture view
     * exists yet.
     */
    public Bitmap getCoverBitmap() {
        if (mTextureView != null) {
            return mTextureView.getBitmap();
        }
        return null;
    }

    /**
     * 暂停视频，已暂停时不处理
     *
     * @param delayTransition 为 true 时延迟 300ms 停止过渡
     */
    public void pauseVideo(boolean delayTransition) {
        // The state check makes repeated calls harmless: no second pause and no second delayed
        // transition stop.
        if (isPausedState()) {
            return;
        }

        // Schedules stopTransition 300 ms after the pause only when asked; with false the
        // transition is left as it is.
        onVideoPause();
        if (delayTransition) {
            postDelayed(this::stopTransition, 300L);
        }
    }

    public void pauseVideoNow() {
        pauseVideo(false);
    }

    /**
     * 继续播放视频，未暂停时不处理
     *
     * @param delayTransition 为 true 时延迟 300ms 开始过渡
     */
    public void resumeVideo(boolean delayTransition) {
        // Only a PAUSE state is resumed; playing, preparing or completed players are left alone.
        if (!isPausedState()) {
            return;
        }
        // Passes false so the player continues from where it stopped without seeking to
        // mCurrentPosition; the override below still requires mCurrentPosition above 0.
        onVideoResume(false);

        if (delayTransition) {
            postDelayed(this::startTransition, 300L);
        }
    }

    public void resumeVideoNow() {
        resumeVideo(false);
    }

    public void setOnVideoPlayerClickListener(@Nullable com.galnera.widget.player.VideoPlayerList.OnVideoPlayerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void setupViews() {
    }

    public void setVideoTrackListener(@Nullable VideoTrackListener trackListener) {
        this.trackListener = trackListener;
    }

    public void setVideoTransitionsManager(@Nullable com.galnera.common.manager.VideoTransitionsManager transitionsManager) {
        this.transitionsManager = transitionsManager;
    }

    private void onSurfaceClick(View view) {
        notifyClickListener();
    }

    /**
     * Wired to the back button in enter mode; asks the transitions manager to run its enter step,
     * or does nothing without one.
     */
    private void onCoverClicked(@NonNull View view) {
        if (transitionsManager != null) {
            transitionsManager.enter();
        }
    }

    private void onStartButtonClick(View view) {
        notifyClickListener();
    }

    /**
     * Undoes the optimistic flip made by toggleAgree and redraws the icon; it depends on is_agree
     * still holding the flipped value when the request fails.
     */
    private void revertAgree() {
        if (videoInfo == null) {
            return;
        }
        videoInfo.is_agree = !videoInfo.is_agree;
        updateZanIcon();
    }

    /**
     * Optimistic like toggle: the icon and is_agree change at once, then the server call confirms
     * or reverts. Returns early without videoInfo or icon.
     */
    private void toggleAgree() {
        if (videoInfo == null || ivZan == null) {
            return;
        }
        if (videoInfo.is_agree) {
            ivZan.setImageResource(R.drawable.icon_parise_false_white);
            videoInfo.is_agree = false;
            // Sources 6017 and 6001 report the same analytics label, one for removing a like and
            // one for adding it below.
            if (from == 6017) {
                UMEvent.eventMap(App.getInstance(), "app_24hours", "小视频全屏状态，取消赞的数量");
            }
            if (from == 6001) {
                UMEvent.eventMap(App.getInstance(), "app_24hours", "小视频全屏状态，取消赞的数量");
            }
        } else {
            ivZan.setImageResource(R.drawable.icon_parise_true);
            videoInfo.is_agree = true;
            if (from == 6017) {
                UMEvent.eventMap(App.getInstance(), "app_24hours", "小视频全屏状态，点赞的数量");
            }
            if (from == 6001) {
                UMEvent.eventMap(App.getInstance(), "app_24hours", "小视频全屏状态，点赞的数量");
            }
        }

        // Sends the new like state with the video id and a fixed type argument "8"; the request
        // runs on the IO scheduler and its result is handled on the main thread.
        DataRepository.getInstance().agree(videoInfo.is_agree, String.valueOf(videoInfo.id), String.valueOf(8))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.galnera.component.net.observer.ResponseSubscriber<com.lzy.okgo.model.Response<com.galnera.component.net.HttpResponse<com.galnera.component.video.SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request flips is_agree back so the icon matches the server
                        // again.
                        revertAgree();
                    }

                    @Override
                    public void onNext(com.lzy.okgo.model.Response<com.galnera.component.net.HttpResponse<com.galnera.component.video.SimpleResponse>> response) {
                        // A missing response or body counts as failure and is reverted the same
                        // way.
                        if (response == null || response.body() == null) {
                            revertAgree();
                            return;
                        }

                        // videoInfo may have been cleared by setVideoInfo(null) while the request
                        // was running; then no event is posted.
                        if (videoInfo == null) {
                            return;
                        }

                        // Broadcasts the updated videoInfo on the default EventBus so other
                        // subscribers can sync their like state.
                        Event event = new Event("com.galnera.ACTIONS_MOMENT_VIDEO_AGREE");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("com.galnera.arg_data", videoInfo);
                        event.setBundle(bundle);
                        EventBus.getDefault().post(event);
                    }
                });
    }

    private void bindListeners() {
        // Only in enter mode does the back button get a handler; outside enter mode it keeps
        // whatever listener it had.
        if (mBackButton != null && enter) {
            mBackButton.setOnClickListener(view -> VideoPlayerList.this.onCoverClicked(view));
        }

        bindStartButton();
    }

    /**
     * In enter mode the start button uses this view's inherited click handling, which toggles
     * playback; otherwise a click only notifies the click listener.
     */
    private void bindStartButton() {
        if (mStartButton != null) {
            if (enter) {
                mStartButton.setOnClickListener(this);
            } else {
                mStartButton.setOnClickListener(view -> VideoPlayerList.this.onStartButtonClick(view));
            }
        }

    }

    private void notifyClickListener() {
        if (clickListener != null) {
            clickListener.onPlayerClick();
        }
    }

    /**
     * Only the exact PLAYING state counts; buffering and other states return false.
     */
    @Override
    public boolean isPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    public boolean isPausedState() {
        return mCurrentState == CURRENT_STATE_PAUSE;
    }

    /**
     * True while a video is loaded and either playing or paused; onAttachedToWindow uses it before
     * starting a transition.
     */
    public boolean isActive() {
        return isPlaying() || isPausedState();
    }


    /**
     * Order matters: the flag is set first because setBarHide, updateEnterViews and bindListeners
     * all read the new mode; margins and like icon are refreshed only when entering.
     */
    public void setEnter(boolean enter) {
        this.enter = enter;
        setBarHide(enter);
        updateEnterViews(this.enter);

        if (!enter) {
            // Leaving enter mode for these sources shows the start button when not playing; the
            // prefix check also matches larger codes, for example 88061 starts with "8806".
            if (from == 6001 ||
                    from == 6017 ||
                    from == 6019 ||
                    from == 6007 ||
                    from == 6102 ||
                    from == 6103 ||
                    from == 8804 ||
                    from == 8805 ||
                    from == 8806 ||
                    String.valueOf(from).startsWith(String.valueOf(8806))
            ) {
                if(!isPlaying()){
                    setViewShowState(mStartButton, View.VISIBLE);
                }
            }
        }

        bindListeners();


        if (this.enter) {
            updateMargins();
            postRefreshZan();
        }
    }

    public boolean isEnter() {
        return this.enter;
    }

    public void setImmersionBar(ImmersionBar immersionBar) {
        this.immersionBar = immersionBar;
    }

    /**
     * Does nothing until setImmersionBar has been called, so the bar object must be set before
     * setEnter for the bars to hide or show.
     */
    public void setBarHide(boolean isFullScreen) {//true 隐藏 false 显示
        if (isFullScreen) {
            if (immersionBar != null) {
                immersionBar
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .fitsSystemWindows(false)
                        .init();
            }
        } else {
            if (immersionBar != null) {
                immersionBar
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .fitsSystemWindows(true)
                        .init();
            }
        }
    }


    /**
     * Empty override: the inherited Wi-Fi prompt is never shown from this player.
     */
    @Override
    protected void showWifiDialog() {
    }

    @Override
    protected void showVolumeDialog(final float x, final int displayWidth) {
        super.showVolumeDialog(x, displayWidth);
    }

    @Override
    protected void showBrightnessDialog(float x) {
        super.showBrightnessDialog(x);
    }

    /**
     * Once prepared, the start button hides; enter mode shows the bottom controls, inline mode
     * shows the thin progress bar instead.
     */
    @Override
    public void onPrepared() {
        super.onPrepared();
        setViewShowState(mStartButton, View.GONE);
        setViewShowState(mBottomContainer, enter ? View.VISIBLE : View.GONE);
        setViewShowState(mBottomProgressBar, enter ? View.GONE : View.VISIBLE);
    }

    /**
     * Applies the like-icon hiding rule right away, so the value must be set after init has found
     * the icon.
     */
    public void setFrom(int from) {
        this.from = from;
        hideZanForFrom();
        new StringBuilder().append("VideoPlayerList from = ").append(from);

    }

    public int getFrom() {
        return from;
    }

    public TextView getTextTime() {
        return textTime;
    }

    /**
     * Stores the video and redraws the like icon from its is_agree flag; a null value leaves the
     * icon as it is.
     */
    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        refreshVideoInfo();
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    private void refreshVideoInfo() {
        refreshZan();
    }

    /**
     * Lets the activity follow the user's rotation, so the video can be turned to landscape.
     */
    public void setLandscape() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }

    /**
     * Records which layout applies and recomputes margins at once.
     */
    public void setOnScreenConfigurationChanged(boolean configurationChanged) {
        fullScreenLayout = configurationChanged;
        updateMargins();
    }

    /**
     * Full-screen layout pads the bottom bar mBottomContainer by the navigation bar height and the top bar mTopContainer by
     * the status bar height. Otherwise both get side margins only on notched screens, using the
     * larger of the two heights, e.g. status 80 px and nav 120 px gives 120 px on each side.
     */
    public void updateMargins() {
        final int maxMarginHorizontal = Math.max(statusBarHeight, navBarHeight);
        if (mBottomContainer != null) {
            // Assumes both bars sit in a RelativeLayout; any other parent type would fail this
            // cast.
            final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBottomContainer.getLayoutParams();
            if (fullScreenLayout) {
                params.bottomMargin = navBarHeight;
                params.leftMargin = 0;
                params.rightMargin = 0;
            } else {
                params.bottomMargin = 0;
                params.leftMargin = hasNotch ? maxMarginHorizontal : 0;
                params.rightMargin = hasNotch ? maxMarginHorizontal : 0;
            }
            mBottomContainer.setLayoutParams(params);
        }
        if (mTopContainer != null) {
            final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTopContainer.getLayoutParams();
            if (fullScreenLayout) {
                params.topMargin = statusBarHeight;
                params.leftMargin = 0;
                params.rightMargin = 0;
            } else {
                params.topMargin = 0;
                params.leftMargin = hasNotch ? maxMarginHorizontal : 0;
                params.rightMargin = hasNotch ? maxMarginHorizontal : 0;
            }
            mTopContainer.setLayoutParams(params);
        }


    }

    public boolean isReleased() {
        return released;
    }

    public void setRelease(boolean release) {
        this.released = release;
    }

    /**
     * Stored position is what onVideoResume seeks to and what it requires to be above 0.
     */
    public void setCurrentPosition(long position) {
        mCurrentPosition = position;
    }

    /**
     * Example: after startPlayLogic, a first 0 is ignored (atStart true); 5 clears atStart and
     * arms completionPending; a later 0 then either reports onAutoComplete and releases (inline)
     * or reports one loop event (enter). Repeated zeros in enter mode stay silent until progress
     * rises again.
     */
    public void setVideoProgress(int progress) {
        if (progress == 0 && !atStart && !enter) {
            if (trackListener != null) {
                trackListener.onAutoComplete();
            }
            release();
        }
        if (progress == 0 && !atStart && enter && completionPending) {
            completionPending = false;
            if (trackListener != null) {
                trackListener.onVideoCompleteInCycleContinue();
            }
        }
        if (progress > 0) {
            atStart = false;
            completionPending = true;
        }
    }

    @Override
    public void startPlayLogic() {
        // The parent starts playback first; then the player is marked not released and the next 0
        // is treated as a fresh start.
        super.startPlayLogic();
        setRelease(false);
        atStart = true;
    }

    /**
     * Asks for transient focus on the music stream with the inherited audio-focus listener;
     * without manager or listener nothing happens.
     */
    public void requestAudioFocus() {
        if (mAudioManager != null && onAudioFocusChangeListener != null) {
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    public void abandonAudioFocus() {
        if (mAudioManager != null && onAudioFocusChangeListener != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_list;
    }

    public View getStartBtn() {
        return mStartButton;
    }


    /**
     * Prepares through the shared GSY manager: the previous listener is told onCompletion first,
     * so whichever player held the manager stops before this one takes it over.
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

        // Registers this view as the manager's listener and passes tag and position before
        // prepare, so callbacks from the prepare reach this instance.
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);
        ((Activity) getActivityContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBackUpPlayingBufferState = -1;
        // A null header map is replaced by an empty one so prepare always gets a map.
        getGSYVideoManager().prepare(mUrl, (mMapHeadData == null) ? new HashMap<>() : mMapHeadData, mLooping, mSpeed, mCache, mCachePath);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    /**
     * The parent's dismiss is not called because showProgressDialog below never shows the parent's
     * dialog; only the listener is told the seek gesture ended.
     */
    @Override
    protected void dismissProgressDialog() {
        if (progressChanged && trackListener != null) {
            trackListener.onSeekGestureEnd();
        }

        progressChanged = false;
    }

    /**
     * The hint mLoadingProgressBar is shown on the first call only; later calls keep it INVISIBLE.
     */
    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();

        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
        if (!hintShown) {
            setViewShowState(mLoadingProgressBar, View.VISIBLE);
            hintShown = true;
        }
        // Bottom controls follow the mode as in the other state overrides.
        setViewShowState(mBottomContainer, enter ? View.VISIBLE : View.GONE);
        // Because setViewShowState ignores hiding the thumbnail, only the inline case (VISIBLE)
        // takes effect; in enter mode this line changes nothing.
        setViewShowState(mThumbImageViewLayout, enter ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        // In enter mode a paused player shows start button and full controls; inline it shows only
        // the thin progress bar.
        setViewShowState(mStartButton, enter ? View.VISIBLE : View.GONE);
        setViewShowState(mBottomProgressBar, enter ? View.GONE : View.VISIBLE);
        setViewShowState(mBottomContainer, enter ? View.VISIBLE : View.GONE);
        updateStartButtonIcon();
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
        // In the normal state inline mode shows the start button over the thumbnail, enter mode
        // hides it.
        setViewShowState(mStartButton, enter ? View.GONE : View.VISIBLE);
        updateStartButtonIcon();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        // The thumbnail request again only takes effect inline; enter mode keeps its current
        // visibility.
        setViewShowState(mThumbImageViewLayout, enter ? View.GONE : View.VISIBLE);
        setViewShowState(mBottomContainer, enter ? View.VISIBLE : View.GONE);
        setViewShowState(mBottomProgressBar, enter ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        // On error the thumbnail comes back and the start icon is refreshed for the error state.
        setViewShowState(mThumbImageViewLayout, View.VISIBLE);
        setViewShowState(mBottomContainer, enter ? View.VISIBLE : View.GONE);
        updateStartButtonIcon();
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(mStartButton, enter ? View.VISIBLE : View.GONE);
        setViewShowState(mBottomContainer, enter ? View.VISIBLE : View.GONE);
        updateStartButtonIcon();
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        // Back button, start button and bottom controls appear while playing only in enter mode;
        // inline playback keeps just the thin progress bar.
        setViewShowState(mBackButton, enter ? View.VISIBLE : View.GONE);
        setViewShowState(mStartButton, enter ? View.VISIBLE : View.GONE);
        setViewShowState(mBottomContainer, enter ? View.VISIBLE : View.GONE);
        setViewShowState(mBottomProgressBar, enter ? View.GONE : View.VISIBLE);
        updateStartButtonIcon();
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // After the parent hides the controls, the thin progress bar is put back for inline mode.
        setViewShowState(mBottomProgressBar, enter ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        setViewShowState(mBottomProgressBar, enter ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        setViewShowState(mBottomProgressBar, enter ? View.GONE : View.VISIBLE);

    }

    /**
     * Inline taps are handed to the click listener instead of toggling controls; only enter mode
     * gets the inherited toggle.
     */
    @Override
    protected void onClickUiToggle() {
        if (!enter) {
            notifyClickListener();
            return;
        }

        super.onClickUiToggle();
    }


    /**
     * All show and hide calls above pass through here; the thumbnail is hidden only by direct
     * setVisibility calls in onSurfaceUpdated.
     */
    @Override
    protected void setViewShowState(View targetView, int showType) {
        // mThumbImageViewLayout is never hidden through this path
        if (targetView == mThumbImageViewLayout && showType != View.VISIBLE) {
            return;
        }
        super.setViewShowState(targetView, showType);
    }

    /**
     * The no-argument resume seeks back to the saved position before starting.
     */
    @Override
    public void onVideoResume() {
        onVideoResume(true);
    }

    /**
     * Acts only when paused with a saved position above 0; otherwise it stays paused. Example:
     * paused at 12000 with seek true seeks to 12000, starts, sets PLAYING and resets the position
     * to 0.
     */
    @Override
    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;

        if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mCurrentPosition > 0) {
                try {
                    if (getGSYVideoManager() != null) {
                        if (seek) {
                            getGSYVideoManager().seekTo(mCurrentPosition);
                        }
                        getGSYVideoManager().start();
                        setStateAndUi(CURRENT_STATE_PLAYING);
                        // Clearing the position means a second resume cannot seek back again; an
                        // exception leaves state and position unchanged.
                        mCurrentPosition = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Passes 2 to the transitions manager; nothing happens without one.
     */
    public void startTransition() {
        if (transitionsManager != null) {
            transitionsManager.setVideoRequestedOrientation(2);
        }
    }

    public void stopTransition() {
        if (transitionsManager != null) {
            transitionsManager.setVideoRequestedOrientationPortrait();
        }
    }


    /**
     * After release the flag is set and the transition stops unless VideoPlayerManager is in the enter state;
     * the start button is shown 100 ms later so it lands after the parent has reset the UI.
     */
    @Override
    public void release() {
        // The parent releases playback first; then the flag, the manager's playing state and the
        // transition are updated.
        super.release();
        setRelease(true);
        if (transitionsManager != null) {
            transitionsManager.setVideoPlaying(false);
        }

        // While VideoPlayerManager reports the enter state, the transition keeps running after
        // release.
        if (!VideoPlayerManager.getInstance().isVideoEnter()) {
            stopTransition();
        }

        postDelayed(() -> showStartButton(), 100L);
    }

    /**
     * The parent is not called, so no seek dialog appears; the listener gets the seek and total
     * times and the flag marks a gesture for dismissProgressDialog.
     */
    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        progressChanged = true;
        if (trackListener != null) {
            trackListener.onSeekStart(seekTime, totalTime);
        }
    }

    /**
     * The listener hears about the drag before the parent handles it.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (trackListener != null) {
            trackListener.onTrackingTouch(true);
        }

        super.onStartTrackingTouch(seekBar);
    }

    /**
     * When videoInfo.playComplete is set, the drag end is swallowed: neither listener nor parent
     * sees it, so no seek is applied.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (videoInfo != null && videoInfo.playComplete) {
            return;
        }

        if (trackListener != null) {
            trackListener.onTrackingTouch(false);
        }

        super.onStopTrackingTouch(seekBar);
    }

    /**
     * Only user drags are forwarded; progress updates from playback are not.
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

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // 1x1 尺寸时保持 mThumbImageViewLayout 可见，否则隐藏
        if (getMeasuredW() == 1 && getMeasuredH() == 1) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() != View.VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.VISIBLE);
            }
            return;
        }
        // A real-size surface hides the thumbnail as INVISIBLE rather than GONE, so it keeps its
        // layout space.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
            mThumbImageViewLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hidden views do nothing on attach. The 200 ms delay lets state settle; the transition starts
     * only if this view is still active and VideoPlayerManager's current player.
     */
    @Override
    protected void onAttachedToWindow() {
        // The timer task is restarted on every visible attach, before the delayed transition
        // check.
        super.onAttachedToWindow();
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        restartTimerTask();
        postDelayed(() -> {
            if (isActive() && VideoPlayerManager.getInstance().isPlayPlayer(VideoPlayerList.this, mOriginUrl)) {
                startTransition();
            }
        }, 200L);
    }

    /**
     * The 100 ms delayed check stops the transition only in portrait and only while this view is
     * still the current player for its URL.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        postDelayed(() -> {
            if (ScreenUtils.isPortrait() && VideoPlayerManager.getInstance().isPlayPlayer(VideoPlayerList.this, mOriginUrl)) {
                stopTransition();
            }
        }, 100L);
    }

    /**
     * After the parent handles the touch, mChangePosition, mChangeVolume and mBrightness are all cleared.
     */
    @Override
    protected void touchSurfaceMoveFullLogic(float touchBlockX, float touchBlockY) {
        // Clearing the three flags after the parent runs means a full-screen move never keeps a
        // seek, volume or brightness gesture active afterwards.
        super.touchSurfaceMoveFullLogic(touchBlockX, touchBlockY);
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    /**
     * Lifecycle callbacks left empty, so the host's pause and resume do not reach playback here.
     */
    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    public VideoPlayerList(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialized = true;
        this.fullScreenLayout = true;
    }

    public VideoPlayerList(Context context) {
        super(context);
        initialized = true;
        this.fullScreenLayout = true;
    }

    /**
     * Sets the GSY player and cache factories, which are static and shared by all players, then
     * reads notch and bar sizes. The context must be an RxAppCompatActivity, or the cast throws.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        PlayerFactory.setPlayManager(CustomGsyPlayerManager.class);
        CacheFactory.setCacheManager(com.shuyu.gsyvideoplayer.cache.ProxyCacheManager.class);
        hasNotch = ImmersionBar.hasNotchScreen(activity = (com.trello.rxlifecycle.components.support.RxAppCompatActivity) context);
        statusBarHeight = AppUtils.getStatusBarHeight(activity);
        navBarHeight = AppUtils.getNavigationBarHeight(activity);
        coverImage = findViewById(R.id.thumbImage);
        textTime = findViewById(R.id.text_time);
        ivZan = findViewById(R.id.iv_zan);
        // mThumbImageViewLayout is shown and clickable only in states -1, 0 and 7.
        final boolean showSurfaceView = mThumbImageViewLayout != null && (mCurrentState == -1
                || mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == CURRENT_STATE_ERROR);
        if (showSurfaceView) {
            mThumbImageViewLayout.setVisibility(View.VISIBLE);
            mThumbImageViewLayout.setOnClickListener(view -> VideoPlayerList.this.onSurfaceClick(view));
        }
        // The thin progress bar takes a seekbar drawable chosen by the current theme.
        mBottomProgressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), ThemeUtils.getResId(context, R.drawable.seekbar_holo_light)));
        setupViews();
        bindZanClick();
        bindStartButton();
    }


    /**
     * Inline mode always uses the square play icon with no padding, whatever the state. Enter mode
     * uses 4 dp padding and shows pause while playing, play in every other state.
     */
    protected void updateStartButtonIcon() {
        if (!enter) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                imageView.setPadding(0, 0, 0, 0);
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(R.drawable.ic_video_play_square);

                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    imageView.setImageResource(R.drawable.ic_video_play_square);
                } else {
                    imageView.setImageResource(R.drawable.ic_video_play_square);

                }
            }
            return;
        }
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            imageView.setPadding(Utils.dip2px(4.0F), Utils.dip2px(4.0F), Utils.dip2px(4.0F), Utils.dip2px(4.0F));

            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.toggle_btn_pause);

            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.toggle_btn_play);

            } else {
                imageView.setImageResource(R.drawable.toggle_btn_play);


            }
        }
    }

}
