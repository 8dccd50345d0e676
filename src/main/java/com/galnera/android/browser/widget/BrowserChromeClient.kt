package com.galnera.android.browser.widget

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * The chrome client of an [AndroidBrowserView]: it lets a page pick files through the system
 * chooser (the host activity hands its results back through the view) and is told the results of
 * permission requests made for the page.
 */
open class BrowserChromeClient(private val browserView: AndroidBrowserView) : WebChromeClient() {

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                                   fileChooserParams: FileChooserParams?): Boolean {
        // startActivityForResult needs an Activity; returning false leaves the request to WebView.
        val activity = browserView.context as? Activity ?: return false
        val params = fileChooserParams ?: return false
        // A request still waiting is answered with null first, so every callback WebView hands out
        // is answered once.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback
        return try {
            activity.startActivityForResult(params.createIntent(), AndroidBrowserView.REQUEST_CODE_ALPHA)
            true
        } catch (e: ActivityNotFoundException) {
            // No app can pick files; false lets WebView end the request itself.
            this.filePathCallback = null
            false
        }
    }

    /**
     * Hands the picked files to the page that asked for them.
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != AndroidBrowserView.REQUEST_CODE_ALPHA) {
            return
        }
        // parseResult gives null for a cancelled pick, which the page reads as no file chosen.
        filePathCallback?.onReceiveValue(FileChooserParams.parseResult(resultCode, data))
        filePathCallback = null
    }

    /**
     * Does nothing here; subclasses that ask for permissions for the page override it.
     */
    open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    }
}
