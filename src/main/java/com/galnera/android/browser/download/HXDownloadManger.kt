package com.galnera.android.browser.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.URLUtil

/**
 * Hands browser downloads to the system download manager, which saves them in Downloads and
 * shows a notification when done.
 */
class HXDownloadManger private constructor() {

    /**
     * Returns the system download id, or -1 when the task has no URL or nothing could take it.
     */
    fun start(context: Context, task: DownloadTask): Long {
        val info = task.downloadInfo ?: return -1
        val url = info.url ?: return -1
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager ?: return -1
        // A null file name is guessed from the URL's last path segment and the MIME type.
        val fileName = info.fileName ?: URLUtil.guessFileName(url, null, info.mimeType)
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(info.displayName ?: fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        info.mimeType?.let { request.setMimeType(it) }
        // The page's request headers (cookies, referer) go along, so the server sees the same client.
        info.lastRequest?.requestHeaders?.forEach { (name, value) -> request.addRequestHeader(name, value) }
        // Failures of the system download service come back as -1, not as an exception.
        return try {
            manager.enqueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    companion object {
        /**
         * One instance for the app; the class keeps no state between calls.
         */
        private val instance = HXDownloadManger()

        @JvmStatic
        fun getInstance(): HXDownloadManger = instance
    }
}
