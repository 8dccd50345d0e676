/*
 * Mirrors the WebViewClient hook of the same name, taking the view and request and returning a
 * nullable WebResourceResponse.
 */
package com.galnera.android.browser.listener

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 * @description:
 *  通知主机应用程序 url 即将被加载
 *
 */
interface HXBrowserShouldInterceptRequestCallBack {
    fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse?
}
