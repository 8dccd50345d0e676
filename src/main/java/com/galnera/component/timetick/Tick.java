/*
 * Holds one schedule entry, an hour and a minute, plus the listener that TimeTickCore calls when
 * the entry matches the current time. Both values may be -1 sentinels that turn the entry into an
 * hourly or per-minute interval. create(9, 30, l) fires at 09:30.
 */
package com.galnera.component.timetick;

/**
 * 用来设置定时信息类
 */
public class Tick {

    /**
     * Both sentinels are -1. Hour -1 with minute 0 fires at the top of each hour.
     */
    public static final int HOUR_INTERVAL = -1;
    /**
     * Minute -1 fires on every tick whatever the hour is.
     */
    public static final int MINUTE_INTERVAL = -1;

    private int mHour;
    private int mMinute;

    private OnTriggeredListener mListener;

    /**
     * @param hour 如果是全局小时间隔则 hour == {@link #HOUR_INTERVAL}
     * @param minute 如果是全局分钟作为时间间隔则 minute == {@link #MINUTE_INTERVAL}
     */
    public static Tick create(int hour, int minute, OnTriggeredListener triggeredListener) {
        return new Tick(hour, minute, triggeredListener);
    }

    private Tick() {

    }

    public static Tick createHourInterval(OnTriggeredListener triggeredListener) {
        // Matches at minute 0 of any hour, so it fires once an hour.
        return new Tick(HOUR_INTERVAL, 0, triggeredListener);
    }

    public static Tick createMinuteInterval(OnTriggeredListener triggeredListener) {
        // The minute sentinel alone makes this fire every minute; the hour sentinel has no effect
        // here.
        return new Tick(HOUR_INTERVAL, MINUTE_INTERVAL, triggeredListener);
    }

    private Tick(int hour, int minute, OnTriggeredListener triggeredListener) {
        this.mHour = hour;
        this.mMinute = minute;
        this.mListener = triggeredListener;
    }

    public int getHour() {
        return mHour;
    }

    /**
     * The core reads hour and minute on each tick, so a change applies from the next broadcast.
     */
    public void setHour(int hour) {
        this.mHour = hour;
    }

    public int getMinute() {
        return mMinute;
    }

    public void setMinute(int minute) {
        this.mMinute = minute;
    }

    public OnTriggeredListener getTriggeredListener() {
        return mListener;
    }

    public interface OnTriggeredListener {
        void onTriggered(Tick tick);
    }
}
