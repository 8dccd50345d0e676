/*
 * Calls a method by name, optionally passing a callback for the evaluated result.
 */
package com.galnera.android.browser.listener

/**
 * @description:
 *  js交互接口
 *
 */
interface HXBrowserCallJs {

    fun call(methodName: String)

    fun evaluateJavascript(methodName: String, call: HXBrowserValueCallback?)
}
