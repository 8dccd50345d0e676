/*
 * Calls the page's dark mode JavaScript function from native code through the WebView.
 */
package com.galnera.component.jsbridge;

import android.webkit.WebView;

public class DnCallJs extends BaseCallJs {

    public DnCallJs(WebView webView) {
        super(webView);
    }

    /**
     * 设置 H5 深色模式
     *
     * @param isDarkModel true 时传 1，否则传 2
     */
    public void setDarkMode(boolean isDarkModel) {
        if (mWebView == null) {
            return;
        }
        // For example false gives mode 2 and the URL javascript:darkModeToggle_android(2); a
        // javascript: URL runs that call in the loaded page rather than navigating.
        int mode = !isDarkModel ? 2 : 1;
        String url = String.format("javascript:darkModeToggle_android(%d)", mode);
        mWebView.loadUrl(url);
    }
}
