/*
 * Holds developer debug switches as static flags that mirror values stored in GodSettings. init()
 * copies the stored values into the flags, and each setter updates both the flag and its stored
 * value. Some setters also rebuild a subsystem: the proxy setter calls App.initOkGo and the
 * WebView setter calls App.initWebView. Except for the page-info pair, which reads GodSettings
 * directly, every getter depends on DEBUG_GOD, so nothing reports debug unless that flag is true.
 */
package com.galnera.utils;

import com.galnera.base.App;
import com.galnera.module.god.GodSettings;

public class Config {

    /**
     * DEBUG_GOD has no assignment in this class, so it keeps the boolean default of false.
     */
    private static boolean DEBUG_GOD;
    private static boolean DEBUG_SERVER = true;
    private static boolean DEBUG_AD_SERVER = true;
    private static boolean DEBUG_PROXY = true;
    private static boolean DEBUG_WEBVIEW = true;
    public static String DEBUG_CHANNEL;
    public static boolean DEBUG_CHANNEL_YINGYONGBAO = true;

    public static boolean isDebugGod() {
        if (DEBUG_GOD) {
            return true;
        }
        return false;
    }

    public static boolean isDebugServer() {
        // The server switch takes effect only when DEBUG_GOD is also on.
        if (DEBUG_GOD && DEBUG_SERVER) {
            return true;
        }
        return false;
    }

    public static void setDebugServer(boolean debugServer) {
        DEBUG_SERVER = debugServer;
        GodSettings.setServerDebug(debugServer);
    }

    public static boolean isDebugADServer() {
        if (DEBUG_GOD && DEBUG_AD_SERVER) {
            return true;
        }
        return false;
    }

    public static void setDebugADServer(boolean debugADServer) {
        DEBUG_AD_SERVER = debugADServer;
        GodSettings.setADServerDebug(debugADServer);
    }

    /**
     * Depends only on DEBUG_GOD, because DEBUG_PROXY is stored but not read here.
     */
    public static boolean isDebugProxy() {
        return isDebugGod();
    }

    public static void setDebugProxy(boolean debugProxy) {
        DEBUG_PROXY = debugProxy;
        GodSettings.setAPIProxyEnable(debugProxy);
        // Reinitialises the HTTP client so the new proxy setting applies to later requests.
        App.getInstance().initOkGo();
    }

    public static boolean isDebugWebView() {
        return isDebugGod();
    }

    public static void setDebugWebView(boolean debugWebView) {
        DEBUG_WEBVIEW = debugWebView;
        GodSettings.setWebViewDebug(debugWebView);
        // Re-runs WebView setup so the stored WebView debug flag is applied.
        App.getInstance().initWebView();
    }

    public static boolean isDebugChannelYingyongbao() {
        return isDebugGod();
    }

    public static void setDebugChannelYingyongbao(boolean debug) {
        DEBUG_CHANNEL_YINGYONGBAO = debug;
        GodSettings.setChannelDebug(debug);
    }

    public static void setDebugPageInfo(boolean pageInfo) {
        GodSettings.setPageInfoDebug(pageInfo);
    }

    public static boolean isDebugPageInfo() {
        return GodSettings.getPageInfoDebug();
    }

    /**
     * Loads the persisted flags. DEBUG_GOD and DEBUG_CHANNEL are not loaded here.
     */
    public static void init() {
        DEBUG_SERVER = GodSettings.getServerDebug();
        DEBUG_AD_SERVER = GodSettings.getADServerDebug();
        DEBUG_PROXY = GodSettings.getAPIProxyEnable();
        DEBUG_WEBVIEW = GodSettings.getWebViewDebug();
        DEBUG_CHANNEL_YINGYONGBAO = GodSettings.getChannelDebug();
    }

    /**
     * Returns true only when the installed app's display name equals one of two fixed label
     * strings. Any exception while reading the app info gives false.
     */
    public static boolean isDevOrQaVariants() {
        boolean devOrQaVariants = false;
        try {
            if ("虎嗅-DEV".equals(com.blankj.utilcode.util.AppUtils.getAppInfo().getName())) {
                devOrQaVariants = true;
            }

            if ("虎嗅-QA".equals(com.blankj.utilcode.util.AppUtils.getAppInfo().getName())) {
                devOrQaVariants = true;
            }

        } catch (Exception e) {

        }
        return devOrQaVariants;
    }
}
