/*
 * Holds a replay's barrage switch and push message text.
 */
package com.galnera.module.live.liveroom.bean;

import com.galnera.component.net.model.BaseModel;

public class LiveRecord extends BaseModel {
    public boolean is_open_barrage;
    public String push_message;
}
