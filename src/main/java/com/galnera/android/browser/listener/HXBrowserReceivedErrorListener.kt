/*
 * Takes the WebView, the request and a WebResourceError, the same three arguments WebViewClient
 * passes to its onReceivedError.
 */
package com.galnera.android.browser.listener

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

/**
 * @description:
 *  WebViewClient 请求失败监听
 *
 */
interface HXBrowserReceivedErrorListener {

    fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError)
}
