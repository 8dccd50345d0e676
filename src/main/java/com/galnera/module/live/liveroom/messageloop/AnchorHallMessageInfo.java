package com.galnera.module.live.liveroom.messageloop;

import com.galnera.component.net.model.BaseModel;

/**
 * A message entry that counts down from the moment it is constructed.
 */
public class AnchorHallMessageInfo extends BaseModel {

    public static final int INVALID_TIME = -1;

    private long createTime;
    private long showTime;
    private long alreadyCountTime;

    // 瞬时动态Id
    public int momentId;

    public AnchorHallMessageInfo() {
        this.createTime = System.currentTimeMillis();
        this.showTime = 2 * 60 * 1000;
    }

    /**
     * Returns 120000 the first time, marking the message as counted. After that it returns the ms
     * left of showTime since construction, or INVALID_TIME once more than showTime has passed.
     */
    public long getTime() {
        if (alreadyCountTime <= 0) {
            alreadyCountTime = System.currentTimeMillis();
            return 2 * 60 * 1000;
        }
        long ct = System.currentTimeMillis();
        long abs = ct - createTime;
        if (abs > showTime) {
            return INVALID_TIME;
        }
        return showTime - abs;
    }

    @Override
    public String toString() {
        return "AnchorHallMessageInfo{" +
                "createTime=" + createTime +
                ", showTime=" + showTime +
                ", alreadyCountTime=" + alreadyCountTime +
                '}';
    }
}
