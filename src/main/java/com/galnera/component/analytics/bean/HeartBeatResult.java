/*
 * Carries a heartbeat's start time and session id as public string fields.
 */
package com.galnera.component.analytics.bean;

import com.galnera.component.net.model.BaseModel;

public class HeartBeatResult extends BaseModel {

    public String start_time;
    public String session_id;
}
