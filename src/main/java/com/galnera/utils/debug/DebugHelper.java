package com.galnera.utils.debug;

import android.webkit.WebView;

import com.galnera.utils.DebugUtils;

/**
 * Applies the debug switches that take effect outside the app's own code, for a debug session
 * started from the profile or login screen.
 */
public class DebugHelper {

    /**
     * WebView pages can be inspected from a desktop browser while the WebView debug switch is on.
     */
    public static void init() {
        // Outside debug mode the WebView setting is not touched. In debug mode it follows the
        // switch, turning debugging on or off.
        if (!DebugUtils.isDebug()) {
            return;
        }
        WebView.setWebContentsDebuggingEnabled(DebugUtils.isWebViewDebugEnabled());
    }
}
