/*
 * Measures how much of a video was actually played and turns it into "videoPlay" analytics events,
 * plus local read and watch history records. Player callbacks for seek, drag, play or pause and a
 * one-minute timer all move one shared window: rangeStart is the playback position and
 * durationStart the wall-clock time where the current window opened, playStartTime is the
 * wall-clock start of the whole session, and isLeaveEvent says whether the next opened window
 * starts a new session. Each report closes the window at the current position, then either opens
 * the next window there or, on a leave, clears everything. The video info and video view must be
 * set first, otherwise reports return early.
 */
package com.galnera.common.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.BaseActivity;
import com.galnera.common.controller.HaLogTimerController;
import com.galnera.component.ActivityManager;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.logic.v2.HXLog;
import com.galnera.component.ha.logic.v2.HXLogBuilder;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.readrecorder.HxReadRecord;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.module.audiovisual.VisualFeatureFragment;
import com.galnera.module.audiovisual.VisualVideoFeedActivity;
import com.galnera.module.audiovisual.model.VisualFeature;
import com.galnera.module.audiovisual.param.HXVisualVideoDetailPageParameter;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.ParseUtils;
import com.galnera.widget.player.VideoPlayerVisual;
import com.galnera.widget.player.videohistory.VideoHistoryManager;

public class VisualVideoLogManager {
    private final Activity mActivity;
    private VideoPlayerVisual mVideoView;
    private VideoInfo mVideoInfo;
    private VisualFeature mVisualFeature;
    private FeedItem mFeedItem;
    private HaLogTimerController mHaLogTimerController;

    /**
     * Chooses the page title and the event values: only 8520 and 8522 produce videoPlay events,
     * and the timer checks the top activity differently for each.
     */
    private int mOrigin;
    private int mAdapterPosition;
    /**
     * Playback position where the current report window starts; 0 together with durationStart 0
     * means no window is open.
     */
    private long rangeStart = 0;
    /**
     * Wall-clock millis when the current window opened, sent as durations_start.
     */
    private long durationStart = 0;
    // 播放开始时间
    private long playStartTime = -1;

    // 是否为离开播放事件
    private boolean isLeaveEvent = true;
    private VisualFeatureFragment mVisualFeatureFragment;

    /**
     * 标识是否用户拖动进度条
     */
    private boolean isUserTrackingTouch = false;
    /**
     * 拖动进度条是否归零
     */
    private boolean isUserTrackingTouchAndZero;

    public VisualVideoLogManager(Activity activity) {
        mActivity = activity;
    }

    public VisualVideoLogManager(Activity activity, VideoPlayerVisual videoView) {
        mActivity = activity;
        mVideoView = videoView;
    }

    public void attachVideoView(VideoPlayerVisual videoView) {
        mVideoView = videoView;
    }

    public void setFeedItem(FeedItem feedItem) {
        mFeedItem = feedItem;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        mVideoInfo = videoInfo;
    }

    public void setAdapterPosition(int adapterPosition) {
        mAdapterPosition = adapterPosition;
    }

    public void bindOrigin(int origin) {
        this.mOrigin = origin;
    }

    public void bindFragment(VisualFeatureFragment fragment) {
        mVisualFeatureFragment = fragment;
    }

    /**
     * Gives the page label that is prefixed to the report reason strings; any origin other than
     * the two known ones gets the unknown-page label.
     */
    private String getPageTitle() {
        if (mOrigin == 8520) {
            return "【视听视频最新页】";
        } else if (mOrigin == 8522) {
            return "【视听视频详情页】";
        } else {
            return "【未知页面】";
        }
    }

    /**
     * 视频播放1分钟的定时器
     */
    public void addVideoHaLogTimerController() {
        // Only one timer per manager: while it runs, further calls do nothing, so repeated play
        // callbacks do not restart the minute.
        if (mHaLogTimerController != null && mHaLogTimerController.isRunning()) {
            return;
        }
        VideoInfo videoInfo = mVideoInfo;
        if (videoInfo == null) {
            return;
        }
        // The id pairs timer callbacks with this manager and video, for example
        // "VisualVideoLogManager:123" for object_id 123.
        String id = getClass().getSimpleName() + ":" + videoInfo.object_id;
        if (mHaLogTimerController == null) {
            mHaLogTimerController = new HaLogTimerController();
            // The listener is attached only when the controller is created; a non-empty callback
            // id must equal the id captured then, while an empty id always passes.
            mHaLogTimerController.setListener(callbackId -> {
                if (!TextUtils.isEmpty(callbackId)) {
                    if (!callbackId.equals(id)) {
                        return;
                    }
                }
                // A finished video is not reported by the timer; its final window ends at the full
                // duration elsewhere.
                if (videoInfo.playComplete) {
                    return;
                }
                // The timer reports only while the page this manager serves is on top, and for
                // origin 8520 only while the visual-new tab is showing.
                BaseActivity topActivity = ActivityManager.getInstance().getStackTopActivity();
                if (mOrigin == 8520) {
                    if (!(topActivity instanceof MainActivity)) {
                        return;
                    }
                    if (!((MainActivity) topActivity).isCurrentVisualNewTab()) {
                        return;
                    }
                }
                if (mOrigin == 8522) {
                    if (!(topActivity instanceof VisualVideoFeedActivity)) {
                        // 不是指定的Activity，不记录
                        return;
                    }
                }
                if (mActivity != null) {
                    // A non-leave report, so the window reopens at the current position and the
                    // session continues; it reads the player view's position, so it runs on the UI
                    // thread.
                    mActivity.runOnUiThread(() -> haLogVideoV2(false, getPageTitle() + "1分钟触发记录埋点" + "  position==" + mAdapterPosition));
                }
            });
        }
        mHaLogTimerController.restart(id);
    }

    /**
     * Cancels and drops the timer, so the next addVideoHaLogTimerController builds a new
     * controller with a new listener and id.
     */
    public void removeVideoHaLogTimerController() {
        if (mHaLogTimerController != null) {
            mHaLogTimerController.getContent();
            mHaLogTimerController.cancelTimer();
            mHaLogTimerController = null;
        }
    }

    /**
     * 设置HaLog逻辑范围的开始
     */
    public void checkResetHaLogRange(int playTime) {
        // Only the first call after a leave opens a window; later calls while playing are ignored
        // so an open window is not moved.
        if (isLeaveEvent) {
            resetHaLogRangeStart(playTime);
            isLeaveEvent = false;
        }
    }

    /**
     * Negative positions are ignored. When reached from checkResetHaLogRange, isLeaveEvent is
     * still true here, so playStartTime is set as the session start too.
     */
    public void resetHaLogRangeStart(int playTime) {
        if (playTime < 0) {
            return;
        }
        rangeStart = playTime;
        long currentTimeMillis = System.currentTimeMillis();
        durationStart = currentTimeMillis;
        if (isLeaveEvent) {
            playStartTime = currentTimeMillis;
        }
    }

    /**
     * 点击播放/暂停时记录埋点
     *
     * @param isPlay 为 true 时上报埋点，视频页已不存活时按离开事件上报
     */
    public void onClickPlayOrPause(boolean isPlay) {
        if (mVisualFeatureFragment == null) {
            return;
        }
        // Only the play-state case reports; when the fragment is no longer the active tab the
        // report counts as a leave and clears the session.
        if (isPlay) {
            haLogVideoV2(!mVisualFeatureFragment.isActiveTab(), getPageTitle() + "视频暂停触发记录埋点" + "  position==" + mAdapterPosition);
        }
    }

    /**
     * @param isStartVideoPlay 为 false 时上报当前的播放区间
     * @description 监听用户手动拖动进度条的触发
     */
    public void onVideoTrackingTouch(boolean isStartVideoPlay) {
        VideoInfo videoInfo = mVideoInfo;
        if (videoInfo == null) {
            return;
        }
        if (videoInfo.playComplete) {
            return;
        }
        // Marks the drag so onSeekComplete opens the window at the seek target instead of treating
        // it as a new session.
        isUserTrackingTouch = true;
        if (!isStartVideoPlay) {
            // When a drag starts, the window up to the old position is reported first, so the
            // skipped part is never counted as played.
            haLogVideoPlayCompletedRateV2(false);
        }
    }

    /**
     * seek完成时重置上报区间的开始
     */
    public void onSeekComplete() {
        VideoInfo videoInfo = mVideoInfo;
        if (videoInfo == null) {
            return;
        }
        if (videoInfo.playComplete) {
            return;
        }
        // The zero flag is cleared on every seek and set again only for a user drag that lands at
        // 0.
        setUserTrackingTouchAndZero(false);
        int playTime = (int) mVideoInfo.playTime;
        if (isUserTrackingTouch) {
            // 用户拖动结束后，以seek到的位置重置上报数值
            isLeaveEvent = false;
            if (playTime == 0) {
                setUserTrackingTouchAndZero(true);
            }
            resetHaLogRangeStart(playTime);
            // 重置标识
            isUserTrackingTouch = false;
        } else {
            // 非手动拖动进度条触发的seek
            isLeaveEvent = true;
            checkResetHaLogRange(playTime);
        }
    }

    public void setUserTrackingTouchAndZero(boolean userTrackingTouchAndZero) {
        this.isUserTrackingTouchAndZero = userTrackingTouchAndZero;
    }

    public boolean isUserTrackingTouchAndZero() {
        return isUserTrackingTouchAndZero;
    }

    /**
     * 上报videoPlay埋点，离开时重置上报区间
     *
     * @param isDetached 是否为离开事件
     */
    public void haLogVideoV2(boolean isDetached, final String revokedNode) {
        // 进入并未触发播放的视频播放器 忽略
        if (playStartTime < 0) {
            // A negative playStartTime means no window was opened since the last leave; a detach
            // still cancels the timer before returning.
            if (isDetached) {
                removeVideoHaLogTimerController();
            }
            return;
        }
        if (rangeStart == 0 && durationStart == 0) {
            if (isDetached) {
                removeVideoHaLogTimerController();
            }
            return;
        }
        // Reports the window; for a non-leave this also reopens it at the current position.
        haLogVideoPlayCompletedRateV2(isDetached);
        if (isDetached) {
            removeVideoHaLogTimerController();
            // 一旦离开也需要重置
            rangeStart = 0;
            durationStart = 0;
            playStartTime = -1;
            isLeaveEvent = true;
        }
    }

    /**
     * 记录视频播放完成率
     *
     * @param isDetached 是否为离开事件，为 true 时记录play_etime
     */
    public void haLogVideoPlayCompletedRateV2(boolean isDetached) {
        try {
            if (mVideoInfo == null || mVideoView == null) {
                return;
            }
            VideoInfo videoInfo = mVideoInfo;
            // Both the video id and the article id are required; either one empty means nothing is
            // reported or recorded.
            if (TextUtils.isEmpty(videoInfo.object_id)) {
                return;
            }
            // video_id
            String videoId = videoInfo.object_id;
            // video_duration
            String videoDuration = String.valueOf(videoInfo.durationTime);
            // article_id
            String articleId = videoInfo.aid;
            if (TextUtils.isEmpty(articleId)) {
                return;
            }
            // 是否是最新列表的位置
            boolean isForYouPosition = false;
            // abtest 策略名
            String abTests = "";
            // request_id
            String requestId = "";
            String pagePosition;
            String tracking_id;
            // Only the two known origins report; each gives its own page position label, tracking
            // id and for-you flag.
            if (mOrigin == 8520) {
                isForYouPosition = true;
                pagePosition = "最新列表";
                tracking_id = "17d3f19fbf766fce68e6b03810fabc0c";
            } else if (mOrigin == 8522) {
                isForYouPosition = false;
                pagePosition = "详情页播放器";
                tracking_id = "e5b3473216c10988b828837b9f1daba6";
            } else {
                // 其他位置不记录video_play
                return;
            }
            // ranges_end
            String rangesEnd;
            // A finished video closes the window at the full duration rather than at the player's
            // position.
            if (videoInfo.playComplete) {
                rangesEnd = String.valueOf(videoInfo.durationTime);
            } else {
                rangesEnd = String.valueOf(mVideoView.getCurrentPositionWhenPlaying());
            }

            // When the player reports position 0 the window end falls back to the video info's
            // playTime.
            if (ParseUtils.parseLong(rangesEnd) == 0) {
                rangesEnd = String.valueOf(mVideoInfo.playTime);
            }

            // A window from 0 to 0 means nothing was played, so no event or history is written.
            if (rangeStart == 0 && rangeStart == ParseUtils.parseLong(rangesEnd)) {
                return;
            }
            // durations_end
            String durationsEnd = String.valueOf(System.currentTimeMillis());
            // play_etime is filled only on a leave, and play_stime only while a session exists.
            long endTime = -1;
            if (isDetached) {
                endTime = System.currentTimeMillis();
            }
            // Played length in the position unit, for example window 5000 to 65000 gives 60000;
            // zero or negative values are ignored by both history checks.
            long videoPlayTime = ParseUtils.parseLong(rangesEnd) - rangeStart;
            // 处理  <= 0 的情况
            checkRecordPlayHistory(videoPlayTime);
            checkRecordSeeHistory(videoPlayTime);

            abTests = ObjectUtils.isEmpty(videoInfo.abtest) ? "" : videoInfo.abtest;
            requestId = ObjectUtils.isEmpty(videoInfo.request_id) ? "" : videoInfo.request_id;

            HXVisualVideoDetailPageParameter launchParam = null;
            if (mVisualFeatureFragment != null) {
                launchParam = mVisualFeatureFragment.getPageParameter();
            }

            // visit_source
            String visitSource = "";
            if (mVisualFeatureFragment != null) {
                visitSource = mVisualFeatureFragment.getVisitSource();
            }

            String visitSourceRequestId = "";
            if (launchParam != null) {
                visitSourceRequestId = launchParam.getVisitSourceRequestId();
            }

            if (mVisualFeatureFragment != null) {
                VisualFeature pre = mVisualFeatureFragment.mPreVisualFeature;
            }
            if (!isForYouPosition) {
                "24小时相关推荐".equals(visitSource);
            }
            HXLogBuilder build = HXLog.builder()
                    .attachPage(mActivity)
                    .setActionType(19)
                    .setEventName("videoPlay")
                    .addCustomParam("page_position", pagePosition)
                    .addCustomParam("abtest", abTests)
                    .addCustomParam("request_id", requestId)
                    .addCustomParam("article_id", articleId)
                    .addCustomParam("video_id", videoId)
                    .addCustomParam("video_duration", videoDuration)
                    .addCustomParam("ranges_start", String.valueOf(rangeStart))
                    .addCustomParam("ranges_end", rangesEnd)
                    .addCustomParam("durations_start", String.valueOf(durationStart))
                    .addCustomParam("durations_end", durationsEnd)
                    .addCustomParam("play_stime", playStartTime < 0 ? "" : String.valueOf(playStartTime))
                    .addCustomParam("play_etime", endTime < 0 ? "" : String.valueOf(endTime))
                    .addCustomParam("tracking_id", tracking_id)
                    .addCustomParam("subscribe", String.valueOf(mAdapterPosition + 1));
            build.addCustomParam("visit_source", visitSource);
            // visit_source is always sent, even empty, while the request id is added only when
            // non-empty.
            if (ObjectUtils.isNotEmpty(visitSourceRequestId)) {
                build.addCustomParam("visit_source_request_id", visitSourceRequestId);
            }
            HaAgent.onEvent(build.build());
            // A non-leave report leaves isLeaveEvent false and reopens the window at the current
            // position: after reporting 5000 to 65000 the next window starts at 65000 with the
            // same play_stime.
            isLeaveEvent = isDetached;
            if (!isDetached) {
                resetHaLogRangeStart(mVideoView.getCurrentPositionWhenPlaying());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 视频时长不少于3分钟时播放超过10秒，否则播放超过时长的1/6，则记录阅读历史
     */
    public void checkRecordPlayHistory(long videoPlayTime) {
        // All of the activity, the feed item with its aid, the video info and a positive played
        // length are required.
        if (mActivity == null) {
            return;
        }
        if (mFeedItem == null || ObjectUtils.isEmpty(mFeedItem.getAid())) {
            return;
        }
        if (mVideoInfo == null) {
            return;
        }
        if (videoPlayTime <= 0) {
            return;
        }
        boolean needRecord = true;
        // Long videos need more than 10 whole seconds: 10999 ms gives 10 and is skipped, 11000
        // gives 11 and is recorded. For origin_duration 120, 120 / 60 is 2, so the short rule
        // applies: the limit is 120000 / 6 = 20000 ms and 25000 ms is recorded.
        if (mVideoInfo.origin_duration / 60 > 2) {
            // 播放超过10s，就记录
            needRecord = (int) (videoPlayTime / 1000) > 10;
        } else {
            // 计算播放时长
            needRecord = (videoPlayTime > mVideoInfo.origin_duration * 1000 / 6);
        }
        if (needRecord) {
            HxReadRecord readRecord = HxReadRecord.newInstance(mFeedItem.getAid(),
                    1,
                    mFeedItem.title);
            readRecord.isVideoArticle = true;
            HxReadRecorder recorder = HxReadRecorder.newInstance(mActivity);
            recorder.insertOrReplaceTx(readRecord);
        }
    }

    /**
     * Writes the watch history entry once at least 100 units were played in the reported window;
     * smaller windows, such as a tiny gap between two reports, write nothing.
     */
    public void checkRecordSeeHistory(long videoPlayTime) {
        if (mActivity == null) {
            return;
        }
        if (mFeedItem == null || ObjectUtils.isEmpty(mFeedItem.getAid())) {
            return;
        }
        if (mVideoInfo == null) {
            return;
        }
        if (videoPlayTime <= 0) {
            return;
        }
        boolean needRecord = videoPlayTime >= 100;
        if (needRecord) {
            // 新的观看记录覆盖旧的
            VideoHistoryManager.get().insertOrReplaceSee(mVideoInfo);
        }
    }

    public void setVisualFeature(VisualFeature visualFeature) {
        this.mVisualFeature = visualFeature;
    }
}
