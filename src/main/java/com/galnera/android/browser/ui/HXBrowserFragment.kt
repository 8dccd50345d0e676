/*
 * Shows one web page in a WebView, configured by a per-page HXBrowserConfigCollection taken from
 * the shared HXBrowserConfig.configMap under the argument's webViewPageFlag. onViewCreated reads
 * the arguments, looks up that config, wires the views, loads the URL and then attaches the click
 * and download listeners. The nested WebView and chrome clients pass page events on to the
 * config's listeners and record the last intercepted request. The config in turn receives
 * callbacks bound to this WebView so outside code can run JavaScript or navigate. Downloads go
 * through the config's listener, then a storage permission check and a confirmation dialog, before
 * HXDownloadManger starts a DownloadTask.
 */
package com.galnera.android.browser.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.DownloadListener
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.galnera.android.browser.HXBrowserDataParam
import com.galnera.android.browser.HXBrowserDownloadFileInfo
import com.galnera.android.browser.R
import com.galnera.android.browser.config.HXBrowserConfig
import com.galnera.android.browser.config.HXBrowserConfigCollection
import com.galnera.android.browser.download.DownloadInfo
import com.galnera.android.browser.download.DownloadTask
import com.galnera.android.browser.download.HXDownloadManger
import com.galnera.android.browser.listener.CallCanBackListener
import com.galnera.android.browser.listener.CallCanGoForwardListener
import com.galnera.android.browser.listener.HXBrowserCallJs
import com.galnera.android.browser.listener.HXBrowserValueCallback
import com.galnera.android.browser.utils.Utils

import java.lang.ref.WeakReference

import kotlin.jvm.JvmStatic

class HXBrowserFragment : Fragment() {

    /**
     * Request code that onRequestPermissionsResult matches to recognise the storage permission
     * request started from permissionHint.
     */
    private val REQUEST_CODE = 6453

    /**
     * Set in onCreateView; every view lookup in initViews goes through it.
     */
    private var mRootView: View? = null

    private var mTitleAll: ConstraintLayout? = null
    private var mBottomAll: ConstraintLayout? = null

    private var mTitleTv: TextView? = null

    private var mCloseIv: ImageView? = null
    private var mBackIv: ImageView? = null
    private var mNextIv: ImageView? = null
    private var mShareIv: ImageView? = null

    private var mWebView: WebView? = null

    /**
     * Never null once parseArgument has run, because a missing argument falls back to
     * HXBrowserDataParam("").
     */
    private var mParam: HXBrowserDataParam? = null

    /**
     * Shared config for this page; when no entry is registered for the page flag it stays null, no
     * URL is loaded and no JS interfaces are added.
     */
    private var mConfig: HXBrowserConfigCollection? = null

    /**
     * Overwritten on every intercepted resource request, so it holds the most recent one, of any
     * kind, when a download starts.
     */
    private var mLastRequest: WebResourceRequest? = null

    /**
     * The pending download, kept so the dialog's OK button and the permission result can start it
     * after the user acts; each new download replaces it.
     */
    private var mDownloadInfo: DownloadInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mRootView = inflater.inflate(R.layout.fragment_hx_ad_browser, container, false)
        // mRootView was assigned on the line above, so the !! cannot fail here.
        return mRootView!!
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: parseConfig needs mParam, initViews needs mConfig and the inflated views,
        // and initListener needs mWebView.
        parseArgument()
        parseConfig()
        initViews()
        initListener()
    }

    private fun parseArgument() {
        arguments
        // A missing argument, or one of another type, becomes null through the safe cast.
        mParam = arguments?.getSerializable("arg_data") as? HXBrowserDataParam

        if (mParam == null) {
            mParam = HXBrowserDataParam("")
        }
    }

    private fun parseConfig() {
        val param = mParam
        if (param != null) {
            // Returns null if the host did not register a config for this flag before showing the
            // fragment.
            mConfig = HXBrowserConfig.configMap[param.webViewPageFlag]
        }
    }

    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    private fun initViews() {
        mWebView = mRootView?.findViewById(R.id.webView)
        mTitleAll = mRootView?.findViewById(R.id.ll_title_all)
        mBottomAll = mRootView?.findViewById(R.id.cl_bottom_all)
        mTitleTv = mRootView?.findViewById(R.id.iv_title)
        mCloseIv = mRootView?.findViewById(R.id.iv_close)
        mBackIv = mRootView?.findViewById(R.id.iv_back)
        mNextIv = mRootView?.findViewById(R.id.iv_next)
        mShareIv = mRootView?.findViewById(R.id.iv_share)
        // Only an explicit false hides the share button; a null config leaves it visible.
        if (mConfig?.showShareButton == false) {
            mShareIv?.visibility = View.GONE
        }

        // Shared WebView settings are applied before the clients and JS interfaces are attached.
        mWebView?.let { HXBrowserConfig.config(it, mParam) }

        mWebView?.webViewClient = HXADWebViewClient(this)
        mWebView?.webChromeClient = HXADWebChromeClient(this)

        // Each registered object becomes a JavaScript global under its name; onDestroyView removes
        // them by the same names.
        mConfig?.interfaceInfoList?.forEach {
            mWebView?.addJavascriptInterface(it.obj, it.name)
        }

        // These callbacks read mWebView when called, so once onDestroyView has set it to null they
        // do nothing.
        mConfig?.callJs = object : HXBrowserCallJs {
            override fun call(methodName: String) {
                // A javascript: URL runs the text in the page without returning a value;
                // evaluateJavascript below is the variant that reports a result.
                mWebView?.loadUrl("javascript:${methodName}")
            }

            override fun evaluateJavascript(methodName: String, call: HXBrowserValueCallback?) {
                mConfig ?: return
                mWebView?.evaluateJavascript(methodName, object : ValueCallback<String> {
                    override fun onReceiveValue(value: String?) {
                        // The original script text is passed back with the result so one callback
                        // can tell several calls apart.
                        call?.onReceiveValue(methodName, value)
                    }
                })
            }
        }

        mConfig?.callCanBack = object : CallCanBackListener {
            override fun canGoBack(): Boolean {
                return mWebView?.canGoBack() == true
            }

            override fun goBack() {
                mWebView?.goBack()
            }
        }

        mConfig?.callCanGoForward = object : CallCanGoForwardListener {
            override fun canGoForward(): Boolean {
                return mWebView?.canGoForward() == true
            }

            override fun goForward() {
                mWebView?.goForward()
            }
        }

        // The page loads only when the param, its url and the config are all non-null.
        val param = mParam
        if (param != null) {
            val url = param.url
            if (url != null) {
                val config = mConfig
                if (config != null) {
                    val httpHeaders = config.httpHeaders
                    // Extra headers go only with this first load; later navigations inside the
                    // page are ordinary requests.
                    if (httpHeaders == null || httpHeaders.isEmpty()) {
                        mWebView?.loadUrl(url)
                    } else {
                        mWebView?.loadUrl(url, httpHeaders)
                    }
                }
            }
        }

        val dataParam = mParam
        if (dataParam != null) {
            // fullScreen hides both the title bar and the bottom bar together.
            if (dataParam.fullScreen) {
                mTitleAll?.visibility = View.GONE
                mBottomAll?.visibility = View.GONE
            }else{
                mTitleAll?.visibility = View.VISIBLE
                mBottomAll?.visibility = View.VISIBLE
            }
        }
    }

    private fun initListener() {
        mShareIv?.setOnClickListener {
            mConfig?.apply {
                // The activity is passed weakly so the listener does not keep it alive; it may be
                // null at this point.
                this.shareListener?.onShare(WeakReference(activity))
            }
        }
        mCloseIv?.setOnClickListener {
            // Close uses the activity's back handling, not the WebView history.
            activity?.onBackPressed()
        }
        mBackIv?.setOnClickListener {
            if (mWebView?.canGoBack() == true) {
                mWebView?.goBack()
            }
            // Updates the arrow icons right after the tap; onPageFinished updates them again once
            // the new page has loaded.
            handleGoBackNext()
        }
        mNextIv?.setOnClickListener {
            if (mWebView?.canGoForward() == true) {
                mWebView?.goForward()
            }
            handleGoBackNext()
        }
        mWebView?.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            mConfig?.apply {
                if(this.debug) {
                    Log.d("HXBrowserFragment", "setDownloadListener url= $url")
                }
            }

            val downloadInfo = HXBrowserDownloadFileInfo(
                url,
                userAgent,
                contentDisposition,
                mimetype,
                contentLength
            )

            // The last intercepted request is attached so the listener receives it with the
            // download details.
            downloadInfo.lastRequest = mLastRequest

            val info = DownloadInfo()
            mDownloadInfo = info
            info.url = downloadInfo.url
            info.mimeType = downloadInfo.mimetype
            info.lastRequest = downloadInfo.lastRequest
            // When a download listener is set and its onDownloadStart yields a non-null value, the
            // fragment's own permission check and dialog are skipped.
            mConfig?.downloadListener?.onDownloadStart(downloadInfo)?.apply {
                return@DownloadListener
            }
            // Without an attached activity the download is dropped, since permissions cannot be
            // checked.
            val activity = activity ?: return@DownloadListener
            val readPermission = ContextCompat.checkSelfPermission(activity,Manifest.permission.READ_EXTERNAL_STORAGE)
            val writePermission = ContextCompat.checkSelfPermission(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val permissionList: MutableList<String> = ArrayList()
            // Both permissions granted leads straight to the confirmation dialog; otherwise only
            // denied ones are requested, e.g. read granted and write denied puts just
            // WRITE_EXTERNAL_STORAGE in the list.
            if (writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED) {
                download(info)
            } else {
                if (readPermission == PackageManager.PERMISSION_DENIED) {
                    permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                if (writePermission == PackageManager.PERMISSION_DENIED) {
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                if (permissionList.isNotEmpty()) {
                    permissionHint(info, permissionList)
                }
            }
        })
    }

    private fun download(downloadInfo: DownloadInfo) {
        if (downloadInfo.url == null) {
            return
        }
        // Confirmation dialog titled with the file-name label, showing the file name and, when
        // known, the size; OK starts the download.
        val dialog = AlertDialog.Builder(activity)
        val contentSize: Long = downloadInfo.contentSizeMB
        var fileName = downloadInfo.fileName
        // The size suffix is added only for a positive contentSizeMB; zero shows the bare file
        // name.
        if (contentSize > 0) {
            fileName += getString(R.string.file_size, contentSize)
        }
        dialog.setTitle(getString(R.string.file_name))
        dialog.setMessage(fileName)
        // The OK handler reads mDownloadInfo when tapped, so it starts whichever download was
        // reported most recently.
        dialog.setPositiveButton(getString(R.string.ok)) { _, _ ->
            downloadFile(mDownloadInfo!!)
        }
        // A neutral button with a null listener only dismisses the dialog.
        dialog.setNeutralButton(R.string.cancel, null)
        val alertDialog = dialog.create()
        alertDialog.show()
    }

    private fun downloadFile(downloadInfo: DownloadInfo){
        val context = context ?: return
        val task = DownloadTask(downloadInfo)
        // The value returned by the download manager is handed to the config's start listener, if
        // one is set.
        val mFileInfraredDownloadUrl = HXDownloadManger.getInstance().start(context,task)
        mConfig?.downloadFileStartListener?.apply {
            start(mFileInfraredDownloadUrl)
        }
    }

    /**
     * 请求文件读取权限提示
     */
    fun permissionHint(
        downloadInfo: DownloadInfo,
        permissions: List<String>,
        ) {
        // Same layout as the confirmation dialog, but titled with the permission notice; OK asks
        // for the missing permissions.
        val dialog = AlertDialog.Builder(activity)
        var fileName = downloadInfo.fileName
        var contentSize = 0L
        // As in download, a positive size adds the size suffix to the file name.
        if (downloadInfo.contentSizeMB != null) {
            if (downloadInfo.contentSizeMB > 0) {
                contentSize = downloadInfo.contentSizeMB!!
                fileName += getString(R.string.file_size, contentSize)
            }
        }
        dialog.setTitle(getString(R.string.save_file_need_permission))
        dialog.setMessage(fileName)
        dialog.setPositiveButton(R.string.ok) { dialog1, which ->
            val activity = activity ?: return@setPositiveButton
            // Requesting through the fragment delivers the answer to this fragment's
            // onRequestPermissionsResult with REQUEST_CODE.
            requestPermissions(permissions.toTypedArray(), REQUEST_CODE)
        }
        dialog.setNeutralButton(R.string.cancel, null)
        val alertDialog = dialog.create()
        alertDialog.show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the request code and a non-empty result are checked here; the download then starts
        // directly, without the confirmation dialog.
        if (requestCode == REQUEST_CODE && grantResults.isNotEmpty()) {
            var downloadInfo = mDownloadInfo ?: return
            downloadFile(downloadInfo)
        }
    }
    /**
     * Passes WebView events to the listeners of the fragment's current config; when fragment is
     * null it keeps the default WebViewClient behaviour.
     */
    class HXADWebViewClient(browserFragment: HXBrowserFragment) : WebViewClient() {


        var fragment: HXBrowserFragment? = browserFragment

        @RequiresApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val fragment = fragment ?: return super.shouldOverrideUrlLoading(view, request)
            val shouldCallBack = fragment.mConfig?.shouldOverrideUrlLoadingListener
            // The config's listener is asked first; if it returns true the navigation is consumed
            // before the tel: check.
            shouldCallBack?.apply {
                val result = shouldOverrideUrlLoading(view, request)
                if (result){
                    return true
                }
            }
            var isTel = false
            request?.apply {
                // Only the tel: scheme is handled here, e.g. "tel:123" goes to Utils.callPhone and
                // the WebView does not navigate.
                isTel = this.url.toString().startsWith("tel:")
            }
            if (isTel) {
                // Without a context, a tel: URL falls through to default handling.
                val context = fragment.context ?: return super.shouldOverrideUrlLoading(view, request)
                Utils.callPhone(context, request!!.url)
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * The string overload only defers to super, so tel: handling and the config's listener
         * apply through the request overload above.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }



        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // History may have changed, so the back and next icons are refreshed after every
            // finished page.
            fragment?.handleGoBackNext()

            fragment?.mConfig?.apply {
                this.pageFinishedListener?.apply {
                    onPageFinished(view, url)
                }
            }
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // HTTP errors are passed to the config's listener after the default handling.
            fragment?.mConfig?.apply {
                this.httpErrorListener?.apply {
                    onReceivedHttpError(view, request, errorResponse)
                }
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // The default implementation cancels the load
            super.onReceivedSslError(view, handler, error)
        }

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Load errors are passed to the config's listener after the default handling.
            fragment?.mConfig?.apply {
                this.receivedErrorListener?.apply {
                    onReceivedError(view, request, error)
                }
            }
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            fragment?.mConfig?.apply {
                if (this.debug) {
                    Log.i("shouldInterceptRequest", "")
                }
            }
            // Recorded for every resource request, not only page loads, so the download listener
            // sees the latest of any kind.
            fragment?.mLastRequest = request
            fragment?.mConfig?.apply {
                // When the config supplies an interceptor, its answer is returned as is, even
                // null, and super is not called.
                this.shouldInterceptRequest?.apply {
                    return shouldInterceptRequest(view, request)
                }
            }

            return super.shouldInterceptRequest(view, request)
        }
    }

    /**
     * Copies page titles into the title view and logs console messages when the config's debug
     * flag is on.
     */
    class HXADWebChromeClient(browserFragment: HXBrowserFragment): WebChromeClient() {

        var fragment: HXBrowserFragment? = browserFragment

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            fragment?.receivedTitle(title)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {

            fragment?.mConfig?.apply {
                if(this.debug) {
                    // A null message logs an empty string.
                    Log.d("HXBrowserFragment", consoleMessage?.message() ?: "")
                }
            }

            return super.onConsoleMessage(consoleMessage)
        }
    }

    private fun receivedTitle(title:String?){
        mTitleTv?.text = title
    }

    /**
     * Only swaps each arrow between its normal and unclickable image; the click listeners stay
     * active either way.
     */
    fun handleGoBackNext() {
        val webView = mWebView ?: return

        if (webView.canGoBack()){
            mBackIv?.setImageResource(R.drawable.ic_ad_browser_go_back)
        }else {
            mBackIv?.setImageResource(R.drawable.ic_ad_browser_go_back_unclickabel)
        }

        if (webView.canGoForward()) {
            mNextIv?.setImageResource(R.drawable.ic_ad_browser_next)
        }else {
            mNextIv?.setImageResource(R.drawable.ic_ad_browser_next_unclickabel)
        }

    }

    /**
     * For the host activity to call; it returns true only when it consumed Back by going back in
     * WebView history, and false lets the host handle Back.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?):Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK )){
            if (mWebView?.canGoBack() == true) {
                mWebView?.goBack()
                return true
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // WebView processing is paused and resumed along with the fragment.
        mWebView?.onResume()
    }
    override fun onPause() {
        super.onPause()
        mWebView?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //移除 js 桥接
        val config = HXBrowserConfig.configMap[mParam?.webViewPageFlag]
        if (config != null){
            config.interfaceInfoList.forEach {
                mWebView?.removeJavascriptInterface(it.name)
            }
            // The download listener is cleared only when the config is still registered.
            mWebView?.setDownloadListener(null)
        }

        val parent = mWebView?.parent
        if (parent is ViewGroup) {
            parent.removeView(mWebView)
        }
        if (parent is ViewGroup) {
            parent.removeView(mWebView)
        }
        mWebView?.apply {
            this.removeAllViews()
            // A blank page is loaded and the chrome client cleared before destroy, and mWebView is
            // set to null so the config's callbacks do nothing afterwards.
            this.loadUrl("about:blank")
            this.webChromeClient = null
            this.destroy()
            mWebView = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the entry stays in the map so the recreated fragment finds
        // it under the same page flag.
        if (activity?.isChangingConfigurations == true) return
        val config = HXBrowserConfig.configMap[mParam?.webViewPageFlag] ?: return
        // After this removal a new fragment with the same flag finds no config and loads nothing.
        config.shareListener = null
        (HXBrowserConfig.configMap as MutableMap<Int, HXBrowserConfigCollection>).remove(mParam?.webViewPageFlag)
    }

    companion object {
        @JvmStatic
        fun newInstance(param: HXBrowserDataParam) = HXBrowserFragment().apply {
            arguments = Bundle().apply {
                putSerializable("arg_data", param)
            }
        }
    }
}
