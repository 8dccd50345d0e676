package com.galnera.component.router.interceptors;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Tells the in-app browsers which links belong to another app (weixin://, alipays://, tel: ...)
 * and go to the system instead of the web view.
 */
public class UrlInterceptor {

    /**
     * True for a link with a scheme other than http or https; an empty or scheme-less link stays
     * in the web view.
     */
    public static boolean shouldIntercept(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        if (TextUtils.isEmpty(scheme)) {
            return false;
        }
        return !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme);
    }
}
