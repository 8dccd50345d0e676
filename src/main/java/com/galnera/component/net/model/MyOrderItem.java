/*
 * Holds one order list row: ids, cover, title, place, links, payment state as both text and int,
 * creation time and join type.
 */
package com.galnera.component.net.model;

public class MyOrderItem extends BaseModel {

    public String order_id;
    public String hid;
    public String pic;// 封面图
    public String title; // 活动名称
    public String address;
    public String city;
    public String url;
    public String sponsor_url;
    public String pay_state;
    public int pay_state_int;// 付款状态
    public long create_time;
    public String summary;
    public int join_type;

}
