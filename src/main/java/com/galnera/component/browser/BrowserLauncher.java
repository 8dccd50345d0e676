package com.galnera.component.browser;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.ui.activity.BrowserActivity;

/**
 * Opens a page in the app's browser screen.
 */
public class BrowserLauncher {

    /**
     * The browser a page is meant for.
     */
    public enum BrowserType {
        BROWSER,
        HX_BROWSER,
        BROWSER_SDK_BROWSER
    }

    private BrowserLauncher() {
    }

    /**
     * The address to load for a page opened in the given browser: the page's own address, trimmed;
     * null when there is none.
     */
    @Nullable
    public static String buildUrl(@Nullable String url, @NonNull BrowserType type) {
        if (url == null) {
            return null;
        }
        // Leading and trailing whitespace is cut, so "  a  " gives "a". An empty or
        // whitespace-only address gives null, like a null one.
        String trimmed = url.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    public static void launch(@NonNull Context context, @NonNull BrowserPageParameter parameter) {
        BrowserActivity.start8(context, parameter);
    }
}
