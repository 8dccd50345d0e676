/*
 * JavaScript-callable callback for showing the empty state.
 */
package com.galnera.module.choicev2.company.jsbridge;

import android.webkit.JavascriptInterface;

public interface BridgeCallback {

    /**
     * 显示空界面
     */
    @JavascriptInterface
    void showEmptyView();
}
