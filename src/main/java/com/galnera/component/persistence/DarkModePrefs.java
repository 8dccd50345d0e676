/*
 * Stores two values in a dedicated SharedPreferences file, a boolean flag and an int brightness,
 * and keeps the brightness mirrored in the static Global.mBrightness field. Writers update both
 * the field and the file, but getDarkBrightness reads only the field, so init must run first to
 * load the stored value. When init finds the flag set, it writes brightness 31 and clears the
 * flag.
 */
package com.galnera.component.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.galnera.base.App;
import com.galnera.utils.Global;

public class DarkModePrefs {

    public static final String PREF_NAME = "preferences_dark_mode";

    public static final String DARK_MODE = "dark_mode";

    public static final String DARK_MODE_BRIGHTNESS = "dark_mode_brightness";

    /**
     * Opens the preferences file on every call and adds the multi-process flag on API levels that
     * have it.
     */
    public static SharedPreferences getPrefs() {
        // MODE_APPEND
        int mode = Context.MODE_APPEND;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // MODE_MULTI_PROCESS
            mode |= Context.MODE_MULTI_PROCESS;
        }
        return App.getInstance().getSharedPreferences(PREF_NAME, mode);
    }

    public static void setDarkMode(boolean darkMode) {
        // commit writes synchronously and blocks until the value is on disk.
        DarkModePrefs.getPrefs().edit().putBoolean(DARK_MODE, darkMode).commit();
    }

    public static boolean getDarkMode() {
        // Any exception while reading falls back to false.
        try {
            return getPrefs().getBoolean(DARK_MODE, false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void setDarkBrightness(int mBrightness) {
        Global.mBrightness = mBrightness;
        DarkModePrefs.getPrefs().edit().putInt(DARK_MODE_BRIGHTNESS, mBrightness).commit();
    }

    public static int getDarkBrightness() {
        try {
            // Reads only the in-memory copy, which holds 100 or the stored value only after init
            // has run.
            return Global.mBrightness;
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
    }

    public static void init() {
        // A set flag is consumed here: the brightness becomes 31 and the flag is written back as
        // false. Otherwise the stored brightness is loaded, defaulting to 100.
        if (getDarkMode()) {
            setDarkBrightness(31);
          Global.mBrightness = 31;
          setDarkMode(false);
        }else {
            Global.mBrightness = getPrefs().getInt(DARK_MODE_BRIGHTNESS, 100);
        }
    }
}
