/*
 * One callback, onDownloadStart, taking a single HXBrowserDownloadFileInfo and returning nothing.
 */
package com.galnera.android.browser.listener

import com.galnera.android.browser.HXBrowserDownloadFileInfo

/**
 * @description:
 *  下载连接
 *
 */
interface HXBrowserDownloadListener {

    fun onDownloadStart(downloadFileInfo: HXBrowserDownloadFileInfo)
}
