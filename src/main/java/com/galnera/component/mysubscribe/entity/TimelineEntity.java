/*
 * Plain data holder for one timeline entry, with an id, text fields, a sponsor flag and two long
 * timestamps.
 */
package com.galnera.component.mysubscribe.entity;

import com.galnera.component.net.model.BaseModel;

public class TimelineEntity extends BaseModel {

    public int id;

    public String cover_path;

    public String name;

    public String label;

    public String introduce;

    public long publish_time;

    public int is_sponsor; //赞助单品标识

    public long show_time;

}
