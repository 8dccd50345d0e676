/*
 * Runs a full-screen ad player that must be built from a RxAppCompatActivity context. The init
 * code reads the notch state once and insets the top and bottom containers sideways by the notch
 * height. After each base state change it refreshes the start button icon, keeps the bottom
 * container visible in the normal and pause states, and forces the back button visible while
 * playing. Every request through setViewShowState to hide mThumbImageViewLayout is dropped, so
 * onSurfaceUpdated hides or re-shows that view directly, depending on the measured size. The clear
 * transitions hide the bottom progress bar unless keepBottomProgress is set.
 */
package com.galnera.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.component.video.gsy.CustomGsyPlayerManager;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

public class VideoPlayerAdFull extends StandardGSYVideoPlayer {

    /**
     * Constant name string for this class.
     */
    public static final String TAG = "VideoPlayerAdFull";

    private ImageView coverImage;

    private RelativeLayout noNetLayout;

    /**
     * Holds the init context cast to RxAppCompatActivity; building the view from any other context
     * type throws ClassCastException in init.
     */
    private com.trello.rxlifecycle.components.support.RxAppCompatActivity activity;

    // 刘海屏特殊处理
    private boolean hasNotch;

    /**
     * False by default, so the clear transitions and hideAllWidget hide mBottomProgressBar.
     */
    private boolean keepBottomProgress;

    public VideoPlayerAdFull(Context context) {
        super(context);
    }

    public VideoPlayerAdFull(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Static calls on the factory classes, so the choice applies beyond this instance.
        PlayerFactory.setPlayManager(CustomGsyPlayerManager.class);
        CacheFactory.setCacheManager(ProxyCacheManager.class);
        activity = (com.trello.rxlifecycle.components.support.RxAppCompatActivity) context;
        // Read only here; applyNotchMargins reuses this cached value rather than asking again.
        hasNotch = ImmersionBar.hasNotchScreen(activity);
        coverImage = this.findViewById(R.id.thumbImage);
        // noNetLayout is only handed out by getNoNetView; this class never changes its visibility.
        noNetLayout = findViewById(R.id.error_ui_layout);
        boolean shouldShowFloatButton = false;
        if (mThumbImageViewLayout != null) {
            shouldShowFloatButton = (mCurrentState == -1 ||
                    mCurrentState == CURRENT_STATE_NORMAL ||
                    mCurrentState == CURRENT_STATE_ERROR);
        }
        if (shouldShowFloatButton) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        setDialogVolumeProgressBar(ContextCompat.getDrawable(context, R.drawable.progressbar_holo_light));
        // Margins are set once here from the notch height read at build time; applyNotchMargins
        // must be called again if that height changes.
        refreshLayout();
    }

    /**
     * Single entry point used by init to apply the notch margins.
     */
    private void refreshLayout() {
        applyNotchMargins();
    }

    /**
     * Top and bottom margins are forced to 0 whatever the layout set. For example, with a notch of
     * 80 px each container gets left and right margins of 80, and without a notch both are 0.
     */
    public void applyNotchMargins() {
        // The notch height is used for both side margins, so each bar gets that inset on the left
        // and the right.
        int notchHeight = ImmersionBar.getNotchHeight(activity);
        // Each container is skipped when the layout lacks it.
        if (mBottomContainer != null) {
            // mBottomContainer and mTopContainer must have RelativeLayout params or these casts throw.
            RelativeLayout.LayoutParams bottom = (RelativeLayout.LayoutParams) mBottomContainer.getLayoutParams();
            bottom.bottomMargin = 0;
            bottom.leftMargin = hasNotch ? notchHeight : 0;
            bottom.rightMargin = hasNotch ? notchHeight : 0;
            mBottomContainer.setLayoutParams(bottom);
        }
        if (mTopContainer != null) {
            RelativeLayout.LayoutParams top = (RelativeLayout.LayoutParams) mTopContainer.getLayoutParams();
            top.topMargin = 0;
            top.leftMargin = hasNotch ? notchHeight : 0;
            top.rightMargin = hasNotch ? notchHeight : 0;
            mTopContainer.setLayoutParams(top);
        }
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
    }

    @Override
    public boolean isPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    /**
     * Empty, so no Wi-Fi prompt appears when the base asks for one.
     */
    @Override
    protected void showWifiDialog() {
    }

    /**
     * Empty, so seek gestures show no progress dialog.
     */
    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
    }

    /**
     * Called by the three clear transitions and hideAllWidget so the bottom bar hides with the
     * other widgets.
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
     * centerCrop fills the cover view and crops the overflow; black shows while loading or on
     * failure.
     */
    public void loadCover(String url) {
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions()
                        .centerCrop()
                        .error(R.color.black)
                        .placeholder(R.color.black))
                .into(coverImage);
    }

    /**
     * Acts only when mStartButton is an ImageView; the pause drawable appears only while playing,
     * and the play drawable in every other state.
     */
    protected void updatePlayIcon() {
        if (mStartButton instanceof ImageView) {
            ImageView ivVideoPlayPause = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                ivVideoPlayPause.setImageResource(R.drawable.toggle_btn_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                ivVideoPlayPause.setImageResource(R.drawable.toggle_btn_play);
            } else {
                ivVideoPlayPause.setImageResource(R.drawable.toggle_btn_play);
            }
        }
    }

    @Override
    protected void onClickUiToggle() {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
        } else {
            super.onClickUiToggle();
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // mThumbImageViewLayout hide requests are dropped so the float button stays up through every state change.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            // mThumbImageViewLayout is never hidden here
        } else {
            super.setViewShowState(view, visibility);
        }
    }

    /**
     * Unlike the flag-driven full player, the bottom container is always made visible here and the
     * start button hidden.
     */
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        updatePlayIcon();
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    /**
     * Pause shows both the bottom container and the start button, with the icon refreshed first.
     */
    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        updatePlayIcon();
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        // Uses direct setVisibility and assumes getBackButton is not null.
        if (getBackButton().getVisibility() != VISIBLE) {
            getBackButton().setVisibility(VISIBLE);
        }
        updatePlayIcon();
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        updatePlayIcon();
    }

    /**
     * Hides the start button once the media is prepared.
     */
    @Override
    public void onPrepared() {
        super.onPrepared();
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_ad_full;
    }

    /**
     * Returns the error_ui_layout view, or null when the layout does not contain one.
     */
    public View getNoNetView() {
        return noNetLayout;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // A 1 by 1 measured size keeps mThumbImageViewLayout shown; any other size hides it.
        if ((getMeasuredW() == 1) && (getMeasuredH() == 1)) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() != VISIBLE) {
                mThumbImageViewLayout.setVisibility(VISIBLE);
            }
            return;
        }

        // Because setViewShowState refuses to hide this view, this direct call is the only hide
        // path for it.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }
}
