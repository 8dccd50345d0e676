/*
 * Chrome client for the member page that only passes progress updates to its base class.
 */
package com.galnera.module.choicev2.member

import android.webkit.WebView

class ProgressChromeClient : BrowserView.BrowserChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }
}
