package com.galnera.component.net.model;

/**
 * Holds the reminder interval and whether update reminders are switched on.
 */
public class VideoChannel extends BaseModel{

    public int daily_remind_interval; // 当日不免提示间隔，0表示每次请求都需要免打扰开关提示
    public boolean is_open_update_remind; // 是否为开启的状态
}
