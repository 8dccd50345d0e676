/*
 * A WebView subclass that turns on its settings at construction, installs its own chrome and view
 * clients, and adds the configured query parameters to every URL loaded through loadUrl. It also
 * handles downloads. onDownloadStart builds a DownloadInfo and keeps it in downloadInfo. If both
 * storage permissions are granted, it shows a confirmation dialog that leads to startDownload.
 * Otherwise it asks for the missing permissions, and the host must pass the result to
 * onRequestPermissionsResult, which then starts the stored download. The host must call
 * setLifecycleOwner for resume, pause and teardown to happen, and must pass activity results to
 * onActivityResult.
 */
package com.galnera.android.browser.widget

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.net.Uri
import android.util.AttributeSet
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.galnera.android.browser.R

import com.galnera.android.browser.download.DownloadInfo
import com.galnera.android.browser.download.HXDownloadManger
import com.galnera.android.browser.HXBrowserDownloadFileInfo
import com.galnera.android.browser.download.DownloadTask

@SuppressLint("SetJavaScriptEnabled")
open class AndroidBrowserView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.webViewStyle,
        defStyleRes: Int = 0
) : WebView(context, attrs, defStyleAttr, defStyleRes), LifecycleEventObserver, DownloadListener {

    /**
     * Used as a stack: pushPage appends a URL, popPage removes the last entry when there is one,
     * and onDestroy clears the list.
     */
    private val pageStack: MutableList<String> = ArrayList()
    /**
     * Set to the URL exactly as given to loadUrl, before any request parameters are added.
     */
    var referer: String? = ""

    /**
     * Each loadUrl call replaces this map with the headers passed in, so the one-argument loadUrl
     * leaves it empty.
     */
    var httpHeaders: MutableMap<String, String> = LinkedHashMap()
    /**
     * Added as query parameters to each URL loaded through loadUrl, in insertion order.
     */
    var requestParameter: MutableMap<String, String> = LinkedHashMap()

    private fun appendRequestParameters(url: String): String {
        if (requestParameter.isEmpty()) return url
        val uri = Uri.parse(url)
        val ub = uri.buildUpon()
        for (item in requestParameter) {
            ub.appendQueryParameter(item.key, item.value)
        }
        return ub.build().toString()
    }

    /**
     * These fields let the getters return the subclass types; they may differ from the client that
     * WebView actually calls back.
     */
    private var browserViewClient: BrowserViewClient? = null
    private var browserChromeClient: BrowserChromeClient? = null

    /**
     * The default clients are created with this view, and the view registers itself as its own
     * download listener.
     */
    init {
        settings.apply {
            allowFileAccess = true
            setGeolocationEnabled(true)
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        setBrowserChromeClient(BrowserChromeClient(this))
        setBrowserViewClient(BrowserViewClient(this))
        setDownloadListener(this)
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    fun setBrowserViewClient(client: BrowserViewClient?) {
        this.browserViewClient = client
        // A null client falls back to a plain WebViewClient so the WebView still has a client,
        // and getWebViewClient() returns that plain client.
        if (client == null) {
            super.setWebViewClient(WebViewClient())
            return
        }
        super.setWebViewClient(client)
    }

    /**
     * A null client is passed straight to WebView and also clears the field.
     */
    fun setBrowserChromeClient(client: BrowserChromeClient?) {
        super.setWebChromeClient(client)
        this.browserChromeClient = client
    }

    /**
     * This overload and the next one only store the client in the field. WebView keeps calling the
     * client installed before, while the getters return this one.
     */
    fun setWebViewClient(client: BrowserViewClient?) {
        this.browserViewClient = client
    }

    fun setWebChromeClient(client: BrowserChromeClient?) {
        this.browserChromeClient = client
    }

    /**
     * Load url without additional headers.
     * @see loadUrl(String, Map);
     *
     * @param url
     */
    override fun loadUrl(url: String) {
        loadUrl(url, LinkedHashMap())
    }

    /**
     * The headers are stored first. The request then goes out with the parameters added, and
     * referer is set last to the URL without them.
     */
    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        this.httpHeaders = additionalHttpHeaders
        super.loadUrl(appendRequestParameters(url), additionalHttpHeaders)
        this.referer = url
    }

    override fun canGoBack(): Boolean = super.canGoBack()


    override fun canGoForward(): Boolean = super.canGoForward()

    /**
     * 系統自帶无法使用了。
     *
     * @param client
     */
    @Deprecated("请使用 {@link BrowserChromeClient}",
            ReplaceWith("super.setWebChromeClient(client)"))
    override fun setWebChromeClient(client: WebChromeClient?) {
        super.setWebChromeClient(client)
    }

    /**
     * 系統自帶无法使用了。
     *
     * @param client
     */
    @Deprecated("请使用 {@link BrowserViewClient}",
            ReplaceWith("super.setWebViewClient(client)"))
    /**
     * This override, like the chrome-client one above, goes straight to WebView and does not
     * update browserViewClient. If that field is set, getWebViewClient still returns it instead of
     * this client.
     */
    override fun setWebViewClient(client: WebViewClient) {
        super.setWebViewClient(client)
    }

    /**
     * Returns null when no BrowserChromeClient has been set, even if a plain WebChromeClient was
     * installed through the deprecated setter.
     */
    override fun getWebChromeClient(): BrowserChromeClient? = this.browserChromeClient

    override fun getWebViewClient(): WebViewClient = this.browserViewClient ?: super.getWebViewClient()


    /**
     * Has no effect when there is no chrome client.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        browserChromeClient?.onActivityResult(requestCode, resultCode, data)
    }

    private fun pushPage(url: String) {
        pageStack.add(url)
    }

    private fun popPage(url: String) {
        if (pageStack.size >= 1) {
            pageStack.removeAt(pageStack.size - 1)
        }
    }


    /***************
     * 以下是依然属于这个View的代码
     *************** */

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * ON_STOP pauses the view rather than ON_PAUSE. Other events are ignored. Nothing arrives here
     * unless setLifecycleOwner was called.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                onResume()
            }
            Lifecycle.Event.ON_STOP -> {
                onPause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                onDestroy()
            }
            else -> {
            }
        }
    }

    /**
     * destroy() comes last because the WebView cannot be used after it. Passing a null view client
     * installs a plain WebViewClient.
     */
    private fun onDestroy() {
        stopLoading()
        clearHistory()
        setBrowserChromeClient(null)
        setBrowserViewClient(null)
        pageStack.clear()
        removeAllViews()
        destroy()
    }

    /**
     * Holds the most recent download so it can start after a permission grant; each new
     * onDownloadStart replaces it.
     */
    private var downloadInfo: DownloadInfo? = null

    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        // A download with a null URL is dropped silently.
        url ?: return
        val ctx = context
        // The WebView download parameters are wrapped, the description is cleared, and the fields
        // are copied into the DownloadInfo that the download manager uses.
        val info = (HXBrowserDownloadFileInfo(url, userAgent, contentDisposition,
                mimetype, contentLength).apply {
            this.description = null
        }).let {
            DownloadInfo().apply {
                this.url = it.url
                this.contentSizeMB = it.getContentSizeMB()
                this.fileName = it.fileName
                this.displayName = it.displayName
                this.mimeType = it.mimetype
            }
        }
        downloadInfo = info

        val p = ContextCompat.checkSelfPermission(
                ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val queryPermission = ContextCompat.checkSelfPermission(
                ctx, Manifest.permission.READ_EXTERNAL_STORAGE)
        val permissions = mutableListOf<String>()
        // The confirmation dialog is shown only when both read and write storage are granted.
        if ((p == PackageManager.PERMISSION_GRANTED &&
                        queryPermission == PackageManager.PERMISSION_GRANTED)) {
            /*show dialog*/
            AlertDialog.Builder(ctx).apply {
                val fileName = info.displayName
                val size = info.contentSizeMB
                // The size is added only when it is positive. For example, displayName "a.zip"
                // with size 3 gives "a.zip" followed by the file_size string formatted with 3.
                val content = if (size > 0L) {
                    fileName + ctx.getString(R.string.file_size, size)
                } else {
                    fileName
                }
                setMessage(content)
                setTitle(ctx.getString(R.string.file_name))
                setPositiveButton(
                        ctx.getString(R.string.ok)
                ) { dialog: DialogInterface,
                    which: Int ->
                    startDownload(info, ctx, dialog, which)
                }
                setNegativeButton(R.string.cancel, null)
            }.show()
        } else {
            // Only the permissions that were denied are collected, read first and then write.
            if (queryPermission == PackageManager.PERMISSION_DENIED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (p == PackageManager.PERMISSION_DENIED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (permissions.isNotEmpty()) {
                AlertDialog.Builder(ctx).apply {
                    val fileName = info.displayName
                    val content = if (info.contentSizeMB != null && info.contentSizeMB > 0L) {
                        fileName + ctx.getString(R.string.file_size,
                                info.contentSizeMB)
                    } else {
                        fileName
                    }
                    setMessage(content)
                    // Confirming asks for the collected permissions. The download starts only
                    // later, from onRequestPermissionsResult.
                    setTitle(ctx.getString(R.string.save_file_need_permission))
                    setPositiveButton(
                            ctx.getString(R.string.ok)
                    ) { dialog: DialogInterface,
                        which: Int ->
                        requestStoragePermissions(ctx, permissions, dialog, which)
                    }
                    setNegativeButton(R.string.cancel, null)
                }.show()
            }
        }
    }

    /*
     * Forwards the result to the chrome client and, for the storage request,
     * starts the pending download.
     */
    fun onRequestPermissionsResult(requestCode: Int,
                                   permissions: Array<out String>,
                                   grantResults: IntArray) {
        // Every result goes to the chrome client first, whatever the request code.
        browserChromeClient?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_STORAGE_PERMISSION -> {
                // Any non-empty result starts the download stored in downloadInfo by the last
                // onDownloadStart.
                if (grantResults.isNotEmpty()) {
                    DownloadTask(downloadInfo).let {
                        HXDownloadManger.getInstance().start(context, it)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The request code sent by requestStoragePermissions and matched in
         * onRequestPermissionsResult.
         */
        const val REQUEST_STORAGE_PERMISSION: Int = 8641
        const val REQUEST_CODE_ALPHA = 8642
        const val REQUEST_CODE_BETA = 8643

        /**
         * Wraps the info in a DownloadTask and hands it to the shared HXDownloadManger instance.
         */
        private fun startDownload(info: DownloadInfo,
                                  ctx: Context,
                                  dialog: DialogInterface,
                                  which: Int) {
            DownloadTask(info).let {
                HXDownloadManger.getInstance().start(ctx, it)
            }
        }

        private fun requestStoragePermissions(ctx: Context,
                                              permissions: MutableList<String>,
                                              dialog: DialogInterface,
                                              which: Int) {
            // If the context is not an Activity, no permission request is made, so the pending
            // download never starts.
            val activity = ctx as? Activity ?: return
            ActivityCompat.requestPermissions(activity, permissions.toTypedArray(),
                    REQUEST_STORAGE_PERMISSION)
        }
    }

    /**
     * Registers this view as an observer, so onStateChanged receives resume, stop and destroy
     * events; without it the teardown in onDestroy never runs.
     */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }
}
