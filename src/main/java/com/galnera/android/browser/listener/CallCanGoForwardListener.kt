package com.galnera.android.browser.listener

/**
 * Pairs a query for forward history with the step forward itself.
 */
interface CallCanGoForwardListener {

    /**
     * 网页是否可以前进
     */
    fun canGoForward(): Boolean

    /**
     * 网页前进
     */
    fun goForward()
}
