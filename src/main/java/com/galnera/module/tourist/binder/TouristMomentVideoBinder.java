/*
 * Shows a moment's video in a list item, drives its inline player and tracks a play session for
 * logging. onViewCreated binds the views and sizes the player to a 16:9 box. onDataBinding then
 * loads the cover and either starts playback, when the moment is marked for trying and Wi-Fi is
 * connected, or releases the player. startPlayback runs setupPlayer on every start, and the
 * callbacks it installs feed shared state: the video's play time and completion flag, and the
 * session fields startPosition, startTime, recordTime and the two pending flags. recordPlayEvent
 * closes a session on completion, on release or when the window is hidden.
 */
package com.galnera.module.tourist.binder;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.common.controller.HaLogTimerController;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.component.video.gsy.GSYVideoManager;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.WindowVisibilityListener;
import com.galnera.listener.VideoTrackListener;
import com.galnera.module.moment.binder.BaseMomentViewBinder;
import com.galnera.module.moment.info.Moment;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.LogUtil;
import com.galnera.widget.DragDismissView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.player.VideoPlayerList;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TouristMomentVideoBinder extends BaseMomentViewBinder<Moment> implements WindowVisibilityListener {

    public static final String TAG = "TouristMomentVideoBinder";

    @Bind(R.id.video_item_layout)
    BaseFrameLayout mVideoItemLayout;
    @Bind(R.id.video_all_layout)
    FrameLayout mVideoAllLayout;
    @Bind(R.id.drag_dis_miss_view)
    DragDismissView mDragDismissView;
    @Bind(R.id.video_view)
    VideoPlayerList mVideoView;
    /**
     * Taken from the item view's context in onViewCreated and used for event registration, dip
     * conversion and image loading, so the item must be inflated from an AppCompatActivity
     * context.
     */
    private AppCompatActivity activity;

    public Moment moment;
    private int position;
    private int videoHeight = 0;

    /**
     * Start of the open session, as a player position and a wall-clock time set by markPlayStart;
     * both zero means no session is open.
     */
    private long startPosition = 0L;
    private long startTime = 0L;
    /**
     * Wall-clock time of the session's first start; -1 means none, which makes recordPlayEvent do
     * nothing until a prepare or progress callback marks a start.
     */
    private long recordTime = -1L;

    /**
     * True while the next recordFirstProgress call should open a session and set recordTime;
     * cleared once it does, and raised again when recordPlayEvent closes a session.
     */
    private boolean firstProgressPending = true;
    /**
     * Set when a seek or drag begins on an unfinished video, so onSeekComplete only moves the
     * start point instead of opening a new session.
     */
    private boolean seekPending = false;
    private boolean wasPlaying;
    private boolean clickPaused;
    /**
     * The track listener built in setupPlayer; the GSY callbacks and onProgress forward into it,
     * so nothing reaches it before setupPlayer has run.
     */
    private VideoTrackListener callback;
    private HaLogTimerController timerController;

    private String getContentTag() {
        return "";
    }

    /**
     * Each call installs new callback objects, replacing the previous ones, because startPlayback
     * calls this before every start. The play tag joins TAG with the item position, so position 3
     * gives TouristMomentVideoBinder3, distinct for each row.
     */
    private void setupPlayer() {
        if (moment == null) {
            return;
        }
        if (moment.video == null) {
            return;
        }
        GSYVideoType.setShowType(0);
        moment.video.id = moment.moment_id;
        mVideoView.setVideoInfo(moment.video);
        mVideoView.setShowPauseCover(false);
        mVideoView.setNeedShowWifiTip(false);
        String url = moment.video.url;
        mVideoView.setUp(url, true, null, null, "");
        mVideoView.setDismissControlTime(3000);
        mVideoView.getTitleTextView().setVisibility(View.GONE);
        mVideoView.getBackButton().setVisibility(View.GONE);
        mVideoView.setPlayTag(TAG + position);
        mVideoView.setPlayPosition(position);
        mVideoView.setAutoFullWithSize(false);
        mVideoView.setReleaseWhenLossAudio(false);
        mVideoView.setLooping(true);
        mVideoView.setVideoAllCallBack(new GSYSampleCallBack() {
            // Hides the duration, unmutes, clears the completion flag and opens a session at
            // position 0 if one is pending; an open session is kept because recordFirstProgress
            // does nothing once the pending flag is cleared.
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                showDuration(false);
                GSYVideoManager.instance().setNeedMute(false);
                if (moment != null && moment.video != null) {
                    moment.video.playComplete = false;
                }
                if (callback != null) {
                    callback.onPrepared();
                }
                resetProgress();
                recordFirstProgress(0);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                if (callback != null) {
                    callback.onPlayStateChanged(false);
                }
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                if (callback != null) {
                    callback.onPlayStateChanged(true);
                }
            }

            // Resetting playTime to 0 makes the next startPlayback start from the beginning
            // instead of seeking to the end.
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                showDuration(true);
                if (moment != null && moment.video != null) {
                    moment.video.playComplete = true;
                    moment.video.playTime = 0L;
                }
                if (callback != null) {
                    callback.onAutoComplete();
                }
            }
        });
        mVideoView.setGSYVideoProgressListener((progress, secProgress, currentTime, totalTime) -> onProgress(progress, secProgress, currentTime, totalTime));
        VideoTrackListener trackListener = new VideoTrackListener() {

            @Override
            public void onTrackingTouch(boolean isPlaying) {
                super.onTrackingTouch(isPlaying);
                if (moment != null && moment.video != null) {
                    if (!moment.video.playComplete) {
                        seekPending = true;
                        if (!isPlaying) {
                            recordEvent(false);
                        }
                    }
                }
            }

            @Override
            public void onSeekStart(String seekTime, String totalTime) {
                super.onSeekStart(seekTime, totalTime);
                if (moment != null && moment.video != null) {
                    if (!moment.video.playComplete) {
                        seekPending = true;
                    }
                }
            }

            // After a flagged seek the start point moves to the new playTime but recordTime stays,
            // because the pending flag is cleared before markPlayStart. Without a flagged seek the
            // pending flag is forced on, so recordFirstProgress opens a fresh session at playTime
            // and sets recordTime too.
            @Override
            public void onSeekComplete() {
                super.onSeekComplete();
                if (moment != null && moment.video != null) {
                    if (!moment.video.playComplete) {
                        int playTime = (int) moment.video.playTime;
                        if (seekPending) {
                            firstProgressPending = false;
                            markPlayStart(playTime);
                            seekPending = false;
                        } else {
                            firstProgressPending = true;
                            recordFirstProgress(playTime);
                        }
                    }
                }
            }

            @Override
            public void onVideoCompleteInCycle() {
                super.onVideoCompleteInCycle();
                if (moment != null && moment.video != null) {
                    moment.video.playComplete = true;
                }
                recordPlayEvent(true, getLogPrefix() + "视频自动播放完成 onVideoCompleteInCycle");
            }

            // The completion flag is raised only around the record call and dropped afterward, so
            // the seek and progress handlers treat the next pass of the looping video as
            // unfinished.
            @Override
            public void onVideoCompleteInCycleContinue() {
                super.onVideoCompleteInCycleContinue();
                if (moment != null && moment.video != null) {
                    moment.video.playComplete = true;
                }
                recordPlayEvent(true, getLogPrefix() + "视频自动播放完成 onVideoCompleteInCycleContinue");
                if (moment != null && moment.video != null) {
                    moment.video.playComplete = false;
                }

            }

            @Override
            public void onAutoComplete() {
                super.onAutoComplete();
                recordPlayEvent(true, getLogPrefix() + "视频自动播放完成 onAutoComplete");
            }

            // When deal is false a pending seek is flagged first, so a later seek completion only
            // moves the start point; from decides whether recordPlayEvent also closes the session.
            @Override
            public void onManualRecord(boolean from, boolean deal) {
                super.onManualRecord(from, deal);
                if (!deal) {
                    seekPending = true;
                }
                recordPlayEvent(from, getLogPrefix() + " 手动触发埋点记录");
            }

            // The GSY callbacks call this with false on a resume click and true on a stop click,
            // so recordEvent runs on stop clicks only.
            @Override
            public void onPlayStateChanged(boolean start) {
                super.onPlayStateChanged(start);
                if (start) {
                    recordEvent(false);
                }
            }

            @Override
            public void onSeekGestureEnd() {
                super.onSeekGestureEnd();
                recordEvent(false);
            }
        };
        callback = trackListener;
        mVideoView.setVideoTrackListener(trackListener);
    }

    private void recordEvent(boolean isComplete) {

    }

    /**
     * Does nothing unless a session is open, meaning recordTime is set and the start fields are
     * not both zero. With true it closes the session: the start fields go to 0, recordTime to -1
     * and the pending flag back on, so the next prepare or progress opens a new session.
     */
    private void recordPlayEvent(boolean isPlaying, String log) {
        if (recordTime < 0) {
            return;
        }
        if (startPosition == 0L && startTime == 0L) {
            return;
        }
        recordEvent(isPlaying);
        if (isPlaying) {
            onPlayComplete();
            startPosition = 0L;
            startTime = 0L;
            recordTime = -1L;
            firstProgressPending = true;
        }
    }

    /**
     * recordTime is written only while the pending flag is on, which lets a seek move the start
     * point without changing the session's first start time.
     */
    private void markPlayStart(int start) {
        if (start < 0) {
            return;
        }
        startPosition = start;
        startTime = System.currentTimeMillis();
        if (firstProgressPending) {
            recordTime = startTime;
        }
    }

    private void onPlayComplete() {

    }

    /**
     * Opens at most one session per raised pending flag; later calls do nothing until
     * recordPlayEvent or onSeekComplete raises it again.
     */
    private void recordFirstProgress(int position) {
        if (firstProgressPending) {
            markPlayStart(position);
            firstProgressPending = false;
        }
    }

    /**
     * A click on a player that is not playing restarts it through startPlayback, which also
     * rebuilds the player setup.
     */
    private void onPlayerClick() {
        if (mVideoView == null) {
            return;
        }
        if (mVideoView.isPlaying()) {
            return;
        }
        clickPaused = false;
        startPlayback();
    }

    private void showDuration(boolean show) {
        if (mVideoView == null) {
            return;
        }
        if (show) {
            TextView textView = mVideoView.getTextTime();
            textView.setVisibility(View.VISIBLE);
            textView.setText(TextUtils.isEmpty(moment.video.duration) ? "" : moment.video.duration);
            textView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            textView.setPadding(0, 0, 0, 0);
            textView.setBackgroundResource(0);
        } else {
            mVideoView.getTextTime().setVisibility(View.GONE);
        }
    }

    /**
     * Fixes the cover's height to the player height and takes its width from the video's aspect
     * ratio, then loads it without disk caching. When width or height is zero, both are read from
     * the cover file with inJustDecodeBounds, which yields only the dimensions, and stored on the
     * video. Any exception ends the method and is only printed.
     */
    private void loadCover() {
        ImageView imageView = mVideoView.getCoverImage();
        if (imageView == null) {
            return;
        }
        ImageOptions options = new ImageOptions()
                .placeholder(R.color.balack)
                .error(R.color.balack)
                .diskCacheStrategy(ImageOptions.DISK_CACHE_NONE);

        try {
            if (moment.video.height == 0 || moment.video.width == 0) {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(moment.video.cover_path, opts);
                moment.video.height = opts.outHeight;
                moment.video.width = opts.outWidth;
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            float scale = moment.video.height / moment.video.width;
            layoutParams.width = (int) (videoHeight / scale);
            layoutParams.height = videoHeight;
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            imageView.setLayoutParams(layoutParams);
            ImageLoader.displayImage(activity, imageView, moment.video.cover_path, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetProgress() {

    }

    private String getLogPrefix() {
        return "【游客模式24小时】";
    }

    /**
     * onDataBinding sets videoStatus from tryPlaying just before this check, so a moment with
     * tryPlaying false (status 2) never autoplays, and one with tryPlaying true autoplays only on
     * Wi-Fi.
     */
    private boolean canAutoPlay() {
        if (moment.videoStatus != 1) {
            return false;
        }
        return NetworkUtils3.isWifiConnected();
    }

    /**
     * Saving currentTime as playTime lets startPlayback resume there later. While the video is
     * unfinished, the first progress after a reset opens a session at currentTime.
     */
    private void onProgress(int progress, int secProgress, int currentTime, int totalTime) {
        mVideoView.setVideoProgress(progress);
        if (moment != null && moment.video != null) {
            moment.video.playTime = currentTime;
            moment.video.durationTime = totalTime;
        }
        if (moment != null && moment.video != null) {
            if (!moment.video.playComplete) {
                resetProgress();
                recordFirstProgress(currentTime);
            }
        }
        if (progress > 0 && wasPlaying) {
            wasPlaying = false;
        }
        if (progress == 0 && !wasPlaying) {
            onPlayPaused();
        }
        if (callback != null) {
            callback.onProgress(progress, currentTime, totalTime);
        }
    }

    private void onPlayPaused() {

    }

    /**
     * A hidden window closes the open session, if there is one.
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        boolean isVisible = visibility == View.VISIBLE;
        if (!isVisible) {
            recordPlayEvent(true, getLogPrefix() + "不可见 windowVisibilityChanged");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(com.galnera.component.event.Event event) {

    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setVideoLayout(int height) {
        ViewUtils.setVisibility(height, mVideoView);
    }

    @Override
    protected void onViewCreated(@NonNull View itemView) {
        ButterKnife.bind(this, itemView);
        activity = (AppCompatActivity) itemView.getContext();
        // The guard prevents a second registration when the binder is bound again. It is
        // registered for its activity, which unregisters it when destroyed.
        if (!EventBus.getDefault().isRegistered(this)) {
            HXEventBusAutoManager.get().register(activity, this);
        }
        // For example, on a 1080-pixel screen where 32dp is 96 pixels, the width is 984 and the
        // height 984 / 16 * 9 = 553.5, truncated to 553; loadCover reuses this height.
        int videoWidth = ScreenUtils.getScreenWidth() - Utils.dip2px(activity, 32.0F);
        ViewGroup.LayoutParams layoutParams = mVideoView.getLayoutParams();
        videoHeight = (int) (videoWidth / 16f * 9);
        layoutParams.width = videoWidth;
        layoutParams.height = videoHeight;
    }

    /**
     * A null moment is stored and nothing else changes. Otherwise each bind re-attaches the
     * listeners, disables drag-dismiss, shows the duration and cover, then either autoplays or
     * releases the player unless it is already released.
     */
    @Override
    protected void onDataBinding(@NonNull View itemView, Moment moment) {
        this.moment = moment;
        if (moment == null) {
            return;
        }

        mVideoItemLayout.setOnWindowVisibilityChangedListener(this);
        mDragDismissView.setEnabled(false);

        mVideoView.setOnVideoPlayerClickListener(() -> onPlayerClick());
        showDuration(true);
        loadCover();
        if (mVideoAllLayout.getVisibility() != View.VISIBLE) {
            mVideoAllLayout.setVisibility(View.VISIBLE);
        }
        if (moment.tryPlaying) {
            moment.videoStatus = 1;
        } else {
            moment.videoStatus = 2;
        }
        if (canAutoPlay()) {
            clickPaused = true;
            startPlayback();
        } else {
            releasePlayer();
        }
    }

    public VideoPlayerList getVideoView() {
        return mVideoView;
    }

    public void setCoverVisibility(int visibility) {
        if (mVideoAllLayout != null) {
            mVideoAllLayout.setVisibility(visibility);
        }
    }

    /**
     * Resumes from the saved playTime when it is not zero, marks the moment as playing (status 1,
     * tryPlaying false), stamps its start time, then starts the player and registers it with
     * VideoPlayerManager under this position.
     */
    public void startPlayback() {
        if (moment == null) {
            return;
        }
        if (moment.video == null) {
            return;
        }
        if (mVideoView == null) {
            return;
        }
        setupPlayer();
        if (moment.video.playTime != 0) {
            LogUtil.d(TAG, "start-->>视频播放进度获取-->>开始播放时间-->>" + moment.video.playTime);
            mVideoView.setSeekOnStart(moment.video.playTime);
        }
        moment.videoStatus = 1;
        moment.tryPlaying = false;
        moment.startPlayTime = System.currentTimeMillis();
        mVideoView.startPlayLogic();
        LogUtil.d(TAG, "start-->>视频开始播放-->>mItemPosition-->>" + position + ",content=" + getContentTag());
        VideoPlayerManager.getInstance().addPlayingPlayer(mVideoView, position, 8702);
    }

    /**
     * Skipping an already released player keeps the session from being closed twice; otherwise the
     * session is closed before release, unlike stopPlayer, which releases without recording.
     */
    public void releasePlayer() {
        if (mVideoView == null) {
            return;
        }
        if (mVideoView.isReleased()) {
            return;
        }
        recordPlayEvent(true, getLogPrefix() + "释放播放器 release");
        LogUtil.d(TAG, "videoStatus---->>视频释放!!!!--position-->>" + position + ",content=" + getContentTag());
        mVideoView.release();
    }

    public void stopPlayer() {
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    public void pausePlayer() {
        if (mVideoView != null) {
            mVideoView.pauseVideoNow();
        }
    }

}
