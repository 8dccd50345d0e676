/*
 * Holds one playback-history record for a video, stored as a row by VideoHistoryDao, whose
 * readEntity builds it through the eleven-argument constructor in column order. Both factories
 * stamp the current time and the current user's uid, using an empty string when the user manager
 * returns no uid. One factory records only the uninterested flag for a video ID. The other copies
 * playback progress, duration, report state and the see flag from a VideoInfo. The DAO reads these
 * getters when binding columns and calls these setters when it refreshes an existing entity from a
 * cursor.
 */
package com.galnera.widget.player.videohistory;

import androidx.annotation.NonNull;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.utils.UserManager;

/**
 * 视频播放历史
 */
public class VideoHistory extends BaseModel {

    /**
     * Null until the record is inserted; the DAO then sets it to the new row id. A null id is left
     * unbound, so SQLite assigns the next AUTOINCREMENT value.
     */
    public Long id;

    public String uid;

    public String video_id;

    public String aid;

    public long play_time; //视频已播放的时长

    public long total_time;    //视频总时长

    public long time_stamp;    //新增数据的时间

    /**
     * 视频是否不感兴趣
     */
    public boolean uninterested;

    /**
     * 举报用
     */
    public boolean report;

    public String report_reason;

    public boolean see_flag;

    /**
     * Leaves aid, play time, total time, the report fields and see_flag at their defaults (null, 0
     * and false), so a record made here stores no playback progress.
     */
    public static VideoHistory newInstance(@NonNull String videoID, boolean uninterested) {
        String uid = UserManager.get().getUid() == null ? "" : UserManager.get().getUid();
        VideoHistory videoHistory = new VideoHistory();
        videoHistory.setUid(uid);
        videoHistory.setVideo_id(videoID);
        videoHistory.setUninterested(uninterested);
        videoHistory.setTime_stamp(System.currentTimeMillis());
        return videoHistory;
    }

    public static VideoHistory newInstance(@NonNull VideoInfo videoInfo) {
        String uid = UserManager.get().getUid() == null ? "" : UserManager.get().getUid();
        VideoHistory videoHistory = new VideoHistory();
        videoHistory.setUid(uid);
        // The video_id column is TEXT, so object_id is stored in its String.valueOf form.
        videoHistory.setVideo_id(String.valueOf(videoInfo.object_id));
        videoHistory.setAid(videoInfo.aid);
        videoHistory.setUninterested(videoInfo.uninterested);
        videoHistory.setReport(videoInfo.report);
        videoHistory.setReport_reason(videoInfo.report_reason);
        videoHistory.setTotal_time(videoInfo.durationTime);
        videoHistory.setPlay_time(videoInfo.playTime);
        videoHistory.setTime_stamp(System.currentTimeMillis());
        videoHistory.setSee_flag(videoInfo.see_flag);
        return videoHistory;
    }

    public VideoHistory() {
    }

    /**
     * Parameter order matches the column order in VideoHistoryDao.Properties; readEntity passes
     * cursor columns to it by position, so reordering breaks loading.
     */
    public VideoHistory(Long id, String uid, String video_id, String aid, long play_time, long total_time, long time_stamp, boolean uninterested, boolean report, String report_reason, boolean see_flag) {
        this.id = id;
        this.uid = uid;
        this.video_id = video_id;
        this.aid = aid;
        this.play_time = play_time;
        this.total_time = total_time;
        this.time_stamp = time_stamp;
        this.uninterested = uninterested;
        this.report = report;
        this.report_reason = report_reason;
        this.see_flag = see_flag;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVideo_id() {
        return this.video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getAid() {
        return this.aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public long getPlay_time() {
        return this.play_time;
    }

    public void setPlay_time(long play_time) {
        this.play_time = play_time;
    }

    public long getTime_stamp() {
        return this.time_stamp;
    }

    public void setTime_stamp(long time_stamp) {
        this.time_stamp = time_stamp;
    }

    public long getTotal_time() {
        return this.total_time;
    }

    public void setTotal_time(long total_time) {
        this.total_time = total_time;
    }

    /**
     * Boolean accessors use the get prefix, not is; the DAO calls these exact names.
     */
    public boolean getUninterested() {
        return this.uninterested;
    }

    public void setUninterested(boolean uninterested) {
        this.uninterested = uninterested;
    }

    public boolean getReport() {
        return this.report;
    }

    public void setReport(boolean report) {
        this.report = report;
    }

    public String getReport_reason() {
        return this.report_reason;
    }

    public void setReport_reason(String report_reason) {
        this.report_reason = report_reason;
    }

    public boolean getSee_flag() {
        return this.see_flag;
    }

    public void setSee_flag(boolean see_flag) {
        this.see_flag = see_flag;
    }
}
