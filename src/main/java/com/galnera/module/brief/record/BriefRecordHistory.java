/*
 * Record of a viewed brief column for the current user, holding brief and column ids, the user id,
 * the column's update time and a view time. The two factories copy these from a BriefColumn, and
 * the all-fields constructor rebuilds a record from stored values; the id stays null until the
 * record is first stored.
 */
package com.galnera.module.brief.record;

import androidx.annotation.NonNull;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.brief.model.BriefColumn;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.UserManager;

public class BriefRecordHistory extends BaseModel {


    /**
     * Takes every column value, including id, as read back from storage.
     */
    public BriefRecordHistory(Long id, String briefId, String briefColumnId,
                              String uid, long updateTime, long viewTime) {
        this.id = id;
        this.briefId = briefId;
        this.briefColumnId = briefColumnId;
        this.uid = uid;
        this.updateTime = updateTime;
        this.viewTime = viewTime;
    }

    public static BriefRecordHistory newInstance(@NonNull final BriefColumn column) {
        // A null user id becomes an empty string, so records for a signed-out user share that
        // empty uid.
        String uid = UserManager.get().getUid() == null ? "" : UserManager.get().getUid();
        BriefRecordHistory instance = new BriefRecordHistory();
        instance.setUid(uid);
        instance.setBriefId(column.getBriefId());
        instance.setBriefColumnId(column.getBriefColumnId());
        // The stored update time is the column's value, in seconds.
        instance.setUpdateTime(column.getUpdateTime());
        return instance;
    }

    /**
     * Same as the other factory, plus a caller-given view time; the first leaves viewTime at 0.
     */
    public static BriefRecordHistory newInstance(@NonNull final BriefColumn column, long viewTime) {
        String uid = UserManager.get().getUid() == null ? "" : UserManager.get().getUid();
        BriefRecordHistory instance = new BriefRecordHistory();
        instance.setUid(uid);
        instance.setBriefId(column.getBriefId());
        instance.setBriefColumnId(column.getBriefColumnId());
        instance.setUpdateTime(column.getUpdateTime());
        instance.setViewTime(viewTime);
        return instance;
    }

    /**
     * Boxed so null means not yet stored; the DAO's hasKey checks for exactly that.
     */
    public Long id;

    public String briefId;

    public String briefColumnId;

    public String uid;

    public long updateTime;

    public long viewTime;

    /**
     * Used by the factories; leaves id null and both times at 0.
     */
    public BriefRecordHistory() {
    }

    public String getBriefColumnId() {
        return briefColumnId;
    }

    public String getBriefId() {
        return briefId;
    }

    public Long getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getViewTime() {
        return viewTime;
    }

    public void setBriefColumnId(String briefColumnId) {
        this.briefColumnId = briefColumnId;
    }

    public void setBriefId(String briefId) {
        this.briefId = briefId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setViewTime(long viewTime) {
        this.viewTime = viewTime;
    }
}
