/*
 * Holds one HXTRACK_HANDLE row as plain fields: the page, the event flag, the user and the time in
 * the createTime long. HXTrackHandleDao fills it through the five-argument constructor when
 * loading and reads its getters when saving.
 */
package com.galnera.db.pageopennum;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One occurrence of an event (flag) on a page for a user, with its time.
 */
@Entity
public class HXTrackHandle {

    /**
     * Null until the first insert, when the DAO stores the SQLite row id here; a null value is
     * what marks the instance as unsaved.
     */
    @Id(autoincrement = true)
    private Long _id;
    private String pageName;
    private String flag;
    private String uid;
    private long createTime;

    public HXTrackHandle(Long _id, String pageName, String flag, String uid, long createTime) {
        this._id = _id;
        this.pageName = pageName;
        this.flag = flag;
        this.uid = uid;
        this.createTime = createTime;
    }

    public HXTrackHandle() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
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
