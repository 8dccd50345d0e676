package com.galnera.android.browser.listener

import android.webkit.WebView

/**
 * @description:
 *  页面加载完成监听
 *
 */
interface HXBrowserPageFinishedListener {

    /**
     * 页面加载完成时回调
     *
     * @param view 当前WebView实例
     * @param url  加载完成的URL链接地址
     */
    fun onPageFinished(view: WebView, url: String)
}
