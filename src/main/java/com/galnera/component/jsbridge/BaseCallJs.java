package com.galnera.component.jsbridge;

import android.webkit.WebView;

/**
 * 调用 Web 端 JS 方法的基类
 */
public class BaseCallJs {

    /**
     * WebView used by subclasses to run JavaScript. It may be null, and subclasses check for that.
     */
    protected WebView mWebView;

    public BaseCallJs(WebView webView) {
        mWebView = webView;
    }
}
