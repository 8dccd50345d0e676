package com.galnera.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.Utils;

/**
 * The developer switches of the god-mode page, kept in their own preferences file. Out of the box
 * the app talks to the release servers and every debug aid is off.
 */
public class DebugUtils {

    /**
     * These switches have their own file, so their keys can't collide with those in other
     * preference files.
     */
    private static final String PREF_NAME = "galnera_debug_settings";
    private static final String DEBUG = "debug";
    private static final String RELEASE_SERVER = "release_server";
    private static final String RELEASE_AD_SERVER = "release_ad_server";
    private static final String API_PROXY = "api_proxy";
    private static final String WEBVIEW_DEBUG = "webview_debug";
    private static final String CHANNEL_DEBUG = "channel_debug";
    private static final String PAGE_INFO = "page_info";

    /**
     * The distribution channel picked on the debug source page.
     */
    public static String source;

    private static SharedPreferences prefs() {
        // The file is looked up on each call; nothing is cached here. Utils must be set up with
        // the application before any call.
        return Utils.getApp().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Whether the developer mode (debug menus, god mode, debug logins) is on.
     */
    public static boolean isDebug() {
        return prefs().getBoolean(DEBUG, false);
    }

    public static void setDebug(boolean debug) {
        // apply() writes in the background. The value reads back at once in this process, but it
        // can be lost if the process dies before the write.
        prefs().edit().putBoolean(DEBUG, debug).apply();
    }

    /**
     * Whether this is a debuggable build.
     */
    public static boolean isDebugBuild() {
        // This depends only on the build's debuggable flag, not on the developer switch above.
        return (Utils.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Whether the app talks to the test servers.
     */
    public static boolean isTestEnv() {
        // There is no key of its own; this is always the inverse of the release-server switch.
        return !isReleaseServer();
    }

    public static boolean isReleaseServer() {
        // Defaults to true, so a fresh install uses the release servers.
        return prefs().getBoolean(RELEASE_SERVER, true);
    }

    public static void setReleaseServer(boolean release) {
        prefs().edit().putBoolean(RELEASE_SERVER, release).apply();
    }

    public static boolean isReleaseAdServer() {
        // The ad server has its own switch and can differ from the API server.
        return prefs().getBoolean(RELEASE_AD_SERVER, true);
    }

    public static void setReleaseAdServer(boolean release) {
        prefs().edit().putBoolean(RELEASE_AD_SERVER, release).apply();
    }

    public static boolean isApiProxyEnabled() {
        return prefs().getBoolean(API_PROXY, false);
    }

    public static void setApiProxyEnabled(boolean enabled) {
        prefs().edit().putBoolean(API_PROXY, enabled).apply();
    }

    public static boolean isWebViewDebugEnabled() {
        return prefs().getBoolean(WEBVIEW_DEBUG, false);
    }

    public static void setWebViewDebugEnabled(boolean enabled) {
        prefs().edit().putBoolean(WEBVIEW_DEBUG, enabled).apply();
    }

    public static boolean isChannelDebugEnabled() {
        return prefs().getBoolean(CHANNEL_DEBUG, false);
    }

    public static void setChannelDebugEnabled(boolean enabled) {
        prefs().edit().putBoolean(CHANNEL_DEBUG, enabled).apply();
    }

    public static boolean isPageInfoEnabled() {
        return prefs().getBoolean(PAGE_INFO, false);
    }

    public static void setPageInfoEnabled(boolean enabled) {
        prefs().edit().putBoolean(PAGE_INFO, enabled).apply();
    }
}
