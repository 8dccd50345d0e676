/*
 * Holds a reservation's start and end times, whether it is a preview, and its share info, all set
 * together by the constructor.
 */
package com.galnera.module.live.liveroom.bean;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.share.HxShareInfo;

public class LiveReserve extends BaseModel {
    public long startTime;
    public long endTime;
    public boolean isPreview; // true if 预告
    public HxShareInfo share_info;

    public LiveReserve(long startTime, long endTime, boolean isPreview, HxShareInfo share_info) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.isPreview = isPreview;
        this.share_info = share_info;
    }
}
