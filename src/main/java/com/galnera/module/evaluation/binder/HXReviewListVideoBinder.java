/*
 * Binds one review-list item that plays a video. On data binding it sizes and shows the cover,
 * decides whether to autoplay, and then either starts the player or releases it. startPlay
 * configures the player through bindVideoPlayer, whose callbacks and track listener keep the
 * item's VideoInfo fields playTime, durationTime and playComplete current. The fields mRangeStart,
 * mDurationStart, mPlayStartTime, mRecordingStart and mSeekPending decide when a play record
 * opens; reportPlayEvent sends them as a "videoPlay" event on page ids 6001 and 6017 only. A click
 * posts an EventBus event that makes each other item with a different objectId release its player.
 * onViewCreated must run before onDataBinding, because it binds the views and computes the 16:9
 * size that the cover uses.
 */
package com.galnera.module.evaluation.binder;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.controller.HaLogTimerController;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.video.ArticleVideoModel;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.video.gsy.GSYVideoManager;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.WindowVisibilityListener;
import com.galnera.listener.VideoTrackListener;
import com.galnera.module.evaluation.ReviewProductDetailActivity;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.module.evaluation.ui.HXReviewDetailActivity;
import com.galnera.module.live.liveroom.miniwindow.LiveWindow;
import com.galnera.module.moment.controller.VideoControllerRepo;
import com.galnera.ui.activity.MainActivity;
import com.galnera.ui.activity.MomentDetailActivity;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ParseUtils;
import com.galnera.widget.DragDismissView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.player.VideoPlayerList;
import com.lzy.okgo.model.Response;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import com.galnera.component.event.Event;
import com.galnera.component.ActivityManager;
import com.galnera.component.rxextension.SubscriberExtension;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 测评视频播放
 */
public class HXReviewListVideoBinder extends BaseReviewListBinder<HXReviewViewData> implements WindowVisibilityListener {

    /**
     * Also the prefix of the player's play tag; for item position 3 the tag is
     * "HXReviewListVideoBinder3".
     */
    public static final String TAG = "HXReviewListVideoBinder";

    /**
     * The view fields below are filled by ButterKnife.bind in onViewCreated and set back to null
     * by the view binder's unbind.
     */
    @Bind(R.id.video_item_layout)
    BaseFrameLayout mVideoItemLayout;
    @Bind(R.id.video_view_holder)
    View mVideoHolderView;
    @Bind(R.id.video_all_layout)
    FrameLayout mVideoAllLayout;
    @Bind(R.id.iv_video_holder)
    ImageView mVideoHolderIv;
    @Bind(R.id.drag_dis_miss_view)
    DragDismissView mDragDismissView;

    @Bind(R.id.video_view)
    VideoPlayerList mVideoView;

    @Bind(R.id.view_moment_video_bg)
    View mMomentVideoBgView;
    /**
     * Keeps requestVideoStat from sending twice; onVideoProgress clears it once progress rises
     * above zero.
     */
    private boolean mInfoRequested;
    private int mItemPosition;
    /**
     * Kept as a string: compared with "6001"/"6017" to gate tracking and parsed to int for the
     * player's from value.
     */
    private String mPageId;
    private VideoTransitionsManager mViewHolderHelper;
    private ImmersionBar mImmersionBar;
    /**
     * True only when playback came from the canAutoPlay path; onPrepared mutes the shared player
     * while it is set, and resumePlayIfIdle clears it so a user-started play has sound.
     */
    private boolean mAutoPlay;
    /**
     * Set in onViewCreated to the 16:9 height of the player; loadCoverImage sizes the cover from
     * it, so it is 0 until then.
     */
    private int mVideoHeight = 0;
    private int mVideoWidth = 0;
    /**
     * Created lazily by startLogTimer and dropped by releaseLogTimer.
     */
    private HaLogTimerController mLogTimer;
    private VideoTrackListener mTrackListener;
    /**
     * Player position and wall-clock milliseconds at which the current play range began, set by
     * recordPlayStart; both 0 means no range is open.
     */
    private long mRangeStart = 0L, mDurationStart = 0L;
    /**
     * -1 means no play session has started; reportPlayEvent then sends an empty play_stime.
     */
    private long mPlayStartTime = -1L;
    /**
     * When true, the next recordPlayStart also stamps mPlayStartTime, so a new session begins.
     */
    private boolean mRecordingStart = true;
    // set when a seek is expected that should not open a new play record
    private boolean mSeekPending = false;
    /**
     * Replaced on every onDataBinding and may be null; most methods check it before use.
     */
    public HXReviewViewData mViewData;
    /**
     * Taken from the root view's context; the cast throws if the item is inflated with a context
     * that is not an AppCompatActivity.
     */
    private AppCompatActivity mActivity;

    /**
     * Runs after the enter transition from onVideoClick; clearing mAutoPlay before startPlay makes
     * onPrepared unmute the player.
     */
    private void resumePlayIfIdle() {
        if (mVideoView != null && !mVideoView.isPlaying()) {
            mAutoPlay = false;
            startPlay();
        }
    }

    /**
     * Receives every progress tick from the player. Copying currentPosition and duration into
     * VideoInfo lets startPlay seek back to the same point on rebind and gives reportPlayEvent a
     * fallback end position.
     */
    private void onVideoProgress(int progress, int secProgress, int currentPosition, int duration) {
        mVideoView.setVideoProgress(progress);
        if (mViewData != null && mViewData.video != null) {
            mViewData.video.playTime = currentPosition;
            mViewData.video.durationTime = duration;
        }
        if (mViewData != null && mViewData.video != null && mViewData.video.playComplete) {
        }
        if (progress > 0 && mInfoRequested) {
            mInfoRequested = false;
        }
        if (mTrackListener != null) {
            mTrackListener.onProgress(progress, currentPosition, duration);
        }
    }

    /**
     * Runs on each startPlay, so the callbacks and track listener are rebuilt every time; nothing
     * is set up when the item has no video.
     */
    private void bindVideoPlayer() {
        if (mViewData != null && mViewData.video != null) {
            GSYVideoType.setShowType(0);
            mVideoView.setFrom(ParseUtils.parseInt(mPageId));

            VideoInfo videoInfo = mViewData.video;
            // The agree flag and the numeric objectId are copied into the VideoInfo before it is
            // handed to the player.
            videoInfo.is_agree = mViewData.isAgree;
            videoInfo.id = (ParseUtils.parseInt(mViewData.objectId));
            mVideoView.setVideoInfo(mViewData.video);

            mVideoView.setImmersionBar(mImmersionBar);
            mVideoView.setShowPauseCover(false);
            mVideoView.setNeedShowWifiTip(false);
            String url = mViewData.video.url;
            mVideoView.setUp(url, true, null, null, "");
            // Controls hide 3000 ms after they were last shown.
            mVideoView.setDismissControlTime(3000);
            mVideoView.getTitleTextView().setVisibility(View.GONE);
            mVideoView.getBackButton().setVisibility(View.GONE);
            // Tag plus position identify which list item owns the player, e.g. tag
            // "HXReviewListVideoBinder3" with position 3.
            mVideoView.setPlayTag(TAG + mItemPosition);
            mVideoView.setPlayPosition(mItemPosition);
            mVideoView.setAutoFullWithSize(false);
            mVideoView.setReleaseWhenLossAudio(false);
            mVideoView.setLooping(true);
            // These callbacks read mTrackListener when they fire, so they reach the listener
            // assigned just below even though it is created afterwards.
            mVideoView.setVideoAllCallBack(new GSYSampleCallBack() {

                @Override
                public void onClickResume(String url, Object... objects) {
                    super.onClickResume(url, objects);
                    if (mTrackListener != null) {
                        mTrackListener.onPlayStateChanged(true);
                    }
                }

                @Override
                public void onClickStop(String url, Object... objects) {
                    super.onClickStop(url, objects);
                    if (mTrackListener != null) {
                        mTrackListener.onPlayStateChanged(false);
                    }
                }

                @Override
                public void onPrepared(String url, Object... objects) {
                    super.onPrepared(url, objects);
                    // While the video plays the duration label is hidden; onAutoComplete shows it
                    // again.
                    showDurationText(false);
                    // A muted start applies only to autoplay; a click-started play sets mAutoPlay
                    // false first.
                    GSYVideoManager.instance().setNeedMute(mAutoPlay);
                    if (mViewData != null && mViewData.video != null) {
                        mViewData.video.playComplete = false;
                    }
                    if (mTrackListener != null) {
                        mTrackListener.onPrepared();
                    }
                }

                @Override
                public void onAutoComplete(String url, Object... objects) {
                    super.onAutoComplete(url, objects);
                    // playTime goes back to 0 so the next startPlay does not seek into the
                    // finished video.
                    showDurationText(true);
                    if (mViewData != null && mViewData.video != null) {
                        mViewData.video.playComplete = true;
                        mViewData.video.playTime = 0;
                    }
                    if (mTrackListener != null) {
                        mTrackListener.onAutoComplete();
                    }
                }
            });
            mVideoView.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> onVideoProgress(progress, secProgress, currentPosition, duration));
            // Tracks seeks so they do not open a new play record: a touch on the seek bar, a seek
            // start or a failed manual record marks mSeekPending, and onSeekComplete consumes the
            // mark.
            mTrackListener = new VideoTrackListener() {
                @Override
                public void onAutoComplete() {
                    super.onAutoComplete();
                }

                @Override
                public void onSeekGestureEnd() {
                    super.onSeekGestureEnd();
                }

                @Override
                public void onPlayStateChanged(boolean b) {
                    super.onPlayStateChanged(b);
                }

                @Override
                public void onTrackingTouch(boolean b) {
                    super.onTrackingTouch(b);
                    if (mViewData == null || mViewData.video == null) {
                        return;
                    }
                    // Only seeks made before the video has completed are marked.
                    if (!mViewData.video.playComplete) {
                        mSeekPending = true;
                    }
                }

                @Override
                public void onVideoCompleteInCycle() {
                    super.onVideoCompleteInCycle();
                    if (mViewData != null && mViewData.video != null) {
                        mViewData.video.playComplete = true;
                    }
                }

                @Override
                public void onSeekStart(String seekTime, String totalTime) {
                    super.onSeekStart(seekTime, totalTime);
                    if (mViewData == null || mViewData.video == null) {
                        return;
                    }
                    if (!mViewData.video.playComplete) {
                        mSeekPending = true;
                    }
                }

                @Override
                public void onManualRecord(boolean isGetMsg, boolean isSuccess) {
                    super.onManualRecord(isGetMsg, isSuccess);
                    // A failed manual record is handled like a pending seek.
                    if (!isSuccess) {
                        mSeekPending = true;
                    }
                }

                @Override
                public void onVideoCompleteInCycleContinue() {
                    super.onVideoCompleteInCycleContinue();
                    if (mViewData != null && mViewData.video != null) {
                        mViewData.video.playComplete = true;
                    }
                    if (mViewData != null && mViewData.video != null) {
                        mViewData.video.playComplete = false;
                    }
                }

                @Override
                public void onSeekComplete() {
                    super.onSeekComplete();
                    // A pending seek sets mRecordingStart false and clears the mark, so the seek
                    // keeps the current session; a seek with no mark sets mRecordingStart true, so
                    // the next recordPlayStart stamps a new mPlayStartTime.
                    if (mViewData != null && mViewData.video != null && !mViewData.video.playComplete) {
                        long seek = mViewData.video.playTime;
                        if (mSeekPending) {
                            mRecordingStart = false;
                            mSeekPending = false;
                        } else {
                            mRecordingStart = true;
                        }
                    }
                }
            };
            mVideoView.setVideoTrackListener(mTrackListener);
        }
    }

    /**
     * Reads the timer's content, cancels it and drops it, so startLogTimer builds a fresh one next
     * time.
     */
    private void releaseLogTimer() {
        if (mLogTimer != null) {
            mLogTimer.getContent();
            mLogTimer.cancelTimer();
            mLogTimer = null;
        }
    }

    /**
     * Sends the play-count request at most once while mInfoRequested is set, and skips it when the
     * data, the video, object_id or object_type is empty; the response is ignored.
     */
    private void requestVideoStat() {
        if (mInfoRequested || ObjectUtils.isEmpty(mViewData) || ObjectUtils.isEmpty(mViewData.video)
                || ObjectUtils.isEmpty(mViewData.video.object_id) || ObjectUtils.isEmpty(mViewData.video.object_type)) {
            return;
        }
        mInfoRequested = true;
        ArticleVideoModel
                .newInstance()
                .trackVideoPlay(mViewData.video.object_id, mViewData.video.object_type)
                .subscribe(new SubscriberExtension<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onCall(Response<HttpResponse<SimpleResponse>> response) {

                    }
                });
    }

    /**
     * A negative position such as -1 is ignored. Otherwise the range starts at position i and at
     * the current time, and the session start is stamped only when mRecordingStart allows it.
     */
    private void recordPlayStart(int i) {
        if (i < 0) return;
        long now = System.currentTimeMillis();
        mRangeStart = i;
        mDurationStart = now;
        if (mRecordingStart) {
            mPlayStartTime = now;
        }
    }

    /**
     * Sizes the cover to the player height and centers it. When the stored size is 0,
     * inJustDecodeBounds reads only the image bounds from cover_path without decoding pixels.
     */
    private void loadCoverImage() {
        ImageView cover = mVideoView.getCoverImage();
        if (cover == null) {
            return;
        }
        ImageOptions imageOptions = new ImageOptions()
                .placeholder(R.color.balack)
                .error(R.color.balack)
                .cornerRadius(1);
        try {
            if (mViewData.video.height == 0 || mViewData.video.width == 0) {
                BitmapFactory.Options tempOption = new BitmapFactory.Options();
                tempOption.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(mViewData.video.cover_path, tempOption);
                mViewData.video.height = tempOption.outHeight;
                mViewData.video.width = tempOption.outWidth;
            }
            RelativeLayout.LayoutParams imgViewLayoutParams = (RelativeLayout.LayoutParams) cover.getLayoutParams();
            // Both sizes are floats, so the division keeps the fraction: 1080/1920 gives
            // 0.5625. Any exception in this block is caught and the cover is not loaded.
            float proportion = mViewData.video.height / mViewData.video.width;
            // Width follows from height and aspect: with mVideoHeight 540 and proportion 0.5625,
            // the width is 960.
            imgViewLayoutParams.width = (int) ((float) mVideoHeight / proportion);
            imgViewLayoutParams.height = mVideoHeight;
            imgViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            cover.setLayoutParams(imgViewLayoutParams);
            ImageLoader.displayImage(mActivity, cover, mViewData.video.cover_path, imageOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The shown text comes from mViewData.video.duration, and an empty duration shows a blank
     * label; passing false only hides the label.
     */
    private void showDurationText(boolean show) {
        if (mVideoView == null) {
            return;
        }
        if (show) {
            TextView textTime = mVideoView.getTextTime();
            textTime.setVisibility(View.VISIBLE);
            textTime.setText(TextUtils.isEmpty(mViewData.video.duration) ? "" : mViewData.video.duration);
            textTime.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            textTime.setPadding(0, 0, 0, 0);
            textTime.setBackgroundResource(0);
        } else {
            mVideoView.getTextTime().setVisibility(View.GONE);
        }
    }

    /**
     * Runs only on the supported pages and does nothing while a timer is already running.
     */
    private void startLogTimer() {
        if (!isSupportedPage()) {
            return;
        }
        if (mLogTimer != null && mLogTimer.isRunning()) {
            return;
        }

        if (mViewData == null || mViewData.video == null) {
            return;
        }
        String className = getClass().getSimpleName();
        VideoInfo video = mViewData.video;
        // The key has the form "HXReviewListVideoBinder:<object_id>"; checkMomentVisible compares
        // incoming keys with it.
        String tag = className + ":" + video.object_id;
        if (mLogTimer == null) {
            mLogTimer = new HaLogTimerController();
            mLogTimer.setListener(key -> checkMomentVisible(tag, video, key));
        }
        mLogTimer.restart(tag);
    }

    /**
     * Hands the transitions manager to whichever of the two detail activities hosts the list.
     */
    private void bindActivityListener() {
        if (mActivity instanceof ReviewProductDetailActivity) {
            ((ReviewProductDetailActivity) mActivity).setVideoTransitionsManager(mViewHolderHelper);
        }
        if (mActivity instanceof HXReviewDetailActivity) {
            ((HXReviewDetailActivity) mActivity).setVideoTransitionsManager(mViewHolderHelper);
        }

    }

    public void pauseVideo() {
        if (mVideoView != null) {
            mVideoView.pauseVideoNow();
        }
    }

    /**
     * A player that is already released is left alone.
     */
    public void releaseVideo() {
        if (mVideoView != null && !mVideoView.isReleased()) {
            LogUtil.d(TAG, "videoStatus---->>视频释放!!!!--position-->>" + mItemPosition + ",content=" + getLogContent());
            mVideoView.release();
        }
    }

    @Override
    protected void onViewCreated(@NonNull View root) {
        ButterKnife.bind(this, root);
        mActivity = (AppCompatActivity) root.getContext();
        // The guard prevents a second register call for the same object, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Width is the screen minus 32dp and height is 16:9 of that; on a 1080 px screen at 3x
        // density, 1080 − 96 = 984 wide and (984 / 16) × 9 = 553.5, truncated to 553.
        mVideoWidth = ScreenUtils.getScreenWidth() - Utils.dip2px(mActivity, 32f);
        ViewGroup.LayoutParams videoParam = mVideoView.getLayoutParams();
        videoParam.width = mVideoWidth;
        mVideoHeight = (int) ((videoParam.width / 16f) * 9f);
        videoParam.height = mVideoHeight;
        // The transitions manager gets the full layout and the holder views here; onVideoClick and
        // startPlay drive it later.
        mViewHolderHelper = new VideoTransitionsManager(mActivity);
        mViewHolderHelper.attachVideoAllLayout(mVideoAllLayout);
        mViewHolderHelper.attachView(mVideoHolderView, mVideoHolderIv);
    }

    public void resumeVideo() {
        if (mVideoView != null) {
            mVideoView.resumeVideoNow();
        }
    }

    /**
     * Stores whether the video is playing; a missing video or player ends in the caught exception
     * and nothing is stored.
     */
    public void saveVideoState() {
        try {
            mViewData.video.isInPlayingState = mVideoView.isPlaying();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onVisibilityChanged(int visibility) {

    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        if (mVideoAllLayout != null) {
            mVideoAllLayout.setVisibility(visibility);
        }
    }

    /**
     * Opens a play record only once per session: the first call stamps the start and clears
     * mRecordingStart.
     */
    private void onPlayRequested(int playTime) {
        if (mRecordingStart) {
            recordPlayStart(playTime);
            mRecordingStart = false;
        }
    }

    /**
     * Needs the data, the video and the player view. It rebinds the player, seeks to any saved
     * position, marks the item as playing, registers its position and starts playback. It then
     * configures the transition for full screen and registers the player with VideoPlayerManager.
     */
    public void startPlay() {
        if (mViewData == null || mViewData.video == null || mVideoView == null) {
            return;
        }
        bindVideoPlayer();
        // 如果播放时间
        if (mViewData.video.playTime != 0) {
            LogUtil.d(TAG, "start-->>小屏视频播放进度获取-->>开始播放时间-->>" + mViewData.video.playTime);
            mVideoView.setSeekOnStart(mViewData.video.playTime);
        }
        // Status 1 is the value canAutoPlay requires; onDataBinding sets 2 when the item is not
        // flagged for try-playing.
        mViewData.videoStatus = 1;
        mViewData.setTryPlaying(false);
        mViewData.startPlayTime = System.currentTimeMillis();
        VideoControllerRepo.getInstance().addPlayingPosition(mItemPosition);
        mVideoView.startPlayLogic();
        LogUtil.d(TAG, "start-->>小屏视频开始播放-->>mItemPosition-->>" + mItemPosition + ",content=" + getLogContent());
        bindActivityListener();

        if (mViewHolderHelper != null) {
            LogUtil.d(TAG, "start-->>设置是否自动旋转--setVideoRequestedOrientation-->>");
            mViewHolderHelper.setPortraitVideo(mViewData.video.isVertical());
            mViewHolderHelper.setFullScreen(true);
            mViewHolderHelper.setVideoRequestedOrientation(2);
        }
        VideoPlayerManager.getInstance().addPlayingPlayer(mVideoView, mItemPosition, ParseUtils.parseInt(mPageId));

    }

    /**
     * Acts only while the player is playing, and then resets the open play record through
     * resetPlayRecord.
     */
    public void reportPlayRecord() {
        if (mVideoView != null && mVideoView.isPlaying()) {
            resetPlayRecord(true, getPageTitle() + "上报视频播放埋点");
        }
    }

    /**
     * Maps the known page ids to display labels and gives a fallback label for any other id.
     */
    private String getPageTitle() {
        if (String.valueOf(6001).equals(mPageId)) {
            return "【24小时最新列表】";
        } else if (String.valueOf(6016).equals(mPageId)) {
            return "【24小时热门详情页列表】";
        } else if (String.valueOf(6017).equals(mPageId)) {
            return "【24小时详情页】";
        } else if (String.valueOf(6102).equals(mPageId)) {
            return "【24小时图文直播最新】";
        } else if (String.valueOf(6103).equals(mPageId)) {
            return "【24小时图文直播最热】";
        } else if (String.valueOf(6019).equals(mPageId)) {
            return "【用户中心-24小时】";
        } else {
            return "【未知页面】";

        }
    }

    /**
     * Sends one "videoPlay" event covering the range since recordPlayStart. It is skipped unless
     * the page is 6001 or 6017 and the video has an object_id; any exception is caught.
     */
    private void reportPlayEvent(boolean isStop) {
        try {
            if (!isSupportedPage()) {
                return;
            }
            if (mViewData == null || mViewData.video == null) {
                return;
            }
            if (mVideoView == null) {
                return;
            }
            VideoInfo video = mViewData.video;
            if (TextUtils.isEmpty(video.object_id)) {
                return;
            }
            String momentId = video.object_id;
            String videoDuration = String.valueOf(video.durationTime);
            String groupId = String.valueOf(mViewData.objectId);
            // position is the list position inherited from the base binder, sent as subscribe.
            String groupPosition = String.valueOf(position);
            String pageTitle = "";
            if (String.valueOf(6001).equals(mPageId)) {
                pageTitle = "最新_24小时视频";
            } else if (String.valueOf(6017).equals(mPageId)) {
                pageTitle = "详情页播放器";
            }
            if (TextUtils.isEmpty(pageTitle)) {
                return;
            }
            String rangesEnd;
            // The range end is the full duration when playback completed and the live position
            // otherwise, with playTime as the fallback when that reads 0; for a completed video
            // with durationTime 30000 the end is "30000".
            if (video.playComplete) {
                rangesEnd = String.valueOf(video.durationTime);
            } else {
                rangesEnd = String.valueOf(mVideoView.getCurrentPositionWhenPlaying());
            }
            if (ParseUtils.parseLong(rangesEnd) == 0) {
                rangesEnd = String.valueOf(video.playTime);
            }
            String durationsEnd = String.valueOf(System.currentTimeMillis());
            // play_etime is filled only for a stop event; otherwise it is sent empty.
            long play_etime = isStop ? System.currentTimeMillis() : -1L;
            HaEventBuilder builder = HaEventBuilder
                    .newBuilder()
                    .attachPage(mActivity)
                    .setActionType(19)
                    .setEventName("videoPlay")
                    .addParam("page_position", pageTitle)
                    .addParam("subscribe", groupPosition)
                    .addParam("moment_id", groupId)
                    .addParam("video_id", momentId)
                    .addParam("video_duration", videoDuration)
                    .addParam("ranges_start", String.valueOf(mRangeStart))
                    .addParam("ranges_end", rangesEnd)
                    .addParam("durations_start", String.valueOf(mDurationStart))
                    .addParam("durations_end", durationsEnd)
                    .addParam("play_stime", mPlayStartTime < 0 ? "" : String.valueOf(mPlayStartTime))
                    .addParam("play_etime", play_etime >= 0 ? String.valueOf(play_etime) : "");
            HaTracker.onEvent(builder.build());
            // After a stop the next start opens a new session. A continuing play starts a new
            // range at the current position, so the next event covers only the following segment.
            mRecordingStart = isStop;
            if (!isStop) {
                recordPlayStart(mVideoView.getCurrentPositionWhenPlaying());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless the page is supported, a session is open and a range was recorded. With
     * report set, it returns every record field to its initial state so the next recordPlayStart
     * starts a new session.
     */
    private void resetPlayRecord(boolean report, String msg) {
        if (!isSupportedPage()) {
            return;
        }
        if (mPlayStartTime < 0) return;
        if (mRangeStart == 0 && mDurationStart == 0) return;
        if (report) {
            mRangeStart = 0;
            mDurationStart = 0;
            mPlayStartTime = -1;
            mRecordingStart = true;
        }
    }

    /**
     * 是否可以自动播放
     *
     * @return shouldAutoPlay    是否能够自动播放
     */
    private boolean canAutoPlay() {
        // Every condition must hold: status 1, a Wi‑Fi connection, no live mini-window and the
        // user's autoplay setting. For example, status 2 alone gives false.
        boolean shouldAutoPlay = true;
        if (mViewData.videoStatus != 1) {
            shouldAutoPlay = false;
        }
        if (!NetworkUtils3.isWifiConnected()) {
            shouldAutoPlay = false;
        }

        if (LiveWindow.getInstance().isWindowShowing()) {
            shouldAutoPlay = false;
        }
        return shouldAutoPlay && Settings.isAllowAutoPlayer();
    }

    /**
     * Only page ids 6001 and 6017 count as supported; a null id gives false.
     */
    private boolean isSupportedPage() {
        if (String.valueOf(6001).equals(mPageId)) return true;
        if (String.valueOf(6017).equals(mPageId)) return true;
        return false;
    }

    /**
     * Invoke by {@link HaLogTimerController}
     */
    private void checkMomentVisible(String tag, VideoInfo video, String currentKey) {
        // Timer keys of other items are skipped, while an empty key passes; a completed video, or
        // a top activity that does not match page 6017 or 6001, also ends the check.
        if (!TextUtils.isEmpty(currentKey) && !currentKey.equals(tag)) {
            return;
        }
        if (video.playComplete) {
            return;
        }
        BaseActivity topActivity = ActivityManager.getInstance().getStackTopActivity();
        if (String.valueOf(6017).equals(mPageId) && !(topActivity instanceof MomentDetailActivity)) {
            return;
        }
        if (String.valueOf(6001).equals(mPageId) && !(topActivity instanceof MainActivity)) {
            return;
        }
    }


    /**
     * Runs on the main thread for every Event posted on the default bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event == null) {
            return;
        }
        if ("com.galnera.actions_item_video_click".equals(event.getAction())) {
            String arg_id = event.getBundle().getString("com.galnera.arg_id");
            // A binder also receives its own click event, but the ids match, so only other items
            // release their players; a null arg_id releases nothing.
            if (mViewData != null && arg_id != null && !arg_id.equals(String.valueOf(mViewData.objectId))) {
                if (mVideoView != null) {
                    mVideoView.release();
                }
            }
        }
        if ("com.galnera.actions_moment_new_page_status".equals(event.getAction())) {
            // -1 means the binder has no list position, and the page-status event is skipped.
            if (position == -1) {
                return;
            }
            if (!String.valueOf(6001).equals(mPageId)) {
                return;
            }
            boolean isVisibleToUser = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (mVideoView != null) {
                mVideoView.isActive();
            }
        }
    }

    /**
     * Stops audio playback, then enters the transition once; the isEnter check keeps a second tap
     * from re-entering. Playback resumes after the enter duration, and the posted event makes the
     * other items release their players.
     */
    private void onVideoClick() {
        AudioPlayerManager.getInstance().release();
        if (mViewHolderHelper == null) return;
        if (mViewHolderHelper.isEnter()) return;
        mViewHolderHelper.enter();
        App.getMainHandler().postDelayed(() -> resumePlayIfIdle(), mViewHolderHelper != null ? mViewHolderHelper.getEnterDuration() : 300);
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", mViewData == null ? "" : String.valueOf(mViewData.objectId));
        Event event = new Event("com.galnera.actions_item_video_click", bundle);
        EventBus.getDefault().post(event);
    }

    private String getLogContent() {
        return "";
    }

    /**
     * Stores the data even when it is null and stops there in that case. Otherwise it wires the
     * click and window listeners, shows the duration and cover, and sets the status from the
     * try-playing flag. Then it autoplays or releases the player.
     */
    @Override
    protected void onDataBinding(@NonNull View view, HXReviewViewData viewData) {
        super.onDataBinding(view, viewData);
        mViewData = viewData;
        if (viewData == null) {
            return;
        }
        mVideoItemLayout.setOnWindowVisibilityChangedListener(this);
        mDragDismissView.setEnabled(false);
        if (mViewHolderHelper != null) {
            mViewHolderHelper.setFrom(ParseUtils.parseInt(mPageId));
        }
        // 视频部分开始 ----
        mVideoView.setOnVideoPlayerClickListener(() -> onVideoClick());
        showDurationText(true);
        loadCoverImage();
        if (mVideoAllLayout.getVisibility() != View.VISIBLE) {
            mVideoAllLayout.setVisibility(View.VISIBLE);
        }
        // Only an item flagged for try-playing gets status 1 and so can autoplay; startPlay clears
        // the flag again.
        if (mViewData.isTryPlaying()) {
            mViewData.videoStatus = 1;
        } else {
            mViewData.videoStatus = 2;
        }
        if (canAutoPlay()) {
            mAutoPlay = true;
            startPlay();
        } else {
            releaseVideo();
        }
    }

    /**
     * Must be set before binding, because the page id drives tracking gates, page titles and the
     * player's from value.
     */
    public void setPageId(String pageId) {
        this.mPageId = pageId;
    }

    public void setImmersionBar(ImmersionBar immersionBar) {
        this.mImmersionBar = immersionBar;
    }

    public void setItemPosition(int itemPosition) {
        this.mItemPosition = itemPosition;
    }

    /**
     * Passes the visibility state through to the player view.
     */
    public void setVideoOffset(int state) {
        ViewUtils.setVisibility(state, mVideoView);
    }

    public ImmersionBar getImmersionBar() {
        return mImmersionBar;
    }

    public VideoPlayerList getVideoView() {
        return mVideoView;
    }
}
