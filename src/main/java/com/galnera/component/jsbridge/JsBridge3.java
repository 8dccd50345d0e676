package com.galnera.component.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.galnera.module.share.HxShareInfo;
import com.google.gson.Gson;

/**
 * The "android" object the app's web pages talk to: everything of {@link HXBrowserJSInterface}, plus the
 * page telling it is ready, and the share questions the screen asks the page (whether it shares by itself
 * through its toShare() function, and what it would share: title, description, address and picture).
 */
public class JsBridge3 extends HXBrowserJSInterface {

    public interface PageReadyListener {
        void onPageReady();
    }

    public interface ShareInfoCallback {
        void onShareInfo(HxShareInfo hxShareInfo);
    }

    public interface ShareAvailableCallback {
        void onResult(boolean isAvailable);
    }

    /** Reads the page's share details from its title, address and description/image meta tags. */
    private static final String SHARE_INFO_SCRIPT = "(function(){"
            + "function m(k){var e=document.querySelector('meta[name=\"'+k+'\"],meta[property=\"'+k+'\"]');"
            + "return e?e.getAttribute('content'):'';}"
            + "return JSON.stringify({share_title:document.title,share_desc:m('description')||m('og:description'),"
            + "share_url:location.href,share_img:m('og:image')});})()";

    private static final String SHARE_AVAILABLE_SCRIPT = "(function(){return typeof toShare==='function';})()";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PageReadyListener pageReadyListener;

    public JsBridge3(Context context, WebView webView) {
        super(context, webView);
    }

    public void bindWebView(WebView webView) {
        this.mWebView = webView;
    }

    public void setPageReadyListener(PageReadyListener listener) {
        this.pageReadyListener = listener;
    }

    /** Called by the page once its content is ready. */
    @JavascriptInterface
    public void onPageReady() {
        mainHandler.post(() -> {
            if (pageReadyListener != null && servesCurrentPage()) {
                pageReadyListener.onPageReady();
            }
        });
    }

    /** The page's share details; null when the page gives none. */
    public void requestShareInfo(WebView webView, ShareInfoCallback callback) {
        if (webView == null || callback == null) {
            return;
        }
        webView.evaluateJavascript(SHARE_INFO_SCRIPT, value -> {
            HxShareInfo info = null;
            try {
                String json = value == null ? null : new Gson().fromJson(value, String.class);
                if (!TextUtils.isEmpty(json)) {
                    info = new Gson().fromJson(json, HxShareInfo.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            callback.onShareInfo(info);
        });
    }

    /** Whether the page shares by itself (it has a toShare() function). */
    public void checkShareAvailable(WebView webView, ShareAvailableCallback callback) {
        if (webView == null || callback == null) {
            return;
        }
        webView.evaluateJavascript(SHARE_AVAILABLE_SCRIPT, value -> callback.onResult("true".equals(value)));
    }

    /** Same question as {@link #checkShareAvailable}, for screens that then call toShare() themselves. */
    public void bindShareCallback(WebView webView, ShareAvailableCallback callback) {
        checkShareAvailable(webView, callback);
    }
}
