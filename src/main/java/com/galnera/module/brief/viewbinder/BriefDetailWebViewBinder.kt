/*
 * Shows a brief's detail page in a WebView and links it to native code. onViewCreated sets up the
 * WebView once: its settings, a JavaScript bridge registered as "android", and the chrome and page
 * clients. onDataBinding then gives the BriefDetail to the bridge and loads the brief's content
 * URL, with query parameters added for font size, cover, platform and screen width. During
 * loading, the first progress report of 80 or more fades out the shimmer placeholder, and page
 * start and finish are passed to pageFinishedListener. Native callers push theme, font and other
 * scripts into the page, and the lifecycle callbacks pause, resume and finally detach and destroy
 * the WebView.
 */
package com.galnera.module.brief.viewbinder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.base.App
import com.galnera.base.BaseActivity
import com.galnera.common.BaseVBLifeCycleViewBinder
import com.galnera.component.navigator.Router
import com.galnera.component.net.params.CommonHeaders
import com.galnera.databinding.LayoutBriefWebViewBinding
import com.galnera.module.articledetail.manager.ShimmerManager
import com.galnera.module.brief.BriefOwnerDialog
import com.galnera.module.brief.BriefDetailJavaScriptInterface
import com.galnera.module.brief.briefdetailtemplate.BriefTemplateSplicer
import com.galnera.module.brief.model.BriefColumn
import com.galnera.module.brief.model.BriefDetail
import com.galnera.module.special.SpecialEventHandler
import com.galnera.db.sp.PersistenceUtils
import com.galnera.utils.DebugUtils
import com.galnera.utils.Utils
import com.galnera.utils.LogUtil
import com.galnera.utils.AppUtils
import com.galnera.utils.ThemeUtils
import com.galnera.module.brief.hasCover
import com.galnera.component.rxextension.SubscriberExtension

/**
 * Binds BriefDetail data to a LayoutBriefWebViewBinding; the companion's create() builds one
 * already attached to a freshly inflated root.
 */
class BriefDetailWebViewBinder(viewBinding: ViewBinding) :
    BaseVBLifeCycleViewBinder<BriefDetail, LayoutBriefWebViewBinding>(viewBinding) {

    private var activity: BaseActivity? = null

    /**
     * Its isChanged flag is set on the first fade and never cleared here, so the placeholder fades
     * at most once per binder.
     */
    private val shimmerManager = ShimmerManager.newInstance()

    /**
     * Lazy, so it is built from binding.webView on first use in onViewCreated; onDataBinding later
     * replaces its data on each bind.
     */
    val javaScriptInterface by lazy {
        BriefDetailJavaScriptInterface(binding.webView.context, binding.webView)
    }
    /**
     * Assigned in onViewCreated; until then the ?. calls on it do nothing and isVideoEventHandled
     * returns false.
     */
    private var webVideo: SpecialEventHandler? = null
    /**
     * Set by the owner; while it is null, page start and finish events are dropped.
     */
    var pageFinishedListener: PageListener? = null

    override fun onDataBinding(view: View, data: BriefDetail?) {
        // The bridge gets the new data before the load starts, so script calls made during loading
        // see this brief.
        javaScriptInterface.data = data
        loadContentUrl()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View) {
        // Null when the context is not a BaseActivity; SpecialEventHandler is then built with that
        // null.
        activity = context as? BaseActivity
        AppUtils.getStatusBarHeight(activity)
        Utils.setDefaultWebSettings(binding.webView)
        // Applied after the shared default settings, so these cache values win if the defaults
        // also set them.
        binding.webView.settings.setAppCacheEnabled(true)
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // A click from the page opens the owner dialog for the current brief's id and publishers;
        // nothing happens if the context is not a BaseActivity.
        javaScriptInterface.setClickListener(object : BriefDetailJavaScriptInterface.ClickListener {
            override fun onClick() {
                (context as? BaseActivity)?.let {
                    val column = BriefColumn()
                    column.briefId = data?.brief?.briefId
                    column.from = 8609
                    column.publisherList = data?.brief?.publisherList
                    val columnDialog = BriefOwnerDialog().newInstance(column)
                    columnDialog?.showDialog(it, columnDialog)
                }
            }
        })
        // Registered before any page is loaded, so page scripts can reach it under the name
        // "android".
        binding.webView.addJavascriptInterface(javaScriptInterface, "android")
        webVideo = SpecialEventHandler(activity, binding.webView)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.isLongClickable = true
        // Returning true consumes the long press, so the WebView's own long-press handling does
        // not run.
        binding.webView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                binding.webView.isHapticFeedbackEnabled = false
                return true
            }
        })
        binding.webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                LogUtil.d("BriefDetailWebViewBinder $newProgress")
                // Example: the first report of 85 sets the flag and posts the fade 200 ms later;
                // later reports of 90 or 100 are skipped because the flag is already set.
                if (shimmerManager != null && !shimmerManager.isChanged && newProgress >= 80) {
                    shimmerManager.isChanged = true
                    val handler: Handler = App.getMainHandler()
                    handler.postDelayed({
                        try {
                            // The delayed action may run after the screen has closed, so it checks
                            // that the activity is alive, and any exception from the animation is
                            // swallowed.
                            if (ActivityUtils.isActivityAlive(context) && null != shimmerManager) {
                                shimmerManager.showAlphaOutAnimation(binding.llShimmer)
                            }
                        } catch (e: Exception) {
                        }
                    }, 200)
                }
            }

            // Fullscreen video views are passed to webVideo to show, and onHideCustomView tells it
            // to hide them again.
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                webVideo?.showCustomView(view, callback)
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                webVideo?.onHideCustomView()
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                pageFinishedListener?.onPageStarted()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                pageFinishedListener?.onPageFinished(binding.webView)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                if (DebugUtils.isDebug()) {
                    handler?.proceed()
                } else {
                    super.onReceivedSslError(view, handler, error)
                }
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // Logs each resource URL and then falls back to the default, so nothing is
                // intercepted.
                LogUtil.i("shouldInterceptRequest", "请求的 url: ${request?.url}")
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {

                // Returns true even when the request has no URL, so the WebView never follows
                // links itself; each URL is opened through Router with an empty title.
                request?.url?.let {
                    Router.openUrlWithTitle(context, it.toString(), "")
                }
                return true
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)

            }
        }
    }

    /**
     * The background is set natively first, so the view matches the theme even before the page
     * script runs; a dayMode of true calls toToggleDark(0), false calls toToggleDark(1).
     */
    fun applyDayMode(dayMode: Boolean) {
        binding.webView.setBackgroundColor(
            ThemeUtils.getColor(
                context, R.color.dn_bg4
            )
        )
        binding.webView.loadUrl(String.format("javascript:toToggleDark(%d)", if (dayMode) 0 else 1))
    }


    private fun loadTemplate() {
        BriefTemplateSplicer.spliceWithData(data)
            .subscribe(object : SubscriberExtension<String>() {
                override fun onCall(t: String?) {
                    if (!Utils.isEmpty(t)) {
                        binding.webView.loadDataWithBaseURL(
                            "about:blank",
                            t!!,
                            "text/html",
                            "utf-8",
                            null
                        )
                    }
                }

                override fun onError(t: Throwable?) {
                    super.onError(t)
                }
            })
    }

    private fun buildUrl(query: String): String {
        // Adds parameters after any query already present; for example, "/p?id=3" with font 2, a
        // cover and a 360 dp wide screen becomes
        // "/p?id=3&font=2&cover=1&platform=app&deviceWidth=360".
        val builder: Uri.Builder = Uri.parse(query).buildUpon()
        builder.appendQueryParameter("font", PersistenceUtils.getFontSize().toString())
        builder.appendQueryParameter("cover", if (data?.hasCover() == true) "1" else "0")
        builder.appendQueryParameter("platform", "app")
        builder.appendQueryParameter(
            "deviceWidth",
            ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()).toString()
        )
        return builder.build().toString()
    }

    fun applyFontSize(fontSize: Int) {
        // Sizes of zero or below are ignored, and the page is left as it is.
        if (fontSize <= 0) {
            return
        }
        binding.webView.loadUrl(String.format("javascript:toToggleFont(%d)", fontSize))
    }

    /**
     * 加载对应的数据
     */
    private fun loadContentUrl() {
        // A missing contentUrl becomes "", which yields a URL made only of the added query
        // parameters; the headers are built for that final URL.
        val url = buildUrl(data?.brief?.contentUrl ?: "")
        binding.webView.loadUrl(url, CommonHeaders.buildWebView(url))
    }

    override fun onDestroy() {
        // Teardown order: stop loading, replace the clients with plain ones so no more callbacks
        // reach this binder, detach the view from its parent, and destroy it last.
        super.onDestroy()
        binding.webView.stopLoading()
        binding.webView.clearHistory()
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.removeAllViews()
        val parent: ViewParent? = binding.webView.parent
        if (parent is ViewGroup) {
            parent.removeView(binding.webView)
        }
        binding.webView.removeAllViews()
        binding.webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        // After resuming, the page is also told to pause its video.
        binding.webView.onResume()
        binding.webView.loadUrl("javascript:toPauseVideo()")
    }

    /**
     * True only when webVideo exists and its event() returns true.
     */
    fun isVideoEventHandled() = webVideo?.event() == true

    val rootHeight: Int
        get() = binding.root.height

    fun interface JsCallback {
        fun onResult(result: String?)
    }

    /**
     * The "javascript:" prefix is added here, so pass only the script; the result string goes to
     * the callback, and a null callback drops it.
     */
    fun evaluateJavascript(jsM: String, callback: JsCallback?) {
        binding.webView.evaluateJavascript("javascript:$jsM") { s: String? ->
            invokeCallback(
                callback, s
            )
        }
    }

    fun runJavascript(jsM: String) {
        // Runs the script without a result; use evaluateJavascript when the return value is
        // needed.
        binding.webView.loadUrl("javascript:$jsM")
    }

    private fun invokeCallback(callback: JsCallback?, value: String?) {
        callback?.onResult(value)
    }

    /**
     * Implemented by the owner and set as pageFinishedListener; onPageFinished receives this
     * binder's WebView.
     */
    interface PageListener {
        fun onPageStarted()
        fun onPageFinished(webView: WebView)
    }

    companion object {

        @SuppressLint("InflateParams")
        fun create(context: Context): BriefDetailWebViewBinder {
            val root = LayoutInflater.from(context)
                .inflate(R.layout.layout_brief_web_view, null, false)
            val binding = LayoutBriefWebViewBinding.bind(root)
            val viewHolder = BriefDetailWebViewBinder(binding)
            viewHolder.attachView(root)
            return viewHolder
        }

    }
}
