package com.galnera.utils;

import android.util.Log;

/**
 * The app's log: each line goes to the system log under its tag, or under "Galnera" where no tag
 * is given.
 */
public class LogUtil {

    private static final String TAG = "Galnera";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        // String.valueOf writes a null message as the text "null" rather than handing null to Log.
        Log.d(tag(tag), String.valueOf(msg));
    }

    /**
     * The flag asks for the line even where debug lines are filtered; this log writes every line,
     * so it is the same as {@link #d(String, String)}.
     */
    public static void d(String tag, String msg, boolean always) {
        d(tag, msg);
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag(tag), String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag(tag), String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag(tag), String.valueOf(msg));
    }

    private static String tag(String tag) {
        // A null or empty tag falls back to "Galnera", so every line is logged under some tag.
        return tag == null || tag.isEmpty() ? TAG : tag;
    }
}
