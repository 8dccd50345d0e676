/*
 * Holds the options a caller registers for one page: a cookie, a user-agent suffix, JavaScript
 * interfaces, request headers, and optional callbacks for page, request, error, download, share
 * and history events. Every callback starts as null, while the cookie, list and map start as
 * defaults or empty, so their non-null types hold. The two builder methods change this instance
 * and return it, so calls chain.
 */
package com.galnera.android.browser.config

import com.galnera.android.browser.HXBrowserCookie
import com.galnera.android.browser.HXBrowserInterfaceInfo
import com.galnera.android.browser.listener.CallCanBackListener
import com.galnera.android.browser.listener.CallCanGoForwardListener
import com.galnera.android.browser.listener.HXBrowserCallJs
import com.galnera.android.browser.listener.HXBrowserDownloadFileStartListener
import com.galnera.android.browser.listener.HXBrowserDownloadListener
import com.galnera.android.browser.listener.HXBrowserHttpErrorListener
import com.galnera.android.browser.listener.HXBrowserPageFinishedListener
import com.galnera.android.browser.listener.HXBrowserReceivedErrorListener
import com.galnera.android.browser.listener.HXBrowserShareListener
import com.galnera.android.browser.listener.HXBrowserShouldInterceptRequestCallBack
import com.galnera.android.browser.listener.HXBrowserShouldOverrideUrlLoadingListener

class HXBrowserConfigCollection() {

    var debug: Boolean = false
    /**
     * Each collection gets its own fresh cookie object, which is why the cookie lookup in config
     * fails only when no collection is registered for the flag.
     */
    var cookie = HXBrowserCookie()

    /**
     * 网页的Ua的额外信息
     *
     */
    var userAgentString: String? = null

    /**
     * 注册js接口
     *
     */
    var interfaceInfoList: MutableList<HXBrowserInterfaceInfo> = mutableListOf()

    /**
     * 设置请求头
     *
     */
    var httpHeaders: MutableMap<String, String> = mutableMapOf()

    /**
     * javascript 交互
     *
     */
    var callJs: HXBrowserCallJs? = null

    /**
     * 下载
     *
     */
    var downloadListener: HXBrowserDownloadListener? = null

    /**
     * 网页分享
     */
    var shareListener: HXBrowserShareListener? = null

    /**
     * Whether the page shows its share button; the share listener is still called when the page asks to share.
     */
    var showShareButton: Boolean = true

    /**
     * Whether the page-load progress shows. The browser screen draws no progress bar, so nothing reads it.
     */
    var pageProgressEnable: Boolean = true

    /**
     * 页面加载完成监听
     */
    var pageFinishedListener: HXBrowserPageFinishedListener? = null

    /**
     * 请求资源本地替换
     */
    var shouldInterceptRequest: HXBrowserShouldInterceptRequestCallBack? = null

    /**
     * 请求连接跳转获取监听
     */
    var shouldOverrideUrlLoadingListener: HXBrowserShouldOverrideUrlLoadingListener? = null

    /**
     * 请求失败监听
     */
    var receivedErrorListener: HXBrowserReceivedErrorListener? = null

    /**
     * h5请求失败监听
     */
    var httpErrorListener: HXBrowserHttpErrorListener? = null

    /**
     * 文件下载
     */
    var downloadFileStartListener: HXBrowserDownloadFileStartListener? = null

    /**
     * 是否可回退
     */
    var callCanBack: CallCanBackListener? = null

    /**
     * 是否可前进
     */
    var callCanGoForward: CallCanGoForwardListener? = null

    /**
     * Each call adds a new name and object pair to the list; registering the same name twice keeps
     * both entries, in call order.
     */
    fun addJavascriptInterface(name: String, obj: Any): HXBrowserConfigCollection {
        val interfaceInfo = HXBrowserInterfaceInfo(name, obj)
        interfaceInfoList.add(interfaceInfo)
        return this
    }

    /**
     * Appends with no separator: starting from null, appendUserAgent("a") then
     * appendUserAgent("b") gives "ab", so any spacing must be in the argument itself.
     */
    fun appendUserAgent(ua: String): HXBrowserConfigCollection {
        userAgentString = "${userAgentString ?: ""}$ua"
        return this
    }

}
