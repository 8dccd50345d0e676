package com.galnera.component.flag;

import android.content.Context;
import android.content.SharedPreferences;

import com.galnera.base.App;

/**
 * Feature flags kept on the device by name; a flag that was never set is on.
 */
public class FlagManager {

    /**
     * The preferences file that holds one boolean per flag name.
     */
    private static final String PREFS_NAME = "feature_flags";

    /**
     * Reports the flag to the listener straight away.
     */
    public static void query(String name, FlagListener listener) {
        // With no listener, the preferences are never read.
        if (listener == null) {
            return;
        }
        SharedPreferences prefs = App.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Read on the calling thread. An unknown name gives true.
        listener.onResult(prefs.getBoolean(name, true));
    }
}
