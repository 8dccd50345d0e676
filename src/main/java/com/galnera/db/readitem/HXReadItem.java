/*
 * Holds one HXREAD_ITEM row. Its id is the read item's own identifier, separate from _id, the
 * database key. HXReadItemDao uses the five-argument constructor when loading, while the
 * four-argument one builds a new record with _id null so that inserting it gets a fresh row id.
 */
package com.galnera.db.readitem;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An item a user has read (id and HXReadType type) and when.
 */
@Entity
public class HXReadItem {

    /**
     * The database key, separate from id below; it stays null until the record is first inserted.
     */
    @Id(autoincrement = true)
    private Long _id;
    private String id;
    private String type;
    private String uid;
    private long updateTime;

    public HXReadItem(Long _id, String id, String type, String uid, long updateTime) {
        this._id = _id;
        this.id = id;
        this.type = type;
        this.uid = uid;
        this.updateTime = updateTime;
    }

    public HXReadItem() {
    }

    /**
     * Leaves _id null, so the DAO treats the record as new and inserts it.
     */
    public HXReadItem(String id, String type, String uid, long updateTime) {
        this.id = id;
        this.type = type;
        this.uid = uid;
        this.updateTime = updateTime;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
