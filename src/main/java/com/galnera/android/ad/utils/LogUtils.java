package com.galnera.android.ad.utils;

import android.util.Log;

/**
 * The ad SDK's log: debug and error lines under the caller's tag.
 */
public class LogUtils {

    private LogUtils() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
