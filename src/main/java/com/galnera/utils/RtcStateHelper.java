package com.galnera.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Keeps the screen on while a live (RTC) screen is in front, and lets it sleep again when the
 * screen is paused.
 */
public class RtcStateHelper {

    private final Activity activity;

    public RtcStateHelper(Activity activity) {
        this.activity = activity;
    }

    public void onResume() {
        // Call from the activity's own onResume and onPause so the flag never outlives the visible
        // screen; no window does nothing.
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public void onPause() {
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
