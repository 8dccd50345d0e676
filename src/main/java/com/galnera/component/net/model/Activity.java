/*
 * Plain data holder for an event's date, address, city, summary, picture, hid, title and join
 * type.
 */
package com.galnera.component.net.model;

public class Activity extends BaseModel {

    //活动日期
    public String date;
    //活动地点
    public String address;
    public String city;
    public String summary;
    //活动标志地址
    public String pic;
    public String hid;
    //活动名称
    public String title;
    public int join_type;
}
