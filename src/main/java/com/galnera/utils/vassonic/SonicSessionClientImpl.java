package com.galnera.utils.vassonic;

import android.os.Bundle;
import android.webkit.WebView;

import com.tencent.sonic.sdk.SonicSessionClient;

/**
 * The WebView side of a Sonic session: the session has the page loaded in the bound WebView.
 */
public class SonicSessionClientImpl extends SonicSessionClient {

    private WebView webView;

    public void bindWebView(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public void loadUrl(String url, Bundle extraData) {
        // Loads are dropped before bindWebView or after binding null. extraData is not passed to
        // the WebView.
        if (webView != null) {
            webView.loadUrl(url);
        }
    }
}
