package com.galnera.module.menu.event;

import com.galnera.component.net.model.BaseModel;

/**
 * Event model for one list item; join_type is compared only as the strings "1" and "2" by
 * EventHolder, other values log nothing.
 */
public class Event extends BaseModel {
    public String hid;//活动ID
    public String pic;//活动图片地址
    public String title;//活动名称
    public String city;//城市
    public long startdate;//活动开始时间
    public String period_name;//期次
    public String time_text;//活动时间
    public String state;//活动状态描述
    public int state_int;//活动状态
    public String link;//外链地址
    public String join_type;//参加方式，1报名，2购票
    public String summary;//简介描述
    public String url;
    public String show_type;
}
