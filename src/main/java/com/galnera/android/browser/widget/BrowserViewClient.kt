package com.galnera.android.browser.widget

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The view client of an [AndroidBrowserView]: web pages load in the view; a link of any other
 * scheme (tel:, mailto:, an app's own scheme) is handed to the app that handles it.
 */
open class BrowserViewClient(private val browserView: AndroidBrowserView) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url ?: return false
        val scheme = uri.scheme ?: return false
        // These schemes stay in the view; false lets WebView load them.
        if (scheme == "http" || scheme == "https" || scheme == "about" || scheme == "file") {
            return false
        }
        return try {
            // NEW_TASK because the view's context need not be an activity.
            browserView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            // Still true when no app handles the link, so the view never tries to load a scheme it
            // cannot show.
            true
        }
    }
}
