/*
 * Extends the GSY standard player into a short-video player with a cover image, drag-to-seek
 * overlays and a landscape switch. Every playback call goes through getGSYVideoManager, which
 * fetches a MultipleVideoManager keyed by videoUniqueKey, so releaseVideos frees only the players
 * under this widget's key. Player state changes arrive in the changeUiTo overrides, which decide
 * the bottom progress bar's visibility from screenPortrait, visualSeekBarTrackingTouch and
 * allowBottomProgress. A drag runs beginSeekTracking, then onSeekBarProgress for each move, then
 * finishSeek, which seeks and queues a delayed hide message on a weakly held handler. Pause and
 * resume report to an optional ClubShortsDetailViewHolder and record clicks on the
 * ClubShortsDetail passed to setData.
 */
package com.galnera.module.club.shorts;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.component.video.gsy.MultipleVideoManager;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.component.video.gsy.VideoStatusListener;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.listener.VideoTrackListener;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.club.model.ClubShortsDetail;
import com.galnera.module.club.shorts.holder.ClubShortsDetailViewHolder;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.AppUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.videowindow.VideoWindowManager;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import com.galnera.component.ActivityManager;
import com.galnera.component.video.gsy.cache.ProxyCacheCustomManager;
import com.galnera.component.rxextension.SubscriberExtension;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShortsVideoPlayerWidget extends StandardGSYVideoPlayer {

    /**
     * Message code queued by resumeVisualSeekBar with a 1000 ms delay and removed again by
     * suspendVisualSeekBar and setVisualSeekBarVisibility.
     */
    public static final int MSG_HIDE_TIPS = 10001;
    public static final String TAG = "ShortsVideoPlayerWidget";

    /**
     * The handler holds the widget only through a WeakReference, so a queued hide message by
     * itself does not keep the widget reachable.
     */
    private final WeakWidgetHandler handler = new WeakWidgetHandler(this);
    /**
     * Set in init by casting the construction context, so the widget must be created with an
     * Activity context or init throws ClassCastException.
     */
    private Activity activity;
    private ImageView coverImage;
    /**
     * Refreshed on every getGSYVideoManager call and null before the first one. setNeedMute skips
     * the manager while it is null, and isVideoManagerStopped treats null as stopped.
     */
    private MultipleVideoManager videoManager;
    private ClubShortsDetail shortsDetail;
    private FrameLayout videoContainer;
    private VideoStatusListener videoStatusListener;
    private VideoTrackListener videoTrackListener;
    /**
     * Created lazily by loadVideoFrame. Because it has one thread, first-frame extractions run one
     * after another and never in parallel.
     */
    private ExecutorService executor;
    /**
     * External seek bar supplied through setSeekBar. setProgressAndTime mirrors playback into it
     * unless seekbarTrackingTouch is set.
     */
    private SeekBar seekBar;
    /**
     * When set, the next onSurfaceUpdated that finds the video playing pauses it and clears this
     * flag.
     */
    private boolean pauseFlag;
    private boolean pauseShowSpeedFlag;
    /**
     * While true, pauseVideoManually keeps the screen-on flag and skips the holder callbacks,
     * resumeVideoManually skips the holder callback, and onSurfaceUpdated does not auto-resume.
     */
    private boolean preparedStart;
    /**
     * Taken from the data's isVisualVertical in setData. While it is true, switchOrientation
     * returns without changing anything.
     */
    private boolean portraitVideo;
    /**
     * Tracks whether the list is in a fling state. Only setStatusInScroll changes it.
     */
    private boolean scrollStatusFlag;
    /**
     * Stored by setBottomProgressMode. isVisualSeekBarMode is true only when this equals 8520.
     */
    private int bottomProgressMode;
    /**
     * Starts in portrait and is flipped only through setScreenPortrait. Every changeUiTo override
     * branches on it.
     */
    private boolean screenPortrait = true;
    private boolean seekbarTrackingTouch;

    /**
     * Because isBottomProgressAllowed always returns true, this flag alone decides between VISIBLE
     * and INVISIBLE in getBottomProgressBarVisibility.
     */
    private boolean allowBottomProgress = true;
    /**
     * Both insets are read once in init. In landscape on a notch screen, updateLayoutMargins uses
     * the larger of the two as the side margin.
     */
    private int cutoutInset;
    private int navigationBarInset;
    private boolean notchScreen;
    private boolean visualSeekBarAnimating = false;
    /**
     * True between suspendVisualSeekBar and resumeVisualSeekBar. While it is set, the portrait UI
     * states force the bottom progress bar to INVISIBLE.
     */
    private boolean visualSeekBarTrackingTouch;

    /**
     * Both flags are cleared for the length of a drag so that playback progress updates do not
     * overwrite the position being dragged.
     */
    private boolean syncProgressEnabled = true;
    private boolean tipsSeekEnabled = true;
    /**
     * Guards showDoubleProgress and hideDoubleProgress so each margin animation starts only when
     * the shown state actually changes.
     */
    private boolean doubleProgressShown = false;

    /**
     * Used by getKey for the manager lookup and for releaseVideos. It stays null until
     * setVideoUniqueKey is called.
     */
    private String videoUniqueKey;

    /**
     * The bound views are package-private so that the generated ViewBinder in the same package can
     * assign them.
     */
    @Bind(R.id.top_mask)
    View mTopMaskView;

    @Bind(R.id.bottom_mask)
    View mBottomMaskView;
    @Bind(R.id.ic_video_play_small)
    ImageView mPlayPauseSmallTv;
    @Bind(R.id.iv_full_screen)
    ImageView mPlayFullScreenTv;
    @Bind(R.id.double_progress_layout)
    View mDoubleProgressLayout;
    @Bind(R.id.video_progress_layout)
    View mVideoProgressTips;

    @Bind(R.id.tv_current)
    TextView mDialogSeekTime;

    @Bind(R.id.tv_duration)
    TextView mDialogTotalTime;

    /**
     * Optional collaborator that receives pause, resume, seek, release and tips events. Every call
     * on it is null-checked.
     */
    private ClubShortsDetailViewHolder detailViewHolder;


    /**
     * The same listener instance is passed to both requestAudioFocus and abandonAudioFocus, so
     * abandoning releases exactly the focus that was requested.
     */
    protected AudioManager.OnAudioFocusChangeListener audioFocusListener = ShortsVideoPlayerWidget::onAudioFocusChanged;

    public ShortsVideoPlayerWidget(Context context) {
        super(context);
    }

    private static void onAudioFocusChanged(int focusChange) {

    }

    /**
     * Only writes leftMargin into the params object it shares with the right-margin animator. The
     * margin reaches the screen when applyRightMarginShow calls setLayoutParams on that same
     * object.
     */
    private static void applyLeftMarginShow(FrameLayout.LayoutParams layoutParams, ValueAnimator valueAnimator) {
        int width = (Integer) valueAnimator.getAnimatedValue();
        layoutParams.leftMargin = width;
    }

    /**
     * Applies the shared params to mDoubleProgressLayout, which also pushes the left margin set by
     * the other animator.
     */
    private void applyRightMarginShow(FrameLayout.LayoutParams layoutParams, ValueAnimator valueAnimator) {
        int width = (Integer) valueAnimator.getAnimatedValue();
        layoutParams.rightMargin = width;
        mDoubleProgressLayout.setLayoutParams(layoutParams);
    }

    /**
     * This pair mirrors the show pair: the left hook writes only the field, and the right hook
     * calls setLayoutParams for both margins.
     */
    private static void applyLeftMarginHide(FrameLayout.LayoutParams layoutParams, ValueAnimator valueAnimator) {
        int width = (Integer) valueAnimator.getAnimatedValue();
        layoutParams.leftMargin = width;
    }

    private void applyRightMarginHide(FrameLayout.LayoutParams layoutParams, ValueAnimator valueAnimator) {
        int width = (Integer) valueAnimator.getAnimatedValue();
        layoutParams.rightMargin = width;
        mDoubleProgressLayout.setLayoutParams(layoutParams);
    }

    /**
     * Uses INVISIBLE rather than GONE when hiding, so the top container keeps its space in the
     * layout.
     */
    private void showFullScreenButton() {
        ViewUtils.setVisibility(View.VISIBLE, mTopContainer);
    }

    private void hideFullScreenButton() {
        ViewUtils.setVisibility(View.INVISIBLE, mTopContainer);
    }

    /**
     * Because isBottomProgressAllowed is always true, this returns VISIBLE when
     * allowBottomProgress is set and INVISIBLE otherwise. It never returns GONE.
     */
    private int getBottomProgressBarVisibility() {
        return isBottomProgressAllowed() ? getAllowedBottomVisibility() : View.INVISIBLE;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initTouchListener() {
    }

    private int getAllowedBottomVisibility() {
        return allowBottomProgress ? View.VISIBLE : View.INVISIBLE;
    }

    private void onDelayedHide() {
    }

    private void setVideoRequestedOrientation(int orientation) {
        setVideoRequestedOrientationOther(orientation);
    }

    /**
     * Does nothing once the activity is no longer alive. Any exception from
     * setRequestedOrientation is printed and swallowed.
     */
    private void setVideoRequestedOrientationOther(int orientation) {
        try {
            if (!ActivityUtils.isActivityAlive(activity)) {
                return;
            }
            activity.setRequestedOrientation(orientation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setVisualSeekBarProgress(int progress) {
    }

    /**
     * Copies the bottom bar's current progress into the visual seek bar. Nothing happens when the
     * bottom bar is null.
     */
    private void syncSeekBarProgress() {
        if (mBottomProgressBar != null) {
            setVisualSeekBarProgress(mBottomProgressBar.getProgress());
        }
    }

    /**
     * Behaves exactly like the big start icon, including the screen-on handling in clickStartIcon.
     */
    private void onPlayPauseSmallClick(View view) {
        clickStartIcon();
    }

    /**
     * Returns false, so the long click is not consumed.
     */
    private boolean onVideoLongClick(View view) {
        if (videoStatusListener != null) {
            videoStatusListener.onLongPress();
        }
        return false;
    }

    /**
     * Runs on the executor thread. It decodes a frame from the url, reads the video width and
     * height, substitutes the shortsDetail sizes when either value is zero or less, and posts the
     * result to the UI thread. If a dimension string is missing, parseInt throws, the catch prints
     * the error and no frame is shown.
     */
    private void loadFirstFrame(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // This check sits inside the try, so the finally block still releases the retriever on
            // this early return.
            if (activity == null) {
                return;
            }
            retriever.setDataSource(url, new HashMap<>(2));
            Bitmap frameAtTime = retriever.getFrameAtTime();
            if (frameAtTime == null) {
                return;
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            frameAtTime.compress(Bitmap.CompressFormat.PNG, 60, byteArrayOutputStream);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            int widthInt = Integer.parseInt(width);
            int heightInt = Integer.parseInt(height);
            if (shortsDetail != null && shortsDetail.getVideo_info() != null) {
                if (widthInt <= 0) {
                    widthInt = shortsDetail.getVideo_info().getShorts_width();
                }
                if (heightInt <= 0) {
                    heightInt = shortsDetail.getVideo_info().getShorts_height();
                }
            }
            // Copies into effectively final locals so the UI-thread lambda can capture the
            // adjusted sizes.
            int finalWidthInt = widthInt;
            int finalHeightInt = heightInt;
            activity.runOnUiThread(() -> {
                showFrameBitmap(frameAtTime, finalWidthInt, finalHeightInt);
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Release runs on every path, including the early returns. An exception from release
            // itself is printed rather than thrown.
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showFrameBitmap(Bitmap frameAtTime, int widthInt, int heightInt) {
        showCoverBitmap(frameAtTime, widthInt, heightInt);
    }

    /**
     * The clear states keep the bottom bar in portrait according to the flags, and hide it in
     * landscape.
     */
    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        if (isScreenPortrait()) {
            setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
        } else {
            setViewShowState(mBottomProgressBar, View.INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        if (isScreenPortrait()) {
            setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
        } else {
            setViewShowState(mBottomProgressBar, View.INVISIBLE);
        }
    }

    /**
     * The base class toggles the controls first, and then the listener receives the tap.
     */
    @Override
    protected void onClickUiToggle() {
        super.onClickUiToggle();
        if (videoStatusListener != null) {
            videoStatusListener.onSingleTap();
        }
    }

    /**
     * Overridden with an empty body so the base player shows no seek dialog. Seek feedback comes
     * from showSeekTimeTips instead.
     */
    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {

    }

    public void pauseVideoFromUi() {
        pauseVideoManually(false);
    }

    /**
     * Like showProgressDialog, the brightness and volume dialog hooks are overridden to do
     * nothing.
     */
    @Override
    protected void showBrightnessDialog(float mBrightness) {
    }

    @Override
    protected void showVolumeDialog(float percent, int newVolume) {
    }

    /**
     * Releases only the managers registered under this widget's key, leaving players held by other
     * keys running.
     */
    @Override
    protected void releaseVideos() {
        MultipleVideoManager.releaseAllVideos(getKey());
    }

    /**
     * Paints black into the cover first so the previous frame disappears at once. The first frame
     * is then extracted on the single-thread executor, which is created on first use and reused
     * afterwards.
     */
    public void loadVideoFrame(String url) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        if (coverImage != null) {
            Glide.with(activity).load(R.color.black).apply(new RequestOptions().placeholder(R.color.black)).into(coverImage);
        }

        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.submit(() -> {
            loadFirstFrame(url);
        });
    }

    /**
     * Asks the Glide video decoder for the frame at time 0 using OPTION_CLOSEST. The transform
     * returns the bitmap unchanged and adds the package name plus a fixed suffix to the disk cache
     * key.
     */
    @SuppressLint("CheckResult")
    public void loadCoverFrame(String coverUrl) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        RequestOptions options = RequestOptions.frameOf(0);
        options.placeholder(R.color.black);
        options.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        //根据自己的需求定制Transform
        options.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                try {
                    messageDigest.update((activity.getPackageName() + "BitmapTransform").getBytes(StandardCharsets.UTF_8));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        Glide.with(activity).load(coverUrl).apply(options).into(coverImage);
    }

    /**
     * Takes the sizes from img_info, or 0 when it is missing. With a 0 size, showCoverUrl loads
     * the image but leaves the cover layout alone.
     */
    public void showCoverImage(String coverImage) {
        int imgWidth = 0;
        int imgHeight = 0;
        if (shortsDetail != null && shortsDetail.getImg_info() != null) {
            imgWidth = shortsDetail.getImg_info().getWidth();
            imgHeight = shortsDetail.getImg_info().getHeight();
        }
        showCoverUrl(coverImage, imgWidth, imgHeight);
    }

    /**
     * Loads the url center-cropped with black as placeholder and error image. Only when both sizes
     * are positive is the cover layout resized. For example, w=720 and h=1280 is treated as
     * portrait and passes the widget's measured width as the cover width.
     */
    private void showCoverUrl(String coverImage, int w, int h) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        if (this.coverImage == null) {
            return;
        }

        ImageLoader.with(activity)
                .load(coverImage)
                .placeholder(R.color.black)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .error(R.color.black)
                .into(this.coverImage);

        if (w > 0 && h > 0) {
            float ratio = w / (float) h;
            // 竖屏视频
            boolean portraitVideo = w < h;
            int currentWidth = getMeasuredWidth();
            int currentHeight = (int) (currentWidth / ratio);
            updateCoverLayout(portraitVideo, currentWidth, currentHeight);
        }
    }

    /**
     * For a portrait frame, the height fills the widget and the width follows the ratio, widened
     * to the widget width when it falls short. For example, a 720x1280 frame (ratio 0.5625) in a
     * 1080x1600 widget gives 1600*0.5625=900, which is below 1080, so the width becomes 1080. A
     * landscape frame always takes the widget width.
     */
    private void showCoverBitmap(Bitmap coverImage, int w, int h) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        if (this.coverImage == null) {
            return;
        }

        Glide.with(activity).load(coverImage).apply(new RequestOptions().placeholder(R.color.black)).into(this.coverImage);

        if (w > 0 && h > 0) {
            float ratio = w / (float) h;
            // 竖屏视频
            boolean portraitVideo = w < h;
            int currentWidth;
            int currentHeight;
            if (portraitVideo) {
                currentHeight = getMeasuredHeight();
                currentWidth = (int) (currentHeight * ratio);
                if (currentWidth < getMeasuredWidth()) {
                    currentWidth = getMeasuredWidth();
                    currentHeight = (int) (currentWidth / ratio);
                }
            } else {
                currentWidth = getMeasuredWidth();
                currentHeight = (int) (currentWidth / ratio);
            }
            updateCoverLayout(portraitVideo, currentWidth, currentHeight);
        }
    }

    /**
     * Requires the cover image to sit in a RelativeLayout and the thumb layout in a
     * ConstraintLayout, because otherwise the casts throw. Callers check coverImage for null
     * before calling.
     */
    private void updateCoverLayout(boolean portraitVideo, int currentWidth, int currentHeight) {
        final View coverAnchor = getCoverLayout();
        if (coverAnchor == null) {
            return;
        }
        final RelativeLayout.LayoutParams iParams = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
        final ConstraintLayout.LayoutParams endParams = (ConstraintLayout.LayoutParams) coverAnchor.getLayoutParams();
        if (endParams == null) {
            return;
        }
        // In portrait, the anchor gets a fixed width and height 0 (match constraint), pinned to
        // all four parent edges, so it spans the parent's height.
        if (portraitVideo) {
            endParams.dimensionRatio = null;
            endParams.width = currentWidth;
            endParams.height = 0;
            iParams.width = currentWidth;
            endParams.startToStart = 0;
            endParams.topToTop = 0;
            endParams.bottomToBottom = 0;
            endParams.endToEnd = 0;
        } else {
            // In landscape, the anchor spans the parent width, and "h,16:9" derives the height
            // from that width. For example, a width of 1920 gives a height of 1080.
            endParams.height = 0;
            iParams.width = currentWidth;
            endParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            endParams.dimensionRatio = "h,16:9";
            endParams.startToStart = 0;
            endParams.topToTop = 0;
            endParams.bottomToBottom = 0;
            endParams.endToEnd = 0;
        }
        coverAnchor.setLayoutParams(endParams);
        coverImage.setLayoutParams(iParams);
    }

    /**
     * After the base update, secondProgress is mirrored to the visual bar (unless a drag disabled
     * syncing) and to the external seek bar (unless the user is holding it).
     */
    @Override
    protected void setProgressAndTime(int secondProgress, int progress, int currentPositionWhere, int duration) {
        super.setProgressAndTime(secondProgress, progress, currentPositionWhere, duration);
        if (syncProgressEnabled) {
            setVisualSeekBarProgress(secondProgress);
        }

        if (seekBar != null && !seekbarTrackingTouch) {
            seekBar.setProgress(secondProgress);
        }
    }

    /**
     * Does work only for user changes. The 0–100 progress is mapped to milliseconds in float math:
     * progress 25 on a 200000 ms video gives 50000 ms for the tip text. The tips and margin
     * animation are then shown.
     */
    public void onSeekBarProgress(SeekBar seekBar, int progress, boolean fromUser) {
        if (videoTrackListener != null && fromUser) {
            videoTrackListener.onProgressChanged(progress);
        }
        boolean showProgress = fromUser;
        if (showProgress) {
            int totalTimeDuration = getDuration();
            String seekTime = CommonUtil.stringForTime((int) (seekBar.getProgress() * totalTimeDuration / 100f));
            String totalTime = CommonUtil.stringForTime(totalTimeDuration);
            showSeekTimeTips(seekTime, totalTime);
            setBottomProgress(progress);
            if (isVisualSeekBarMode()) {
                setVisualSeekBarProgress(progress);
            }
            showDoubleProgress();
        }
    }

    /**
     * Call this before the onSeekBarProgress updates of a drag. It stops auto-hide and syncing
     * until finishSeek runs.
     */
    public void beginSeekTracking() {
        suspendVisualSeekBar();
        if (videoTrackListener != null) {
            videoTrackListener.onTrackingTouch(true);
        }
    }

    /**
     * The thumb layout can be shown through this path but never hidden. Hiding it goes through
     * hideCoverThumb, which sets visibility directly.
     */
    @Override
    protected void setViewShowState(View view, int visibility) {
        if (view == mThumbImageViewLayout && visibility != View.VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    /**
     * Converts progress to a time in int math. For example, progress 40 on a 90000 ms video gives
     * 3600000/100 = 36000 ms. The product must stay within int range. It then restores the visual
     * bar, which schedules the hide, and fades the tips out.
     */
    public void finishSeek(SeekBar seekBar) {
        if (videoTrackListener != null) {
            videoTrackListener.onTrackingTouch(false);
        }
        if (getGSYVideoManager() != null) {
            try {
                int time = seekBar.getProgress() * getDuration() / 100;
                getGSYVideoManager().seekTo(time);
                if (detailViewHolder != null) {
                    detailViewHolder.onSeekTo(time, -1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        resumeVisualSeekBar();
        hideProgressTips();
    }


    /**
     * Notifies the holder, then abandons focus and pauses. The shared manager is released only
     * when isCurrentMediaListener reports this widget, so releasing a widget that no longer owns
     * the player leaves the current playback running.
     */
    @Override
    public void release() {
        if (detailViewHolder != null) {
            detailViewHolder.onVideoRelease();
        }
        mSaveChangeViewTIme = 0;
        if (mAudioManager != null && audioFocusListener != null) {
            mAudioManager.abandonAudioFocus(audioFocusListener);
        }
        onVideoPause();
        if (isCurrentMediaListener()) {
            releaseVideos();
        }
    }

    /**
     * Returns only when already paused, so it runs from any other state. The screen-on flag stays
     * set while preparedStart is true or the floating video window is showing. addHistory is
     * recorded on the data and passed to the holder.
     */
    public void pauseVideoManually(boolean addHistory) {
        if (isPausedState()) {
            return;
        }

        onVideoPause();
        if (!isPreparedStart() && !VideoWindowManager.Companion.getInstance().isShowing()) {
            clearKeepScreenOn();
        }
        abandonAudioFocus();
        if (shortsDetail != null) {
            shortsDetail.setPauseClick(addHistory);
        }

        if (detailViewHolder != null && !isPreparedStart()) {
            detailViewHolder.onVideoPaused(addHistory);
        }
    }

    /**
     * Pauses without history and also clears pauseShowSpeedFlag.
     */
    public void pauseVideo() {
        pauseVideoFromUi();
        if (isPauseShowSpeedFlag()) {
            setPauseShowSpeedFlag(false);
        }
    }

    /**
     * Requests transient focus on the music stream. It does nothing before the base class supplies
     * mAudioManager.
     */
    public void requestAudioFocus() {
        if (mAudioManager != null && audioFocusListener != null) {
            mAudioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    /**
     * Acts only from the paused state. It resumes without seeking (seek=false) and sets the
     * screen-on flag again.
     */
    public void resumeVideoManually(boolean addHistory) {
        if (!isPausedState()) {
            return;
        }
        onVideoResume(false);
        addKeepScreenOn();
        if (shortsDetail != null) {
            shortsDetail.setResumeClick(addHistory);
        }
        if (detailViewHolder != null && !isPreparedStart()) {
            detailViewHolder.onVideoResumed(addHistory);
        }
    }


    /**
     * Replaces the base Wi-Fi prompt with a listener callback. With no listener, nothing is shown.
     */
    @Override
    protected void showWifiDialog() {
        if (videoStatusListener != null) {
            videoStatusListener.onShowDialog();
        }
    }

    public void abandonAudioFocus() {
        if (mAudioManager != null && audioFocusListener != null) {
            mAudioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    /**
     * Clearing the three flags after the base logic runs means a swipe on the surface never
     * changes position, volume or brightness.
     */
    @Override
    protected void touchSurfaceMoveFullLogic(float x, float y) {
        super.touchSurfaceMoveFullLogic(x, y);
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        setViewShowState(mStartButton, View.INVISIBLE);
    }

    /**
     * In portrait, all margins are reset to 0. In landscape on a notch screen, both sides use
     * max(cutoutInset, navigationBarInset): for example, 80 and 120 give 120 px on each side. The
     * top container also gets a 10 dp top margin.
     */
    public void updateLayoutMargins() {
        int maxCutout = Math.max(cutoutInset, navigationBarInset);

        if (mBottomContainer != null) {
            RelativeLayout.LayoutParams bottomLp = (RelativeLayout.LayoutParams) mBottomContainer.getLayoutParams();
            if (isScreenPortrait()) {
                bottomLp.bottomMargin = 0;
                bottomLp.leftMargin = 0;
                bottomLp.rightMargin = 0;
            } else {
                bottomLp.bottomMargin = 0;
                bottomLp.leftMargin = notchScreen ? maxCutout : 0;
                bottomLp.rightMargin = notchScreen ? maxCutout : 0;
            }
            mBottomContainer.setLayoutParams(bottomLp);
        }

        if (mTopContainer != null) {
            RelativeLayout.LayoutParams topLp = (RelativeLayout.LayoutParams) mTopContainer.getLayoutParams();
            if (isScreenPortrait()) {
                topLp.topMargin = 0;
                topLp.leftMargin = 0;
                topLp.rightMargin = 0;
            } else {
                topLp.topMargin = Utils.dip2px(10);
                topLp.leftMargin = !notchScreen ? 0 : maxCutout;
                topLp.rightMargin = !notchScreen ? 0 : maxCutout;
            }
            mTopContainer.setLayoutParams(topLp);
        }
    }

    /**
     * Before taking over the manager, this tells its previous listener that playback completed,
     * then registers this widget with its tag and position. It prepares with an empty header map
     * when none is set, then enters the preparing state.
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
        // Clears the saved buffering state before prepare.
        mBackUpPlayingBufferState = -1;
        getGSYVideoManager().prepare(mUrl, (mMapHeadData == null) ? new HashMap<>() : mMapHeadData, mLooping, mSpeed, mCache, mCachePath);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    /**
     * Stores the mode that isVisualSeekBarMode compares against, then updates the bottom layout.
     */
    public void setBottomProgressMode(int gsyVideoType) {
        bottomProgressMode = gsyVideoType;
        updateBottomProgressLayout();
    }

    /**
     * Does nothing for portrait videos. When full is true, it requests landscape, hides the
     * MainActivity tab bar, shows the top container and applies the landscape control layout. When
     * full is false, it reverses each step. Margins are recomputed last, after screenPortrait is
     * updated.
     */
    public void switchOrientation(boolean full) {
        if (isPortraitVideo()) {
            return;
        }
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setTabBarVisible(!full);
        }
        if (full) {
            setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            showFullScreenButton();
        } else {
            setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            hideFullScreenButton();
        }
        setScreenPortrait(!full);
        if (isScreenPortrait()) {
            hideAllWidget();
        } else {
            showPortraitLayout();
        }
        updateLayoutMargins();
    }

    /**
     * Used for the landscape branch of switchOrientation: only the top container stays visible.
     */
    protected void showPortraitLayout() {
        setViewShowState(mBottomContainer, View.GONE);
        setViewShowState(mTopContainer, View.VISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        setViewShowState(mStartButton, View.INVISIBLE);
    }

    /**
     * Every changeUiTo Show override follows this pattern. In portrait, the top container is
     * hidden, the bottom container is GONE, and the bottom bar is INVISIBLE during a visual-bar
     * drag or otherwise follows the flags. In landscape, the top container is shown.
     */
    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        updatePlayPauseIcons();

        if (isScreenPortrait()) {
            setViewShowState(mTopContainer, View.INVISIBLE);
            setViewShowState(mThumbImageViewLayout, View.INVISIBLE);
            setViewShowState(mBottomContainer, View.GONE);
            if (isVisualSeekBarTrackingTouch()) {
                setViewShowState(mBottomProgressBar, View.INVISIBLE);
            } else {
                setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
            }
        } else {
            setViewShowState(mTopContainer, View.VISIBLE);
            setViewShowState(mBottomContainer, View.GONE);
        }
    }

    /**
     * Refreshes the icons and keeps the bottom bar in portrait before notifying the listener.
     */
    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        updatePlayPauseIcons();
        if (isScreenPortrait()) {
            setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
        }
        if (videoStatusListener != null) {
            videoStatusListener.onStateError();
        }
    }

    /**
     * Sets visibility directly because setViewShowState refuses to hide the thumb layout.
     */
    public void hideCoverThumb() {
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Built in a field initializer, so it binds to the Looper of the thread that constructs the
     * widget.
     */
    private static class WeakWidgetHandler extends Handler {
        private final WeakReference<ShortsVideoPlayerWidget> widgetRef;

        public WeakWidgetHandler(ShortsVideoPlayerWidget widget) {
            widgetRef = new WeakReference<>(widget);
        }

        @Override
        public void handleMessage(Message msg) {
            ShortsVideoPlayerWidget widget = widgetRef.get();
            if (widget == null) {
                return;
            }

            // Other message codes are ignored.
            if (msg.what == MSG_HIDE_TIPS) {
                widget.onDelayedHide();
            }
        }
    }

    /**
     * Cancels a pending hide, marks the drag and disables syncing and tips. It then hides the
     * bottom bar, copies its progress to the visual bar and tells the holder the seek bar is busy.
     */
    public void suspendVisualSeekBar() {
        if (handler != null) {
            handler.removeMessages(MSG_HIDE_TIPS);
        }
        setVisualSeekBarTrackingTouch(true);
        syncProgressEnabled = false;
        tipsSeekEnabled = false;
        ViewUtils.setVisibility(View.INVISIBLE, mBottomProgressBar);
        syncSeekBarProgress();

        if (detailViewHolder != null) {
            detailViewHolder.setSeekBarIdle(false);
        }
    }

    /**
     * Returns the texture view's current frame, or null when there is no texture view.
     */
    public Bitmap getCoverBitmap() {
        Bitmap cover = null;
        if (mTextureView != null) {
            cover = mTextureView.getBitmap();
        }
        return cover;
    }

    /**
     * Besides the common layout, this hides the start button and notifies onStateNormal.
     */
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        updatePlayPauseIcons();
        setViewShowState(mStartButton, View.INVISIBLE);
        if (isScreenPortrait()) {
            setViewShowState(mTopContainer, View.INVISIBLE);
            setViewShowState(mBottomContainer, View.GONE);
            if (isVisualSeekBarTrackingTouch()) {
                setViewShowState(mBottomProgressBar, View.INVISIBLE);
            } else {
                setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
            }
        } else {
            setViewShowState(mTopContainer, View.VISIBLE);
            setViewShowState(mBottomContainer, View.GONE);
        }

        if (videoStatusListener != null) {
            videoStatusListener.onStateNormal();
        }
    }

    public View getBottomMaskView() {
        return mBottomMaskView;
    }

    public ImageView getCoverImage() {
        return coverImage;
    }

    public RelativeLayout getCoverLayout() {
        return mThumbImageViewLayout;
    }

    /**
     * Looks up the manager by key on every call instead of reusing the cached one, and initializes
     * it with the application context each time.
     */
    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        videoManager = MultipleVideoManager.getCustomManager(getKey());
        videoManager.initContext(getContext().getApplicationContext());
        return videoManager;
    }

    /**
     * The pause state shows the start button so the user can resume.
     */
    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        updatePlayPauseIcons();
        setViewShowState(mStartButton, View.VISIBLE);
        if (isScreenPortrait()) {
            setViewShowState(mTopContainer, View.INVISIBLE);
            setViewShowState(mBottomContainer, View.GONE);
            if (isVisualSeekBarTrackingTouch()) {
                setViewShowState(mBottomProgressBar, View.INVISIBLE);
            } else {
                setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
            }
        } else {
            setViewShowState(mTopContainer, View.VISIBLE);
            setViewShowState(mBottomContainer, View.GONE);
        }

    }

    /**
     * Buffering leaves the play icons unchanged, unlike the other show states.
     */
    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        if (isScreenPortrait()) {
            setViewShowState(mTopContainer, View.INVISIBLE);
            setViewShowState(mBottomContainer, View.GONE);
            if (isVisualSeekBarTrackingTouch()) {
                setViewShowState(mBottomProgressBar, View.INVISIBLE);
            } else {
                setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
            }
        } else {
            setViewShowState(mTopContainer, View.VISIBLE);
            setViewShowState(mBottomContainer, View.GONE);
        }
    }

    /**
     * Hides the start button and notifies onStatePlaying after the layout update.
     */
    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        updatePlayPauseIcons();
        setViewShowState(mStartButton, View.INVISIBLE);
        if (isScreenPortrait()) {
            setViewShowState(mTopContainer, View.INVISIBLE);
            setViewShowState(mBottomContainer, View.GONE);
            if (isVisualSeekBarTrackingTouch()) {
                setViewShowState(mBottomProgressBar, View.INVISIBLE);
            } else {
                setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
            }
        } else {
            setViewShowState(mTopContainer, View.VISIBLE);
            setViewShowState(mBottomContainer, View.GONE);
        }

        if (videoStatusListener != null) {
            videoStatusListener.onStatePlaying();
        }
    }

    /**
     * Hides the loading spinner in addition to the common layout.
     */
    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
        if (isScreenPortrait()) {
            setViewShowState(mTopContainer, View.INVISIBLE);
            setViewShowState(mBottomContainer, View.GONE);
            if (isVisualSeekBarTrackingTouch()) {
                setViewShowState(mBottomProgressBar, View.INVISIBLE);
            } else {
                setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
            }
        } else {
            setViewShowState(mTopContainer, View.VISIBLE);
            setViewShowState(mBottomContainer, View.GONE);
        }
    }

    protected void updatePlayPauseIcons() {
        if (mStartButton instanceof ImageView) {
            ImageView playButtonImg = (ImageView) mStartButton;
            // The state codes used here are 2 for playing and 7 for error. Every state
            // other than playing shows the play icon.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                playButtonImg.setImageResource(R.drawable.toggle_btn_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                playButtonImg.setImageResource(R.drawable.ic_visual_play_big);
            } else {
                playButtonImg.setImageResource(R.drawable.ic_visual_play_big);
            }
        }
        // The small button shows pause only while playing and play in every other state.
        if (mPlayPauseSmallTv != null) {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                mPlayPauseSmallTv.setImageResource(R.drawable.ic_video_small_pause);
            } else {
                mPlayPauseSmallTv.setImageResource(R.drawable.ic_video_small_play);
            }
        }
    }

    /**
     * After the base class toggles playback, the screen-on flag is matched to the new state.
     */
    @Override
    protected void clickStartIcon() {
        super.clickStartIcon();
        if (isPlaying()) {
            addKeepScreenOn();
        }
        if (isPausedState()) {
            clearKeepScreenOn();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_club_shorts;
    }

    /**
     * The manager key is the unique video key, which may be null if it was never set.
     */
    public String getKey() {
        return getVideoUniqueKey();
    }

    public View getTopMaskView() {
        return mTopMaskView;
    }

    @Nullable
    public View getPlayButton() {
        return mStartButton;
    }

    @Nullable
    public View getLoadingProgressBar() {
        return mLoadingProgressBar;
    }

    /**
     * Re-enables syncing and schedules the hide message in 1000 ms unless paused. It then
     * collapses the double progress margins and tells the holder the seek bar is idle.
     */
    public void resumeVisualSeekBar() {
        syncProgressEnabled = true;
        tipsSeekEnabled = true;
        setVisualSeekBarTrackingTouch(false);
        if (handler != null && !isPausedState()) {
            handler.sendEmptyMessageDelayed(MSG_HIDE_TIPS, 1000);
        }
        hideDoubleProgress();

        if (detailViewHolder != null) {
            detailViewHolder.setSeekBarIdle(true);
        }
    }

    /**
     * Animates the left margin from 0 to 48 dp and the right margin from 0 to 16 dp over 300 ms.
     * mDoubleProgressLayout must sit in a FrameLayout for the cast.
     */
    private void hideDoubleProgress() {
        if (!doubleProgressShown) {
            return;
        }
        doubleProgressShown = false;

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mDoubleProgressLayout.getLayoutParams();//获取当前布局参数
        ValueAnimator animator = ValueAnimator.ofInt(0, Utils.dip2px(48));
        animator.setInterpolator(new DecelerateInterpolator());//插值器 (非线性变化)
        animator.addUpdateListener((ValueAnimator animation) -> {
            applyLeftMarginHide(layoutParams, animation);
        });//更新view 属性
        animator.setDuration(300);//动画执行时间
        animator.start();//开始动画
        ValueAnimator rightMarginAnimator = ValueAnimator.ofInt(0, Utils.dip2px(16));
        rightMarginAnimator.setInterpolator(new DecelerateInterpolator());//插值器 (非线性变化)
        rightMarginAnimator.addUpdateListener((ValueAnimator animation) -> {
            applyRightMarginHide(layoutParams, animation);
        });//更新view 属性
        rightMarginAnimator.setDuration(300);//动画执行时间
        rightMarginAnimator.start();//开始动画
    }

    @Override
    public void setBottomProgress(int output) {
        super.setBottomProgress(output);
    }

    public boolean isPlayingOrPaused() {
        return isPlaying() || isPausedState();
    }

    public boolean isPauseFlag() {
        return pauseFlag;
    }

    public boolean isPauseShowSpeedFlag() {
        return pauseShowSpeedFlag;
    }

    public boolean isPortraitVideo() {
        return portraitVideo;
    }

    public boolean isPreparedStart() {
        return preparedStart;
    }

    public boolean isScreenPortrait() {
        return screenPortrait;
    }

    public FrameLayout getVideoContainerLayout() {
        return videoContainer;
    }

    @Nullable
    public View getVideoProgressTips() {
        return mVideoProgressTips;
    }

    public View getVideoThumbLayout() {
        return mThumbImageViewLayout;
    }

    /**
     * Always true, so getBottomProgressBarVisibility follows the allowBottomProgress flag.
     */
    public boolean isBottomProgressAllowed() {
        return true;
    }

    /**
     * Checks the activity at the top of the app's activity stack, which may differ from this
     * widget's own activity.
     */
    public boolean isMainActivityTop() {
        return ActivityManager.getInstance().getStackTopActivity() instanceof MainActivity;
    }

    public boolean isVisualSeekBarMode() {
        return bottomProgressMode == 8520;
    }

    public boolean isVisualSeekBarTrackingTouch() {
        return visualSeekBarTrackingTouch;
    }

    public void onTipsHideStart() {

    }

    public void refreshControlsVisibility() {
        hideAllWidget();
    }

    /**
     * Passing false hides the bar as GONE immediately, while later state changes use INVISIBLE
     * through getBottomProgressBarVisibility.
     */
    public void setAllowShowBottomProgress(boolean allowShowBottomProgress) {
        allowBottomProgress = allowShowBottomProgress;
        ViewUtils.setVisibility(allowShowBottomProgress ? View.VISIBLE : View.GONE, mBottomProgressBar);
    }

    /**
     * Null data clears the portrait-video flag.
     */
    public void setData(ClubShortsDetail data) {
        this.shortsDetail = data;
        setPortraitVideo(data != null && data.isVisualVertical());
    }

    public void setDetailViewHolder(ClubShortsDetailViewHolder detailViewHolder) {
        this.detailViewHolder = detailViewHolder;
    }

    /**
     * Forwards the mute flag only once a manager exists, then requests focus only when unmuted.
     * Muting does not abandon focus.
     */
    public void setNeedMute(boolean needMute) {
        if (videoManager != null) {
            videoManager.setNeedMute(needMute);
        }
        ensureAudioFocus();
    }

    public void setPauseFlag(boolean pauseFlag) {
        this.pauseFlag = pauseFlag;
    }

    public void setPauseShowSpeedFlag(boolean pauseShowSpeedFlag) {
        this.pauseShowSpeedFlag = pauseShowSpeedFlag;
    }

    public void setPortraitVideo(boolean portraitVideo) {
        this.portraitVideo = portraitVideo;
    }

    public void setPreparedStart(boolean preparedStart) {
        this.preparedStart = preparedStart;
    }

    public void setScreenPortrait(boolean screenPortrait) {
        this.screenPortrait = screenPortrait;
    }

    public void setSeekBar(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public void setSeekbarTrackingTouch(boolean seekbarTrackingTouch) {
        this.seekbarTrackingTouch = seekbarTrackingTouch;
    }

    /**
     * Of the three list scroll states, only a fling (or any other int value) sets the flag. Idle
     * and touch scroll clear it.
     */
    public void setStatusInScroll(int state) {
        boolean result = !(state == AbsListView.OnScrollListener.SCROLL_STATE_IDLE || state == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        if (result) {
            if (scrollStatusFlag) {
                return;
            }
            scrollStatusFlag = true;
        } else {
            scrollStatusFlag = false;
        }
    }

    public void setVideoStatusListener(VideoStatusListener videoStatusListener) {
        this.videoStatusListener = videoStatusListener;
    }

    public void setVideoTrackListener(VideoTrackListener trackListener) {
        this.videoTrackListener = trackListener;
    }

    public void setVideoUniqueKey(String videoUniqueKey) {
        this.videoUniqueKey = videoUniqueKey;
    }

    public void setVisualSeekBarTrackingTouch(boolean visualSeekBarTrackingTouch) {
        this.visualSeekBarTrackingTouch = visualSeekBarTrackingTouch;
    }

    /**
     * When visible is false, any running animation on the bottom bar is cancelled and the bar is
     * shown fully opaque. When visible is true, the visual bar takes the bar's progress and the
     * bottom bar becomes GONE.
     */
    public void setVisualSeekBarVisibility(boolean visible) {
        if (handler != null) {
            handler.removeMessages(MSG_HIDE_TIPS);
        }
        if (!visible) {
            visualSeekBarAnimating = true;
            if (mBottomProgressBar != null) {
                mBottomProgressBar.animate().cancel();
                mBottomProgressBar.setAlpha(1f);
            }
            ViewUtils.setVisibility(View.VISIBLE, mBottomProgressBar);
            visualSeekBarAnimating = false;
        } else {
            syncSeekBarProgress();
            ViewUtils.setVisibility(View.GONE, mBottomProgressBar);
        }
    }

    /**
     * Views are bound right after the base init so the fields exist before listeners are attached.
     * The cache manager is set through the static CacheFactory, so it applies process-wide. Notch
     * detection prefers the top activity and falls back to this widget's own activity.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        ButterKnife.bind(this);
        this.activity = (Activity) context;
        CacheFactory.setCacheManager(ProxyCacheCustomManager.class);
        videoContainer = findViewById(R.id.surface_container);
        coverImage = findViewById(R.id.thumbImage);
        // The cover is shown only in states -1, 0 and 7. The code uses 7 for error.
        boolean thumbVisible = mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR);
        if (thumbVisible) {
            mThumbImageViewLayout.setVisibility(View.VISIBLE);
        }
        setDialogVolumeProgressBar(ContextCompat.getDrawable(context, R.drawable.progressbar_holo_light));

        Activity stackTop = ActivityManager.getInstance().getStackTopActivity();
        notchScreen = ImmersionBar.hasNotchScreen(stackTop != null ? stackTop : activity);
        cutoutInset = AppUtils.getStatusBarHeight(activity);
        navigationBarInset = AppUtils.getNavigationBarHeight(activity);
        initTouchListener();
        initClickListeners();
    }

    /**
     * Both the back button and the full-screen icon report onFullScreenClick(false) to the holder.
     */
    private void initClickListeners() {
        if (mPlayPauseSmallTv != null) {
            mPlayPauseSmallTv.setOnClickListener(this::onPlayPauseSmallClick);
        }
        if (videoContainer != null) {
            videoContainer.setOnLongClickListener(this::onVideoLongClick);
        }
        ViewClick.clicks(mBackButton).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                if (detailViewHolder != null) {
                    detailViewHolder.onFullScreenClick(false);
                }
            }
        });
        ViewClick.clicks(mPlayFullScreenTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                if (detailViewHolder != null) {
                    detailViewHolder.onFullScreenClick(false);
                }
            }
        });
    }

    /**
     * The clear states for complete and pause follow the same portrait and landscape rule as the
     * other clear overrides.
     */
    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        if (isScreenPortrait()) {
            setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
        } else {
            setViewShowState(mBottomProgressBar, View.INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        if (isScreenPortrait()) {
            setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
        } else {
            setViewShowState(mBottomProgressBar, View.INVISIBLE);
        }
    }

    public ShortsVideoPlayerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateBottomProgressLayout() {
        calcFiftyDp();
    }

    public void calcFiftyDp() {
        Utils.dip2px(50);
    }

    /**
     * Fades the tips from alpha 1 to 0 over 300 ms and sets them GONE at the end. The holder is
     * told right away, not when the fade ends.
     */
    private void hideProgressTips() {
        if (mVideoProgressTips == null) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(mVideoProgressTips, "alpha", 1.0f, 0);
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewUtils.setVisibility(View.GONE, mVideoProgressTips);
            }
        });
        animator.setDuration(300);
        animator.start();
        if (detailViewHolder != null) {
            detailViewHolder.onProgressTipsHide();
        }
    }

    /**
     * Animates the left margin from 48 dp to 0 and the right margin from 16 dp to 0 over 300 ms,
     * which is the reverse of hideDoubleProgress.
     */
    private void showDoubleProgress() {
        if (doubleProgressShown) {
            return;
        }
        doubleProgressShown = true;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mDoubleProgressLayout.getLayoutParams();//获取当前布局参数
        ValueAnimator animator = ValueAnimator.ofInt(Utils.dip2px(48), 0);
        animator.setInterpolator(new DecelerateInterpolator());//插值器 (非线性变化)
        animator.addUpdateListener((ValueAnimator animation) -> {
            applyLeftMarginShow(layoutParams, animation);
        });//更新view 属性
        animator.setDuration(300);//动画执行时间
        animator.start();//开始动画
        ValueAnimator rightMarginAnimator = ValueAnimator.ofInt(Utils.dip2px(16), 0);
        rightMarginAnimator.setInterpolator(new DecelerateInterpolator());//插值器 (非线性变化)
        rightMarginAnimator.addUpdateListener((ValueAnimator animation) -> {
            applyRightMarginShow(layoutParams, animation);
        });//更新view 属性
        rightMarginAnimator.setDuration(300);//动画执行时间
        rightMarginAnimator.start();//开始动画
    }

    /**
     * Shows the bar as VISIBLE or INVISIBLE according to the flags, while hideBottomProgress
     * always uses GONE.
     */
    public void showBottomProgress() {
        ViewUtils.setVisibility(getBottomProgressBarVisibility(), mBottomProgressBar);
    }

    public void hideBottomProgress() {
        ViewUtils.setVisibility(View.GONE, mBottomProgressBar);
    }

    private void ensureAudioFocus() {
        if (!isVideoManagerStopped()) {
            requestAudioFocus();
        }
    }

    /**
     * Returns true when no manager exists yet or when the manager is muted.
     */
    public boolean isVideoManagerStopped() {
        return videoManager != null ? videoManager.isNeedMute() : true;
    }

    /**
     * The time texts are updated on every call. The fade-in and the holder notification happen
     * only while the tips are not already visible, so repeated drag updates only change text.
     */
    private void showSeekTimeTips(String seekTime, String totalTime) {
        if (mVideoProgressTips == null) {
            return;
        }
        if (mDialogSeekTime != null) {
            mDialogSeekTime.setText(seekTime);
        }
        if (mDialogTotalTime != null) {
            mDialogTotalTime.setText(totalTime);
        }
        if (mVideoProgressTips.getVisibility() == View.VISIBLE) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(mVideoProgressTips, "alpha", 0, 1.0f);
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ViewUtils.setVisibility(View.VISIBLE, mVideoProgressTips);
            }
        });
        animator.setDuration(300);
        animator.start();
        if (detailViewHolder != null) {
            detailViewHolder.onProgressTipsShow();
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
        // Besides the base handling, user changes are reported to the track listener.
        super.onProgressChanged(seekBar, progress, fromUser);
        if (videoTrackListener != null && fromUser) {
            videoTrackListener.onProgressChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The listener hears about the drag before the base class handles it.
        if (videoTrackListener != null) {
            videoTrackListener.onTrackingTouch(true);
        }
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // With no data, or once playback is marked complete, this returns before the base handling
        // runs.
        if (shortsDetail == null || shortsDetail.getPlayComplete()) {
            return;
        }

        if (videoTrackListener != null) {
            videoTrackListener.onTrackingTouch(false);
        }
        // After the base handling, a paused video is resumed.
        super.onStopTrackingTouch(seekBar);
        if (isPausedState()) {
            resumeVideo();
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout == null) {
            return;
        }

        // While the measured size is 1 by 1, the cover is kept visible and nothing else happens.
        if (getMeasuredW() == 1 && getMeasuredH() == 1) {
            if (mThumbImageViewLayout.getVisibility() != View.VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.VISIBLE);
            }
            return;
        }

        // On the first surface update that finds the cover showing, the cover is hidden and a
        // paused video resumes unless preparedStart is set. Later updates only apply a pending
        // pauseFlag.
        if (mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
            hideCoverThumb();
            if (!isPreparedStart() && isPausedState()) {
                resumeVideo();
            }
        } else if (isPauseFlag()) {
            if (isPlaying()) {
                pauseVideo();
                setPauseFlag(false);
            }
        }
    }

    @Override
    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        try {
            // Acts only when mCurrentPosition is 0 or more. It seeks only when seek is true,
            // requests focus unless release-on-loss is set or the video is muted, and then resets
            // the position to 0. Any exception is printed and swallowed.
            if (mCurrentPosition >= 0 && getGSYVideoManager() != null) {
                if (seek) {
                    getGSYVideoManager().seekTo(mCurrentPosition);
                }
                getGSYVideoManager().start();
                setStateAndUi(CURRENT_STATE_PLAYING);
                if (mAudioManager != null && !mReleaseWhenLossAudio && !isVideoManagerStopped()) {
                    AudioManager.OnAudioFocusChangeListener listener = audioFocusListener;
                    mAudioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                }
                mCurrentPosition = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isPlaying() {
        // Only the playing state counts, so buffering and preparing report false.
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    public boolean isPausedState() {
        return mCurrentState == CURRENT_STATE_PAUSE;
    }

    public void resumeVideo() {
        resumeVideoManually(false);
    }

    /**
     * The screen-on helpers require the activity context to be an Activity, or the cast throws.
     */
    public void clearKeepScreenOn() {
        ((Activity) getActivityContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public String getVideoUniqueKey() {
        return videoUniqueKey;
    }

    public void addKeepScreenOn() {
        ((Activity) getActivityContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * After the base class hides the controls, the bottom progress bar returns in portrait unless
     * a visual-bar drag is in progress.
     */
    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        if (isScreenPortrait()) {
            if (isVisualSeekBarTrackingTouch()) {
                setViewShowState(mBottomProgressBar, View.INVISIBLE);
            } else {
                setViewShowState(mBottomProgressBar, getBottomProgressBarVisibility());
            }
        } else {
            setViewShowState(mBottomProgressBar, View.INVISIBLE);
        }
    }

}
