/*
 * Floating mini-window video player built on the GSY standard player that adds close and
 * back-to-app buttons, a touch mask, a cover image and click tracking. Views are bound in init,
 * and the player's UI state callbacks (changeUiTo…) decide when the control views and bottom
 * progress bar show or hide. A VideoWindowView set through setWindowView receives forwarded
 * touches, close and back-to-app requests, start-icon clicks and completion. The VideoInfo set
 * through setData is read only to build tracking events. setViewShowState refuses to hide the
 * cover layout, so only onSurfaceUpdated hides it, by changing its visibility directly.
 */
package com.galnera.widget.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galnera.component.rxextension.SubscriberExtension;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnera.R;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.video.gsy.CustomGsyPlayerManager;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.videowindow.VideoWindowView;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.HashMap;

import com.galnera.component.video.gsy.cache.ProxyCacheCustomManager;

public class VideoPlayerWindow extends StandardGSYVideoPlayer {
    public static final String TAG = "VideoPlayerWindow";
    private VideoWindowView windowView;
    private VideoInfo videoInfo;
    /**
     * Stored and returned only through its accessors; no code here reads it otherwise.
     */
    private boolean preparedStart;
    @Bind(R.id.root_layout)
    RelativeLayout mRootLayout;
    @Bind(R.id.thumb)
    RelativeLayout mThumbImageViewLayout;
    /**
     * 封面
     */
    @Bind(R.id.thumbImage)
    ImageView mCoverImage;
    @Bind(R.id.iv_close)
    ImageView mCloseIv;
    @Bind(R.id.iv_go_app)
    ImageView mGoAppIv;
    @Bind(R.id.bg_mask_view)
    View mMaskView;

    public VideoPlayerWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerWindow(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_window;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void init(Context context) {
        super.init(context);
        ButterKnife.bind(this);
        // Chooses the play manager and cache manager classes through the static factory setters
        // before any prepare call uses them.
        PlayerFactory.setPlayManager(CustomGsyPlayerManager.class);
        CacheFactory.setCacheManager(ProxyCacheCustomManager.class);
        // The mask forwards each touch to the window view and may consume it; see onMaskTouch.
        mMaskView.setOnTouchListener((v, event) -> onMaskTouch(v, event));

        ViewClick.clicks(mCloseIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (windowView != null) {
                    windowView.close();
                }
                // Tracking runs even when no window view is set.
                trackCloseClick();
            }
        });

        ViewClick.clicks(mGoAppIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (windowView != null) {
                    windowView.backToApp();
                }
                trackFullscreenClick();
                // One tap records two events: a full-screen click on the small-window page and a
                // small-window click on the detail page.
                trackSmallWindowClick();
            }
        });
    }

    /**
     * Returns true, so the event is consumed, only while playback has completed or is buffering.
     * In every other state it returns false, so the touch is not consumed here.
     */
    private boolean onMaskTouch(View v, MotionEvent event) {
        if (windowView != null) {
            windowView.onTouchEvent(event);
        }
        if (isCompleted() || isBuffering()) {
            return true;
        }
        return false;
    }

    public void setWindowView(VideoWindowView windowView) {
        this.windowView = windowView;
    }

    /**
     * Preparing and paused count as in playing state, unlike isPlaying, which accepts only the
     * playing state.
     */
    public boolean isInPlayingState() {
        return mCurrentState == CURRENT_STATE_PREPAREING
                || mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PAUSE;
    }

    public boolean isPaused() {
        return mCurrentState == CURRENT_STATE_PAUSE;
    }

    public boolean isCompleted() {
        return mCurrentState == CURRENT_STATE_AUTO_COMPLETE;
    }

    public boolean isBuffering() {
        return mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START;
    }

    public boolean isPreparedStart() {
        return preparedStart;
    }

    public void pauseVideo() {
        onVideoPause();
    }

    public void resumeVideo() {
        onVideoResume();
    }

    @Override
    public void onVideoResume() {
        onVideoResume(true);
    }

    @Override
    public void onVideoResume(boolean seek) {
        // The flag is cleared before the state check, so it is reset even when the player is not
        // paused and nothing else happens.
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            try {
                // When the saved position is 0 nothing is done, so the player stays paused; the
                // seek and start happen only with a positive position.
                if (mCurrentPosition > 0 && getGSYVideoManager() != null) {
                    if (seek) {
                        getGSYVideoManager().seekTo(mCurrentPosition);
                    }
                    getGSYVideoManager().start();
                    setStateAndUi(CURRENT_STATE_PLAYING);

                    // The saved position is reset after a successful start, so a second resume
                    // will not seek back to it.
                    mCurrentPosition = 0;
                }
            } catch (Exception e) {
                // Any failure from the manager is swallowed and leaves the state unchanged.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        updateStartPauseIcon();
        showControlViews();
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        updateStartPauseIcon();
        showControlViews();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        showControlViews();
        // The control view mStartButton is shown along with the other controls and then hidden again, so
        // only the mask, close and go-app views stay visible here.
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        updateStartPauseIcon();
        showControlViews();
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        updateStartPauseIcon();
        showControlViews();
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        showControlViews();
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        updateStartPauseIcon();
        showControlViews();
    }

    /**
     * Only the playing state shows the pause icon; error and every other state show the play icon.
     */
    protected void updateStartPauseIcon() {
        if (this.mStartButton instanceof ImageView) {
            ImageView pauseView = (ImageView) this.mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                pauseView.setImageResource(R.drawable.ic_video_window_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                pauseView.setImageResource(R.drawable.ic_video_window_play);
            } else {
                pauseView.setImageResource(R.drawable.ic_video_window_play);
            }
        }
    }

    public void setData(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    protected void startAfterPrepared() {
        super.startAfterPrepared();
    }

    public void setPreparedStart(boolean preparedStart) {
        this.preparedStart = preparedStart;
    }

    protected void prepareVideo() {
        // Whatever listener held the shared manager is told its playback completed before this
        // player takes the listener over.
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
        // Resetting the backed-up buffering state to -1 discards any buffering state left by an
        // earlier playback.
        mBackUpPlayingBufferState = -1;
        // A null header map is replaced with an empty one. The UI switches to preparing only after
        // prepare has been requested.
        getGSYVideoManager().prepare(mUrl, mMapHeadData == null ? new HashMap<String, String>() : mMapHeadData, mLooping, mSpeed, mCache, mCachePath);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        hideControlViews();
    }

    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        // Playing and paused clear states hide only the bottom progress bar and leave the other
        // controls as they are.
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();
        // The full clear states and hideAllWidget hide every control view.
        hideControlViews();
    }

    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        hideControlViews();
    }

    /**
     * mStartButton, mMaskView, mCloseIv, mGoAppIv and mBottomProgressBar are shown and hidden as
     * one group.
     */
    public void showControlViews() {
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mMaskView, VISIBLE);
        setViewShowState(mCloseIv, VISIBLE);
        setViewShowState(mGoAppIv, VISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    public void hideControlViews() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mMaskView, INVISIBLE);
        setViewShowState(mCloseIv, INVISIBLE);
        setViewShowState(mGoAppIv, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    @Override
    protected void showWifiDialog() {
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float x, float y) {
        super.touchSurfaceMoveFullLogic(x, y);
        // After the parent's move logic, all three gesture flags are cleared, so a drag on the
        // surface never seeks, changes volume or changes brightness.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    @Override
    public boolean isLooping() {
        return super.isLooping();
    }

    @Override
    public boolean isPlaying() {
        // Buffering, preparing and paused all report false here.
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    public void loadCover(String requestUrl) {
        // Returns without loading when there is no context or no bound cover view.
        if (getContext() == null || mCoverImage == null) {
            return;
        }
        Glide.with(getContext())
                .load(requestUrl)
                .apply(new RequestOptions().dontTransform().error(R.color.black).placeholder(R.color.black))
                .into(mCoverImage);
    }

    public void setVideoSize(int width, int height) {
        // Zero or negative sizes are ignored, so the cover keeps its current layout.
        if (width > 0 && height > 0) {
            float ratio = Float.valueOf(width) / Float.valueOf(height);
            boolean isPortrait = width < height;
            int layoutWidth;
            int layoutHeight;
            // Portrait keeps the view's height and derives the width; for 720x1280, ratio 0.5625
            // and measured height 1000 give width 562 after truncation. Landscape keeps the width;
            // for 1920x1080 and measured width 800, height is 450.
            if (isPortrait) {
                layoutHeight = getMeasuredHeight();
                layoutWidth = (int) (layoutHeight * ratio);
            } else {
                layoutWidth = getMeasuredWidth();
                layoutHeight = (int) (layoutWidth / ratio);
            }
            updateCoverLayout(isPortrait, layoutWidth, layoutHeight);
        }
    }

    private void updateCoverLayout(boolean isPortrait, int width, int height) {
        View coverLayout = getCoverLayout();
        if (coverLayout == null) {
            return;
        }
        // The cast requires the cover's parent to lay it out with ConstraintLayout parameters.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) coverLayout.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // The dimension ratio is cleared so the explicit width and height take effect. The four
        // constraints anchor the cover to the parent.
        layoutParams.dimensionRatio = null;
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        // Setting the params again makes the changed size and constraints take effect.
        coverLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    public RelativeLayout getCoverLayout() {
        return mThumbImageViewLayout;
    }

    public void setCoverBitmap(Bitmap coverBitmap) {
        if (mCoverImage != null) {
            mCoverImage.setImageBitmap(coverBitmap);
        }
    }

    @Override
    protected void clickStartIcon() {
        super.clickStartIcon();
        if (windowView != null) {
            // The window view is told after the parent has handled the start/pause click.
            windowView.onPlayerStateChanged();
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (windowView != null) {
            windowView.onPlayComplete();
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // A measured size of 1x1 shows the cover over the surface; any other size hides it, but
        // only if it is currently visible.
        if (getMeasuredW() == 1 && getMeasuredH() == 1) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() != VISIBLE) {
                mThumbImageViewLayout.setVisibility(VISIBLE);
            }

        } else {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (windowView != null) {
            // Touches on the player are forwarded to the window view before the parent's own
            // handling decides the result.
            windowView.onTouchEvent(event);
        }
        return super.onTouch(v, event);
    }

    @Override
    public void setBottomProgress(int progress) {
        super.setBottomProgress(progress);
    }

    @Override
    protected void onClickUiToggle() {
        super.onClickUiToggle();
    }

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentPosition, int duration) {
        // A positive buffered percentage from the manager replaces the passed secondary progress.
        if (getGSYVideoManager().getBufferedPercentage() > 0) {
            secProgress = getGSYVideoManager().getBufferedPercentage();
        }

        // Values above 94 snap to 100, so 95 becomes 100 while 94 stays 94.
        secProgress = secProgress > 94 ? 100 : secProgress;
        setSecondaryProgress(secProgress);

        // A progress of 0 is not passed on, so the bottom bar is never reset to zero from here.
        if (progress != 0) {
            setBottomProgress(progress);
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // the cover layout is never hidden through this path
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    private void trackCloseClick() {
        try {
            // Without video info no event is sent. Any exception while building or sending the
            // event is caught, so tracking never breaks the close click.
            if (videoInfo == null) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder().setCurrentPage("video_small_window")
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "关闭icon")
                    .addParam("aid", videoInfo.aid)
                    .addParam("video_id", videoInfo.getObjectId())
                    .addParam("tracking_id", "1ce9e9533af0a2e9ba147b29050ff582")
                    .build()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void trackFullscreenClick() {
        try {
            if (videoInfo == null) {
                return;
            }
            // Same event shape as the close click, with a different page_position and tracking_id.
            HaTracker.onEvent(HaEventBuilder.newBuilder().setCurrentPage("video_small_window")
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "全屏icon")
                    .addParam("aid", videoInfo.aid)
                    .addParam("video_id", videoInfo.getObjectId())
                    .addParam("tracking_id", "77994fd8e4b3a6f5b904a60f171fb6f7")
                    .build()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackSmallWindowClick() {
        try {
            if (videoInfo == null) {
                return;
            }
            // Fields are read directly here, and the event goes to the detail page with the
            // mini_play_option parameter.
            String aid = videoInfo.aid;
            String videoId = videoInfo.object_id;
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .setCurrentPage("video_detail2")
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("aid", aid)
                    .addParam("video_id", videoId)
                    .addParam("mini_play_option", "否")
                    .addParam("page_position", "小窗icon")
                    .addParam("tracking_id", "a87d7c8fa7ec942bdf01bae9a10b53f9")
                    .build()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
