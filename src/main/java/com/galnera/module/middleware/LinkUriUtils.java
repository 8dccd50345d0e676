package com.galnera.module.middleware;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * Turns a link that opened the app from outside into the form the router takes.
 */
public class LinkUriUtils {

    /**
     * An app deep link (galnera://com.galnera.app/...) becomes the https page link the router
     * maps, as SchemeInterceptor does; any other link is returned as it is, and null stays null.
     */
    @Nullable
    public static Uri convert(@Nullable Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("galnera".equalsIgnoreCase(uri.getScheme()) && "com.galnera.app".equalsIgnoreCase(uri.getHost())) {
            return uri.buildUpon().scheme("https").authority("m.newsapp.example").build();
        }
        return uri;
    }
}
