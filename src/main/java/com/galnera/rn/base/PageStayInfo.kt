package com.galnera.rn.base

/**
 * The pages a React page's stay is reported for, and its custom parameters.
 */
class PageStayInfo {

    private var curPage: String? = null
    private var prePage: String? = null
    private val customParams = HashMap<String, String>()

    fun getCurPage(): String? = curPage

    fun setCurPage(page: String?) {
        curPage = page
    }

    fun getPrePage(): String? = prePage

    fun setPrePage(page: String?) {
        prePage = page
    }

    /**
     * Returns the live map, not a copy, so callers add parameters to it directly.
     */
    fun getCustomParams(): HashMap<String, String> = customParams
}
