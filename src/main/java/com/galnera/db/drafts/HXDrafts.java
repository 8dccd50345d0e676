/*
 * Entity for one saved post draft whose content is held as a single JSON string, along with its
 * owner id, an int object type and two timestamps; HXDraftsDao maps it to the HXDRAFTS table.
 */
package com.galnera.db.drafts;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A draft of a post (a review, or another object type) kept as JSON for a user.
 */
@Entity
public class HXDrafts {

    /**
     * Null until the DAO copies the row id in after the first insert.
     */
    @Id(autoincrement = true)
    private Long _id;
    private String uid;
    /**
     * Kept in a NOT NULL integer column, so it is 0 when never set.
     */
    private int objectType;
    /**
     * The only nullable payload field; a null value is stored as SQL NULL.
     */
    private String json;
    /**
     * Both times are plain longs that nothing in this class sets, so each is 0 until a caller
     * assigns it.
     */
    private long createTime;
    private long updateTime;

    public HXDrafts(Long _id, String uid, int objectType, String json, long createTime, long updateTime) {
        this._id = _id;
        this.uid = uid;
        this.objectType = objectType;
        this.json = json;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public HXDrafts() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
