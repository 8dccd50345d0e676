package com.galnera.utils;

import android.text.TextUtils;

/**
 * File names in URLs.
 */
public class FileUtils {

    /**
     * The extension of the last path segment, without query or fragment, lower case; "" when the
     * name has none. For "https://a.b/doc/report.PDF?x=1" it is "pdf".
     */
    public static String getExtensionWithoutQueryParameter(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = url;
        int cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // A trailing dot ("file.") gives "", while a leading dot (".env") gives "env".
        if (dot < 0 || dot == name.length() - 1) {
            return "";
        }
        return name.substring(dot + 1).toLowerCase();
    }
}
