/*
 * Binds a moment's video to a list item: it sizes the small player to 16:9, loads the cover,
 * decides whether to auto-play and hands full-screen transitions to a VideoTransitionsManager.
 * Playback is reported as videoPlay analytics events: prepare and progress callbacks open a range
 * through tryStartRange and setRangeStart, while pauses, seeks, timer ticks, completion, release
 * and visibility changes call finishPlayRecord. When uploading, finishPlayRecord also resets
 * rangesStart, durationsStart, playStartTime and the pending flag. Event bus messages let an item
 * release its player when another video is clicked, and pause, resume or flush playback as pages
 * change. onViewCreated must run before onDataBinding, which uses the bound views and videoHelper.
 */
package com.galnera.module.moment2.viewbinder;

import com.galnera.component.umtrack.base.BaseUMTracker;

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

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.controller.HaLogTimerController;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.common.manager.VideoResumeListener;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.video.gsy.GSYVideoManager;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.video.player.VideoPlayer24FullActivity;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.WindowVisibilityListener;
import com.galnera.listener.VideoTrackListener;
import com.galnera.module.live.liveroom.miniwindow.LiveWindow;
import com.galnera.module.moment.controller.VideoControllerRepo;
import com.galnera.module.moment.live.MomentLiveActivity;
import com.galnera.module.moment2.model.Moment;
import com.galnera.ui.activity.MainActivity;
import com.galnera.ui.activity.MomentDetailActivity;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.UMEvent;
import com.galnera.widget.DragDismissView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.player.VideoPlayerList;
import com.galnera.widget.videowindow.VideoWindowManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import com.galnera.component.event.Event;

import com.galnera.component.ActivityManager;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements window visibility and resume callbacks so the item can close its play record when
 * hidden and restart playback when asked.
 */
public class MomentVideoBinderNew extends BaseMomentViewBinder<Moment> implements WindowVisibilityListener, VideoResumeListener {
    public static final String TAG = "MomentVideoBinderNew";

    /**
     * Page source value compared as a string against fixed numbers; it selects page titles, report
     * positions, the channel layout and whether play reporting is done at all.
     */
    private String from;
    public Moment moment;
    private AppCompatActivity activity;
    private int videoWidth;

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

    private ImmersionBar immersionBar;
    private VideoTransitionsManager videoHelper;
    /**
     * List position used in the play tag, the playing-position registries and log lines; set
     * through setItemPosition before startPlay reads it.
     */
    private int itemPosition;
    /**
     * Pixel height of the small player, also used as the height of the cover image.
     */
    private int videoHeight = 0;
    private long rangesStart = 0;   //播放开始时间
    private long durationsStart = 0; //进入的进入的时间
    private long playStartTime = -1;//第一次进入的时间
    private boolean rangeStartPending = true; //是否是第一次进入播放
    private boolean seekRecordPending = false;//是否处于seek阶段，如果是拖动了进度条，则记录为true
    private HaLogTimerController logTimer;
    /**
     * True only while the current playback was started by onDataBinding's auto-play. onPrepared
     * mutes audio in that case, and resumeAutoPlay and onVideoResume clear it so those plays have
     * sound.
     */
    private boolean autoPlay;
    /**
     * Track listener built in setupVideoPlayer; the player's prepare, stop and completion
     * callbacks forward to it.
     */
    private VideoTrackListener trackListener;
    private boolean progressStarted;

    @Override
    protected void onViewCreated(@NonNull View itemView) {
        ButterKnife.bind(this, itemView);
        // The item must be inflated with an AppCompatActivity as its context, since the context is
        // cast directly.
        activity = (AppCompatActivity) itemView.getContext();
        videoWidth = ScreenUtils.getScreenWidth() - Utils.dip2px(activity, 32);
        ViewGroup.LayoutParams layoutParams = mVideoView.getLayoutParams();
        layoutParams.width = videoWidth;
        // Example: on a 1080 px wide screen at density 3, 32 dp is 96 px, so the player is 984 px
        // wide and 984 / 16 * 9 = 553.5, truncated to 553 px high.
        layoutParams.height = (int) (videoWidth / 16.0F * 9.0F);
        videoHeight = layoutParams.height;
        // The transitions manager is created once per item view, not per bound moment, and is
        // given the inline layout and placeholder views it moves between.
        videoHelper = new VideoTransitionsManager(activity);
        videoHelper.attachVideoAllLayout(mVideoAllLayout);
        videoHelper.attachView(mVideoHolderView, mVideoHolderIv);
    }

    @Override
    public void setVisibility(int visibility) {
        if (mVideoAllLayout != null) {
            mVideoAllLayout.setVisibility(visibility);
        }
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, Moment item) {
        moment = item;
        // A null item returns before any view is touched, so the previous binding's views and
        // player remain.
        if (moment == null) {
            return;
        }

        // 渠道主页
        if (isChannelVideoPage()) {
            // Channel pages use a narrower player: at density 3, 77 dp is 231 px, so a 1080 px
            // screen gives 849 x 477.
            videoWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(77);
            ViewGroup.LayoutParams layoutParams = mVideoView.getLayoutParams();
            layoutParams.width = videoWidth;
            layoutParams.height = (int) (videoWidth / 16.0F * 9.0F);
            videoHeight = layoutParams.height;
        }

        // Lets onWindowVisibilityChanged upload the play record when the item's window stops being
        // visible.
        mVideoItemLayout.setOnWindowVisibilityChangedListener(this);

        mDragDismissView.setEnabled(false);
        if (videoHelper != null) {
            videoHelper.setFrom(ParseUtils.parseInt(from));
        }
        // Clicks go to onVideoClick, which either opens the full-screen activity or runs the
        // in-place full-screen transition.
        mVideoView.setOnVideoPlayerClickListener(this::onVideoClick);
        // The duration label stays visible until onPrepared hides it.
        setDurationVisible(true);
        loadCoverImage();

        if (mVideoAllLayout.getVisibility() != View.VISIBLE) {
            mVideoAllLayout.setVisibility(View.VISIBLE);
        }

        // videoStatus must be set before canAutoPlay, which only allows auto-play when it is 1, so
        // only moments flagged tryPlaying can start on their own.
        if (moment.tryPlaying) {
            moment.videoStatus = 1; // 视频状态为播放中
        } else {
            moment.videoStatus = 2; //视频状态为默认
        }

        if (canAutoPlay()) {
            autoPlay = true;
            startPlay();
        } else {
            // Otherwise a player left from an earlier binding of this recycled view is released,
            // which first uploads its pending play record.
            releasePlayer();
        }

        if (moment.tryPlaying) {
            UMEvent.eventMap(App.getContext(), "app_24hours", "小视频自动播放的数量(开关打开且在wifi环境)"); //小视频自动播放的数据（开关打开且在wifi环境的）
        }
        // Any non-zero value is counted and set to 1; since startPlay also sets again to 1,
        // binding the same moment again after it played counts as a replay.
        if (moment.again != 0) {
            moment.again = 1;  //再次播放状态为：已被上报
            UMEvent.eventMap(App.getContext(), "app_24hours", "用户重新播放小视频的数量");
        }
        if (isChannelVideoPage()) {
            mMomentVideoBgView.setVisibility(View.VISIBLE);
            mMomentVideoBgView.setBackgroundResource(R.drawable.bg_corner_8dp_white_night2);
        } else {
            mMomentVideoBgView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a range only once per record: the first call after a reset stamps the range start and
     * playStartTime, and later calls do nothing until finishPlayRecord uploads or onSeekComplete
     * sets the flag again.
     */
    private void tryStartRange(int timeInSec) {
        if (rangeStartPending) {
            setRangeStart(timeInSec);
            rangeStartPending = false;
        }
    }

    private void onVideoClick() {
        AudioPlayerManager.getInstance().release(); //进入视频界面的时候，释放播放的音频
        // 渠道主页短视频
        if (isChannelVideoPage()) {
            AppCompatActivity activity = this.activity;
            if (activity != null && moment != null) {
                VideoInfo videoInfo = moment.video;
                if (videoInfo != null) {
                    videoInfo.is_agree = moment.is_agree;
                    videoInfo.id = moment.object_id;
                    videoInfo.videoUrl = videoInfo.url;
                    videoInfo.type = 1;
                    VideoPlayer24FullActivity.start(activity, videoInfo);
                    BaseUMTracker.track("moment_live", "视频直播-点击主播厅视频的次数");
                }
            }
            return;
        }

        if (videoHelper == null) {
            return;
        }
        // Clicks while already full screen are ignored, so the transition is not entered twice.
        if (videoHelper.isFullScreen()) {
            return;
        }
        // 不是全屏，需要处理自动播放
        boolean mobileData = NetworkUtils.isConnected() && !NetworkUtils.isWifiConnected() && getArguments() != null;//（获取网络链接且没有wifi环境）
        String logMonth = PersistenceUtils.getVideo4gMonthTips();//获取上次自动播放时的月份
        Calendar calendar = Calendar.getInstance();
        // The stored value is compared with the year followed by the zero-based month, so this is
        // true only when it was saved in the current calendar month.
        boolean isNotifyUser = TextUtils.equals(calendar.get(Calendar.YEAR) + String.valueOf(calendar.get(Calendar.MONTH)), logMonth);
        videoHelper.enter();

        // 不是全屏状态，需要处理自动播放
        if (mobileData && !isNotifyUser) {
            if (moment != null && moment.video != null) {
                videoHelper.setPortraitVideo(moment.video.isVertical());
            }
            videoHelper.setVideoPlaying(false);
        } else {
            //其他情况，一般是wifi情况下
            videoHelper.setVideoPlaying(true);
            App.getHandler().postDelayed(this::resumeAutoPlay, videoHelper != null ? videoHelper.getEnterDuration() : 300L);
        }
        // Broadcasting the clicked moment id lets other video items that receive the event release
        // their players in onEvent.
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", moment == null ? "" : String.valueOf(moment.object_id));
        Event actionEvent =  new Event("com.galnera.actions_item_video_click", bundle);
        EventBus.getDefault().post(actionEvent);
    }

    /**
     * Maps from to a bracketed label used to build the tag texts passed to finishPlayRecord; any
     * other value gets the unknown-page label.
     */
    private String getPageTitle() {
        if (String.valueOf(6001).equals(from)) {
            return "【24小时最新列表】";
        } else if (String.valueOf(6016).equals(from)) {
            return "【24小时热门详情页列表】";
        } else if (String.valueOf(6017).equals(from)) {
            return "【24小时详情页】";
        } else if (String.valueOf(6102).equals(from)) {
            return "【24小时图文直播最新】";
        } else if (String.valueOf(6103).equals(from)) {
            return "【24小时图文直播最热】";
        } else if (String.valueOf(6019).equals(from)) {
            return "【用户中心-24小时】";
        }

        return "【未知页面】";
    }

    private boolean isChannelVideoPage() {
        return String.valueOf(8021).equals(from);
    }

    public ImmersionBar getImmersionBar() {
        return immersionBar;
    }

    public VideoPlayerList getVideoView() {
        return mVideoView;
    }

    public void setImmersionBar(ImmersionBar immersionBar) {
        this.immersionBar = immersionBar;
    }

    public void setItemPosition(int position) {
        this.itemPosition = position;
    }

    /**
     * The argument is passed to ViewUtils.setVisibility as the player's visibility value.
     */
    public void applyVideoScale(int scale) {
        ViewUtils.setVisibility(scale, mVideoView);
    }

    /**
     * Sends one videoPlay event for the segment from rangesStart to the current position. With
     * clear true, play_etime is filled and rangeStartPending stays true so the next range starts a
     * new record; with clear false the next segment starts right away at the current position and
     * playStartTime is kept. Any exception is printed and swallowed so reporting does not break
     * playback.
     */
    private void logPlayEvent(boolean clear) {
        try {
            if (!isPageSupported()) return;
            if (moment == null
                    || moment.video == null
                    || mVideoView == null) return;
            VideoInfo info = moment.video;
            if (TextUtils.isEmpty(info.object_id)) return;
            String videoId = info.object_id;
            String videoDuration = String.valueOf(info.durationTime);
            String momentId = String.valueOf(moment.object_id);
            // One-based relative position, so the first item reports 1.
            String subscribe = String.valueOf(getRelativePositionSafe() + 1);
            String pagePosition = "";
            if (String.valueOf(6001).equals(from)) {
                pagePosition = "最新_24小时视频";
            } else if (String.valueOf(6017).equals(from)) {
                pagePosition = "详情页播放器";
            } else if (activity instanceof MainActivity) {
                pagePosition = "最新_24小时视频";
            }

            // Only the three cases above produce a position; any other page sends nothing.
            if (TextUtils.isEmpty(pagePosition)) return;

            // A finished video reports its full duration as the end; otherwise the player's live
            // position is used, falling back to the stored playTime when that position is 0.
            String rangesEnd = String.valueOf(info.playComplete ? info.durationTime : mVideoView.getCurrentPositionWhenPlaying());

            if (ParseUtils.parseLong(rangesEnd) == 0) {
                rangesEnd = String.valueOf(info.playTime);
            }

            String driationEnd = String.valueOf(System.currentTimeMillis());
            // Times not yet known are sent as empty strings: play_stime before any range opened,
            // play_etime unless the record is being closed.
            long playEndTime = clear ? System.currentTimeMillis() : -1;
            HaEventBuilder haEventBuilder = HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(19)
                    .setEventName("videoPlay")
                    .addParam("page_position", pagePosition)
                    .addParam("subscribe", subscribe)
                    .addParam("moment_id", momentId)
                    .addParam("video_id", videoId)
                    .addParam("video_duration", videoDuration)
                    .addParam("ranges_start", String.valueOf(rangesStart))
                    .addParam("ranges_end", rangesEnd)
                    .addParam("durations_start", String.valueOf(durationsStart))
                    .addParam("durations_end", driationEnd)
                    .addParam("play_stime", playStartTime < 0 ? "" : String.valueOf(playStartTime))
                    .addParam("play_etime", playEndTime < 0 ? "" : String.valueOf(playEndTime))
                    .addParam("tracking_id", "569a116200fbecdc77c5dfec3e536690");
            if (ObjectUtils.isNotEmpty(moment.momentCategoryId)) {
                haEventBuilder.addParam("moment_category_id", moment.momentCategoryId);
            }
            if (ObjectUtils.isNotEmpty(moment.momentCategoryName)) {
                haEventBuilder.addParam("moment_category_name", moment.momentCategoryName);
            }
            HaTracker.onEvent(haEventBuilder.build());
            // With the flag false, setRangeStart below keeps playStartTime and only moves
            // rangesStart to the current position and durationsStart to now.
            rangeStartPending = clear;
            if (!clear) setRangeStart(mVideoView.getCurrentPositionWhenPlaying());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Closes the current segment. upload true reports it as the end of the record, stops the timer
     * and resets all range state; false reports a partial segment and continues from the current
     * position.
     */
    private void finishPlayRecord(boolean upload, String tag) {
        if (!isPageSupported()) return;
        if (playStartTime < 0) return;// 还没开始播放
        // Both values still 0 means no range was ever opened, so nothing is reported.
        if (rangesStart == 0 && durationsStart == 0) return;// 播放记录为空
        logPlayEvent(upload);// 是否上报
        if (upload) {
            stopLogTimer();//上报后停止时间 定时器

            rangesStart = 0;
            durationsStart = 0;
            // Resetting to -1 makes the next tryStartRange open a fresh record with a new start
            // time.
            playStartTime = -1;
            rangeStartPending = true;
        }
    }

    private boolean canAutoPlay() {
        // Auto-play needs all four conditions: playing status, Wi-Fi, no live mini window on
        // screen and the user's auto-play setting.
        if (moment.videoStatus != 1) {
            return false;
        }
        // wifi环境
        if (!NetworkUtils3.isWifiConnected()) {
            return false;
        }

        if (LiveWindow.getInstance().isWindowShowing()) {
            return false;
        }

        return Settings.isAllowAutoPlayer();
    }

    private boolean isPageSupported() {
        // Reporting is limited to items carrying a tab index or coming from the two pages checked
        // here; other pages send no play events and start no timer.
        if (moment.tabIndex != -1) return true;
        if (String.valueOf(6001).equals(from)) return true;
        return String.valueOf(6017).equals(from);
    }

    private void onTimerCheck(String sessionId, VideoInfo info, String retSessionId) {
        // A non-empty returned session id that differs from the one captured when the timer was
        // made is ignored.
        if (!TextUtils.isEmpty(retSessionId) && !retSessionId.equals(sessionId)) return;
        if (info.playComplete) return;
        if (!mVideoView.isPlaying()) return;
        BaseActivity top = ActivityManager.getInstance().getStackTopActivity();
        // Ticks while the expected activity is not on top of the stack are skipped, so playback
        // behind another screen is not counted.
        if (String.valueOf(6017).equals(from)) {
            if (!(top instanceof MomentDetailActivity)) return;
        }
        if (String.valueOf(6001).equals(from)) {
            if (!(top instanceof MainActivity)) return;
        }

        if (activity != null) {
            // runOnUiThread keeps the record and player access on the UI thread whichever thread
            // the timer calls from.
            activity.runOnUiThread(this::onOneMinuteRecord);
        }
    }

    private void resumeAutoPlay() {
        // Runs after the full-screen enter delay; a player already playing is left alone, and
        // clearing autoPlay makes onPrepared unmute.
        if (mVideoView != null && !mVideoView.isPlaying()) {
            autoPlay = false;
            startPlay();
        }
    }

    private void onPlaybackStarted() {
    }

    /**
     * Keeps playTime and durationTime on the moment current: logPlayEvent uses playTime as a
     * fallback end and startPlay seeks to it on restart. While the video has not finished, each
     * tick also keeps the log timer running and opens a range at the reported position if none is
     * open.
     */
    private void onPlayProgress(int progress, int secProgress, int currentPosition, int duration) {
        mVideoView.setVideoProgress(progress);
        if (moment != null && moment.video != null) {
            moment.video.playTime = currentPosition;
            moment.video.durationTime = duration;
        }
        if (moment != null
                && moment.video != null
                && !moment.video.playComplete) {
            startLogTimer();
            tryStartRange(currentPosition);
        }
        if (progress > 0 && progressStarted) {
            progressStarted = false;
        }
        if (progress == 0 && !progressStarted) {
            onPlaybackStarted();
        }
        if (trackListener != null) {
            trackListener.onProgress(progress, currentPosition, duration);
        }
    }

    /**
     * Called from startPlay before each play; it reconfigures the player for the current moment
     * and replaces both the player callback and the track listener.
     */
    private void setupVideoPlayer() {
        if (moment == null || moment.video == null) return;
        GSYVideoType.setShowType(0);
        mVideoView.setFrom(ParseUtils.parseInt(from));
        moment.video.is_agree = moment.is_agree;
        moment.video.id = moment.object_id;
        mVideoView.setVideoInfo(moment.video);
        mVideoView.setImmersionBar(immersionBar);
        mVideoView.setShowPauseCover(false);
        mVideoView.setNeedShowWifiTip(false);
        mVideoView.setUp(moment.video.url, true, null, null, "");
        mVideoView.setDismissControlTime(3000); //控制条自动消失的时间
        mVideoView.getTitleTextView().setVisibility(View.GONE); //不显示顶部的标题item
        mVideoView.getBackButton().setVisibility(View.GONE);
        // The tag is the class tag plus the position, for example MomentVideoBinderNew3 at
        // position 3.
        mVideoView.setPlayTag(TAG + itemPosition);
        mVideoView.setPlayPosition(itemPosition);
        mVideoView.setAutoFullWithSize(false);
        mVideoView.setReleaseWhenLossAudio(false); //失去或者获取到音频播放焦点的时候，不释放播放器
        mVideoView.setLooping(true); //设置非全屏情况下，自动播放时是否循环
        mVideoView.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                if (trackListener != null) trackListener.onPlayStateChanged(false);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                setDurationVisible(false);
                // Inline auto-play is muted; plays started by a click or a resume run with sound.
                GSYVideoManager.instance().setNeedMute(autoPlay); //设置视频播放状态
                if (moment != null && moment.video != null) moment.video.playComplete = false;
                if (trackListener != null) trackListener.onPrepared();
                startLogTimer();
                // Preparing clears the finished flag and opens the first range at 0; tryStartRange
                // only acts if no range is open yet.
                tryStartRange(0);
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                if (trackListener != null) {
                    trackListener.onPlayStateChanged(true);
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // The duration label comes back and playTime resets to 0, so a later startPlay
                // does not seek to the end.
                setDurationVisible(true);
                if (moment != null && moment.video != null) {
                    moment.video.playComplete = true;
                    moment.video.playTime = 0;
                }
                if (trackListener != null) trackListener.onAutoComplete();
            }
        });
        mVideoView.setGSYVideoProgressListener(this::onPlayProgress);
        // Turns player events into record boundaries: completions upload, pauses and seeks log
        // partial segments, and seek completion restarts the range.
        VideoTrackListener videoTrackListener = new VideoTrackListener() {
            @Override
            public void onAutoComplete() {
                super.onAutoComplete();
                finishPlayRecord(true, getPageTitle() + "视频自动播放完成 onAutoComplete");
            }

            @Override
            public void onVideoCompleteInCycleContinue() {
                super.onVideoCompleteInCycleContinue();

                if (moment != null && moment.video != null) {
                    moment.video.playComplete = true;
                }
                finishPlayRecord(true, getPageTitle() + "视频自动播放完成 onVideoCompleteInCycleContinue");
                if (moment != null && moment.video != null) {
                    moment.video.playComplete = false;
                }

            }

            @Override
            public void onSeekStart(String seekTime, String totalTime) {
                super.onSeekStart(seekTime, totalTime);
                if (moment != null && moment.video != null && !moment.video.playComplete) {
                    // Inside this check playComplete is false, so the flag always becomes true
                    // here.
                    seekRecordPending = !moment.video.playComplete;
                }
            }

            @Override
            public void onPlayStateChanged(boolean playing) {
                super.onPlayStateChanged(playing);
                if (playing) {
                    // A true state, which onClickStop passes, logs the segment so far without
                    // closing the record and starts a new one at the current position.
                    logPlayEvent(false);
                }
            }

            @Override
            public void onVideoCompleteInCycle() {
                super.onVideoCompleteInCycle();
                if (moment != null && moment.video != null) moment.video.playComplete = true;
                finishPlayRecord(true, getPageTitle() + "视频自动播放完成 onVideoCompleteInCycle");
            }

            @Override
            public void onManualRecord(boolean finishPlay, boolean userAction) {
                super.onManualRecord(finishPlay, userAction);
                // A record not started by the user marks a pending seek, so the next
                // onSeekComplete moves the range start directly to the new position.
                if (!userAction) seekRecordPending = true;
                finishPlayRecord(finishPlay, getPageTitle() + " 手动触发埋点记录");
            }

            @Override
            public void onTrackingTouch(boolean buffering) {
                super.onTrackingTouch(buffering);
                if (moment != null
                        && moment.video != null
                        && !moment.video.playComplete) {
                    seekRecordPending = true;
                    // Touching the seek bar while not buffering logs the segment that ends at the
                    // touch point.
                    if (!buffering) finishPlayRecord(false, getPageTitle() + "暂停 onTrackingTouch");
                }
            }

            @Override
            public void onSeekGestureEnd() {
                super.onSeekGestureEnd();
                logPlayEvent(false);
            }

            @Override
            public void onSeekComplete() {
                super.onSeekComplete();
                if (moment != null
                        && moment.video != null
                        && !moment.video.playComplete) {
                    //重置下,seek
                    int currentPosition = (int) moment.video.playTime;
                    if (seekRecordPending) {
                        rangeStartPending = false;
                        setRangeStart(currentPosition);
                        seekRecordPending = false;
                    } else {
                        rangeStartPending = true;
                        tryStartRange(currentPosition);
                    }
                }
            }
        };
        trackListener = videoTrackListener;
        mVideoView.setVideoTrackListener(videoTrackListener);
    }

    /**
     * Showing the label reads moment.video.duration, so the moment and its video must be set; an
     * empty duration shows an empty label.
     */
    private void setDurationVisible(boolean visible) {
        if (mVideoView == null) return;
        if (visible) {
            TextView textView = mVideoView.getTextTime();
            textView.setVisibility(View.VISIBLE);
            CharSequence content = TextUtils.isEmpty(moment.video.duration) ? "" : moment.video.duration;
            textView.setText(content);

            // Channel pages draw the label as a padded pill; elsewhere height, padding and
            // background are reset so styling from an earlier channel binding of this view does
            // not remain.
            if (isChannelVideoPage()) {
                textView.setPadding(ConvertUtils.dp2px(7), 0, ConvertUtils.dp2px(7), 0);
                textView.setBackgroundResource(R.drawable.shape_8_circle_channel_video_bg);
            } else {
                textView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.setPadding(0, 0, 0, 0);
                textView.setBackgroundResource(0);
            }
        } else {
            mVideoView.getTextTime().setVisibility(View.GONE);
        }
    }

    /**
     * Starts the periodic check only on supported pages and only if no timer is running. The
     * session id is the class name and video id joined by a colon, for example
     * MomentVideoBinderNew:abc for video abc.
     */
    private void startLogTimer() {
        if (!isPageSupported())
            return;
        if (logTimer != null && logTimer.isRunning())
            return;
        if (moment == null || moment.video == null) return;

        final VideoInfo info = moment.video;
        String sessionId = getClass().getSimpleName() + ":" + info.object_id;
        // The listener captures this session id and video only when a new controller is made; an
        // existing controller is restarted with its original listener.
        if (logTimer == null) {
            logTimer = new HaLogTimerController();
            logTimer.setListener(retSessionId -> onTimerCheck(sessionId, info, retSessionId));
        }
        logTimer.restart(sessionId);
    }

    private void stopLogTimer() {
        // The controller is cancelled and dropped, so the next startLogTimer builds a new one
        // bound to the current video.
        if (logTimer != null) {
            logTimer.getContent();
            logTimer.cancelTimer();
            logTimer = null;
        }
    }

    private void onOneMinuteRecord() {
        // A timer tick logs a partial segment and keeps the record open.
        finishPlayRecord(false, getPageTitle() + "1分钟触发记录埋点");
    }

    private void setRangeStart(int progress) {
        // Negative positions are ignored. rangesStart is the playback position and durationsStart
        // the wall clock; playStartTime is only stamped while a new record is pending, so it marks
        // the record's first range.
        if (progress < 0) return;
        long ts = System.currentTimeMillis();
        rangesStart = progress;
        durationsStart = ts;
        if (rangeStartPending) playStartTime = ts;
    }


    /**
     * 绑定Activity
     */
    private void bindActivityController() {
        // Only these three host activity types receive videoHelper; other hosts are not given one.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setVideoTransitionsManager(videoHelper);
        }
        if (activity instanceof MomentDetailActivity) {
            ((MomentDetailActivity) activity).setVideoTransitionsManager(videoHelper);
        }
        if (activity instanceof MomentLiveActivity) {
            ((MomentLiveActivity) activity).setVideoTransitionsManager(videoHelper);
        }
    }

    /**
     * 加载视频封面
     */
    private void loadCoverImage() {
        ImageView ivCover = mVideoView.getCoverImage();
        if (ivCover == null) return;
        ImageOptions imageOptions = new ImageOptions()
                .placeholder(R.color.balack)
                .error(R.color.balack)
                .scaleType(ImageOptions.SCALE_FIT_CENTER);

        // Any failure, such as layout params of another type, is printed and the cover keeps its
        // previous size and image.
        try {
            if (moment.video.height == 0 || moment.video.width == 0) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inJustDecodeBounds fills only the size fields of options, so the cover file's
                // dimensions are read without loading its pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(moment.video.cover_path, options);
                moment.video.height = options.outWidth;
                moment.video.width = options.outHeight;
            }

            // The cover takes the player's height and a width derived from the stored
            // height-to-width ratio, centred in its RelativeLayout parent.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivCover.getLayoutParams();
            float ratio = moment.video.height / moment.video.width;
            layoutParams.width = (int) ((float) (videoHeight) / ratio);
            layoutParams.height = videoHeight;
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            ivCover.setLayoutParams(layoutParams);
            ImageLoader.displayImage(activity, ivCover, moment.video.cover_path, imageOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by the status-refresh event; resumePlayer undoes it.
     */
    public void pausePlayer() {
        if (mVideoView != null) {
            mVideoView.pauseVideoNow();
        }
    }

    public void releasePlayer() {
        // The record is uploaded while the player still reports its position; an already released
        // player is skipped, so the record is not reported twice.
        if (mVideoView != null && !mVideoView.isReleased()) {
            finishPlayRecord(true, getPageTitle() + "释放播放器 release");
            LogUtil.d(TAG, "videoStatus---->>视频释放!!!!--position-->>" + itemPosition + ",content=" + getContentLabel());
            mVideoView.release();
        }
    }

    private String getContentLabel() {
        return "";
    }

    public void resumePlayer() {
        if (mVideoView != null) {
            mVideoView.resumeVideoNow();
        }
    }

    public void saveIsPlaying() {
        // A null moment or video throws and the exception is printed, leaving nothing stored.
        try {
            moment.video.isInPlayingState = mVideoView.isPlaying();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setFrom(String from) {
        new StringBuilder().append("com.galnera.module.moment2.viewbinder.MomentVideoBinderNew from = ").append(from);
        this.from = from;
        // The player only exists after onViewCreated; before that the value is kept in from and
        // applied in setupVideoPlayer.
        if (mVideoView != null) {
            mVideoView.setFrom(ParseUtils.parseInt(from));
        }
    }

    /**
     * Order matters: the floating video window is dismissed, the player reconfigured, a saved
     * position applied as seek-on-start and only then startPlayLogic called; the host activity,
     * the helper's orientation and the player manager are set up afterwards.
     */
    public void startPlay() {
        if (moment == null || moment.video == null || mVideoView == null) {
            return;
        }
        VideoWindowManager.Companion.getInstance().dismiss();
        setupVideoPlayer();
        // A non-zero playTime, kept by onPlayProgress, resumes playback where the item left off.
        if (moment.video.playTime != 0) {
            LogUtil.d(TAG,"start-->>小屏视频播放进度获取-->>开始播放时间-->>" + moment.video.playTime);
            mVideoView.setSeekOnStart(moment.video.playTime);
        }
        moment.videoStatus = 1;
        moment.tryPlaying = false;
        moment.startPlayTime = System.currentTimeMillis();
        VideoControllerRepo.getInstance().addPlayingPosition(itemPosition);
        mVideoView.startPlayLogic();
        LogUtil.d(TAG,"start-->>小屏视频开始播放-->>mItemPosition-->>" + itemPosition + ",content=" + getContentLabel());
        bindActivityController();
        if (videoHelper != null) {
            LogUtil.d(TAG,"start-->>设置是否自动旋转--setVideoRequestedOrientation-->>");
            videoHelper.setPortraitVideo(moment.video.isVertical());
            videoHelper.setCanOrientationUser(true);
            videoHelper.setVideoRequestedOrientation(2);
        }
        VideoPlayerManager.getInstance().addPlayingPlayer(mVideoView, itemPosition, ParseUtils.parseInt(from));
        String categoryId = moment.momentCategoryId;
        String categoryName = moment.momentCategoryName;
        moment.again = 1;//再次播放状态为：需要被上报
    }

    @Override
    public void onVideoResume() {
        // Same as resumeAutoPlay but reached through VideoResumeListener; starting with autoPlay
        // false gives playback with sound.
        if (mVideoView != null && !mVideoView.isPlaying()) {
            autoPlay = false;
            startPlay();
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // Any state other than visible uploads and closes the record; becoming visible does
        // nothing here.
        if (!(visibility == View.VISIBLE)) {
            finishPlayRecord(true, getPageTitle() + "不可见 windowVisibilityChanged");
        }
    }


    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null) return;
        if ("com.galnera.actions_item_video_click".equals(event.getAction())) {
            String id = event.getBundle().getString("com.galnera.arg_id");
            if (moment != null && id != null) {
                // The item whose moment id matches the clicked id keeps its player; every other
                // receiving item uploads and releases.
                if (!id.equals(String.valueOf(moment.object_id))) {
                    // 当点击的不是同一个视频就把正在播放的释放掉
                    if (mVideoView != null) {
                        finishPlayRecord(true, getPageTitle() + "释放播放器 release");
                        mVideoView.release();
                    }
                }
            }
        }

        if ("com.galnera.actions_moment_new_page_status".equals(event.getAction())) {// 只针对24小时最新页面发生的生命周期变化进行埋点记录
            // Items without a holder position or tab index, or bound on another tab than the
            // event's, are skipped.
            if (getViewHolderPosition() == -1) {
                return;
            }
            if (moment.tabIndex == -1) {
                return;
            }
            int tabIndex = event.getBundle().getInt("com.galnera.arg_tab_index", -1);
            if (moment.tabIndex != tabIndex) return;

            boolean visible = event.getBundle().getBoolean("com.galnera.arg_boolean");
            boolean playing = mVideoView != null && mVideoView.isActive();
            // The record is only uploaded when the page becomes hidden while this player is
            // active.
            if (!visible && playing) {
                finishPlayRecord(true, "【24小时最新页面】生命周期变化");
            }
        }

        // 视频播放器显示状态刷新
        if ("com.galnera.action_moment_video_status_refresh".equals(event.getAction())) {
            String categoryId = event.getBundle().getString("com.galnera.arg_type");
            boolean visible = event.getBundle().getBoolean("com.galnera.arg_boolean");
            // The key joins category id and name with an underscore, for example 12_News, and must
            // equal the event's type string.
            String key = moment.momentCategoryId + "_" + moment.momentCategoryName;
            if (!key.equals(categoryId)) {
                return;
            }

            if (visible) {
                resumePlayer();
            } else {
                pausePlayer();
            }
        }
    }

    public void reportVideoPlayEnd() {
        // Uploads only while the player is playing; a paused or stopped player keeps its record
        // open.
        if (mVideoView != null && mVideoView.isPlaying()) {
            finishPlayRecord(true, getPageTitle() + "上报视频播放埋点");
        }
    }
}
