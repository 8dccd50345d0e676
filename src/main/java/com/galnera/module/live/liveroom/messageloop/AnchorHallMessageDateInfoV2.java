/*
 * Holds the object id, publish time and newest page sort fixed at construction, plus a loop-after
 * time set later through setLoopAfterTime. toString reports only the object id and publish time.
 */
package com.galnera.module.live.liveroom.messageloop;

import com.galnera.component.net.model.BaseModel;

public class AnchorHallMessageDateInfoV2 extends BaseModel {
    public int time;

    private int mObjectId;

    private long mDataPublishTime;
    private long mNewestPageSort;
    /**
     * Zero until setLoopAfterTime is called, so getLoopAfterTime returns 0 for a new instance.
     */
    private long mCurrentLoopTime;

    public AnchorHallMessageDateInfoV2(int objectId, long publishTime, long newestPageSort) {
        mObjectId = objectId;
        mDataPublishTime = publishTime;
        mNewestPageSort = newestPageSort;
    }

    public long getDataPublishTime() {
        return mDataPublishTime;
    }

    public long getLoopAfterTime() {
        return mCurrentLoopTime;
    }

    public long getNewestPageSort() {
        return mNewestPageSort;
    }

    public int getObjectId() {
        return mObjectId;
    }

    public void setLoopAfterTime(long time) {
        mCurrentLoopTime = time;
    }

    @Override
    public String toString() {
        return "AnchorHallMessageDateInfoV2{" +
                "mObjectId=" + mObjectId +
                ", mDataPublishTime=" + mDataPublishTime +
                '}';
    }
}
