/*
 * A greenDAO entity, one row per stored user value, holding the key it is filed under, the owner's
 * uid, the value as text and two timestamps.
 */
package com.galnera.db.action;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A value the app keeps for a user under a key (dbKey), such as the users already offered on
 * the recommended-subscriptions card, with when it was first and last written.
 */
@Entity
public class HXUserAction {

    /**
     * Null until the entity is inserted; the database assigns the id and the DAO writes it back
     * after the insert.
     */
    @Id(autoincrement = true)
    private Long _id;
    private String dbKey;
    private String uid;
    private String str;
    /**
     * Primitive, so its column is NOT NULL and an unset time is stored as 0.
     */
    private long createTime;
    private long updateTime;

    /**
     * Takes the fields in column order; the DAO's readEntity builds rows with it.
     */
    public HXUserAction(Long _id, String dbKey, String uid, String str, long createTime, long updateTime) {
        this._id = _id;
        this.dbKey = dbKey;
        this.uid = uid;
        this.str = str;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public HXUserAction() {
    }

    /**
     * Leaves _id null, so an insert gives the row a new id; both times stay 0 until set.
     */
    public HXUserAction(String dbKey) {
        this.dbKey = dbKey;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getDbKey() {
        return dbKey;
    }

    public void setDbKey(String dbKey) {
        this.dbKey = dbKey;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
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
