package com.galnera.android.browser.download

import android.webkit.WebResourceRequest

/**
 * A file the browser offers to download: where it comes from and how it is named and shown.
 */
class DownloadInfo {
    var url: String? = null
    var mimeType: String? = null
    var fileName: String? = null
    var displayName: String? = null
    var contentSizeMB: Long = 0
    /**
     * Its headers are sent with the download request in HXDownloadManger.start.
     */
    var lastRequest: WebResourceRequest? = null
}
