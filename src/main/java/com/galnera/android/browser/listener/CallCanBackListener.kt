package com.galnera.android.browser.listener

/**
 * Pairs a query for back history with the step back itself.
 */
interface CallCanBackListener {

    /**
     * 网页是否可以回退
     */
    fun canGoBack(): Boolean

    /**
     * 网页回退
     */
    fun goBack()
}
