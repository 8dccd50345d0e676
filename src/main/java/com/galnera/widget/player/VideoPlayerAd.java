/*
 * Drives a small ad player whose bottom container stays hidden in most states. The bottom progress
 * bar is shown while preparing has finished, playing or buffering, and hidden on pause. Taps on
 * the base player, and on mThumbImageViewLayout when init attached a handler, are relayed to an
 * optional OnPlayerClickListener. The loading spinner appears once per return to the normal state,
 * tracked by coverShown. When needAudio is false, prepareVideo and both onVideoResume methods
 * replace the base logic with their own sequences; setNeedAudio(true) hands all three back to the
 * base.
 */
package com.galnera.widget.player;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnera.R;
import com.galnera.component.video.gsy.CustomGsyPlayerManager;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.utils.ThemeUtils;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.HashMap;

/**
 * 带底部进度条
 */
public class VideoPlayerAd extends StandardGSYVideoPlayer {

    /**
     * Implemented by callers who want tap events; notifyPlayerClick calls it from both the float
     * button handler and onClickUiToggle.
     */
    public interface OnPlayerClickListener {
        void onPlayerClick();
    }

    private ImageView coverImage;

    private TextView timeText;

    /**
     * Public and may be null; notifyPlayerClick checks for null before each call.
     */
    public OnPlayerClickListener clickListener;

    /**
     * Set by the first preparing transition and cleared by changeUiToNormal, so it gates the
     * loading spinner to one showing per cycle.
     */
    private boolean coverShown;

    /**
     * False by default, so the custom prepare and resume sequences run until setNeedAudio(true) is
     * called.
     */
    private boolean needAudio;

    public void setOnVideoPlayerClickListener(OnPlayerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public VideoPlayerAd(Context context) {
        super(context);
    }

    public VideoPlayerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Static calls on the factory classes, so the managers chosen here are not per instance.
        PlayerFactory.setPlayManager(CustomGsyPlayerManager.class);
        CacheFactory.setCacheManager(ProxyCacheManager.class);
        coverImage = findViewById(R.id.thumbImage);
        timeText = findViewById(R.id.text_time);
        boolean shouldShowFloatButton = false;
        if (mThumbImageViewLayout != null) {
            shouldShowFloatButton = (mCurrentState == -1 ||
                    mCurrentState == CURRENT_STATE_NORMAL ||
                    mCurrentState == CURRENT_STATE_ERROR);
        }
        if (shouldShowFloatButton) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
            // Only this path attaches the tap handler to mThumbImageViewLayout, so if mThumbImageViewLayout is absent or the state is
            // not -1, 0 or 7 at build time the float button never reports taps.
            mThumbImageViewLayout.setOnClickListener(this::onFloatClick);
        }
        // mBottomProgressBar is used without a null check, so the layout must contain it.
        mBottomProgressBar.setProgressDrawable(ContextCompat.getDrawable(this.getContext(), ThemeUtils.getResId(context, R.drawable.seekbar_holo_light)));
    }

    /**
     * After the base transition the spinner and bottom container are hidden, while the thumb
     * layout and bottom progress bar are shown during buffering.
     */
    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        // mLoadingProgressBar is hidden first, then shown only on the first k0 after coverShown was cleared; g0
        // clears the flag, so the cover is shown once per g0.
        if (!coverShown) {
            setViewShowState(mLoadingProgressBar, VISIBLE);
            coverShown = true;
        }
        // The bottom container is hidden and the thumb layout kept up whether or not the spinner
        // was shown.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    @Override
    public boolean isPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    public boolean isBuffering() {
        return mCurrentState == CURRENT_STATE_PAUSE;
    }

    /**
     * Method-reference target for the thumb layout's click listener; it ignores the view and only
     * relays the tap.
     */
    private void onFloatClick(View view) {
        notifyPlayerClick();
    }

    private void notifyPlayerClick() {
        if (clickListener != null) {
            clickListener.onPlayerClick();
        }
    }

    /**
     * Loads with the application context so the request outlives no activity; dontTransform keeps
     * the image as-is, with black as placeholder and error fill.
     */
    public void loadCover(String url) {
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions()
                        .dontTransform()
                        .error(R.color.black)
                        .placeholder(R.color.black))
                .into(coverImage);
    }

    protected void updatePlayIcon() {
        if (mStartButton instanceof ImageView) {
            ImageView ivVideoPlayPause = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                ivVideoPlayPause.setImageResource(R.drawable.ic_video_play_square);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                ivVideoPlayPause.setImageResource(R.drawable.ic_video_play_square);
            } else {
                ivVideoPlayPause.setImageResource(R.drawable.ic_video_play_square);
            }
        }
    }

    @Override
    protected void onClickUiToggle() {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
        } else {
            super.onClickUiToggle();
            // The listener is told only when the base tap handling ran, not when the mLockScreen branch was
            // taken.
            notifyPlayerClick();
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Hide requests for mThumbImageViewLayout are swallowed, which keeps the float button visible through every
        // state change.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            // mThumbImageViewLayout is never hidden here
        } else {
            super.setViewShowState(view, visibility);
        }
    }

    /**
     * Clearing coverShown here means the next changeUiToPreparingShow shows the spinner again. For
     * example, normal then preparing shows it, but a second preparing with no normal in between
     * does not.
     */
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        updatePlayIcon();
        coverShown = false;
    }

    /**
     * On pause both the bottom container and the bottom progress bar are hidden, leaving the thumb
     * layout up.
     */
    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        updatePlayIcon();
    }

    /**
     * Playing shows only the bottom progress bar; the container and start button are hidden after
     * the base transition.
     */
    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        updatePlayIcon();
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        updatePlayIcon();
    }

    /**
     * Once prepared, the same layout as playing is applied: bottom progress bar visible, container
     * and start button hidden.
     */
    @Override
    public void onPrepared() {
        super.onPrepared();
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    /**
     * Exposes the base start button; it is cast nowhere here, so any view type may come back.
     */
    public View getStartBtn() {
        return mStartButton;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Returns the bar whose drawable init replaced.
     */
    public ProgressBar getProgressBar() {
        return mBottomProgressBar;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // restartTimerTask runs on each attach to the window, after the base attach handling.
        restartTimerTask();
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_ad_player;
    }

    public ImageView getCoverImageView() {
        return coverImage;
    }

    @Override
    protected void showWifiDialog() {
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if ((getMeasuredW() == 1) && (getMeasuredH() == 1)) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() != VISIBLE) {
                mThumbImageViewLayout.setVisibility(VISIBLE);
            }
            return;
        }

        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    /**
     * Stores the position that onVideoResume(boolean) seeks to. A value of 0 or less makes the
     * next custom resume do nothing.
     */
    public void setCurrentPosition(long position) {
        mCurrentPosition = position;
    }

    /**
     * With needAudio false this runs its own prepare sequence: it tells the previous manager
     * listener the clip completed, fires onStartPrepared, registers this view, keeps the screen
     * on, and prepares the manager.
     */
    @Override
    protected void prepareVideo() {
        if (needAudio) {
            super.prepareVideo();
            return;
        }
        // This must come before setListener, because afterwards listener() would return this view
        // and the old listener would never hear onCompletion.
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
        // getActivityContext must return an Activity; any other context makes this cast throw.
        Activity activity = (Activity) getActivityContext();
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBackUpPlayingBufferState = -1;
        // A null header map is replaced by an empty HashMap, so prepare never gets null headers.
        getGSYVideoManager().prepare(mUrl, (mMapHeadData == null) ? new HashMap<String, String>() : mMapHeadData, mLooping, this.mSpeed, mCache, mCachePath);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    /**
     * With needAudio false, resuming without arguments always seeks, by delegating to
     * onVideoResume(true).
     */
    @Override
    public void onVideoResume() {
        if (needAudio) {
            super.onVideoResume();
            return;
        }
        onVideoResume(true);
    }

    @Override
    public void onVideoResume(boolean seek) {
        if (needAudio) {
            super.onVideoResume(seek);
            return;
        }
        // The flag is cleared even when the checks below stop the resume.
        mPauseBeforePrepared = false;
        // Playback restarts only from the pause state with a saved positive mCurrentPosition. For
        // example, pause with position 5000 resumes there, but position 0 leaves the player
        // paused.
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            try {
                if (mCurrentPosition > 0) {
                    if (getGSYVideoManager() != null) {
                        if (seek) {
                            getGSYVideoManager().seekTo(mCurrentPosition);
                        }
                        getGSYVideoManager().start();
                        setStateAndUi(CURRENT_STATE_PLAYING);
                        // Zeroing the position means a second resume without a new
                        // setCurrentPosition does nothing.
                        mCurrentPosition = 0;
                    }
                }
            } catch (Exception e) {
                // Errors are printed and swallowed; if start threw, the state is not moved to
                // playing.
                e.printStackTrace();
            }
        }
    }

    /**
     * Passing true hands prepareVideo and both onVideoResume overloads back to the base
     * implementation.
     */
    public void setNeedAudio(boolean needAudio) {
        this.needAudio = needAudio;
    }
}
