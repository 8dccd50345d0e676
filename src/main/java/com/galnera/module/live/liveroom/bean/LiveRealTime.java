/*
 * Models a real-time live room snapshot: counts kept as strings, the live status with its label
 * and button texts, and optional broadcast, notice and mini program guide blocks as nested models.
 */
package com.galnera.module.live.liveroom.bean;

import com.galnera.component.net.model.BaseModel;

public class LiveRealTime extends BaseModel {

    /**
     * 消息类型 type 为 1
     */
    public static final String TYPE_TEXT = "1";
    /**
     * 消息类型 type 为 2
     */
    public static final String TYPE_IMAGE = "2";

    /**
     * 点赞数
     */
    public String agree_num;

    /**
     * 预定数
     */
    public String reservation_num;

    /**
     * 加入数
     */
    public String join_num;

    public Status live_status;

    /**
     * 广播
     */
    public Broadcast broadcast;

    /**
     * 公告
     */
    public Notice notice;

    /**
     * 小程序引导
     */
    public Ad ad;

    public static class Status extends BaseModel {

        public int status_int;

        public String status_label_text;

        public String status_button_text;
    }

    public static class Broadcast extends BaseModel {
        public String content;
    }

    /**
     * Notice carries the same link and mini program fields as Ad, plus a type field.
     */
    public static class Notice extends BaseModel {

        public String type;

        public String content;

        public String mini_program_appid;

        public String url;

        public String mini_program_id;

        public String mini_program_path;
    }

    public static class Ad extends BaseModel {

        public String content;

        public String mini_program_appid;

        public String url;

        public String mini_program_id;

        public String mini_program_path;
    }

}
