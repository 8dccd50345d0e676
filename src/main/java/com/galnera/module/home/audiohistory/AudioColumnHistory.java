/*
 * Holds one audio column history entry: which column, for which user, the column's update time and
 * a view time. AudioColumnHistoryDao stores it in SQLite. The factory methods fill it from an
 * AudioColumn and the current user; the full constructor and setters are used when rows are read
 * back.
 */
package com.galnera.module.home.audiohistory;

import androidx.annotation.NonNull;

import com.galnera.component.fmaudio.bean.AudioColumn;
import com.galnera.component.net.model.BaseModel;
import com.galnera.utils.UserManager;
import com.galnera.utils.ParseUtils;
public class AudioColumnHistory extends BaseModel {
    /**
     * Null until the entity is inserted. The DAO then writes the row id back, and hasKey uses this
     * field to tell stored rows from new ones.
     */
    public Long id;
    /**
     * The DAO puts a unique index on this column alone, so only one row per column id can exist,
     * whichever uid it belongs to.
     */
    public String audioColumnId;
    public String uid;
    public long updateTime;
    public long viewTime;

    public static AudioColumnHistory newInstance(@NonNull AudioColumn audioColumn) {
        // A missing user becomes "", so rows built here never have a null uid. getUid() is called
        // twice and could in principle return different values.
        final String uid = UserManager.get().getUid() == null ? "" : UserManager.get().getUid();
        AudioColumnHistory audioColumnHistory = new AudioColumnHistory();
        audioColumnHistory.setUid(uid);
        // String.valueOf never returns null, so the factories always fill the indexed column.
        audioColumnHistory.setAudioColumnId(String.valueOf(audioColumn.audioColumnId));
        // updateTime is converted with ParseUtils.parseLong from the column's value instead of being
        // copied directly.
        audioColumnHistory.setUpdateTime(ParseUtils.parseLong(audioColumn.updateTime));
        // viewTime stays 0 here; use the other overload to set it.
        return audioColumnHistory;
    }

    public static AudioColumnHistory newInstance(@NonNull AudioColumn audioColumn, long viewTime) {
        final String uid = UserManager.get().getUid() == null ? "" : UserManager.get().getUid();
        AudioColumnHistory audioColumnHistory = new AudioColumnHistory();
        audioColumnHistory.setUid(uid);
        audioColumnHistory.setAudioColumnId(String.valueOf(audioColumn.audioColumnId));
        audioColumnHistory.setUpdateTime(ParseUtils.parseLong(audioColumn.updateTime));
        audioColumnHistory.setViewTime(viewTime);
        return audioColumnHistory;
    }

    /**
     * Argument order matches the column order 0–4 that AudioColumnHistoryDao.readEntity reads from
     * the cursor.
     */
    public AudioColumnHistory(Long id, String audioColumnId, String uid, long updateTime, long viewTime) {
        this.id = id;
        this.audioColumnId = audioColumnId;
        this.uid = uid;
        this.updateTime = updateTime;
        this.viewTime = viewTime;
    }

    public AudioColumnHistory() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAudioColumnId() {
        return this.audioColumnId;
    }

    public void setAudioColumnId(String audioColumnId) {
        this.audioColumnId = audioColumnId;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getViewTime() {
        return this.viewTime;
    }

    public void setViewTime(long viewTime) {
        this.viewTime = viewTime;
    }
}
