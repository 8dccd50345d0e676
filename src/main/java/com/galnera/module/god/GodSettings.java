/*
 * Stores boolean debug switches in a private SharedPreferences file, read and written through
 * static getters and setters. Each call fetches the preferences again from the App instance, so no
 * state is held in this class. Unset switches fall back to per-key defaults: the server, ad server
 * and page info flags default to true, and the others default to false.
 */
package com.galnera.module.god;

import android.content.Context;
import android.content.SharedPreferences;

import com.galnera.base.App;

public class GodSettings {

    private static final String PREF_NAME = "preferences_god";
    private static final String KEY_SERVER = "server_debug";
    private static final String KEY_AD_SERVER = "ad_server_debug";
    private static final String KEY_PROXY = "api_proxy";
    private static final String KEY_WEBVIEW = "webview_debug";
    private static final String OPEN_MONKEY = "open_monkey";
    private static final String KEY_CHANNEL = "channel_debug";
    private static final String KEY_DEBUG_UP = "debug_up";
    private static final String KEY_TAB_VIBRATE = "tab_vibrate_debug";
    private static final String KEY_PAGE_INFO = "page_info_debug";

    /**
     * App.getInstance() must already be set before any accessor here is called.
     */
    private static SharedPreferences getPrefs() {
        return App.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getServerDebug() {
        // This returns true until a value has been stored, so a fresh install starts with the
        // server debug switch on.
        return getPrefs().getBoolean(KEY_SERVER, true);
    }

    public static void setServerDebug(boolean isDebug) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // later getter sees the new value immediately.
        getPrefs().edit().putBoolean(KEY_SERVER, isDebug).apply();
    }

    public static boolean getADServerDebug() {
        return getPrefs().getBoolean(KEY_AD_SERVER, true);
    }

    public static void setADServerDebug(boolean isDebug) {
        getPrefs().edit().putBoolean(KEY_AD_SERVER, isDebug).apply();
    }

    public static boolean getAPIProxyEnable() {
        // The proxy switch stays off until it is explicitly enabled.
        return getPrefs().getBoolean(KEY_PROXY, false);
    }

    public static void setAPIProxyEnable(boolean isEnable) {
        getPrefs().edit().putBoolean(KEY_PROXY, isEnable).apply();
    }

    public static boolean getWebViewDebug() {
        return getPrefs().getBoolean(KEY_WEBVIEW, false);
    }

    public static void setWebViewDebug(boolean isDebug) {
        getPrefs().edit().putBoolean(KEY_WEBVIEW, isDebug).apply();
    }

    public static void setChannelDebug(boolean isOpen) {
        getPrefs().edit().putBoolean(KEY_CHANNEL, isOpen).apply();
    }

    public static boolean getChannelDebug() {
        return getPrefs().getBoolean(KEY_CHANNEL, false);
    }

    public static void setDebugUp(boolean debug) {
        getPrefs().edit().putBoolean(KEY_DEBUG_UP, debug).apply();
    }

    public static boolean getDebugUp() {
        return getPrefs().getBoolean(KEY_DEBUG_UP, false);
    }

    public static void setPageInfoDebug(boolean isDebug) {
        getPrefs().edit().putBoolean(KEY_PAGE_INFO, isDebug).apply();
    }

    public static boolean getPageInfoDebug() {
        // Like the server flags, this switch defaults to true, unlike the webview, channel and
        // debug-up flags.
        return getPrefs().getBoolean(KEY_PAGE_INFO, true);
    }
}
