/*
 * Gives page JavaScript a method that forwards navigation-state JSON to an IMemberPageH5Bridge.
 * The init block binds the WebView and its context to the base interface before any call can
 * arrive.
 */
package com.galnera.module.choicev2.member.bridge

import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.galnera.component.jsbridge.BaseJSInterface
import com.galnera.component.rxextension.SubscriberExtension

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * 动态文件H5方法交互接口
 */
class MemberPageJSInterface(
    webView: WebView,
    private var bridge: IMemberPageH5Bridge?
) : BaseJSInterface() {

    init {
        mWebView = webView
        setContext(webView.context)
    }

    @JavascriptInterface
    fun onChangedVipIntroNavigationState(json: String?) {
        // Null, empty or the literal "undefined" that JavaScript can send are dropped before
        // reaching the bridge.
        if (json.isNullOrEmpty() || "undefined" == json) {
            return
        }
        // JavaScript interface methods run off the main thread, so an empty Observable observed on
        // the main thread completes there and the bridge is called on the UI thread.
        Observable.empty<Any>()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SubscriberExtension<Any>() {
                override fun onCall(t: Any?) {}

                override fun onCompleted() {
                    bridge?.onChangedVipIntroNavigationState(json)
                }
            })
    }
}
