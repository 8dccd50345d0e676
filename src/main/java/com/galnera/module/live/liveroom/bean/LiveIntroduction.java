/*
 * Holds an introduction message with start and end times; the constructor takes the times before
 * the message.
 */
package com.galnera.module.live.liveroom.bean;

import com.galnera.component.net.model.BaseModel;

public class LiveIntroduction extends BaseModel {
    public String msg;
    public long startTime;
    public long endTime;

    public LiveIntroduction(long startTime, long endTime, String msg) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.msg = msg;
    }
}
