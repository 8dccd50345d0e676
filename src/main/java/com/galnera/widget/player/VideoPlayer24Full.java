/*
 * Adapts the shared video player base to a full-screen layout. It selects the play and cache
 * managers and loads a cover image with Glide. After each base UI state change it re-tunes the
 * start button icon, bottom container, back button and bottom progress bar. Its setViewShowState
 * override drops every request to hide mThumbImageViewLayout, so that view is hidden or re-shown
 * only in onSurfaceUpdated, depending on whether the measured size is 1 by 1. Values given to
 * setBottomContainerInvisible and setShowBack are read at the next matching state change, not
 * applied at once.
 */
package com.galnera.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnera.R;
import com.galnera.component.video.gsy.CustomGsyPlayerManager;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.component.video.player.VideoInfo;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

public class VideoPlayer24Full extends StandardGSYVideoPlayer {

    private ImageView coverImage;

    private ImageView ivZan;

    /**
     * Set only through setBottomContainerInvisible; changeUiToNormal and changeUiToPauseShow read
     * it to hide or show mBottomContainer, and on pause mStartButton too.
     */
    private boolean bottomHidden;

    /**
     * While false, its default, each of the four clear paths hides mBottomProgressBar through
     * hideBottomProgress.
     */
    private boolean keepBottomProgress;

    /**
     * Defaults to true; changeUiToPlayingShow forces mBackButton visible only while it is true,
     * and false leaves the back button as the base left it.
     */
    private boolean showBack = true;

    private VideoInfo videoInfo;

    public VideoPlayer24Full(Context context) {
        super(context);
    }

    public VideoPlayer24Full(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Both are static calls on the factory classes, so the chosen managers are not tied to
        // this one instance.
        PlayerFactory.setPlayManager(CustomGsyPlayerManager.class);
        CacheFactory.setCacheManager(ProxyCacheManager.class);
        // coverImage is the Glide target in loadCover, so the layout needs a thumbImage view
        // before loadCover is called.
        coverImage = this.findViewById(R.id.thumbImage);
        ivZan = findViewById(R.id.iv_zan);
        boolean shouldShowFloatButton = false;
        // j is the base player's state code; the float button mThumbImageViewLayout is shown only for states -1, 0
        // and 7, the same set the other two players use.
        if (mThumbImageViewLayout != null) {
            shouldShowFloatButton = (mCurrentState == -1 ||
                    mCurrentState == CURRENT_STATE_NORMAL ||
                    mCurrentState == CURRENT_STATE_ERROR);
        }
        if (shouldShowFloatButton) {
            mThumbImageViewLayout.setVisibility(View.VISIBLE);
        }
        // Sets the drawable the base uses for the volume dialog's progress bar.
        setDialogVolumeProgressBar(ContextCompat.getDrawable(context, R.drawable.progressbar_holo_light));
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
    }

    public boolean isBuffering() {
        return mCurrentState == CURRENT_STATE_PAUSE;
    }

    public boolean isPlayingOrBuffering() {
        return isPlaying() || isBuffering();
    }

    /**
     * Empty on purpose: when the base asks for the Wi-Fi prompt, nothing is shown.
     */
    @Override
    protected void showWifiDialog() {
    }

    /**
     * Empty, so seek gestures show no progress dialog.
     */
    @Override
    protected void showProgressDialog(float seekTime, String seekTimeStr, int seekProgress, String totalTimeStr, int totalTime) {
    }

    @Override
    public boolean isPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    /**
     * Shared by the three clear transitions and hideAllWidget, so the bottom progress bar
     * disappears with the other widgets unless keepBottomProgress is set.
     */
    private void hideBottomProgress() {
        if (!keepBottomProgress) {
            setViewShowState(mBottomProgressBar, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        hideBottomProgress();
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        hideBottomProgress();
    }

    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        hideBottomProgress();
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        hideBottomProgress();
    }

    /**
     * Uses the application context, so the request is not bound to an activity lifecycle;
     * dontTransform keeps the image untransformed, and black fills the view while loading or on
     * error.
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

    /**
     * Does nothing unless mStartButton is an ImageView; the pause drawable is chosen only in the
     * playing state and the play-square drawable in every other state.
     */
    protected void updatePlayIcon() {
        if (mStartButton instanceof ImageView) {
            ImageView ivVideoPlayPause = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                ivVideoPlayPause.setImageResource(R.drawable.toggle_btn_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                ivVideoPlayPause.setImageResource(R.drawable.ic_video_play_square);
            } else {
                ivVideoPlayPause.setImageResource(R.drawable.ic_video_play_square);
            }
        }
    }

    @Override
    protected void onClickUiToggle() {
        // When all three base flags hold, only mLockScreen is shown and the base tap handling is skipped.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
        } else {
            super.onClickUiToggle();
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Every call that would hide mThumbImageViewLayout is dropped, so mThumbImageViewLayout can go from visible to hidden only
        // through a direct setVisibility call, as in onSurfaceUpdated.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            // mThumbImageViewLayout is never hidden here
        } else {
            super.setViewShowState(view, visibility);
        }
    }

    /**
     * Runs after the base so its choices win: the icon is refreshed, mBottomContainer follows
     * bottomHidden, and mStartButton is hidden in the normal state whatever the flag.
     */
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        updatePlayIcon();
        if (bottomHidden) {
            setViewShowState(mBottomContainer, INVISIBLE);
        } else {
            setViewShowState(mBottomContainer, VISIBLE);
        }
        setViewShowState(mStartButton, INVISIBLE);
    }

    /**
     * On pause the bottom container and start button move together: both hidden when bottomHidden
     * is true, both visible otherwise.
     */
    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        updatePlayIcon();
        if (bottomHidden) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        } else {
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mStartButton, VISIBLE);
        }
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        updatePlayIcon();
    }

    /**
     * The back button is shown after the base transition only while showBack is true.
     */
    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if (showBack) {
            setViewShowState(mBackButton, VISIBLE);
        }
        updatePlayIcon();
    }

    /**
     * The bottom container is hidden on completion even when bottomHidden is false.
     */
    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        updatePlayIcon();
        setViewShowState(mBottomContainer, INVISIBLE);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Hides the start button once the media is ready, overriding whatever the base showed.
        setViewShowState(mStartButton, INVISIBLE);
    }

    /**
     * Only stores the flag; the container changes at the next normal or pause transition.
     */
    public void setBottomContainerInvisible(boolean invisible) {
        bottomHidden = invisible;
    }

    /**
     * Returns the view found by iv_zan in init, or null if the layout has none.
     */
    public ImageView getIvZan() {
        return ivZan;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_24_full;
    }

    public View getTopContainer() {
        return mTopContainer;
    }

    public View getBottomContainer() {
        return mBottomContainer;
    }

    public void setData(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // A 1 by 1 measured size keeps mThumbImageViewLayout visible; any other size hides it.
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
     * Affects only the next changeUiToPlayingShow; passing false does not hide a back button that
     * is already visible.
     */
    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
    }
}
