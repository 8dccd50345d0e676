package com.galnera.android.browser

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

    fun getContentSizeMB(): Long {
        // Integer division rounds down, so 1,572,864 bytes gives 1 MB and anything under 1 MB
        // gives 0.
        return contentLength / 1024 / 1024
    }
}
