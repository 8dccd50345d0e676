/*
 * Wraps a live status code; an unset status stays 0, which matches none of the three constants.
 */
package com.galnera.module.live.liveroom.bean;

import com.galnera.component.net.model.BaseModel;

public class LiveStatusWrapper extends BaseModel {
    public static final int NORMAL = 1;
    public static final int OVER = 2;
    public static final int NOTHING = 3;

    public int status;
}
