/*
 * Static entry point over one process-wide TimeTickCore: start and stop register or unregister its
 * receiver on the given context. configuration() returns the same core so ticks can be registered.
 */
package com.galnera.component.timetick;

import android.content.Context;

/**
 * 系统时间跳动定时器
 */
public class HXTimeTick {

    // 全局共用的一个时钟核心
    private static final TimeTickCore TIME_TICK_CORE = new TimeTickCore();

    public static void start(Context context) {
        TIME_TICK_CORE.start(context);
    }

    public static void stop(Context context) {
        TIME_TICK_CORE.stop(context);
    }

    public static TimeTickCore configuration() {
        return TIME_TICK_CORE;
    }
}
