/*
 * Takes the WebView, the request and its error response, matching WebViewClient's
 * onReceivedHttpError arguments.
 */
package com.galnera.android.browser.listener

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

interface HXBrowserHttpErrorListener {

    fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse)
}
