/*
 * Receives a method name together with a result string that may be null.
 */
package com.galnera.android.browser.listener

/**
 * @description:
 *
 * js方法的回调
 *
 */
interface HXBrowserValueCallback {

    fun onReceiveValue(jsMethod: String, value: String?)
}
