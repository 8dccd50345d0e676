/*
 * Carries the size, live info and live id that LiveWindow.setWindowInfo hands to the floating
 * window's binder.
 */
package com.galnera.module.live.liveroom.miniwindow;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.moment.live.model.LiveInfo;

public class LiveWindowInfo extends BaseModel {
    public int width;
    public int height;
    public LiveInfo liveInfo;
    public int liveId;
}
