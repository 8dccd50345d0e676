/*
 * Plays a start-ad video on top of StandardGSYVideoPlayer and reports three events through
 * listeners: a tap on the player, the first frame with a real size, and the end of play, which is
 * also reported on error. init binds the thumbnail and sets CustomGsyPlayerManager as the play
 * manager before any prepare. prepareVideo tells the previously registered listener on the shared
 * manager that it is done, registers this player, keeps the screen on and starts preparing. Only
 * onSurfaceUpdated can hide the cover layout, and pictureShown makes the picture callback fire at
 * most once per instance.
 */
package com.galnera.widget.player;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.component.video.gsy.CustomGsyPlayerManager;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.module.ad.binder.StartAdVideoBinder;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.HashMap;

/**
 * Start-ad player. The cover layout mThumbImageViewLayout can only be made visible through setViewShowState, and completion goes to
 * playCompleteListener instead of the parent's completion logic.
 */
public class VideoPlayerAdStart extends StandardGSYVideoPlayer {

    public static final String TAG = "VideoPlayerAdStart";

    /**
     * Filled by ButterKnife.bind during init from R.id.thumbImage and returned by getThumbIv. It
     * is null before init.
     */
    @Bind(R.id.thumbImage)
    ImageView mThumbIv;

    /**
     * Called from onSurfaceUpdated the first time the surface reports a size other than 1x1. It
     * may stay null.
     */
    private OnAdVideoShowPictureListener adPictureListener;

    /**
     * Called after the parent's toggle on every onClickUiToggle, not only the first one.
     */
    private OnStartAdVideoClickListener startAdClickListener;

    /**
     * Receives both natural completion (onAutoCompletion) and errors (changeUiToError), so this
     * listener alone does not say which of the two happened.
     */
    private StartAdVideoBinder.StartAdPlayCompleteListener playCompleteListener;

    /**
     * Set to true on the first sized surface update and never reset here.
     */
    private boolean pictureShown = false;

    public VideoPlayerAdStart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerAdStart(Context context) {
        super(context);
    }

    @Override
    protected void onClickUiToggle() {
        // The parent's toggle runs first, then the ad click listener.
        super.onClickUiToggle();
        if (startAdClickListener != null) {
            startAdClickListener.onClick();
        }
    }

    /**
     * Any request to set mThumbImageViewLayout to something other than VISIBLE is dropped here. Only onSurfaceUpdated
     * can hide the cover, because it calls setVisibility directly.
     */
    @Override
    protected void setViewShowState(View view, int visibility) {
        // 封面布局只接受设为可见
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            // Returns without forwarding, so a parent call that would hide the cover has no
            // effect. VISIBLE still reaches the parent.
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    protected void prepareVideo() {
        if (getGSYVideoManager().listener() != null) {
            // The player currently registered on the shared manager is told it is done before this
            // one replaces it as the listener.
            getGSYVideoManager().listener().onCompletion();
        }
        if (mVideoAllCallBack != null) {
            Debuger.printfLog("onStartPrepared");
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        // From here on, the manager's callbacks reach this instance.
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);
        ((Activity) getActivityContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Resets the saved buffering state before the new prepare.
        mBackUpPlayingBufferState = -1;
        // A null header map is replaced by an empty HashMap, so prepare always gets a map. The
        // URL, looping, speed and cache settings come from the parent's fields.
        getGSYVideoManager().prepare(mUrl, mMapHeadData == null ? new HashMap<String, String>() : mMapHeadData, mLooping, mSpeed, mCache, mCachePath);
        // The state moves to preparing only after prepare has been requested.
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    @Override
    protected void showWifiDialog() {
        // 不执行父类逻辑
    }

    @Override
    public int getLayoutId() {
        // Inflated by the parent. It must contain R.id.thumbImage, or the binder's required lookup
        // fails.
        return R.layout.video_layout_ad_start;
    }

    @Override
    public void onAutoCompletion() {
        // Only the listener runs here. The parent's completion steps are skipped unless
        // performAutoCompletion is called later.
        if (playCompleteListener != null) {
            playCompleteListener.onPlayComplete();
        }
    }

    /**
     * 执行父类的自动播放完成逻辑
     */
    public void performAutoCompletion() {
        // Lets callers run the skipped parent completion steps at a time they choose.
        super.onAutoCompletion();
    }

    public interface OnStartAdVideoClickListener {

        void onClick();
    }

    public void setOnStartAdVideoClickListener(OnStartAdVideoClickListener l) {
        this.startAdClickListener = l;
    }

    public interface OnAdVideoShowPictureListener {

        void onPictureShown();
    }

    public void setOnAdVideoShowPictureListener(OnAdVideoShowPictureListener l) {
        this.adPictureListener = l;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        // The parent handles the new surface first. The checks below only adjust the cover and the
        // picture callback.
        super.onSurfaceUpdated(surface);
        // 画面尚无尺寸，显示封面
        if (getMeasuredW() == 1 && getMeasuredH() == 1) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() != View.VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // 画面已有尺寸，隐藏封面
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
                // Calls setVisibility directly because setViewShowState would drop INVISIBLE for
                // the cover layout.
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
            // pictureShown is set below even when no listener is registered. A listener set after
            // the first sized update is therefore never called.
            if (adPictureListener != null && !pictureShown) {
                adPictureListener.onPictureShown();
            }
            pictureShown = true;
        }
    }

    public boolean isPaused() {
        return mCurrentState == CURRENT_STATE_PAUSE;
    }

    @Override
    public boolean isPlaying() {
        // Only CURRENT_STATE_PLAYING counts, so a player that is buffering while playing returns
        // false.
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    /**
     * This and the other changeUiTo overrides, except changeUiToError, only delegate to the
     * parent.
     */
    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        // An error is reported as completion, after the parent has switched to its error UI.
        if (playCompleteListener != null) {
            playCompleteListener.onPlayComplete();
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Fills mThumbIv through the binder. findRequiredView throws if the layout lacks
        // R.id.thumbImage.
        ButterKnife.bind(this);
        // This is a static factory setting, so it also applies to players created afterwards.
        PlayerFactory.setPlayManager(CustomGsyPlayerManager.class);
    }

    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
    }

    public ImageView getThumbIv() {
        return mThumbIv;
    }

    /**
     * 播放完成回调
     */
    public void setStartAdPlayCompleteListener(StartAdVideoBinder.StartAdPlayCompleteListener playCompleteListener) {
        this.playCompleteListener = playCompleteListener;
    }

    @Override
    public void onVideoResume() {
        // By default the player seeks back to the saved position before starting.
        onVideoResume(true);
    }

    @Override
    public void onVideoResume(boolean seek) {
        // Cleared on every call, even when the player is not paused.
        mPauseBeforePrepared = false;
        // Any state other than paused makes the call a no-op, apart from the flag above.
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            try {
                // Needs a saved position above 0. A pause saved at position 0 is not resumed here,
                // while the banner player accepts 0.
                if (mCurrentPosition > 0 && getGSYVideoManager() != null) {
                    if (seek) {
                        getGSYVideoManager().seekTo(mCurrentPosition);
                    }
                    getGSYVideoManager().start();
                    setStateAndUi(CURRENT_STATE_PLAYING);
                    // After this, a second resume without a new pause does nothing, because 0
                    // fails the > 0 check.
                    mCurrentPosition = 0;
                }
            } catch (Exception e) {
                // Errors from seek or start are printed and not rethrown. If either throws before
                // setStateAndUi, the state stays paused.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float distanceX, float distanceY) {
        // The parent still handles the move first. Only the flags it left behind are affected
        // afterwards.
        super.touchSurfaceMoveFullLogic(distanceX, distanceY);
        // This clears mChangePosition, mChangeVolume and mBrightness after every V0 call, whatever the parent set.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }
}
