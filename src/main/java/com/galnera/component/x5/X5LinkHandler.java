package com.galnera.component.x5;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.galnera.base.App;

import cn.refactor.columbus.Columbus;

/**
 * Takes the links a web page opens that are no web pages (the app's own scheme and other apps' links)
 * out of the web view and hands them to the app's router; web pages stay in the web view.
 */
public class X5LinkHandler {

    /**
     * Made eagerly; the class holds no state.
     */
    private static final X5LinkHandler INSTANCE = new X5LinkHandler();

    public static X5LinkHandler getInstance() {
        return INSTANCE;
    }

    /** True for a link with a scheme other than the web's own (http, https, about, javascript, file, data). */
    public boolean canHandle(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        // Links with no scheme, such as relative ones, stay in the web view.
        if (TextUtils.isEmpty(scheme)) {
            return false;
        }
        // Case is ignored, so "HTTP" counts as web too.
        switch (scheme.toLowerCase()) {
            case "http":
            case "https":
            case "about":
            case "javascript":
            case "file":
            case "data":
                return false;
            default:
                return true;
        }
    }

    public void handle(Context context, String url) {
        try {
            // Any exception from routing is printed and dropped, so it does not reach the web
            // view's caller.
            Columbus.navigation(context, url).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Routes the link from the top screen (or the app) when it is not a web page; true when it was taken. */
    public boolean handleUrl(String url) {
        if (!canHandle(url)) {
            return false;
        }
        Activity top = ActivityUtils.getTopActivity();
        // With no live screen the application context starts the route.
        handle(ActivityUtils.isActivityAlive(top) ? top : App.getContext(), url);
        // True even when routing failed inside handle, because the link has left the web view
        // either way.
        return true;
    }
}
