/*
 * Applies playback-history rules on top of VideoHistoryManager and HxReadRecorder storage. Plays
 * only get saved if they last longer than 3 s. A resume position is returned only when it is away
 * from both ends of the video. Lists can be filtered by age (60 or 30 minutes), by current user,
 * by exposure records and by one excluded id. All methods are static and keep no state; the time
 * filters compare against System.currentTimeMillis at the moment of the call, and they remove
 * items in place from the list the store returned.
 */
package com.galnera.utils.helper;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.readrecorder.HxReadRecord;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.db.record.NewsRecommendExposureRecord;
import com.galnera.db.record.RecommendVideoExposureRecordManger;
import com.galnera.utils.UserManager;
import com.galnera.widget.player.videohistory.VideoHistory;
import com.galnera.widget.player.videohistory.VideoHistoryManager;

import java.util.List;

/**
 * 当前类的描述：视频历史记录类
 * 历史记录类需求
 * 1.历史记录的获取，30分钟过滤
 * 2.历史记录的读取,并且要处理边界值，头不要进判断
 * 3.历史记录的保存。
 */

public class VideoHistoryHelper {
    public static final String TAG = "VideoHistoryHelper";

    /**
     * 保存播放记录。 播放时长超过3秒才保存。
     */
    public static void saveVideoHistory(VideoInfo videoInfo) {
        if (videoInfo == null) {
            return;
        }
        // The threshold is in milliseconds: a play time of 3000 is not saved, while 3001 is.
        if (videoInfo.playTime <= 3000) {
            return;
        }
        VideoHistoryManager.get().insertOrReplace(videoInfo);
    }

    /***
     * 获取播放记录。
     * 播放进度在开头3秒内或距结尾3秒内时返回-1
     */
    public static long getVideoHistoryTime(final String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            return -1;
        } else {
            VideoHistory videoHistory = VideoHistoryManager.get().query(videoId);
            if (videoHistory == null) {
                return -1;
            } else {//头尾不要进处理 3秒 3秒
                long playTime = videoHistory.play_time;
                long totalTime = videoHistory.total_time;
                // A position at or past the total length means the video was finished, so -1 tells
                // the caller to start from zero.
                if (playTime >= totalTime) {
                    return -1;
                }
                if (playTime <= 3000) {
                    return -1;
                }
                // Example with a total of 60000 ms: a play time of 2000 gives -1, 58000 leaves
                // 2000 remaining and gives -1, and 30000 is returned as the resume point.
                long time = totalTime - playTime;
                if (time <= 3000) {
                    return -1;
                }
                return playTime;
            }
        }

    }

    /**
     * 获取所有统计的视频数据
     */
    public static List<VideoHistory> getVideoHistoryList() {
        return VideoHistoryManager.get().queryAll();
    }

    /**
     * 所有60分钟内的所有播放过的数据
     */
    public static List<VideoHistory> getVideoHistoryListLocal() {
        // Old entries are removed from the list the manager returned, so the caller gets that same
        // list object, trimmed.
        List<VideoHistory> arr = getVideoHistoryList();
        //60分钟外的 不应该被展示，所以直接剔除
        if (ObjectUtils.isNotEmpty(arr)) {
            long timeNow = System.currentTimeMillis();
            // Iterates from the end so that removing index a does not shift items that have not
            // been visited yet.
            for (int a = arr.size() - 1; a >= 0; a--) {
                VideoHistory his = arr.get(a);
                // Null entries are skipped but kept here, while the 30-minute methods below remove
                // them.
                if (his == null) {
                    continue;
                }
                long diff = timeNow - his.time_stamp;
                // 60 × 60 × 1000 = 3,600,000 ms; a record played 61 minutes ago is removed.
                if (diff > 60 * 60 * 1000) {
                    arr.remove(a);
                }
            }
        }
        return arr;
    }


    /**
     * 保存点击非我喜欢记录id
     */
    public static void saveVideoHistoryUnInterested(String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        VideoHistoryManager.get().insertOrReplaceUnInterested(videoId);
    }

    public static void saveVideoHistoryUnInterested(VideoInfo videoInfo) {
        if (videoInfo == null) {
            return;
        }
        VideoHistoryManager.get().insertOrReplaceUnInterested(videoInfo);
    }

    /***
     * 保存点击不喜欢的,上报
     * @param videoInfo
     */
    public static void saveVideoHistoryReport(VideoInfo videoInfo) {
        if (videoInfo == null) {
            return;
        }
        VideoHistoryManager.get().insertOrReplaceReport(videoInfo);
    }

    /***
     * 点击非我喜欢的
     */
    public static List<VideoHistory> getVideoHistoryListUnInterested() {
        // Returned as the manager gives it, with no filtering.
        List<VideoHistory> arr = VideoHistoryManager.get().queryAllUnInterested();
        if (ObjectUtils.isNotEmpty(arr)) {
        }
        return arr;
    }

    /***
     * 点击不喜欢的 上传（仅当前用户30分钟内的记录）
     */
    public static List<VideoHistory> getVideoUnInterestedReportHistoryTimeLimit() {
        List<VideoHistory> list = VideoHistoryManager.get().queryAllUnInterestedReport();
        if (ObjectUtils.isNotEmpty(list)) {
            long timeNow = System.currentTimeMillis();
            for (int a = list.size() - 1; a >= 0; a--) {
                VideoHistory his = list.get(a);
                if (his == null) {
                    list.remove(a);
                    continue;
                }
                String uid;
                // A missing login uid becomes "", so only records saved with uid "" survive;
                // records whose uid is null are always dropped, because equals(null) is false.
                if (UserManager.get().getUid() == null) {
                    uid = "";
                } else {
                    uid = UserManager.get().getUid();
                }
                String his_uid = his.uid;
                if (uid == null) {
                    list.remove(a);
                    continue;
                } else {
                    if (!uid.equals(his_uid)) {
                        list.remove(a);
                        continue;
                    }
                }
                long diff = timeNow - his.time_stamp;
                // 30 × 60 × 1000 = 1,800,000 ms; a report saved 31 minutes ago is removed.
                if (diff > 30 * 60 * 1000) {
                    list.remove(a);
                }
            }
        }
        return list;
    }

    /***
     * 获取30分钟内的视频阅读记录
     */
    public static List<HxReadRecord> getVideoReadRecordHistoryTimeLimit(Context context) {
        if (context == null) {
            return null;
        }
        HxReadRecorder hxReadRecorder = HxReadRecorder.newInstance(context);
        List<HxReadRecord> list = hxReadRecorder.queryAllVideo(1);// 1 为视频类型
        if (ObjectUtils.isNotEmpty(list)) {
            long timeNow = System.currentTimeMillis();
            for (int a = list.size() - 1; a >= 0; a--) {
                HxReadRecord his = list.get(a);
                if (his == null) {
                    list.remove(a);
                    continue;
                }
                // Age is measured from the record's last update, not from when it was created.
                long diff = timeNow - his.updateTime;
                if (diff > 30 * 60 * 1000) {
                    list.remove(a);
                }
            }
        }
        return list;
    }

    /***
     * 获取视频read的记录
     */
    public static List<VideoHistory> getVideoSeeHistoryTimeLimit(Context context) {
        if (context == null) {
            return null;
        }
        // The manager's list is returned as is; the context is only checked for null.
        List<VideoHistory> aids = VideoHistoryManager.get().queryAllSeeTimeLimit();
        return aids;
    }

    /***
     * 获取所有视频的id
     * @return
     */
    public static String getVideoSeeHistoryIds(String excludeId, Context context, boolean needRemoveExposure) {
        // Returns null for a null context, an empty history or an exception; otherwise it returns
        // the kept aids joined with a trailing comma, for example "a,b,", or "" if every entry was
        // skipped.
        if (context == null) {
            return null;
        }
        boolean needRemove;
        needRemove = needRemoveExposure;
        try {
            List<VideoHistory> aids = VideoHistoryManager.get().queryAllSeeTimeLimit();
            if (ObjectUtils.isEmpty(aids)) {
                return null;
            }
            RecommendVideoExposureRecordManger exposureRecordManger = new RecommendVideoExposureRecordManger(context);
            // Exposure records are loaded once, before the loop, and reused for every history
            // entry.
            List<NewsRecommendExposureRecord> exposureRecords = exposureRecordManger.queryVideoRecord();

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < aids.size(); i++) {
                boolean exposureIn = false;
                VideoHistory histroy = aids.get(i);
                if (histroy == null) {
                    continue;
                }
                if (ObjectUtils.isEmpty(histroy.getAid())) {
                    continue;
                }
                String aid = histroy.getAid();
                String vid = histroy.getVideo_id();
                // Linear search: a history aid counts as exposed if it equals any record's
                // objectId, so the cost grows with history size times exposure count.
                if (ObjectUtils.isNotEmpty(exposureRecords) && needRemove) {
                    for (NewsRecommendExposureRecord exposure : exposureRecords) {
                        if (exposure == null) {
                            continue;
                        }
                        String objectId = exposure.getObjectId();
                        String childId = exposure.getChildId();
                        if (aid.equals(objectId)) {
                            exposureIn = true;
                            break;
                        }
                    }
                }
                // Aids that were already exposed are left out only when the caller asked for
                // exposure removal.
                if (exposureIn && needRemove) {
                    continue;
                }
                // excludeId removes at most the one matching aid; an empty excludeId excludes
                // nothing.
                if (ObjectUtils.isNotEmpty(excludeId)) {
                    if (excludeId.equals(aid)) {
                        continue;
                    }
                }
                sb.append(histroy.getAid()).append(",");
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
