// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served: debug logging, off until
// enabled.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {

    private static final String TAG = "GSYVideoPlayer";
    private static boolean debug;

    private Debuger() {
    }

    public static void enable() {
        debug = true;
    }

    public static void disable() {
        debug = false;
    }

    public static void printfLog(String message) {
        if (debug && message != null) {
            Log.i(TAG, message);
        }
    }
}
