/*
 * Wraps the platform CookieManager with two calls. One wipes both session and persistent cookies.
 * The other writes a cookie bundle's entries plus its domain, path and expiry attributes. Each
 * path that reaches the manager ends with flush, so the changes are written to storage.
 */
package com.galnera.android.browser.utils

import android.net.Uri
import android.text.TextUtils
import android.webkit.CookieManager
import com.galnera.android.browser.HXBrowserCookie

class HXBrowserCookieUtils {
    companion object {
        fun clearCookie() {
            try {
                val cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptCookie(true)
                cookieManager.removeSessionCookies(null)
                cookieManager.removeAllCookies(null)
                cookieManager.flush()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun setCookie(url: String, cookie: HXBrowserCookie) {
            val cookieManager = CookieManager.getInstance()
            // The url only decides whether anything is written. With no host, nothing is set and
            // the store is just flushed. Otherwise every entry is stored under cookie.domain, not
            // under this host.
            val host = Uri.parse(url).host
            val domain = cookie.domain
            val path = cookie.path
            val expires = cookie.expireTime
            val cookies = cookie.cookieList
            if (TextUtils.isEmpty(host)) {
                cookieManager.flush()
                return
            }
            for (item in cookies) {
                cookieManager.setCookie(domain, item)
            }
            // Domain, path and expiry are written as separate setCookie calls, each only when that
            // value is non-null.
            if (domain != null) {
                cookieManager.setCookie(domain, "Domain=$domain?")
            }
            if (path != null) {
                cookieManager.setCookie(domain, "Path=$path")
            }
            if (expires != null) {
                cookieManager.setCookie(domain, "expires=$expires")
            }
            cookieManager.flush()
        }
    }
}
