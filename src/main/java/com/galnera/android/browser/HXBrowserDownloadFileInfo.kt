package com.galnera.android.browser

import android.webkit.URLUtil
import android.webkit.WebResourceRequest

data class HXBrowserDownloadFileInfo(
        var url: String?,
        var userAgent: String? = null,
        var contentDisposition: String? = null,
        var mimetype: String?,
        var contentLength: Long
) {
    /**
     * The last WebResourceRequest seen for this download, if one was recorded.
     */
    var lastRequest: WebResourceRequest? = null

    /**
     * Text about the file that the page gave, if any.
     */
    var description: String? = null

    /**
     * The name the file is saved under, from the Content-Disposition header, the URL and the type.
     */
    val fileName: String
        get() = URLUtil.guessFileName(url, contentDisposition, mimetype)

    /**
     * The name shown to the user for this download.
     */
    val displayName: String
        get() = fileName

    fun getContentSizeMB(): Long {
        // Integer division rounds down, so 1,572,864 bytes gives 1 MB and anything under 1 MB
        // gives 0.
        return contentLength / 1024 / 1024
    }
}
