/*
 * Applies per-page browser setup to a WebView: config first sets fixed WebSettings, then handles
 * the cookie for the page URL. The user-agent suffix and the cookie both come from the shared
 * configMap, looked up by the param's webViewPageFlag. A collection must therefore be stored under
 * that flag before config runs, or the page gets only the base settings.
 */
package com.galnera.android.browser.config

import android.webkit.WebSettings
import android.webkit.WebView

import com.galnera.android.browser.HXBrowserCookie
import com.galnera.android.browser.HXBrowserDataParam
import com.galnera.android.browser.utils.HXBrowserCookieUtils

class HXBrowserConfig {

    companion object {

        /**
         * Global and mutable, and only read in this class; a flag with no entry yields null
         * lookups below, so nothing is appended to the agent and no cookie is set.
         */
        var configMap = mutableMapOf<Int, HXBrowserConfigCollection>()

        fun config(webView: WebView, param: HXBrowserDataParam?) {
            configWebSetting(webView, param)
            configCookie(webView, param)
        }


        private fun configCookie(webView: WebView, param: HXBrowserDataParam?) {
            // clearCookie runs before the check below, so it happens even when no cookie is set
            // afterward.
            HXBrowserCookieUtils.clearCookie()
            val cookie: HXBrowserCookie? = configMap[param?.webViewPageFlag]?.cookie
            // A collection's cookie is never null, so this skips only when no collection exists
            // for the flag, param is null, or the URL is null.
            if (param?.url != null && cookie != null) {
                HXBrowserCookieUtils.setCookie(param.url, cookie)
            }
        }

        fun configWebSetting(webView: WebView, param: HXBrowserDataParam?) {
            val webSetting = webView.settings
            webSetting.run {

                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                setDomStorageEnabled(true)
                displayZoomControls = false
                builtInZoomControls = false
                // Pins text scaling at 100 percent so the system font size does not resize page
                // text.
                setTextZoom(100)
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                allowFileAccess = true
                param?.let {
                    val config: HXBrowserConfigCollection? = configMap[it.webViewPageFlag]
                    // Inside let, this is still the WebSettings; no separator is added, so agent X
                    // and suffix Y give XY, and a missing suffix appends "" and leaves X
                    // unchanged.
                    setUserAgentString("${this.userAgentString}${config?.userAgentString ?: ""}")
                }

            }

            webSetting.loadsImagesAutomatically = true
        }
    }


}
