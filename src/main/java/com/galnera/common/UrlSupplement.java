package com.galnera.common;

import android.text.TextUtils;

public class UrlSupplement {

    /**
     * Adds an http scheme when missing; null or empty input is returned unchanged.
     */
    public static String supplement(String url) {
        // Any prefix starting with "http", including "https", counts as having a scheme.
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            url = "http://" + url;
        }
        return url;
    }
}
