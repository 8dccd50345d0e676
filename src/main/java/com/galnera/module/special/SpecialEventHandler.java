/*
 * Lays a web page's full-screen video over the whole window and restores the page when it is
 * closed. customView, callback and container are all set by onShowCustomView and all cleared by
 * onHideCustomView, and customView being non-null is what marks the video state. event() lets a
 * back press close the video before anything else handles back.
 */
package com.galnera.module.special;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Full-screen video of a web page (special, brief): the page's video view is laid over the activity in landscape
 * while it plays full screen, and back closes it first.
 */
public class SpecialEventHandler implements IWebVideo {

    private final Activity activity;
    private final WebView webView;
    /**
     * Non-null exactly while a full-screen video is shown.
     */
    private View customView;
    private WebChromeClient.CustomViewCallback callback;
    /**
     * Lives only while the video is shown; it is rebuilt on every show.
     */
    private FrameLayout container;

    public SpecialEventHandler(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public boolean isVideoState() {
        return customView != null;
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Without an activity nothing is shown, and the callback is not notified either.
        if (activity == null) {
            return;
        }
        // Only one video at a time: a second request is told at once that its view is hidden, and
        // the current one stays.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        this.callback = callback;
        container = new FrameLayout(activity);
        // Opaque black behind the video, so the page does not show through letterboxed areas.
        container.setBackgroundColor(0xFF000000);
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(container,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (webView != null) {
            // INVISIBLE rather than GONE keeps the page's layout size while the video covers it.
            webView.setVisibility(View.INVISIBLE);
        }
        // Always landscape, whatever the orientation was before.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** The same as {@link #onShowCustomView}, as the brief page calls it. */
    public void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        if (customView == null || activity == null) {
            return;
        }
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(container);
        // The video view is detached so it can be handed back to the page, and the container is
        // dropped.
        container.removeAllViews();
        container = null;
        customView = null;
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
        // Always returns to portrait, not to the orientation in force before the video.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (callback != null) {
            // The page is told last, after the views are restored, and the callback is cleared so
            // it is called once.
            callback.onCustomViewHidden();
            callback = null;
        }
    }

    /**
     * Back: closes a full-screen video. Whether back was used up here.
     */
    public boolean event() {
        // Returns true only when a video was open, so the caller can skip its own back handling.
        if (isVideoState()) {
            onHideCustomView();
            return true;
        }
        return false;
    }
}
