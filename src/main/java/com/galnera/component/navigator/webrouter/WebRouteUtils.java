/*
 * Decides whether a web link should leave the app for the system browser. A string is parsed to a
 * Uri first. Only http or https links qualify, and only if they look like an alipay-hosted .apk
 * download.
 */
package com.galnera.component.navigator.webrouter;

import android.net.Uri;

import com.blankj.utilcode.util.ObjectUtils;

public class WebRouteUtils {

    public static boolean checkWhetherNeedOpenHttpUrlBySystemBrowser(String url) {
        // Null yields false instead of reaching Uri.parse.
        if (url == null) return false;
        return checkWhetherNeedOpenHttpUrlBySystemBrowser(Uri.parse(url));
    }
    /**
     * 判断 http / https URL 是否需要用系统浏览器打开
     */
    public static boolean checkWhetherNeedOpenHttpUrlBySystemBrowser(Uri uri) {
        if (uri == null) {
            return false;
        }

        String scheme = uri.getScheme();
        // Any other scheme, or a missing one, returns false before the host and file checks run.
        if (!("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }

        if (isAlipayDownloadApkUrl(uri)) {
            return true;
        }

        return false;
    }

    private static boolean isAlipayDownloadApkUrl(Uri uri) {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String fileName = uri.getLastPathSegment();

        boolean isValid = !(ObjectUtils.isEmpty(scheme) || ObjectUtils.isEmpty(host) || ObjectUtils.isEmpty(fileName));

        return isValid
                && ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))
                && host.contains("alipay")
                && fileName.contains(".apk");
    }
}
