/*
 * A greenDAO entity for one read-history row, stored by HxReadRecordDao in HX_READ_RECORD. The
 * fields are public and also have getters and setters, which the DAO uses to bind and read
 * columns. newInstance stamps the current uid and time and leaves the id empty, so saving it
 * inserts a new row.
 */
package com.galnera.component.readrecorder;

import com.galnera.utils.UserManager;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An object the user has read (read history): its id, type and title, whether it is a video
 * article, who read it and when.
 */
@Entity
public class HxReadRecord {

    /**
     * Null until the DAO inserts the row; SQLite then assigns the row id and the DAO writes it
     * back through setId.
     */
    @Id(autoincrement = true)
    public Long id;
    public String objectId;
    public int objectType;
    public String uid;
    public String title;
    public boolean isVideoArticle;
    /**
     * Milliseconds since the epoch, as given by System.currentTimeMillis in newInstance.
     */
    public long updateTime;

    /**
     * All-fields constructor that the DAO's readEntity calls, with its arguments in the table's
     * column order.
     */
    public HxReadRecord(Long id, String objectId, int objectType, String uid, String title, boolean isVideoArticle, long updateTime) {
        this.id = id;
        this.objectId = objectId;
        this.objectType = objectType;
        this.uid = uid;
        this.title = title;
        this.isVideoArticle = isVideoArticle;
        this.updateTime = updateTime;
    }

    public HxReadRecord() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean getIsVideoArticle() {
        return isVideoArticle;
    }

    public void setIsVideoArticle(boolean isVideoArticle) {
        this.isVideoArticle = isVideoArticle;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * A record of the object read now by the current user (uid "" when nobody is signed in).
     */
    public static HxReadRecord newInstance(String objectId, int objectType, String title) {
        String uid = UserManager.get().getUid();
        // The id stays null, so inserting the record adds a new row; isVideoArticle keeps its
        // default false unless it is set afterwards.
        HxReadRecord record = new HxReadRecord();
        record.setObjectId(objectId);
        record.setObjectType(objectType);
        record.setTitle(title);
        // A null uid is stored as "" so the UID column holds text for signed-out reads.
        record.setUid(uid == null ? "" : uid);
        record.setUpdateTime(System.currentTimeMillis());
        return record;
    }

}
