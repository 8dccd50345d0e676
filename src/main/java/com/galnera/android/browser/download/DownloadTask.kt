package com.galnera.android.browser.download

/**
 * One download handed to HXDownloadManger.
 */
class DownloadTask(val downloadInfo: DownloadInfo?)
