/*
 * One callback, start, taking a Long taskId and returning nothing.
 */
package com.galnera.android.browser.listener

/**
 * 文件下载功能
 *
 */
interface HXBrowserDownloadFileStartListener {

    fun start(taskId: Long)
}
