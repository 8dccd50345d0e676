/*
 * Builds the standard player view on the GSYVideoPlayer base. Its manager and release calls go to
 * the shared GSYVideoManager, and the base's seek, volume and brightness dialogs are replaced by a
 * single overlay box that is added to the view on first use. It also sets control visibility for
 * each playback state. onClickUiToggle reads whether the bottom container is visible to choose
 * between a state's Show and Clear layout, and the toggle works because every Show method makes
 * that container VISIBLE and every Clear method hides it. updateStartImage picks the start icon
 * from mCurrentState at the time of the call.
 */
package com.galnera.component.video.gsy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galnera.R;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

/**
 * The app's standard player view: it plays through the shared GSYVideoManager and shows its
 * controls by state. Each state has a "Show" look (controls up) and a "Clear" look (controls
 * hidden, the thin bottom progress bar up); a tap on the video switches between the two. Drags on
 * the video show the seek time, volume or brightness in a small box over the video.
 */
public abstract class StandardGSYVideoPlayer extends GSYVideoPlayer {

    /**
     * Shown over the video while the user drags: the seek time, or the volume or brightness in
     * percent with a bar.
     */
    protected LinearLayout mDialogLayout;
    /**
     * Text line of the drag box; null until the first drag builds the box.
     */
    protected TextView mDialogTextView;
    /**
     * Bar under the text, max 100; hidden for seek drags.
     */
    protected ProgressBar mDialogProgressBar;
    /**
     * Applied to the bar only by the volume display; it stays on the bar for later brightness
     * drags too, since showDialog replaces the drawable only when given a non-null one.
     */
    protected Drawable mVolumeProgressDrawable;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // Every instance of this view gets the same manager, so starting one video takes the
        // player from whichever view held it.
        GSYVideoManager manager = GSYVideoManager.instance();
        // The application context is passed since the manager is process-wide and outlives this
        // view.
        manager.initContext(getContext().getApplicationContext());
        return manager;
    }

    @Override
    protected void releaseVideos() {
        // releaseAllVideos first calls the current listener's onCompletion, so the view holding
        // the player updates before the player is released.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * The URL setUp was given.
     */
    public String getOriginUrl() {
        return mOriginUrl;
    }

    public boolean isPlaying() {
        // Only the PLAYING state counts; preparing, buffering and pause all return false.
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    /**
     * Whether drags on the video (seek, volume, brightness) work outside full screen.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /**
     * Whether a tap on the cover starts playing.
     */
    public void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    /**
     * Whether the video starts again from the beginning when it ends.
     */
    public boolean isLooping() {
        return mLooping;
    }

    /**
     * Starts the progress and control-hiding timers again, e.g. after the view was detached from
     * its window (which stops them) and attached again.
     */
    public void restartTimerTask() {
        startProgressTimer();
        startDismissControlViewTimer();
    }

    /**
     * Width of the view the video is drawn on, 0 when there is none.
     */
    public int getMeasuredW() {
        // mTextureView is null before a render view has been added.
        return mTextureView == null ? 0 : mTextureView.getMeasuredWidth();
    }

    /**
     * Height of the view the video is drawn on, 0 when there is none.
     */
    public int getMeasuredH() {
        return mTextureView == null ? 0 : mTextureView.getMeasuredHeight();
    }

    public void setBottomProgress(int progress) {
        // The layout may not contain this bar, so a missing bar is skipped.
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
        }
    }

    /**
     * Progress (percent) of the seek bar in the bottom controls.
     */
    public void setBottomSeekProgress(int progress) {
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
    }

    protected void setSecondaryProgress(int secProgress) {
        // A zero value is ignored, so the bars keep their last buffered mark instead of dropping
        // back to 0.
        if (mProgressBar != null && secProgress != 0) {
            mProgressBar.setSecondaryProgress(secProgress);
        }
        if (mBottomProgressBar != null && secProgress != 0) {
            mBottomProgressBar.setSecondaryProgress(secProgress);
        }
    }

    /**
     * Asks before playing over a metered network; playing goes on only when the user agrees.
     */
    @Override
    protected void showWifiDialog() {
        Context context = getActivityContext();
        // A dialog needs a live Activity; without one playback starts without asking.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            startPlayLogic();
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.wifi_hint_title)
                .setMessage(R.string.wifi_hint_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    // Dismiss first, then start, so the dialog does not stay over the player.
                    startPlayLogic();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The drawable of the bar the volume is shown with.
     */
    public void setDialogVolumeProgressBar(Drawable drawable) {
        mVolumeProgressDrawable = drawable;
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime,
                                      int totalTimeDuration) {
        // Progress -1 hides the box's bar; the seek position goes to the main seek bar instead.
        showDialog(seekTime + " / " + totalTime, -1, null);
        // The duration check keeps the percent division from dividing by zero before the length is
        // known.
        if (mProgressBar != null && totalTimeDuration > 0) {
            // Percent of the total, e.g. 30000 of 120000 gives 25.
            mProgressBar.setProgress(seekTimePosition * 100 / totalTimeDuration);
        }
    }

    @Override
    protected void dismissProgressDialog() {
        hideDialog();
    }

    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {
        // The same percent is both the text and the bar's progress.
        showDialog(volumePercent + "%", volumePercent, mVolumeProgressDrawable);
    }

    @Override
    protected void dismissVolumeDialog() {
        hideDialog();
    }

    @Override
    protected void showBrightnessDialog(float percent) {
        // percent arrives as a fraction and is scaled and truncated, e.g. 0.456 gives 45.
        int value = (int) (percent * 100);
        showDialog(value + "%", value, null);
    }

    @Override
    protected void dismissBrightnessDialog() {
        hideDialog();
    }

    /**
     * Gives the screen brightness back to the system, after a drag on the player set it for the window.
     */
    public void openAutoBrightness() {
        // Only a view whose context is an Activity can reach the window; otherwise nothing
        // changes.
        if (getContext() instanceof Activity) {
            android.view.Window window = ((Activity) getContext()).getWindow();
            android.view.WindowManager.LayoutParams params = window.getAttributes();
            // BRIGHTNESS_OVERRIDE_NONE drops the window override so the system setting applies
            // again.
            params.screenBrightness = android.view.WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            window.setAttributes(params);
        }
    }

    /**
     * Shows the text, and a bar at progress (0 to 100) unless progress is below 0.
     */
    private void showDialog(String text, int progress, Drawable progressDrawable) {
        // The box is built once and reused by every later drag; only its text, bar and visibility
        // change.
        if (mDialogLayout == null) {
            // 8 dp padding, halved vertically; the bar is 12 paddings (96 dp) wide.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    getResources().getDisplayMetrics());
            mDialogLayout = new LinearLayout(getContext());
            mDialogLayout.setOrientation(LinearLayout.VERTICAL);
            mDialogLayout.setGravity(Gravity.CENTER);
            // Semi-transparent black behind the white text.
            mDialogLayout.setBackgroundColor(0x99000000);
            mDialogLayout.setPadding(padding, padding / 2, padding, padding / 2);
            mDialogTextView = new TextView(getContext());
            mDialogTextView.setTextColor(Color.WHITE);
            mDialogTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mDialogLayout.addView(mDialogTextView);
            // The horizontal style is needed for a bar that shows setProgress values rather than
            // spinning.
            mDialogProgressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            mDialogProgressBar.setMax(100);
            mDialogLayout.addView(mDialogProgressBar, new LinearLayout.LayoutParams(padding * 12,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // Added centered over this view itself, on top of the video.
            addView(mDialogLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        mDialogTextView.setText(text);
        if (progress < 0) {
            mDialogProgressBar.setVisibility(GONE);
        } else {
            // Compared first so repeated drag events do not reset the same drawable each time.
            if (progressDrawable != null && mDialogProgressBar.getProgressDrawable() != progressDrawable) {
                mDialogProgressBar.setProgressDrawable(progressDrawable);
            }
            mDialogProgressBar.setProgress(progress);
            mDialogProgressBar.setVisibility(VISIBLE);
        }
        mDialogLayout.setVisibility(VISIBLE);
        // bringToFront keeps the box above controls that may have been added to the view after it.
        mDialogLayout.bringToFront();
    }

    private void hideDialog() {
        if (mDialogLayout != null) {
            mDialogLayout.setVisibility(GONE);
        }
    }

    /**
     * A tap on the video: the controls of the current state are shown when hidden and hidden when
     * shown. With the screen locked in full screen only the lock button shows.
     */
    @Override
    protected void onClickUiToggle() {
        // With the screen locked in full screen the other controls stay hidden until the lock is
        // released.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        // A missing bottom container counts as hidden, so the tap always goes to the state's Show
        // layout.
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            if (shown) {
                changeUiToPrepareingClear();
            } else {
                changeUiToPreparingShow();
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (shown) {
                changeUiToPlayingClear();
            } else {
                changeUiToPlayingShow();
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (shown) {
                changeUiToPauseClear();
            } else {
                changeUiToPauseShow();
            }
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (shown) {
                changeUiToCompleteClear();
            } else {
                changeUiToCompleteShow();
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (shown) {
                changeUiToPlayingBufferingClear();
            } else {
                changeUiToPlayingBufferingShow();
            }
        }
    }

    /**
     * Hides the controls, leaving the thin bottom progress bar.
     */
    @Override
    protected void hideAllWidget() {
        // The cover, loading spinner and lock button keep whatever state they had.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToNormal() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        // The lock button only exists in full screen when locking is enabled; elsewhere it is
        // GONE.
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        updateStartImage();
    }

    @Override
    protected void changeUiToPreparingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        // While preparing, the spinner takes the start button's place.
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        // The start button shows, with its icon set by updateStartImage.
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        updateStartImage();
    }

    @Override
    protected void changeUiToPauseShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        updateStartImage();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        // On completion the cover comes back over the last frame.
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        updateStartImage();
    }

    @Override
    protected void changeUiToError() {
        // Both bars of controls are hidden on error while the start button stays.
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        updateStartImage();
    }

    /**
     * Every control hidden, the bottom progress bar too.
     */
    protected void changeUiToClear() {
        // Shared base of the playing and pause Clear looks, which then bring back the thin bar.
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    /**
     * Same as changeUiToClear: while preparing even the thin bar stays hidden.
     */
    protected void changeUiToPrepareingClear() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);
    }

    protected void changeUiToPlayingClear() {
        changeUiToClear();
        // Clearing hides the thin bar, so it is shown again afterwards.
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    protected void changeUiToPauseClear() {
        changeUiToClear();
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    protected void changeUiToPlayingBufferingClear() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        // The spinner stays up while the controls are hidden, so buffering still shows.
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mLockScreen, GONE);
        updateStartImage();
    }

    protected void changeUiToCompleteClear() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        // The Clear look on completion keeps the start button and cover; only the bars of controls
        // go away.
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mLockScreen, GONE);
        updateStartImage();
    }

    /**
     * The start button shows pause while playing and play otherwise.
     */
    protected void updateStartImage() {
        // The base holds mStartButton as a plain View, so other view types keep their own look.
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? R.drawable.toggle_btn_pause : R.drawable.toggle_btn_play);
        }
    }
}
