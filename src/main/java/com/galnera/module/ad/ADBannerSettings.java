/*
 * Stores banner display state in one SharedPreferences file: the last-shown time, the list of
 * shown banners serialized to JSON with Gson, and a flag for the new-register banner. Every setter
 * writes with apply(), so the disk write happens asynchronously.
 */
package com.galnera.module.ad;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnera.base.App;
import com.galnera.module.ad.bean.ADBanner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ADBannerSettings {

    public static final String PREF_NAME = "preferences_ad_banner";

    public static final String BANNER_LAST_SHOWN_TIME = "banner_request_time";
    public static final String BANNER_SHOWN_ID = "banner_shown_id";
    public static final String BANNER_SHOWN_NEW_REGISTER_TYPE = "banner_shown_new_register_type";


    /**
     * MODE_MULTI_PROCESS is added on Honeycomb and later so the file is reloaded when another
     * process has changed it.
     */
    public static SharedPreferences getPrefs() {
        int mode = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mode |= Context.MODE_MULTI_PROCESS;
        }
        mode |= Context.MODE_APPEND;
        return App.getInstance().getSharedPreferences(PREF_NAME, mode);
    }

    public static void setBannerLastShownTime(long timestamp) {
        getPrefs().edit().putLong(BANNER_LAST_SHOWN_TIME, timestamp).apply();
    }

    public static long getBannerLastShownTime() {
        return getPrefs().getLong(BANNER_LAST_SHOWN_TIME, 0L);
    }

    /**
     * Replaces the whole stored list, including each banner's lastShowDialogTimestamp; callers
     * read the list, change it and write it back.
     */
    public static void setBannerShownList(List<ADBanner> ids) {
        getPrefs().edit().putString(BANNER_SHOWN_ID, new Gson().toJson(ids)).apply();
    }

    /**
     * A missing key yields "[]" and so an empty list; any parse failure also returns a new empty
     * list instead of throwing.
     */
    public static List<ADBanner> getBannerShownIdList() {
        try {
            String result = getPrefs().getString(BANNER_SHOWN_ID, new JSONArray().toString());
            return new Gson().fromJson(result, new TypeToken<List<ADBanner>>() {
            }.getType());
        } catch (Exception e) {
            return new ArrayList<ADBanner>();
        }
    }

    public static void setBannerNewRegisterTypeWasShown() {
        getPrefs().edit().putBoolean(BANNER_SHOWN_NEW_REGISTER_TYPE, true).apply();
    }

    public static boolean isBannerNewRegisterTypeWasShown() {
        return getPrefs().getBoolean(BANNER_SHOWN_NEW_REGISTER_TYPE, false);
    }
}
