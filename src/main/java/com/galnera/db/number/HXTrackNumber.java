package com.galnera.db.number;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One occurrence of a counted event (flag) for a user, such as a guide dialog shown or a comment
 * written, with its time.
 */
@Entity
public class HXTrackNumber {

    /**
     * Null until the row is inserted. After that, it holds the row id assigned by SQLite.
     */
    @Id(autoincrement = true)
    private Long _id;
    /**
     * Saving with a null _id always adds a new row, even when the flag and uid match an existing
     * row.
     */
    private String flag;
    private String uid;
    private long createTime;

    /**
     * Parameter order follows the column order that the DAO's readEntity relies on.
     */
    public HXTrackNumber(Long _id, String flag, String uid, long createTime) {
        this._id = _id;
        this.flag = flag;
        this.uid = uid;
        this.createTime = createTime;
    }

    public HXTrackNumber() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
