/*
 * Mirrors the WebViewClient hook of the same name: given the view and request, it returns a
 * Boolean decision.
 */
package com.galnera.android.browser.listener

import android.webkit.WebResourceRequest
import android.webkit.WebView

/**
 * @description:
 *  给应用程序一个机会来处理url
 *
 */
interface HXBrowserShouldOverrideUrlLoadingListener {
    fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean
}
