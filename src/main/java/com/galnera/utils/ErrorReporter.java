package com.galnera.utils;

import android.util.Log;

/**
 * Reports an exception that a catch block handled: it goes to the log with its stack trace.
 */
public class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    public static void report(Throwable e) {
        // Null is ignored, so callers can pass a caught value as it is.
        if (e != null) {
            LogUtil.e(TAG, Log.getStackTraceString(e));
        }
    }
}
