/*
 * Serializable cookie data: optional domain, path, expiry and secure strings plus cookie strings.
 */
package com.galnera.android.browser

import java.io.Serializable

class HXBrowserCookie : Serializable {

    var domain: String? = null
    var path: String? = null
    var expireTime: String? = null
    var secure: String? = null
    var cookieList: MutableList<String> = ArrayList()

    constructor()
}
