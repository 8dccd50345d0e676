/*
 * Opens the shared preferences file named preferences_baichuan from the App instance. On Honeycomb
 * and later it adds the multi-process flag so that changes written by other processes are
 * reloaded.
 */
package com.galnera.component.baichuan;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.galnera.base.App;

public class BcSharedPreference {

    public static final String PREF_NAME = "preferences_baichuan";

    public static SharedPreferences getPrefs() {
        int mode = Context.MODE_APPEND;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mode |= Context.MODE_MULTI_PROCESS;
        }
        return App.getInstance().getSharedPreferences(PREF_NAME, mode);
    }
}
