package com.galnera.utils;

import com.galnera.component.net.model.SearchSwitch;

/**
 * Process-wide flags that screens share and that have no home in {@link Global}.
 */
public class ThemeConfig {

    /**
     * Set to swallow the next page-status broadcast of a list page; the page clears it.
     */
    public static boolean skipPageStatus = false;

    /**
     * Set once a request for the floating-window permission has failed, so the audio float falls
     * back to the in-window view.
     */
    public static boolean floatPermissionFailed = false;

    /**
     * The search switch of the home configuration; null until it is loaded.
     */
    public static SearchSwitch searchSwitch;
}
