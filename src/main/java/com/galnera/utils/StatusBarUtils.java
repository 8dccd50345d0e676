/*
 * Reads the display metrics of the activity's window, or of the system resources when no activity
 * is given, and returns their width or height in pixels.
 */
package com.galnera.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The size of the window an activity shows in; bar heights are in AppUtils.
 */
public class StatusBarUtils {

    public static int getScreenWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        if (activity != null) {
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        } else {
            // With no activity, the system metrics are copied into a new object, so callers always
            // get their own instance.
            metrics.setTo(android.content.res.Resources.getSystem().getDisplayMetrics());
        }
        return metrics;
    }
}
