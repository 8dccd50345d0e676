/*
 * Entity for one live-show record: a string liveId and two int fields, liveStatus and num, with an
 * _id that stays null until the DAO copies in the row id after insert.
 */
package com.galnera.db.live;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A live show the app has seen: its id, its status and a count kept for it.
 */
@Entity
public class HXLive {

    @Id(autoincrement = true)
    private Long _id;
    private String liveId;
    /**
     * liveStatus and num are stored in NOT NULL columns, so each is 0 when never set.
     */
    private int liveStatus;
    private int num;

    public HXLive(Long _id, String liveId, int liveStatus, int num) {
        this._id = _id;
        this.liveId = liveId;
        this.liveStatus = liveStatus;
        this.num = num;
    }

    public HXLive() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
