/*
 * Plain data record for one row of audio playback history, stored by AudioHistoryDao with each
 * public field mapped to a column. The three newInstance factories build a new row for the current
 * user. Each reads the uid from UserManager, using an empty string when there is none, copies the
 * title, progress and duration, and stamps updateTime with the current wall-clock millis. The id
 * stays null, so the DAO treats the row as new and sets the id after insert. The constructors that
 * take an id accept every stored value and serve reads from the database.
 */
package com.galnera.component.audiohistory;

import androidx.annotation.NonNull;

import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.net.model.BaseModel;
import com.galnera.utils.UserManager;

public class AudioHistory extends BaseModel {
    /**
     * Database row id: null until the row is inserted, then set from the SQLite row id.
     */
    public Long id;
    public String uid;
    public String title;
    /**
     * Stored as text, and the DAO puts a unique index on this column, so the table holds at most
     * one row per value.
     */
    public String audio_id;
    public String audio_column_id;
    public int progress_time;
    public int total_time;
    public long updateTime;
    public String objectType;


    /**
     * Leaves every field at its default: id and strings null, times zero.
     */
    public AudioHistory() {

    }

    /**
     * 方便 新建 AudioHistory
     */
    public static AudioHistory newInstance(@NonNull String id, String title, int progress, int total) {
        String userId = UserManager.get().getUid() == null ? "" : UserManager.get().getUid();
        AudioHistory audioHistory = new AudioHistory();
        audioHistory.setUid(userId);
        audioHistory.setAudio_id(id);
        audioHistory.setTitle(title);
        audioHistory.setProgressTime(progress);
        audioHistory.setTotalTime(total);
        audioHistory.setUpdateTime(System.currentTimeMillis());
        return audioHistory;
    }

    /**
     * Leaves objectType null; the nine-argument constructor below also sets it, and that is the
     * one readEntity uses.
     */
    public AudioHistory(Long id, String uid, String title, String audio_id, String audio_column_id, int progress_time,
                        int total_time, long updateTime) {
        this.id = id;
        this.uid = uid;
        this.title = title;
        this.audio_id = audio_id;
        this.audio_column_id = audio_column_id;
        this.progress_time = progress_time;
        this.total_time = total_time;
        this.updateTime = updateTime;
    }


    /**
     * Stores audio_id as the string form of audioInfo.audio_id and takes progress from
     * audioInfo.playProgress, while the overload with an explicit progress uses getUniqueId().
     * objectType stays null, and the cast narrows duration to int.
     */
    public static AudioHistory newInstance(HXAudioInfo audioInfo) {
        String userId = UserManager.get().getUid() == null ? "" : UserManager.get().getUid();
        AudioHistory audioHistory = new AudioHistory();
        audioHistory.setUid(userId);
        audioHistory.setAudio_id(String.valueOf(audioInfo.audio_id));
        audioHistory.setTitle(audioInfo.getTitle());
        audioHistory.setProgressTime(audioInfo.playProgress);
        audioHistory.setTotalTime((int) audioInfo.duration);
        audioHistory.setAudio_column_id(String.valueOf(audioInfo.audioColumnId));
        audioHistory.setUpdateTime(System.currentTimeMillis());

        return audioHistory;
    }

    public AudioHistory(Long id, String uid, String title, String audio_id, String audio_column_id, int progress_time,
                        int total_time, long updateTime, String objectType) {
        this.id = id;
        this.uid = uid;
        this.title = title;
        this.audio_id = audio_id;
        this.audio_column_id = audio_column_id;
        this.progress_time = progress_time;
        this.total_time = total_time;
        this.updateTime = updateTime;
        this.objectType = objectType;
    }

    /**
     * Unlike the single-argument overload, progress comes from the caller instead of
     * audioInfo.playProgress, the id from getUniqueId(), and objectType from object_type as a
     * string.
     */
    public static AudioHistory newInstance(HXAudioInfo audioInfo, int progress) {
        String userId = UserManager.get().getUid() == null ? "" : UserManager.get().getUid();
        AudioHistory audioHistory = new AudioHistory();
        audioHistory.setUid(userId);
        audioHistory.setObjectType(String.valueOf(audioInfo.object_type));
        audioHistory.setAudio_id(audioInfo.getUniqueId());
        audioHistory.setTitle(audioInfo.getTitle());
        audioHistory.setProgressTime(progress);
        audioHistory.setTotalTime((int) audioInfo.duration);
        audioHistory.setAudio_column_id(String.valueOf(audioInfo.audioColumnId));
        audioHistory.setUpdateTime(System.currentTimeMillis());
        return audioHistory;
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

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAudio_id() {
        return this.audio_id;
    }

    public void setAudio_id(String audio_id) {
        this.audio_id = audio_id;
    }

    public int getProgress_time() {
        return this.progress_time;
    }

    public void setProgress_time(int progress_time) {
        this.progress_time = progress_time;
    }

    public int getTotal_time() {
        return this.total_time;
    }

    public void setTotal_time(int total_time) {
        this.total_time = total_time;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getAudio_column_id() {
        return this.audio_column_id;
    }

    public void setAudio_column_id(String audio_column_id) {
        this.audio_column_id = audio_column_id;
    }

    public String getObjectType() {
        return this.objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    /**
     * Writes the same field as setProgress_time. The factories use this name, while the DAO reads
     * and writes through the underscore pair.
     */
    public void setProgressTime(int progressTime) {
        this.progress_time = progressTime;
    }

    public int getProgressTime() {
        return progress_time;
    }

    /**
     * Same field as setTotal_time, under the name the factories call.
     */
    public void setTotalTime(int totalTime) {
        this.total_time = totalTime;
    }

    public int getTotalTime() {
        return total_time;
    }

}
