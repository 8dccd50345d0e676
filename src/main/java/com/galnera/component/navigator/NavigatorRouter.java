/*
 * Static URL helpers. They route a URL through Columbus with an optional browser title, pull the
 * digits out of a URL, add or remove a dark=1 query flag to match the global day mode, and loosely
 * compare page names.
 */
package com.galnera.component.navigator;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import cn.refactor.columbus.Columbus;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.utils.Global;

import java.util.regex.Pattern;

public class NavigatorRouter {

    public static void navigate(@NonNull Context context, @NonNull String url) {
        navigate(context, url, null);
    }

    public static void navigate(@NonNull Context context, @NonNull String url, @Nullable String title) {
        // Any exception during navigation is printed and swallowed, so callers get no failure
        // signal.
        try {
            Columbus
                    .navigation(context, url)
                    .putExtra("com.galnera.arg_browser_title", title)
                    .start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取URL中的文章ID
     */
    public static String getIdFromUrl(String url) {
        String id;
        try {
            if (!TextUtils.isEmpty(url)) {
                // Every non-digit is stripped, so all digit runs are joined: a/12/b?p=3 yields
                // 123.
                id = Pattern.compile("[^0-9]").matcher(url).replaceAll("");
            } else {
                // A null or empty url is returned unchanged.
                id = url;
            }

        } catch (Exception e) {
            id = null;
        }
        return id;
    }

    public static String getUrl(String url) {
        if (ObjectUtils.isEmpty(url)) {
            return url;
        }

        if (url.startsWith("javascript:")) {
            return url;
        }

        if (url.startsWith("file:")) {
            return url;
        }

        // In day mode an existing dark flag is removed. Otherwise one is appended with ? or &,
        // depending on whether a query already exists, so x?a=1 becomes x?a=1&dark=1.
        if (url.endsWith("?dark=1")) {
            return Global.DAY_MODE ? url.replace("?dark=1", "") : url;
        } else if (url.contains("&dark=1")) {
            return Global.DAY_MODE ? url.replace("&dark=1", "") : url;
        } else if (!Global.DAY_MODE) {
            if (url.contains("?")) {
                return url + "&dark=1";
            }
            return url + "?dark=1";
        }
        return url;
    }

    public static boolean matchLike(String expected, String actual) {
        if (expected == null || actual == null) {
            return false;
        }
        expected = expected.toLowerCase().trim();
        actual = actual.toLowerCase().trim();
        // Case and surrounding whitespace are ignored. Only actual may carry an extra .htm or
        // .html suffix, so page matches Page.html but page.html does not match page.
        if (expected.equals(actual)
                || (expected + ".htm").equals(actual)
                || (expected + ".html").equals(actual)) {
            return true;
        }
        return false;
    }
}
