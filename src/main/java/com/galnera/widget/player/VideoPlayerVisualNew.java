/*
 * Video player view for visual-content screens: it extends the GSY standard player with mute,
 * speed, mini-window and orientation controls, and keeps the detail activity's layout in step with
 * the player's size. init binds the views, reads screen and bar sizes, restores the mute state and
 * the speed label, and wires the click handlers. Callers then pass setData, saveLayoutSizes and a
 * VisualVideoViewBinder. Playback runs through a MultipleVideoManager looked up by getKey, so
 * players that share a key share one manager. switchOrientation and applyScreenLayout change sizes
 * and margins, while the changeUiTo* overrides refresh the controls as the state changes.
 */
package com.galnera.widget.player;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.video.gsy.CustomGsyPlayerManager;
import com.galnera.component.video.gsy.MultipleVideoManager;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.databinding.ActivityVisualVideoDetailBinding;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.listener.VideoTrackListener;
import com.galnera.module.audiovisual.VisualVolumeUtils;
import com.galnera.module.audiovisual.VisualVideoDetailActivity;
import com.galnera.module.audiovisual.viewbinder.VisualVideoViewBinder;
import com.galnera.module.audiovisual.widget.HandleSeekBarTouchLinearLayout;
import com.galnera.module.audiovisual.widget.VideoLiftFrameLayout;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Check;
import com.galnera.utils.AppUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.videowindow.VideoWindowManager;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.ActivityManager;
import com.galnera.component.video.gsy.cache.ProxyCacheCustomManager;

public class VideoPlayerVisualNew extends StandardGSYVideoPlayer {
    public static final String TAG = "VideoPlayerVisualNew";
    @Bind(R.id.back)
    ImageView mBackIv;
    @Bind(R.id.title)
    TextView mTitleTv;
    @Bind(R.id.thumb)
    RelativeLayout mThumbImageViewLayout;
    @Bind(R.id.thumbImage)
    ImageView mCoverImage;
    @Bind(R.id.video_mask_view)
    View mMaskView;
    @Bind(R.id.tv_label)
    TextView mLabelTv;
    @Bind(R.id.iv_video_mute)
    ImageView mVideoMuteIv;
    @Bind(R.id.iv_video_mute_land)
    ImageView mVideoMuteLandIv;
    @Bind(R.id.iv_video_window)
    ImageView mVideoWindowIv;
    @Bind(R.id.iv_full_screen)
    ImageView mFullScreenIv;
    /**
     * Strip behind the small progress bar. It is hidden in full screen, and its bottom margin
     * follows setControlLayerBottom.
     */
    @Bind(R.id.bottom_progressbar_bg)
    View mBackView;
    /**
     * Visible only in full screen. Its progress and touches are forwarded to mProgressBar, so the
     * two bars show the same value.
     */
    @Bind(R.id.seekbar_on_fullscreen)
    SeekBar mSeekBarOnFullScreen;
    /**
     * Wraps the texture container. onTouch and the click handler in init pass its touches and
     * clicks on to mTextureViewContainer.
     */
    @Bind(R.id.surface_container_parent)
    View mSurfaceContainerParent;
    @Bind(R.id.tv_speed)
    TextView mSpeedTv;
    /**
     * Shared by the speed toast and the mute toast. Each fades it in and then fades it out 1.5 s
     * later.
     */
    @Bind(R.id.tv_speed_toast)
    TextView mSpeedToastTv;
    @Bind(R.id.video_speed_vertical_layout)
    LinearLayout mSpeedVerticalLayout;
    @Bind(R.id.iv_speed_v_1)
    TextView mSpeedVerticalSet1;
    @Bind(R.id.iv_speed_v_2)
    TextView mSpeedVerticalSet2;
    @Bind(R.id.iv_speed_v_3)
    TextView mSpeedVerticalSet3;
    @Bind(R.id.iv_speed_v_4)
    TextView mSpeedVerticalSet4;
    @Bind(R.id.iv_speed_v_5)
    TextView mSpeedVerticalSet5;
    @Bind(R.id.iv_speed_v_6)
    TextView mSpeedVerticalSet6;
    /**
     * Called 300 ms after every switchOrientation that gets past its early returns, with the
     * fullScreen value at that moment.
     */
    private ScreenChangeListener screenChangerListener;
    /**
     * The construction context is cast to Activity in init, so the player must be created with an
     * Activity context.
     */
    private Activity activity;
    /**
     * Speed index from 1 to 6, as used by the vertical speed panel and VideoMenuManager. It
     * starts at 3, and 3 is also the panel's default highlight for an unknown index.
     */
    private int currentSpeed = 3;
    /**
     * Optional collaborator told about release, pause, resume, seek and play start. Every direct
     * use checks it for null, and notifyBinderPlayed is only posted after such a check.
     */
    private VisualVideoViewBinder visualBinder;
    /**
     * 是否是竖版视频
     */
    private boolean portraitVideo;
    /**
     * 是否是全屏模式
     */
    private boolean fullScreen;
    /**
     * Read once in init. When it is true, the notch width is added to the landscape left margins.
     */
    private boolean hasNotch;
    /**
     * Pixel heights used for portrait full-screen height and landscape margins.
     * navigationBarHeight can be replaced later through setNavigationBarHeight.
     */
    private int statusBarHeight;
    private int navigationBarHeight;
    /**
     * Read once in init. applyScreenLayout swaps width and height for landscape full screen
     * instead of reading the size again.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Set only by saveLayoutSizes. They describe the portrait frame, the closed lift frame and its
     * cover, and they stay 0 until that call.
     */
    private float portraitBottomOffset;
    private float portraitWidth;
    private float portraitHeight;
    private float liftWidth;
    private float liftHeight;
    private float liftCoverWidth;
    private float liftCoverHeight;
    /**
     * Replaced on every getGSYVideoManager call. setNeedMute and isGsyManagerIdle only reach it
     * once it has been set.
     */
    private MultipleVideoManager gsyManager;
    private VideoInfo videoInfo;
    /**
     * Key for the shared MultipleVideoManager. A null or empty value falls back to one fixed
     * default in getVideoUniqueKey.
     */
    private String videoUniqueKey;
    /**
     * Gets user progress changes, the start and stop of seek tracking, and seek completion.
     */
    private VideoTrackListener videoTrackListener;

    public VideoPlayerVisualNew(Context context) {
        super(context);
    }

    public VideoPlayerVisualNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The player factory and cache factory are set globally here, before any prepare can run. The
     * floating-window icon is shown only from Android M (API 23) upward. currentSpeed is not
     * restored from the stored rate, so the speed index stays at 3 whatever label is shown.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        ButterKnife.bind(this);
        activity = (Activity) context;
        PlayerFactory.setPlayManager(CustomGsyPlayerManager.class);
        CacheFactory.setCacheManager(ProxyCacheCustomManager.class);
        screenWidth = ScreenUtils.getScreenWidth();
        screenHeight = ScreenUtils.getScreenHeight();
        // This local hides the field: the notch check prefers the stack-top activity and falls
        // back to the host activity when the stack gives null.
        Activity activity = ActivityManager.getInstance().getStackTopActivity();
        hasNotch = ImmersionBar.hasNotchScreen(activity == null ? this.activity : activity);
        statusBarHeight = AppUtils.getStatusBarHeight(this.activity);
        navigationBarHeight = AppUtils.getNavigationBarHeight(this.activity);
        // 设置声音
        boolean isMute = VisualVolumeUtils.isVisualVideoNeedMute();
        // isShowTips is false, so the stored mute state is restored silently, with no toast at
        // startup.
        setMuted(isMute, false);
        boolean canFloat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (!canFloat) {
            ViewUtils.setVisibility(View.GONE, mVideoWindowIv);
        } else {
            ViewUtils.setVisibility(View.VISIBLE, mVideoWindowIv);
        }
        // changeSpeed stores the float rate under video_speed. The format turns 1.5 into "1.5x",
        // and the default 1.0 into "1.0x" rather than the localized 1x text that changeSpeed uses.
        float speed = MMKV.defaultMMKV().decodeFloat("video_speed", 1.0F);
        String text = String.format("%sx", speed);
        ViewUtils.setText(text, mSpeedTv);
        if (mSpeedVerticalSet1 != null) {
            mSpeedVerticalSet1.setOnClickListener(this::onSpeedOneClick);
        }
        if (mSpeedVerticalSet2 != null) {
            mSpeedVerticalSet2.setOnClickListener(this::onSpeedTwoClick);
        }
        if (mSpeedVerticalSet3 != null) {
            mSpeedVerticalSet3.setOnClickListener(this::onSpeedThreeClick);
        }
        if (mSpeedVerticalSet4 != null) {
            mSpeedVerticalSet4.setOnClickListener(this::onSpeedFourClick);
        }
        if (mSpeedVerticalSet5 != null) {
            mSpeedVerticalSet5.setOnClickListener(this::onSpeedFiveClick);
        }
        if (mSpeedVerticalSet6 != null) {
            mSpeedVerticalSet6.setOnClickListener(this::onSpeedSixClick);
        }
        // Both mute icons read the stored flag instead of a field, so they always flip the same
        // shared state. The tracker receives the new value, where true means the sound is now
        // muted.
        ViewClick.clicks(mVideoMuteIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                boolean isMuted = VisualVolumeUtils.isVisualVideoNeedMute();
                setMuted(!isMuted, true);
                trackVolumeSwitchClick(!isMuted);
            }
        });
        ViewClick.clicks(mVideoMuteLandIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                boolean isMuted = VisualVolumeUtils.isVisualVideoNeedMute();
                setMuted(!isMuted, true);
                trackVolumeSwitchClick(!isMuted);
            }
        });
        ViewClick.clicks(mVideoWindowIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                // Nothing happens without an activity or a video. Landscape full screen is left
                // first. The window manager then gets the position, the pause flag and a texture
                // snapshot, and the detail activity closes only when the window can actually be
                // shown.
                if (VideoPlayerVisualNew.this.activity == null || videoInfo == null) {
                    return;
                }
                if (fullScreen && isLandscape()) {
                    switchOrientation(false);
                }
                videoInfo.playTime = getCurrentPositionWhenPlaying();
                videoInfo.isPauseFlag = isPausedState();
                VideoWindowManager.Companion.getInstance().setCoverBitmap(getCoverBitmap());
                VideoWindowManager.Companion.getInstance().show(VideoPlayerVisualNew.this.activity, videoInfo, true);
                trackMiniWindowClick();
                if (VideoWindowManager.Companion.getInstance().canShowWindow(VideoPlayerVisualNew.this.activity)) {
                    if (VideoPlayerVisualNew.this.activity instanceof VisualVideoDetailActivity) {
                        VideoPlayerVisualNew.this.activity.finish();
                    }
                }
            }
        });
        ViewClick.clicks(mSpeedTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                showSpeedSelector();
            }
        });
        // The back icon and the full-screen icon both toggle: in portrait they call
        // switchOrientation(true), and in landscape they call switchOrientation(false). Tracking
        // receives the state before the toggle.
        ViewClick.clicks(mBackIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                trackFullScreenClick(fullScreen);
                switchOrientation(!isLandscape());
            }
        });
        ViewClick.clicks(mFullScreenIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                trackFullScreenClick(fullScreen);
                switchOrientation(!isLandscape());
            }
        });
        ViewUtils.setVisibility(VISIBLE, mSpeedVerticalSet4);
        // The full-screen bar and the surface parent both send their touches to this view's
        // onTouch, which passes them on as mProgressBar and mTextureViewContainer events.
        mSeekBarOnFullScreen.setOnTouchListener(this);
        mSeekBarOnFullScreen.setOnSeekBarChangeListener(this);
        mSurfaceContainerParent.setOnTouchListener(this);
        // A click on the parent is replayed as a click on the texture container, so the base
        // player's tap handling still runs.
        ViewClick.clicks(mSurfaceContainerParent).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                mTextureViewContainer.performClick();
            }
        });
    }

    /**
     * Clearing during buffering hides the controls, and the loading spinner stays invisible, as it
     * does in the buffering-show and preparing-show overrides.
     */
    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();

        resetControlsHidden();
        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
    }

    /**
     * Stores the flag globally and applies it to the manager. It copies the flag into videoInfo,
     * so the VideoInfo handed to the mini window carries it, and updates both icons. The toast
     * appears only when isShowTips is true, which is the case for user clicks.
     */
    public void setMuted(boolean isMute, boolean isShowTips) {
        VisualVolumeUtils.setVisualVideoNeedMute(isMute);
        setNeedMute(isMute);
        if (videoInfo != null) {
            videoInfo.isMute = isMute;
        }
        updateMuteIcon(isMute);
        if (isShowTips) {
            showMuteToast(isMute);
        }
    }

    /**
     * Clearing while playing also hides the thin bottom progress bar, as the pause-clear and
     * complete-clear overrides do.
     */
    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
    }

    /**
     * Returns the manager's mute flag, or true when no manager has been looked up yet.
     * requestFocusIfActive asks for audio focus only when this returns false.
     */
    public boolean isGsyManagerIdle() {
        return gsyManager != null ? gsyManager.isNeedMute() : true;
    }

    /**
     * A tap that toggles the controls also slides the landscape speed panel out.
     */
    @Override
    protected void onClickUiToggle() {
        super.onClickUiToggle();
        hideVerticalSpeedPanel();
    }

    /**
     * The base state machine can show the cover but never hide it. Only onSurfaceUpdated and
     * hideCoverLayout hide it, and they set its visibility directly.
     */
    @Override
    protected void setViewShowState(final View view, int visibility) {
        if (view == mThumbImageViewLayout && visibility != View.VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    /**
     * The binder is told first. An Exception from it or from the base release is printed and
     * swallowed, so the base release is skipped when the binder throws.
     */
    @Override
    public void release() {
        try {
            if (visualBinder != null) {
                visualBinder.onRelease();
            }
            super.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After the base move logic, the three gesture flags are cleared, so a drag on the surface
     * does not go on to seek or change volume or brightness.
     */
    @Override
    protected void touchSurfaceMoveFullLogic(float mOldX, float mOldY) {
        super.touchSurfaceMoveFullLogic(mOldX, mOldY);
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    /**
     * Returns early while the context, the cover view or videoInfo is missing. The cover box is
     * sized to the rounded values, and the CDN helper is asked for an image of that exact size.
     * Black shows while loading and on error, and dontTransform keeps Glide from cropping.
     */
    public void loadCoverImage(float width, float height) {
        if (Check.isNull(mContext, mCoverImage, videoInfo)) {
            return;
        }
        updateCoverSize(Math.round(width), Math.round(height), false);
        String url = com.galnera.common.CDNImageArguments.getUrlBySpec(videoInfo.cover, Math.round(width), Math.round(height));
        Glide.with(mContext)
                .load(url)
                .apply(
                        new RequestOptions()
                                .dontTransform()
                                .error(R.color.black)
                                .placeholder(R.color.black)
                                .override(Math.round(width), Math.round(height))
                )
                .into(mCoverImage);
        LogUtil.d("VideoSize", "loadCoverImage : " + url);
    }

    /**
     * Releases the focus that requestAudioFocus takes through the same base listener. It does
     * nothing while the manager or the listener is null.
     */
    public void abandonAudioFocus() {
        if (mAudioManager != null && onAudioFocusChangeListener != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
    }

    public void setCoverBitmap(Bitmap bitmap) {
        if (mCoverImage != null) {
            mCoverImage.setImageBitmap(bitmap);
        }
    }

    /**
     * Tells the binder about the toggle once playback actually starts after prepare.
     */
    @Override
    protected void startAfterPrepared() {
        super.startAfterPrepared();
        if (visualBinder != null) {
            visualBinder.onUiToggle();
        }
    }

    /**
     * Returns when already paused, so the binder is not told about a pause twice.
     */
    public void pauseForBackground() {
        if (isPausedState()) return;
        onVideoPause();
        if (visualBinder != null) {
            visualBinder.onVideoPaused();
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isPausedState() {
        return mCurrentState == CURRENT_STATE_PAUSE;
    }

    public boolean isBufferingState() {
        return mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START;
    }

    @Override
    protected void setProgressAndTime(int surfaceWidth, int surfaceHeight, int currentWidth, int currentHeight) {
        super.setProgressAndTime(surfaceWidth, surfaceHeight, currentWidth, currentHeight);
    }

    public boolean isLandscape() {
        return ScreenUtils.isLandscape();
    }

    public boolean isPortraitVideo() {
        return portraitVideo;
    }

    /**
     * Must be called before applyScreenLayout in non-full-screen mode, which reads all of these
     * values. portraitWidth and portraitHeight also give the aspect ratio for a vertical video in
     * full screen.
     */
    public void saveLayoutSizes(float portraitWidth, float portraitHeight, float portraitBottomOffset,
                                float liftWidth, float liftHeight, float liftCoverWidth, float liftCoverHeight) {
        this.portraitBottomOffset = portraitBottomOffset;
        this.portraitWidth = portraitWidth;
        this.portraitHeight = portraitHeight;
        this.liftWidth = liftWidth;
        this.liftHeight = liftHeight;
        this.liftCoverWidth = liftCoverWidth;
        this.liftCoverHeight = liftCoverHeight;
    }

    /**
     * This mirrors the base prepare flow but keeps it on the keyed MultipleVideoManager. Calling
     * onCompletion on the previous listener first stops whichever player held the manager before
     * this one becomes the listener.
     */
    @Override
    protected void startPrepare() {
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
        // -1 resets the saved buffering state before the new prepare starts.
        mBackUpPlayingBufferState = -1;
        // A null header map is replaced with an empty one. Looping, speed, cache and cache path
        // come from the base player's current settings.
        getGSYVideoManager().prepare(mUrl, mMapHeadData == null ? new HashMap<String, String>() : mMapHeadData, mLooping, mSpeed, mCache, mCachePath);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    public void requestAudioFocus() {
        if (mAudioManager != null && onAudioFocusChangeListener != null) {
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    /**
     * A completed video and a playing one are left alone. A paused video resumes in place and
     * keeps the screen on. Any other state, such as normal or buffering, asks the binder to start
     * playback and posts the play-started notice.
     */
    public void resumeVideo() {
        if (isCompletedState()) return;
        if (isPlaying()) return;
        if (isPausedState()) {
            onVideoResume();
            keepScreenOn();
            if (visualBinder != null) {
                visualBinder.onVideoResumed();
            }
        } else {
            if (visualBinder != null) {
                visualBinder.startPlay();
                post(() -> notifyBinderPlayed());
            }
        }
    }

    /**
     * A width or height of 0 or less is ignored. The params object is changed now, but it is
     * applied in a post, so the new size takes effect on a later pass of the main loop.
     */
    public void updateCoverSize(int width, int height, boolean landScape) {
        if (width <= 0 || height <= 0) {
            return;
        }
        View child = getCoverLayout();
        if (child == null) {
            return;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.width = width;
        layoutParams.height = height;
        child.post(() -> applyLayoutParams(child, layoutParams));
    }

    /**
     * On completion, the play icon is restored and the progress is zeroed with the controls shown
     * again.
     */
    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        updatePlayIcon();
        resetProgressUi();
    }

    /**
     * Rounds the size into the texture container's params. A horizontal video in portrait, outside
     * full screen, gets a 5 dp bottom margin; every other case gets 0. For example, 1080×607.5
     * gives 1080×608.
     */
    public void updateVideoSize(float width, float height, boolean isPort) {
        if (mTextureViewContainer == null) {
            return;
        }
        if (!(mTextureViewContainer.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mTextureViewContainer.getLayoutParams();
        lp.width = Math.round(width);
        lp.height = Math.round(height);
        boolean isLift = videoInfo != null && !videoInfo.isVertical();
        if (isLift && isPort && !fullScreen) {
            lp.bottomMargin = ConvertUtils.dp2px(5.0f);
        } else {
            lp.bottomMargin = 0;
        }
        mTextureViewContainer.requestLayout();
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        updatePlayIcon();
        refreshControlVisibility();
    }

    /**
     * Sets the player size for the full-screen or normal layout, fits the video, pushes the detail
     * activity's content below it and moves the control bars. For portrait full screen on a
     * 1080×2340 screen with bars of 80 and 130 px, the player gets 1080×2130. A vertical video
     * saved as 1080×1920 then becomes 2130×1080/1920 ≈ 1198 wide by 2130 high.
     */
    public void applyScreenLayout(boolean isFullScreen, boolean isLandscapeLayout) {
        setFullScreen(isFullScreen);
        mBackView.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        mProgressBar.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        mSeekBarOnFullScreen.setVisibility(isFullScreen ? View.VISIBLE : View.INVISIBLE);
        // A new params object replaces the view's own, so any margins the view had before are
        // dropped.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isFullScreen) {
            layoutParams.width = isLandscapeLayout ? screenHeight : screenWidth;
            layoutParams.height = isLandscapeLayout ? screenWidth : screenHeight - statusBarHeight - navigationBarHeight;
            if (isPortraitVideo()) {
                updateVideoSize(layoutParams.height * portraitWidth / portraitHeight, layoutParams.height, true);
            } else {
                updateVideoSize(layoutParams.width, layoutParams.height, false);
            }
        } else {
            // Inside a closed VideoLiftFrameLayout, the smaller lift and cover sizes are used
            // instead of the portrait frame.
            VideoLiftFrameLayout lift = ViewUtils.findParent(this, VideoLiftFrameLayout.class);
            if (lift != null && lift.isClosed()) {
                layoutParams.width = Math.round(liftCoverWidth);
                layoutParams.height = Math.round(liftCoverHeight);
                updateVideoSize(liftWidth, liftHeight, true);
            } else {
                layoutParams.width = Math.round(portraitWidth);
                layoutParams.height = Math.round(portraitHeight);
                updateVideoSize(layoutParams.width, layoutParams.height, true);
            }
        }
        Activity hostActivity = ActivityUtils.getActivityByContext(getContext());
        if (hostActivity instanceof VisualVideoDetailActivity) {
            VisualVideoDetailActivity detailActivity = (VisualVideoDetailActivity) hostActivity;
            // The detail activity's content is pushed below the player.
            ViewGroup.MarginLayoutParams contentLayoutParams = (ViewGroup.MarginLayoutParams) detailActivity.getBinding().contentLayout.getLayoutParams();
            // Full screen pushes the content down by the whole player height and hides the bottom
            // bar. Otherwise the push is the lift height, or the smaller of the portrait height
            // and the bottom offset.
            if (isFullScreen) {
                contentLayoutParams.topMargin = layoutParams.height;
                detailActivity.getBinding().flBottom.setVisibility(View.INVISIBLE);
            } else {
                VideoLiftFrameLayout lift = ViewUtils.findParent(this, VideoLiftFrameLayout.class);
                if (lift != null && lift.isClosed()) {
                    contentLayoutParams.topMargin = Math.round(liftHeight);
                } else {
                    contentLayoutParams.topMargin = Math.round(Math.min(portraitHeight, portraitBottomOffset));
                }
                detailActivity.getBinding().flBottom.setVisibility(View.VISIBLE);
            }
        }
        setLayoutParams(layoutParams);
        if (videoInfo != null) {
            updateCoverSize(layoutParams.width, layoutParams.height, isLandscapeLayout);
        }

        // In landscape, the notch space is taken as the larger bar height; for example, bars of 80
        // and 130 px give 130 px.
        int paddingStart = ConvertUtils.dp2px(16);
        int paddingEnd = ConvertUtils.dp2px(10);
        int bottomMargin = ConvertUtils.dp2px(10);
        int notchWidth = Math.max(statusBarHeight, navigationBarHeight);

        if (mBottomContainer != null) {
            RelativeLayout.LayoutParams bottomLayoutParams = (RelativeLayout.LayoutParams) mBottomContainer.getLayoutParams();
            if (!isLandscapeLayout) {
                if (isFullScreen) {
                    bottomLayoutParams.bottomMargin = navigationBarHeight;
                } else {
                    VideoLiftFrameLayout lift = ViewUtils.findParent(this, VideoLiftFrameLayout.class);
                    if (lift != null && lift.isClosed()) {
                        bottomLayoutParams.bottomMargin = ConvertUtils.dp2px(15);
                    } else {
                        // For an open portrait frame, the bottom controls clear the part of the
                        // frame below the offset, plus 15 dp. For example, height 600 and offset
                        // 500 give 100 px + 15 dp, and an offset above the height clamps that part
                        // to 0.
                        bottomLayoutParams.bottomMargin = Math.round(Math.max(portraitHeight - portraitBottomOffset, 0) + ConvertUtils.dp2px(15));
                    }
                }
                bottomLayoutParams.leftMargin = paddingStart;
                bottomLayoutParams.rightMargin = paddingEnd;
            } else {
                bottomLayoutParams.bottomMargin = bottomMargin;
                // The left margin adds the notch width only when a notch was detected, while the
                // right margin always adds it.
                bottomLayoutParams.leftMargin = hasNotch ? paddingStart + notchWidth : paddingStart;
                bottomLayoutParams.rightMargin = paddingEnd + notchWidth;
            }
            mBottomContainer.setLayoutParams(bottomLayoutParams);
        }

        if (mTopContainer != null) {
            RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) mTopContainer.getLayoutParams();
            if (!isLandscapeLayout) {
                topLayoutParams.leftMargin = 0;
                topLayoutParams.rightMargin = 0;
            } else {
                topLayoutParams.leftMargin = hasNotch ? notchWidth : 0;
                topLayoutParams.rightMargin = notchWidth;
            }
            mTopContainer.setLayoutParams(topLayoutParams);
        }

        if (mLabelTv != null) {
            RelativeLayout.LayoutParams labelLayoutParams = (RelativeLayout.LayoutParams) mLabelTv.getLayoutParams();
            if (!isLandscapeLayout) {
                // The label sits above the navigation bar and 16 dp from the edge only in portrait
                // full screen; in landscape it clears the notch like the bottom controls.
                labelLayoutParams.bottomMargin = isFullScreen ? navigationBarHeight : 0;
                labelLayoutParams.rightMargin = isFullScreen ? Utils.dip2px(16f) : 0;
            } else {
                labelLayoutParams.bottomMargin = 0;
                labelLayoutParams.rightMargin = hasNotch ? paddingEnd + notchWidth : paddingEnd;
            }
            mLabelTv.setLayoutParams(labelLayoutParams);
        }
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        updatePlayIcon();
        refreshControlVisibility();
    }

    /**
     * Index 1 to 6 becomes a rate through VideoSpeedHelper. Picking the current index only closes
     * the panel. The rate is applied in a post and saved as video_speed for the next init. The
     * label shows the localized 1x text only when the rate equals 1, and otherwise shows text such
     * as "1.5x".
     */
    public void changeSpeed(int speed, boolean isShowToast) {
        hideVerticalSpeedPanel();
        if (currentSpeed == speed) {
            return;
        }
        currentSpeed = speed;
        if (this.videoInfo != null) {
            this.videoInfo.videoSpeed = currentSpeed;
        }
        float currentRate = com.galnera.utils.helper.VideoSpeedHelper.getVideoSpeed(currentSpeed);
        post(() -> applyPlaybackSpeed(currentRate));
        MMKV.defaultMMKV().encode("video_speed", currentRate);
        if (isShowToast) {
            showSpeedToast(String.valueOf(currentRate));
        }
        if (activity != null && mSpeedTv != null) {
            String text = currentRate == 1 ? activity.getString(R.string.str_video_speed_1x) : String.format("%sx", currentRate);
            ViewUtils.setText(text, mSpeedTv);
        }
    }

    /**
     * Snapshot of the current frame from the texture view, or null when there is none. It becomes
     * the mini window's cover.
     */
    public Bitmap getCoverBitmap() {
        return mTextureView != null ? mTextureView.getBitmap() : null;
    }

    public RelativeLayout getCoverLayout() {
        return mThumbImageViewLayout;
    }

    /**
     * Looks the manager up by key on every call, caches it in gsyManager and initialises it with
     * the application context.
     */
    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        gsyManager = MultipleVideoManager.getCustomManager(getKey());
        gsyManager.initContext(getContext().getApplicationContext());
        return gsyManager;
    }

    /**
     * Falls back to the screen size, oriented to the current rotation, while there is no
     * container. After that it returns the measured size, which stays 0 until the first layout
     * pass.
     */
    public float getVideoContentHeight() {
        boolean isPort = ScreenUtils.isPortrait();
        return mTextureViewContainer == null ? (isPort ? ScreenUtils.getScreenHeight() : ScreenUtils.getScreenWidth()) : mTextureViewContainer.getMeasuredHeight();
    }

    public float getVideoContentWidth() {
        boolean isPort = ScreenUtils.isPortrait();
        return mTextureViewContainer == null ? (isPort ? ScreenUtils.getScreenWidth() : ScreenUtils.getScreenHeight()) : mTextureViewContainer.getMeasuredWidth();
    }

    /**
     * A null or empty key falls back to one default, so all players without a key share one
     * manager.
     */
    public String getVideoUniqueKey() {
        if (TextUtils.isEmpty(videoUniqueKey)) {
            return "galnera_video_key";
        }
        return videoUniqueKey;
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        updatePlayIcon();
        refreshControlVisibility();
    }

    /**
     * Shows all the controls again and restores the visible thumb; resetControlsHidden does the
     * reverse with a transparent thumb. The liveness check keeps getDrawable away from a destroyed
     * activity.
     */
    public void refreshControlVisibility() {
        setViewShowState(mTopContainer, View.VISIBLE);
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mMaskView, View.VISIBLE);
        updateFullScreenControls();
        if (ActivityUtils.isActivityAlive(mContext)) {
            mProgressBar.setThumb(ContextCompat.getDrawable(mContext, R.drawable.video_seek_bar_thumb_visual));
        }
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        // The start button is hidden again after refresh shows it, so the controls appear during
        // buffering without a play button.
        refreshControlVisibility();
        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
        setViewShowState(mStartButton, View.INVISIBLE);
    }

    /**
     * Preparing, paused and playing count as active; buffering, normal, error and complete do not.
     */
    public boolean isActiveState() {
        return mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PAUSE || mCurrentState == CURRENT_STATE_PLAYING;
    }

    public boolean isCompletedState() {
        return mCurrentState == CURRENT_STATE_AUTO_COMPLETE;
    }

    public boolean isPausedOrPlaying() {
        return isPlaying() || isPausedState();
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        updatePlayIcon();
        refreshControlVisibility();
        if (videoInfo == null) {
            return;
        }
        // A video restored from the mini window in a paused state pauses again 100 ms after play
        // starts and hides its cover. Both flags are then cleared, so this happens only once.
        if (videoInfo.fromVideoWindow && videoInfo.isPauseFlag) {
            try {
                postDelayed(this::pauseAndHideCover, 100);
            } catch (Exception e) {
                e.printStackTrace();
            }
            videoInfo.fromVideoWindow = false;
            videoInfo.isPauseFlag = false;
        }
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        refreshControlVisibility();
        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
    }

    public interface ScreenChangeListener {
        void onFullScreenChanged(boolean isFullScreen);
    }

    /**
     * 切换全屏与非全屏：竖版视频保持竖屏方向，横版视频全屏时切换为横屏。
     */
    public void switchOrientation(boolean isForce) {
        // isForce true asks for full screen and false asks to leave it. A horizontal video already
        // in full screen stays as it is, and a call to leave while not in full screen does
        // nothing.
        if (isForce && fullScreen && !portraitVideo) {
            // 横版视频已处于全屏
            return;
        }
        if (!isForce && !fullScreen) {
            // 已处于非全屏
            return;
        }

        boolean isFullScreen = isForce;
        // Only the portrait toggle updates the controls at once. The cases that rotate wait 300
        // ms, so that isLandscape in updateFullScreenControls reads the new rotation.
        boolean delayUpdate = true;
        if (isFullScreen) {
            if (portraitVideo) {
                // 竖版视频在竖屏方向内切换全屏状态
                setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // For a vertical video, isForce true toggles: it leaves full screen when already
                // in it, so the icons act as a toggle in portrait.
                if (fullScreen) {
                    applyScreenLayout(false, false);
                } else {
                    applyScreenLayout(true, false);
                }
                delayUpdate = false;
            } else {
                // 横版视频切换到横屏全屏
                setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                applyScreenLayout(true, true);
            }
        } else {
            setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            applyScreenLayout(false, false);
        }
        if (delayUpdate) {
            App.getMainHandler().postDelayed(() -> updateFullScreenControls(), 300);
        } else {
            updateFullScreenControls();
        }
        App.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (screenChangerListener != null) {
                    screenChangerListener.onFullScreenChanged(fullScreen);
                }
            }
        }, 300);
    }

    /**
     * Progress from the full-screen bar is copied into mProgressBar and replayed through this
     * method, so only the mProgressBar path reaches the base and the tracker. The mirroring stops
     * because a SeekBar only reports a change when its value actually differs.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == mSeekBarOnFullScreen) {
            mProgressBar.setProgress(progress);
            onProgressChanged(mProgressBar, progress, fromUser);
        } else {
            if (seekBar == mProgressBar) {
                mSeekBarOnFullScreen.setProgress(progress);
            }
            super.onProgressChanged(seekBar, progress, fromUser);
            if (videoTrackListener != null && fromUser) {
                videoTrackListener.onProgressChanged(progress);
            }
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
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Tracking that starts or stops on the full-screen bar is issued again as mProgressBar
        // tracking, so the base and the tracker see a single bar.
        if (seekBar == mSeekBarOnFullScreen) {
            onStartTrackingTouch(mProgressBar);
        } else {
            super.onStartTrackingTouch(seekBar);
            if (videoTrackListener != null) {
                videoTrackListener.onTrackingTouch(true);
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == mSeekBarOnFullScreen) {
            onStopTrackingTouch(mProgressBar);
        } else {
            if (videoTrackListener != null) {
                videoTrackListener.onTrackingTouch(false);
            }
            super.onStopTrackingTouch(seekBar);
            try {
                int duration = getDuration();
                // Progress is taken as a percent of the duration. For example, 40 on a 90,000 ms
                // video sends the binder a seek to 36,000 ms.
                int seek = seekBar.getProgress() * duration / 100;
                if (visualBinder != null) {
                    visualBinder.onSeekTo(seek, -1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // While getMeasuredW and getMeasuredH both report 1, the cover is kept or made visible.
        // Any other size hides it once the surface updates.
        if (getMeasuredW() != 1 || getMeasuredH() != 1) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.INVISIBLE);
            }
            return;
        }
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() != View.VISIBLE) {
            mThumbImageViewLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Touches from the full-screen bar and from the surface parent reach the base as if they came
     * from mProgressBar and mTextureViewContainer, the views the base handles.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != null && v.getId() == R.id.seekbar_on_fullscreen) {
            return super.onTouch(mProgressBar, event);
        }
        if (v != null && v.getId() == R.id.surface_container_parent) {
            return super.onTouch(mTextureViewContainer, event);
        }
        return super.onTouch(v, event);
    }

    @Override
    public void onVideoResume() {
        onVideoResume(true);
    }

    /**
     * Resumes only from pause, and only with a saved position above 0. With seek set to false it
     * starts without jumping. The position is cleared afterwards, so a later resume does not jump
     * back to it.
     */
    @Override
    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            try {
                if (mCurrentPosition > 0 && getGSYVideoManager() != null) {
                    if (seek) {
                        getGSYVideoManager().seekTo(mCurrentPosition);
                    }
                    getGSYVideoManager().start();
                    setStateAndUi(CURRENT_STATE_PLAYING);
                    mCurrentPosition = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void updatePlayIcon() {
        if (!(mStartButton instanceof ImageView)) {
            return;
        }
        ImageView playView = ((ImageView) mStartButton);
        // The pause icon shows only while playing; every other state shows the play icon.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            playView.setImageResource(R.drawable.ic_visual_video_pause);
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
            playView.setImageResource(R.drawable.ic_visual_video_play);
        } else {
            playView.setImageResource(R.drawable.ic_visual_video_play);
        }
    }

    @Override
    protected void hideAllWidget() {
        // Hiding all widgets also hides the mask, the start button and the bottom bars, and
        // switches to the transparent thumb.
        super.hideAllWidget();
        resetControlsHidden();
    }

    /**
     * In landscape this asks to leave full screen. In portrait it calls switchOrientation(true),
     * which brings a vertical video out of full screen and leaves a horizontal one unchanged.
     */
    public void exitFullScreenIfLandscape() {
        if (!fullScreen) {
            return;
        }
        switchOrientation(!isLandscape());
    }

    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
    }

    public void setPortraitVideo(boolean portraitVideo) {
        this.portraitVideo = portraitVideo;
    }

    /**
     * Lets touches on the bar's parent within 50 dp above or below the full-screen bar drive it. x
     * is shifted into the bar's own range and clamped; for example, x 20 beside a bar starting at
     * 40 becomes 0. y is fixed to bounds.top plus half the height.
     */
    public void setupSeekBarTouchForwarding() {
        if (mSeekBarOnFullScreen == null) {
            return;
        }
        if (!(mSeekBarOnFullScreen.getParent() instanceof View)) {
            return;
        }
        View target = (View) mSeekBarOnFullScreen.getParent();
        if (target == null) {
            return;
        }
        int extendedTouchArea = ConvertUtils.dp2px(50);
        target.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Rect bounds = new Rect();
                mSeekBarOnFullScreen.getHitRect(bounds);
                if (event.getY() >= bounds.top - extendedTouchArea && event.getY() <= bounds.bottom + extendedTouchArea) {
                    float y = bounds.top + bounds.height() / 2f;
                    float x = Math.max(Math.min(event.getX() - bounds.left, bounds.width()), 0);
                    MotionEvent newEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x, y, event.getMetaState());
                    boolean result = mSeekBarOnFullScreen.onTouchEvent(newEvent);
                    new StringBuilder().append("onTouchEvent : ").append(result);
                    return result;
                }
                return false;
            }
        });
    }

    /**
     * Raises the bottom controls by the offset plus 15 dp, and raises the progress bar and its
     * background by the offset clamped at 0. A missing view or non-margin params stop the method
     * at that step, which leaves the later views unchanged.
     */
    public void setControlLayerBottom(float offset) {
        if (mBottomContainer == null) {
            return;
        }
        if (!(mBottomContainer.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mBottomContainer.getLayoutParams();
        if (offset > 0) {
            lp.bottomMargin = Math.round(ConvertUtils.dp2px(15) + offset);
        } else {
            lp.bottomMargin = ConvertUtils.dp2px(15);
        }
        if (mProgressBar == null) {
            return;
        }
        if (!(mProgressBar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mProgressBar.getLayoutParams();
        params.bottomMargin = Math.max(Math.round(offset), 0);
        if (mBackView == null) {
            return;
        }
        if (!(mBackView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams mbackParams = (ViewGroup.MarginLayoutParams) mBackView.getLayoutParams();
        mbackParams.bottomMargin = Math.max(Math.round(offset), 0);
        mBackView.requestLayout();
    }

    /**
     * Records whether the video is vertical, shows the preset duration text, and shows the label
     * only when it is non-empty. A null videoInfo is stored without touching any view.
     */
    public void setData(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        if (this.videoInfo != null) {
            setPortraitVideo(videoInfo.isVertical());
            if (mTotalTimeTextView != null) {
                mTotalTimeTextView.setText(this.videoInfo.show_duration);
            }
            if (TextUtils.isEmpty(videoInfo.label)) {
                ViewUtils.setVisibility(View.GONE, mLabelTv);
            } else {
                ViewUtils.setVisibility(View.VISIBLE, mLabelTv);
                ViewUtils.setText(videoInfo.label, mLabelTv);
            }
        }
    }

    /**
     * Only stores the flag and switches the icon and the status bar colour; applyScreenLayout
     * calls this first and then does the layout. With no full-screen icon, the method returns
     * before the status bar colour is changed.
     */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        if (mFullScreenIv == null) {
            return;
        }
        if (fullScreen) {
            mFullScreenIv.setImageResource(R.drawable.ic_video_full_screen);
        } else {
            mFullScreenIv.setImageResource(R.drawable.ic_visual_video_full_screen);
        }
        if (activity instanceof VisualVideoDetailActivity) {
            ((VisualVideoDetailActivity) activity).setStatusBarColor(fullScreen ? R.color.black : ThemeUtils.getStatusBarColor());
        }
    }

    /**
     * The mute flag reaches the manager only after the manager has been looked up. Audio focus is
     * requested only when the manager exists and is not muted.
     */
    public void setNeedMute(boolean needMute) {
        if (gsyManager != null) {
            gsyManager.setNeedMute(needMute);
        }
        requestFocusIfActive();
    }

    public void setScreenChangerListener(ScreenChangeListener screenChangerListener) {
        this.screenChangerListener = screenChangerListener;
    }

    /**
     * Works like setupSeekBarTouchForwarding but drives mProgressBar from the enclosing
     * HandleSeekBarTouchLinearLayout, with a zone of 50 dp above and 100 dp below the bar.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupSeekBarTouchArea() {
        if (mProgressBar == null) {
            return;
        }
        ViewGroup seekBarWarp = ViewUtils.findParent(this, HandleSeekBarTouchLinearLayout.class);
        if (seekBarWarp == null) {
            return;
        }
        seekBarWarp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Rect bounds = new Rect();
                int top = ConvertUtils.dp2px(50);
                int bottom = ConvertUtils.dp2px(100);
                mProgressBar.getHitRect(bounds);
                if (event.getY() >= bounds.top - top && event.getY() <= bounds.bottom + bottom) { // 判断是否在SeekBar的区域内
                    float y = bounds.top + bounds.height() / 2f;
                    float x = Math.max(Math.min(event.getX() - bounds.left, bounds.width()), 0);
                    MotionEvent newEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x, y, event.getMetaState());
                    return mProgressBar.onTouchEvent(newEvent);
                } else {
                    return false;
                }
            }
        });
    }

    public void setVideoTrackListener(VideoTrackListener videoTrackListener) {
        this.videoTrackListener = videoTrackListener;
    }

    public void setVideoUniqueKey(String videoUniqueKey) {
        this.videoUniqueKey = videoUniqueKey;
    }

    public void setVisualVideoViewBinder(VisualVideoViewBinder visualBinder) {
        this.visualBinder = visualBinder;
    }

    /**
     * Only the playing state counts, so buffering and preparing return false, and resumeVideo
     * treats them as needing a start.
     */
    @Override
    public boolean isPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    @Override
    public boolean isLooping() {
        return super.isLooping();
    }

    /**
     * Used for a video that comes back from the mini window paused.
     */
    private void pauseAndHideCover() {
        pauseForBackground();
        hideCoverLayout();
    }

    /**
     * Fades the shared toast in over 300 ms and starts the fade-out 1.5 s after the fade-in
     * begins.
     */
    private void showMuteToast(boolean isMute) {
        if (mSpeedToastTv == null) {
            return;
        }
        mSpeedToastTv.setText(isMute ? "已静音" : "已开启");
        ObjectAnimator animator = ObjectAnimator.ofFloat(mSpeedToastTv, "alpha", 0, 1);
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ViewUtils.setVisibility(VISIBLE, mSpeedToastTv);
                if (mSpeedToastTv != null) {
                    mSpeedToastTv.postDelayed(() -> hideToast(), 1500);
                }
            }

            private void hideToast() {
                hideMuteToast();
            }
        });
        animator.setDuration(300);
        animator.start();
    }

    private void showSpeedToast(String currentRate) {
        if (mSpeedToastTv == null) {
            return;
        }
        // The rate text gets an x appended, so "1.5" shows as "1.5x".
        mSpeedToastTv.setText(String.format("%sx", currentRate));
        ObjectAnimator animator = ObjectAnimator.ofFloat(mSpeedToastTv, "alpha", 0, 1);
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ViewUtils.setVisibility(VISIBLE, mSpeedToastTv);
                if (mSpeedToastTv != null) {
                    mSpeedToastTv.postDelayed(() -> hideToast(), 1500);
                }
            }

            private void hideToast() {
                hideSpeedToast();
            }
        });
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Hides the other controls, slides the panel in from 146 dp to the right, and paints every
     * entry white before marking the current index red. An index outside 1 to 6 marks the third
     * entry.
     */
    private void showVerticalSpeedPanel() {
        hideAllWidget();
        if (mContext == null) {
            return;
        }
        if (mSpeedVerticalLayout == null) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(mSpeedVerticalLayout, "translationX", ConvertUtils.dp2px(146), 0);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ViewUtils.setVisibility(VISIBLE, mSpeedVerticalLayout);
            }
        });
        animator.start();
        int textColor = ContextCompat.getColor(mContext, R.color.white);
        ViewUtils.setTextColor(textColor,
                mSpeedVerticalSet1,
                mSpeedVerticalSet2,
                mSpeedVerticalSet3,
                mSpeedVerticalSet4,
                mSpeedVerticalSet5,
                mSpeedVerticalSet6
        );
        switch (currentSpeed) {
            case 1: {
                ViewUtils.setTextColor(ContextCompat.getColor(mContext, R.color.red_ee2222), mSpeedVerticalSet1);
                break;
            }
            case 2: {
                ViewUtils.setTextColor(ContextCompat.getColor(mContext, R.color.red_ee2222), mSpeedVerticalSet2);
                break;
            }
            case 3: {
                ViewUtils.setTextColor(ContextCompat.getColor(mContext, R.color.red_ee2222), mSpeedVerticalSet3);
                break;
            }
            case 4: {
                ViewUtils.setTextColor(ContextCompat.getColor(mContext, R.color.red_ee2222), mSpeedVerticalSet4);
                break;
            }
            case 5: {
                ViewUtils.setTextColor(ContextCompat.getColor(mContext, R.color.red_ee2222), mSpeedVerticalSet5);
                break;
            }
            case 6: {
                ViewUtils.setTextColor(ContextCompat.getColor(mContext, R.color.red_ee2222), mSpeedVerticalSet6);
                break;
            }
            default: {
                ViewUtils.setTextColor(ContextCompat.getColor(mContext, R.color.red_ee2222), mSpeedVerticalSet3);
                break;
            }
        }
    }

    /**
     * Sends a module-click event for the full-screen icon. The flag is the state before the
     * toggle, so false, meaning not yet full screen, is recorded as entering full screen.
     * Exceptions are swallowed so tracking never breaks the click.
     */
    private void trackFullScreenClick(boolean isFullScreen) {
        try {
            if (videoInfo == null) {
                return;
            }
            String aid = videoInfo.aid;
            String video_id = videoInfo.object_id;
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("aid", aid)
                    .addCustomParam("video_id", video_id)
                    .addCustomParam("full_screen_option", !isFullScreen ? "是" : "否")
                    .addCustomParam("page_position", "全屏icon")
                    .addCustomParam("tracking_id", "ecdca8dcfaf8d850583d8f452196c455")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isClose is the new mute state, so true records the switch as turned off.
     */
    private void trackVolumeSwitchClick(boolean isClose) {
        try {
            if (videoInfo == null) {
                return;
            }
            String aid = videoInfo.aid;
            String video_id = videoInfo.object_id;
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("aid", aid)
                    .addCustomParam("video_id", video_id)
                    .addCustomParam("switch_state", isClose ? "关" : "开")
                    .addCustomParam("page_position", "声音开关icon")
                    .addCustomParam("tracking_id", "dd5d7abaafd3ac73ae0ee95e7129f074")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestFocusIfActive() {
        if (!isGsyManagerIdle()) {
            requestAudioFocus();
        }
    }

    /**
     * Sends a module-click event for the mini-window icon; it does nothing without a video, and
     * exceptions are swallowed.
     */
    private void trackMiniWindowClick() {
        try {
            if (videoInfo == null) {
                return;
            }
            String aid = videoInfo.aid;
            String video_id = videoInfo.object_id;
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("aid", aid)
                    .addCustomParam("video_id", video_id)
                    .addCustomParam("mini_play_option", "是")
                    .addCustomParam("page_position", "小窗icon")
                    .addCustomParam("tracking_id", "a87d7c8fa7ec942bdf01bae9a10b53f9")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Landscape or full screen shows the back icon, the title and the landscape mute icon.
     * Portrait outside full screen hides the back icon and the title but keeps their space
     * (INVISIBLE), and shows the portrait mute icon.
     */
    private void updateFullScreenControls() {
        if (isLandscape()) {
            ViewUtils.setVisibility(View.VISIBLE, mBackIv, mTitleTv, mVideoMuteLandIv);
            ViewUtils.setVisibility(View.GONE, mVideoMuteIv);
        } else {
            if (!fullScreen) {
                ViewUtils.setVisibility(View.INVISIBLE, mBackIv, mTitleTv);
                ViewUtils.setVisibility(View.VISIBLE, mVideoMuteIv);
                ViewUtils.setVisibility(View.GONE, mVideoMuteLandIv);
            } else {
                ViewUtils.setVisibility(View.VISIBLE, mBackIv, mTitleTv, mVideoMuteLandIv);
                ViewUtils.setVisibility(View.GONE, mVideoMuteIv);
            }
        }
    }

    /**
     * Landscape uses the sliding panel, and portrait opens a menu that is given the current index
     * to mark. Both paths end in changeSpeed with a toast.
     */
    private void showSpeedSelector() {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        if (isLandscape()) {
            showVerticalSpeedPanel();
        } else {
            VideoMenuManager.getInstance().showSpeedMenu(activity, currentSpeed, new VideoMenuManager.SpeedCallback() {
                @Override
                public void onSpeedSelected(int index) {
                    setVideoSpeed(index);
                }

                @Override
                public void dismiss() {
                    // Do nothing
                }
            });
        }
    }

    /**
     * Skipped for a finishing or destroyed activity; any error is only printed.
     */
    private void setVideoRequestedOrientation(int orientation) {
        try {
            if (!ActivityUtils.isActivityAlive(this.activity)) {
                return;
            }
            this.activity.setRequestedOrientation(orientation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideMuteToast() {
        if (mSpeedToastTv == null) {
            return;
        }
        // Fades out over 300 ms and sets GONE at the end, so the toast takes no space until the
        // next show.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mSpeedToastTv, "alpha", 1, 0);
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewUtils.setVisibility(View.GONE, mSpeedToastTv);
            }
        });
        animator.setDuration(300);
        animator.start();
    }

    private void hideSpeedToast() {
        if (mSpeedToastTv == null) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(mSpeedToastTv, "alpha", 1, 0);
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewUtils.setVisibility(View.GONE, mSpeedToastTv);
            }
        });
        animator.setDuration(300);
        animator.start();
    }

    private void hideVerticalSpeedPanel() {
        if (mSpeedVerticalLayout == null) {
            return;
        }
        // A panel that is already GONE is left alone, so repeated hides do not replay the slide.
        if (mSpeedVerticalLayout.getVisibility() == View.GONE) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(mSpeedVerticalLayout, "translationX", 0, ConvertUtils.dp2px(146));
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewUtils.setVisibility(View.GONE, mSpeedVerticalLayout);
            }
        });
        animator.start();
    }

    /**
     * Each entry maps to its fixed index; setVideoSpeed always shows the speed toast.
     */
    private void onSpeedOneClick(View unused) {
        setVideoSpeed(1);
    }

    private void onSpeedTwoClick(View unused) {
        setVideoSpeed(2);
    }

    private void onSpeedThreeClick(View unused) {
        setVideoSpeed(3);
    }

    private void onSpeedFourClick(View unused) {
        setVideoSpeed(4);
    }

    private void onSpeedFiveClick(View unused) {
        setVideoSpeed(5);
    }

    private void onSpeedSixClick(View unused) {
        setVideoSpeed(6);
    }

    /**
     * Both icons get the same image, so portrait and landscape stay in step.
     */
    private void updateMuteIcon(boolean muted) {
        ViewUtils.setImageResource(muted ? R.drawable.ic_visual_video_mute : R.drawable.ic_visual_video_mute_cancel, mVideoMuteIv, mVideoMuteLandIv);
    }

    private void notifyBinderPlayed() {
        visualBinder.onPlayStarted();
    }

    /**
     * Static, so the posted lambda captures only the view and its params.
     */
    private static void applyLayoutParams(View child, ViewGroup.MarginLayoutParams layoutParams) {
        child.setLayoutParams(layoutParams);
    }

    private void applyPlaybackSpeed(float currentRate) {
        setSpeed(currentRate);
    }

    private void setVideoSpeed(int index) {
        changeSpeed(index, true);
    }

    /**
     * Hides the start button, the bottom bars and the mask, and uses a transparent thumb; the top
     * container is left as it is.
     */
    public void resetControlsHidden() {
        setViewShowState(mStartButton, View.INVISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        setViewShowState(mBottomContainer, View.INVISIBLE);
        setViewShowState(mMaskView, View.INVISIBLE);
        if (ActivityUtils.isActivityAlive(mContext)) {
            mProgressBar.setThumb(ContextCompat.getDrawable(mContext, R.drawable.video_seek_bar_thumb_transparent));
        }
    }

    public void hideCoverLayout() {
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();
        resetControlsHidden();
    }

    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        updatePlayIcon();
        resetProgressUi();
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
    }

    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
    }

    /**
     * Zeroes both bars and the time text, then shows the controls as refreshControlVisibility
     * does, but without the thumb change.
     */
    public void resetProgressUi() {
        setBottomProgress(0);
        super.setBottomSeekProgress(0);
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(0));
        }
        setViewShowState(mTopContainer, View.VISIBLE);
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mMaskView, View.VISIBLE);
        updateFullScreenControls();
    }

    /**
     * Same as getVideoUniqueKey; it is used for both the manager lookup and the release.
     */
    public String getKey() {
        return getVideoUniqueKey();
    }

    @Override
    protected void releaseVideos() {
        // Releases only the videos under this player's key, leaving other managers untouched.
        MultipleVideoManager.releaseAllVideos(getKey());
    }

    /**
     * Left empty, so this player shows no Wi-Fi prompt.
     */
    @Override
    protected void showWifiDialog() {
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
    }

    /**
     * Undoes the keep-screen-on flag that startPrepare and keepScreenOn add to the host window.
     */
    public void clearKeepScreenOn() {
        ((Activity) getActivityContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void updateVideoSizeByOrientation(float width, float height) {
        // The portrait flag from the current rotation decides whether the 5 dp margin rule for
        // horizontal videos can apply.
        updateVideoSize(width, height, ScreenUtils.isPortrait());
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_visual_new;
    }

    public void keepScreenOn() {
        ((Activity) getActivityContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void clickStartIcon() {
        super.clickStartIcon();
    }

    public void toggleOrientation() {
        // The same toggle as the back icon and the full-screen icon, without the tracking event.
        switchOrientation(!isLandscape());
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
    }

    @Override
    public void setBottomProgress(int progress) {
        super.setBottomProgress(progress);
    }

}
