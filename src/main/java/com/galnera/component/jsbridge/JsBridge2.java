package com.galnera.component.jsbridge;

import android.webkit.WebView;

/**
 * Tells a web page whether the user sees it: a page that goes out of sight stops its videos.
 */
public class JsBridge2 extends BaseCallJs {

    public JsBridge2(WebView webView) {
        super(webView);
    }

    public void setVisible(boolean visible) {
        // Only going out of sight calls the page; becoming visible sends nothing.
        if (mWebView == null || visible) {
            return;
        }
        mWebView.loadUrl("javascript:stopVideoPlay()");
    }
}
