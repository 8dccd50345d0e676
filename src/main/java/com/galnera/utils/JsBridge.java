package com.galnera.utils;

import android.app.Activity;
import android.webkit.WebView;

import com.galnera.component.jsbridge.BaseJSInterface;
import com.galnera.component.net.model.ActivityInfo;

/**
 * The script interface of an event detail page (page navigation through BaseJSInterface). It holds
 * the event, and what the page's text-selection menu last set: the selection mode and the event
 * info.
 */
public class JsBridge extends BaseJSInterface {

    /**
     * Fixed for the life of the bridge; another event or page kind needs a new bridge.
     */
    private final String eventId;
    private final int type;
    /**
     * False and null until the page's selection menu calls the setters below.
     */
    private boolean selectionMode;
    private ActivityInfo activityInfo;

    /**
     * @param type the kind of page (1: event detail)
     */
    public JsBridge(Activity activity, String eventId, WebView webView, int type) {
        setContext(activity);
        // mWebView is a field of BaseJSInterface, set here directly and not through a super
        // constructor.
        this.mWebView = webView;
        this.eventId = eventId;
        this.type = type;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setActivityInfo(ActivityInfo activityInfo) {
        this.activityInfo = activityInfo;
    }
}
