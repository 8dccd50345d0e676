/*
 * Plays a banner video on StandardGSYVideoPlayer. The cover image is loaded from VideoInfo, and
 * the cover layout stays up until the surface reports a real size. setData stores the info,
 * records its orientation and loads the cover with Glide. resumeOrPlay and pauseIfPlaying give
 * simple play controls, and a fresh start is handed to the MediaBannerVideoBinder. Starts and
 * resumes mute the shared GSYVideoManager, the state hooks call hideAllWidget, and taps on the
 * cover or surface go to one OnBannerClickListener. init binds the views, registers the custom
 * play and cache managers, and subscribes the cover click, in that order.
 */
package com.galnera.widget.player;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnera.R;
import com.galnera.component.video.gsy.CustomGsyPlayerManager;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.component.video.gsy.GSYVideoManager;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.module.media.MediaBannerVideoBinder;
import com.galnera.utils.Check;
import com.galnera.utils.viewclicks.ViewClick;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.galnera.component.video.gsy.cache.ProxyCacheCustomManager;
import com.galnera.component.rxextension.SubscriberExtension;

import java.util.HashMap;

/**
 * Banner player. The cover layout can only be hidden by onSurfaceUpdated, and r0 always forces mLoadingProgressBar
 * and mBottomProgressBar invisible.
 */
public class VideoPlayerBanner extends StandardGSYVideoPlayer {
    public static final String TAG = "VideoPlayerBanner";

    @Bind(R.id.root_layout)
    RelativeLayout mRootLayout;
    /**
     * Redeclares the parent's field of the same name. Code in this class sees the binder-filled
     * layout, and setViewShowState and onSurfaceUpdated compare against it.
     */
    @Bind(R.id.thumb)
    RelativeLayout mThumbImageViewLayout;
    @Bind(R.id.thumbImage)
    ImageView mCoverImage;
    /**
     * Mask view. showCoverViews and hideControlViews both set it INVISIBLE.
     */
    @Bind(R.id.bg_mask_view)
    View mMaskView;

    /**
     * Public, and also set through setClickListener. It is called for cover-layout clicks and for
     * surface toggles.
     */
    public OnBannerClickListener clickListener;
    /**
     * Read only by resumeOrPlay, to start from scratch when the player is neither playing nor
     * paused.
     */
    private MediaBannerVideoBinder mediaBannerVideoBinder;
    private VideoInfo videoInfo;
    private boolean portraitVideo;

    public void loadCoverImage() {
        if (Check.isNull(mContext, mCoverImage, videoInfo)) {
            return;
        }
        // dontTransform skips Glide's image transformations. Black is shown while loading and if
        // the load fails.
        Glide.with(mContext)
                .load(videoInfo.cover)
                .apply(
                        new RequestOptions()
                                .dontTransform()
                                .error(R.color.black)
                                .placeholder(R.color.black))
                .into(mCoverImage);
    }

    public VideoPlayerBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerBanner(Context context) {
        super(context);
    }

    /**
     * Sets the image directly. A later loadCoverImage call replaces it.
     */
    public void setCoverBitmap(Bitmap bitmap) {
        if (mCoverImage != null) {
            mCoverImage.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void showWifiDialog() {
        // 不执行父类逻辑
    }

    @Override
    public int getLayoutId() {
        // Must contain root_layout, thumb, thumbImage and bg_mask_view for the binder to succeed.
        return R.layout.video_layout_banner;
    }

    public void pauseIfPlaying() {
        // Returns if paused. Otherwise only the playing state is paused, so a preparing or
        // buffering player keeps going.
        if (isPaused()) {
            return;
        }
        if (isPlaying()) {
            onVideoPause();
        }
    }

    public boolean isActiveState() {
        // Preparing, playing and paused count as active. Buffering, normal, complete and error do
        // not.
        return mCurrentState == CURRENT_STATE_PREPAREING
                || mCurrentState == CURRENT_STATE_PLAYING
                || isPaused();
    }

    public boolean isPaused() {
        return mCurrentState == CURRENT_STATE_PAUSE;
    }

    public boolean isPlayingOrPaused() {
        return isPlaying() || isPaused();
    }

    public boolean isBuffering() {
        return mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START;
    }

    public boolean isErrorState() {
        return mCurrentState == CURRENT_STATE_AUTO_COMPLETE;
    }

    /**
     * A paused video resumes with the shared GSYVideoManager muted. Any state except 2 or
     * 5 starts a fresh prepare-and-play through the binder. Nothing happens when no binder is set.
     */
    public void resumeOrPlay() {
        if (isPlaying()) {
            return;
        }
        if (isPaused()) {
            // onVideoResume starts playback only when its own checks pass. The mute below is set
            // either way.
            onVideoResume();
            GSYVideoManager.instance().setNeedMute(true);
        } else {
            // A buffering player is neither playing nor paused, so it also comes here and gets
            // preparePlay then startPlay.
            if (mediaBannerVideoBinder != null) {
                mediaBannerVideoBinder.preparePlay();
                mediaBannerVideoBinder.startPlay();
            }
        }
    }

    public void setData(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        // A null info still replaces the stored one but keeps the previous orientation flag.
        if (videoInfo != null) {
            setPortraitVideo(videoInfo.isVertical());
        }
        loadCoverImage();
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        ButterKnife.bind(this);
        // Both factory calls are static settings, so they also apply to players created later.
        PlayerFactory.setPlayManager(CustomGsyPlayerManager.class);
        CacheFactory.setCacheManager(ProxyCacheCustomManager.class);
        // Must follow ButterKnife.bind, because initEvents subscribes to mThumbImageViewLayout,
        // which is null before binding.
        initEvents();
    }

    private void initEvents() {
        ViewClick.clicks(mThumbImageViewLayout)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // Reads clickListener at click time, so a listener set after init still
                        // receives clicks.
                        if (clickListener != null) {
                            clickListener.onClick();
                        }
                    }
                });
    }

    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();
        hideAllWidget();
    }

    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        hideAllWidget();
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        hideAllWidget();
    }

    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        hideAllWidget();
    }

    @Override
    protected void clickStartIcon() {
        super.clickStartIcon();
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        hideAllWidget();
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        // updatePlayIcon runs after the parent's state change, so the icon matches the new
        // mCurrentState.
        updatePlayIcon();
        hideAllWidget();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        hideAllWidget();
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        updatePlayIcon();
        hideAllWidget();
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        updatePlayIcon();
        hideAllWidget();
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        updatePlayIcon();
        hideAllWidget();
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        updatePlayIcon();
        hideAllWidget();
    }

    @Override
    protected void prepareVideo() {
        // Same prepare sequence as the start-ad player. The previously registered listener is told
        // it is done before this player registers itself.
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
        // A null header map becomes an empty HashMap.
        getGSYVideoManager().prepare(mUrl, mMapHeadData == null ? new HashMap<String, String>() : mMapHeadData, mLooping, mSpeed, mCache, mCachePath);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    @Override
    public boolean isPlaying() {
        // Buffering is not playing here, which affects pauseIfPlaying, isPlayingOrPaused and
        // resumeOrPlay.
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
    }

    @Override
    protected void startAfterPrepared() {
        super.startAfterPrepared();
    }

    /**
     * Besides the parent's action, startPlayLogic mutes the shared GSYVideoManager.
     */
    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        GSYVideoManager.instance().setNeedMute(true);
    }

    @Override
    protected void setProgressAndTime(int rawX, int rawY, int lastX, int lastY) {
        super.setProgressAndTime(rawX, rawY, lastX, lastY);
    }

    @Override
    public boolean isLooping() {
        return super.isLooping();
    }

    @Override
    public void setBottomProgress(int progress) {
        super.setBottomProgress(progress);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
    }

    /**
     * 4 is View.INVISIBLE. Each state hook below calls r0 last, so mLoadingProgressBar and mBottomProgressBar end hidden whatever
     * the parent shows.
     */
    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        setViewShowState(mLoadingProgressBar, 4);
        setViewShowState(mBottomProgressBar, 4);
    }

    protected void updatePlayIcon() {
        if (mStartButton instanceof ImageView) {
            ImageView playIcon = (ImageView) mStartButton;
            // The pause icon appears only while playing. Every other state, error included, shows
            // the play icon. Nothing happens if mStartButton is not an ImageView.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                playIcon.setImageResource(R.drawable.ic_visual_video_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                playIcon.setImageResource(R.drawable.ic_visual_video_play);
            } else {
                playIcon.setImageResource(R.drawable.ic_visual_video_play);
            }
        }
    }

    public void setClickListener(OnBannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnBannerClickListener {

        void onClick();
    }

    @Override
    protected void onClickUiToggle() {
        super.onClickUiToggle();
        // Fires after the parent's toggle on every call, through the same listener as cover
        // clicks.
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // 封面布局只接受设为可见
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            // Returns without forwarding, so hide requests from the parent leave the cover layout
            // as it is.
            return;
        }
        super.setViewShowState(view, visibility);
    }

    public void setMediaBannerVideoBinder(MediaBannerVideoBinder mediaBannerVideoBinder) {
        this.mediaBannerVideoBinder = mediaBannerVideoBinder;
    }

    /**
     * Goes through setViewShowState, so hiding rules for the cover layout still apply.
     */
    public void showCoverViews() {
        // Shows only the start button. The mask and bottom progress bar are hidden, and the cover
        // layout itself is not touched.
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mMaskView, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    public void hideControlViews() {
        // Same as showCoverViews, except that the start button is hidden too.
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mMaskView, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    @Override
    public void release() {
        try {
            // Exceptions from the parent's release are printed and not rethrown.
            super.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // 画面尚无尺寸，显示封面
        if (getMeasuredW() == 1 && getMeasuredH() == 1) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() != View.VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // 画面已有尺寸，隐藏封面
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
                // Unlike the start-ad player, no picture callback follows this hide.
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float distanceX, float distanceY) {
        // Clearing after the parent's move handling leaves no seek, volume or brightness gesture
        // in effect.
        super.touchSurfaceMoveFullLogic(distanceX, distanceY);
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    @Override
    public void onVideoResume() {
        // By default the player seeks to the saved position before starting.
        onVideoResume(true);
    }

    /**
     * Acts only in state 5 with q >= 0. q is cleared after starting so a second resume does not
     * seek again. Exceptions leave the state unchanged.
     */
    @Override
    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            try {
                // Unlike the start-ad player, a saved position of 0 still resumes: with seek true
                // it seeks to 0, then starts.
                if (mCurrentPosition >= 0 && getGSYVideoManager() != null) {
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

    public void setPortraitVideo(boolean portraitVideo) {
        this.portraitVideo = portraitVideo;
    }

    public RelativeLayout getCoverLayout() {
        return mThumbImageViewLayout;
    }

    public void adjustCoverRatio(int width, int height) {
        // Non-positive sizes leave the layout unchanged and avoid division by zero.
        if (width <= 0 || height <= 0) {
            return;
        }
        // Example: a 1080x1920 video gives a ratio of 0.5625. Since width < height, a 600 px tall
        // view gets a 337x600 cover (337.5 truncated). A 1920x1080 video on a 720 px wide view
        // gets 720x405.
        float aspectRatio = width / (float) height;
        int tWidth;
        int tHeight;
        // Portrait fits the view's measured height. Landscape and square fit its measured width,
        // so a square cover is the view's width on both sides. Before layout the measured size is
        // 0, which gives 0 for both.
        if (width < height) {
            tHeight = getMeasuredHeight();
            tWidth = (int) (tHeight * aspectRatio);
        } else {
            tWidth = getMeasuredWidth();
            tHeight = (int) (tWidth / aspectRatio);
        }
        View coverLayout = getCoverLayout();
        if (coverLayout == null) {
            return;
        }
        // The cast requires the cover layout's params to be ConstraintLayout.LayoutParams. Any
        // other type throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) coverLayout.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // Clears the dimension ratio and anchors the four constraints to the parent before the
        // fixed width and height are applied.
        layoutParams.dimensionRatio = null;
        layoutParams.width = tWidth;
        layoutParams.height = tHeight;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        // setLayoutParams requests a new layout with the fixed size. A value of 0 means
        // MATCH_CONSTRAINT in ConstraintLayout.
        coverLayout.setLayoutParams(layoutParams);
    }
}
