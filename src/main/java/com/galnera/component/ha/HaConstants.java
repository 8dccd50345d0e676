/*
 * Holds the analytics log tag and fixed defaults: batches of 100 logs, an exposure gap of 1000,
 * and heartbeat and upload gaps of 15 * 1000 = 15000 each.
 */
package com.galnera.component.ha;

/**
 * 常量
 */
public class HaConstants {

    public final static String TAG = "GalneraAnalytics";

    /**
     * 每个任务的批大小
     */
    public final static int BATCH_SPLIT_COUNT = 100;

    /**
     * 单次曝光的间隙
     */
    public final static long EXPOSURE_IDLE_DURATION = 1000L;

    /**
     * 心跳上报的间隙
     */
    public final static long HEART_BEAT_INTERVAL_DURATION = 15 * 1000L;

    /**
     * 日志上报的间隙
     */
    public final static long UPLOAD_INTERVAL_DURATION = 15 * 1000L;
}
