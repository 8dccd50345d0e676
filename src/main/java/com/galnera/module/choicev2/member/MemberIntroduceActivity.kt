/*
 * Shows a membership intro page: a web view renders the page from the fetched club data, and a
 * native bottom bar shows the price and purchase button. onCreate checks the network, then
 * requestMemberData fills mData; on success loadPageUrlWithSafeArea loads the page and
 * bindPriceViews fills the bottom bar, while failures switch multiStateLayout to an error view
 * whose tap retries the fetch. The activity passes itself to the JS bridge, and
 * onChangedVipIntroNavigationState keeps the last JSON in stickyStateJson so a theme change can
 * replay it. Purchase and share read mData, and login, logout and VIP events refetch it.
 */
package com.galnera.module.choicev2.member

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import cn.refactor.multistatelayout.MultiStateLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ObjectUtils
import com.gyf.immersionbar.ImmersionBar
import com.galnera.R
import com.galnera.base.BaseVBActivity
import com.galnera.common.Toasts
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.net.params.CommonHeaders
import com.galnera.component.qrshare.QrShare
import com.galnera.databinding.ActivityMemberIntroduceBinding
import com.galnera.module.choicev2.bean.TigerRunningClub
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo
import com.galnera.module.choicev2.member.bridge.IMemberPageH5Bridge
import com.galnera.module.choicev2.member.bridge.MemberPageJSInterface
import com.galnera.module.choicev2.pay.ui.HxPayActivity
import com.galnera.umeng.ShareHelper2
import com.galnera.utils.LoginManager
import com.galnera.utils.Global
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog
import com.lzy.okgo.model.Response
import com.galnera.component.event.Event
import org.json.JSONObject
import com.galnera.component.rxextension.SubscriberExtension

class MemberIntroduceActivity : BaseVBActivity<ActivityMemberIntroduceBinding>(), IMemberPageH5Bridge {

    companion object {
        const val PAGE_PARAMETER_KEY = "page_parameter"

        /**
         * Flags are copied only when positive, so 0 keeps the default launch behaviour; onCreate
         * reads the parameter back with getSerializableExtra, so LaunchParameter has to stay
         * Serializable for that read to succeed.
         */
        fun launch(context: Context, parameter: LaunchParameter) {
            val intent = Intent(context, MemberIntroduceActivity::class.java)
            if (parameter.flags > 0) {
                intent.flags = parameter.flags
            }
            intent.putExtra(PAGE_PARAMETER_KEY, parameter)
            context.startActivity(intent)
        }
    }

    val TAG = "MemberIntroduceActivity"

    private var pageParameter: LaunchParameter? = null
    /**
     * Body of the last successful response; null before the first one, and reset to null when a
     * later response carries no data.
     */
    private var mData: TigerRunningClub? = null
    private var currentDarkMode: Boolean = false
    /**
     * Last navigation-state JSON the page reported, replayed by onDarkModeChange.
     */
    private var stickyStateJson: String? = null

    private var mQrShare: QrShare? = null

    private var pageUrl: String? = null
    /**
     * Set by main-frame load errors and cleared before each load, so onPageFinished, which still
     * runs after a failed load, does not cover the error view with content.
     */
    private var pageLoadFailed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast leaves pageParameter null when the extra is missing or of another type.
        pageParameter = intent.getSerializableExtra(PAGE_PARAMETER_KEY) as? LaunchParameter
        // The safe calls skip the title-bar setup when mImmersionBar is null.
        mImmersionBar?.titleBar(binding.clTitle)?.init()
        // Tracks the theme at the time the nav icon state was last applied; onChangedVipIntroNavigationState
        // compares against it to detect a theme switch.
        currentDarkMode = !Global.DAY_MODE

        // Back closes the screen, the next-step button starts purchase and the share icon opens
        // the share dialog.
        ViewClick.clicks(binding.ivBack).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(t: Void?) {
                finish()
            }
        })
        ViewClick.clicks(binding.tvNextStep).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(t: Void?) {
                onPurchaseClick()
            }
        })
        ViewClick.clicks(binding.ivShare).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(t: Void?) {
                onShareClick()
            }
        })
        binding.webView.setLifecycleOwner(this)
        // Page scripts reach the bridge under the name "android"; passing this routes its
        // callbacks to the IMemberPageH5Bridge overrides below.
        val bridge = MemberPageJSInterface(binding.webView, this)
        binding.webView.addJavascriptInterface(bridge, "android")
        binding.webView.setBrowserChromeClient(ProgressChromeClient())
        binding.webView.setBrowserViewClient(object : BrowserView.BrowserViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                try {
                    // Content is shown only here, after the page finishes, not when the data
                    // request returns.
                    if (!pageLoadFailed) binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT)
                } catch (e: Exception) {
                    // Ignored error
                }
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // Failures of images, scripts and other sub-resources are ignored; only the main
                // document marks the whole page as failed.
                if (!request.isForMainFrame) return
                pageLoadFailed = true
                try {
                    binding.multiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR)
                } catch (e: Exception) {
                    // Ignored error
                }
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                super.onReceivedHttpError(view, request, errorResponse)
                // An error status on the main document, such as a 404, counts as a failed load
                // just like a network error.
                if (!request.isForMainFrame) return
                pageLoadFailed = true
                try {
                    binding.multiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR)
                } catch (e: Exception) {
                    // Ignored error
                }
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                super.onReceivedSslError(view, handler, error)
            }
        })
        // Both error views retry by refetching the data rather than just reloading the URL, since
        // the URL comes from the response.
        binding.multiStateLayout.setOnStateViewCreatedListener { target: View, state: Int ->
            if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                target.setOnClickListener {
                    if (NetworkUtils.isConnected()) {
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING)
                        requestMemberData()
                    } else {
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR)
                    }
                }
            }
        }
        // Without a connection the fetch is not attempted and the network-error view is shown at
        // once.
        if (NetworkUtils.isConnected()) {
            binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING)
            requestMemberData()
        } else {
            binding.multiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        setStatusBarMode()
    }

    /**
     * The default false gives light status-bar font; true gives dark font only in day mode, so in
     * night mode the font stays light whatever is passed.
     */
    private fun setStatusBarMode(isDarkMode: Boolean = false) {
        val immersionBar = mImmersionBar ?: return

        // Dark status bar font only applies in day mode
        val darkFontColor = isDarkMode && Global.DAY_MODE
        immersionBar.transparentStatusBar()
                .fitsSystemWindows(false)
                .statusBarDarkFont(darkFontColor)
                .navigationBarColor(ThemeUtils.getNavigationBarColor())
                .init()
    }

    /**
     * Icons are reset first, then the page state is replayed so the page can restyle them, and
     * finally the page is told the theme: 1 for day, 2 for night.
     */
    override fun onDarkModeChange(isDayMode: Boolean) {
        super.onDarkModeChange(isDayMode)
        initImmersionBar()
        binding.ivBack.setImageResource(R.drawable.icon_fanhui)
        binding.ivShare.setImageResource(R.drawable.ic_share_black)
        // Replays the last page-reported state so icons and status bar follow the new theme; the
        // duplicate check in onChangedVipIntroNavigationState lets it through because currentDarkMode no
        // longer matches.
        if (stickyStateJson != null) {
            onChangedVipIntroNavigationState(stickyStateJson!!)
        }
        val js = String.format("javascript:darkModeToggle_android(%d)", if (isDayMode) 1 else 2)
        binding.webView.loadUrl(js)
    }

    override fun onChangedVipIntroNavigationState(json: String) {
        // A repeat is skipped only when both the JSON and the theme are unchanged; the same JSON
        // after a theme switch is applied again.
        val duplicate = (json == stickyStateJson) && (currentDarkMode == !Global.DAY_MODE)
        if (duplicate) {
            return
        }
        stickyStateJson = json
        currentDarkMode = !Global.DAY_MODE
        // In night mode the page's requested state is ignored: icons stay fully opaque and the
        // status bar uses light font.
        if (currentDarkMode) {
            binding.ivBack.setImageResource(R.drawable.icon_fanhui)
            binding.ivBack.alpha = 1f
            binding.ivShare.setImageResource(R.drawable.ic_share_black)
            binding.ivShare.alpha = 1f
            setStatusBarMode()
        } else {
            try {
                val result = JSONObject(json)
                // A missing key reads as 0, so false; any nonzero value is true. Malformed JSON is
                // swallowed, leaving stickyStateJson updated but the icons untouched.
                val vipIntroNavigationState = result.optInt("vipIntroNavigationState") != 0
                animateNavIcons(vipIntroNavigationState)
            } catch (e: Exception) {
                // Ignored error
            }
        }
    }

    override fun onEvent(actionEvent: Event?) {
        super.onEvent(actionEvent)
        // Each of these four actions refetches the data without showing the loading view first.
        when (actionEvent?.action) {
            "com.galnera.actions_activation_vip_success" -> requestMemberData()
            "com.galnera.action.logoutsuccess" -> requestMemberData()
            "com.galnera.action.loginsuccess" -> requestMemberData()
            "com.galnera.action_get_user_info_success" -> requestMemberData()
        }
    }

    private fun onPurchaseClick() {
        // When checkLogin returns false nothing else happens here.
        if (!LoginManager.checkLogin(this)) {
            return
        }
        // A blocked renewal stops the purchase even when no message is available; the toast
        // appears only for non-empty content.
        if (mData != null && !mData!!.isAllowRenewalBlackCard()) {
            val content = mData!!.getBlackCardBanRenewalContent()
            if (ObjectUtils.isNotEmpty(content)) {
                Toasts.showShort(content)
            }
            return
        }
        // Nothing happens when mData is null or carries no goods_id.
        if (mData?.blackCard_vip?.goods_id != null) {
            val goodsId = mData?.blackCard_vip?.goods_id!!
            HxPayActivity.startWithGoodsIdCodeAndOrigin(this, goodsId.toInt(), mData?.popularizeCode, 8026)
        }
    }

    private fun onShareClick() {
        showShareDialog()
    }

    private fun requestMemberData() {
        // The request is tied to DESTROY so no callback reaches the views after the activity is
        // destroyed.
        ChoiceDataRepo.newInstance()
                .requestTigerRunningClub()
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribe(object : ResponseSubscriber<Response<HttpResponse<TigerRunningClub>>>(true) {
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR)
                    }

                    override fun onNext(t: Response<HttpResponse<TigerRunningClub>>?) {
                        // A null body or data, or an empty h5_url, all end in the error view; only
                        // a non-empty URL loads the page and binds prices.
                        mData = t?.body()?.data
                        if (mData != null) {
                            if (ObjectUtils.isEmpty(mData?.blackCard_vip?.h5_url)) {
                                binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR)
                            } else {
                                pageUrl = mData?.blackCard_vip?.h5_url
                                loadPageUrlWithSafeArea()
                                bindPriceViews()
                            }
                        } else {
                            binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR)
                        }
                    }
                })
    }

    /**
     * Both icons fade out over 100 ms, then fade back in over 100 ms after a 100 ms delay, so the
     * whole change takes about 200 ms. Images and status-bar font are set in onAnimationStart of
     * the fade-in, while the icons are invisible; a true flag gives dark font in day mode.
     */
    private fun animateNavIcons(toLightIcons: Boolean) {
        val hideDurationMs = 100L
        val showDurationMs = 100L

        ObjectAnimator.ofFloat(binding.ivBack, "alpha", 1f, 0f)
                .setDuration(hideDurationMs)
                .start()
        ObjectAnimator.ofFloat(binding.ivShare, "alpha", 1f, 0f)
                .setDuration(hideDurationMs)
                .start()

        ObjectAnimator.ofFloat(binding.ivBack, "alpha", 0f, 1f)
                .setDuration(showDurationMs)
                .apply {
                    startDelay = hideDurationMs
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            binding.ivBack.setImageResource(
                                    R.drawable.icon_fanhui
                            )
                            setStatusBarMode(toLightIcons)
                        }

                        override fun onAnimationEnd(animation: Animator) {

                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                }
                .start()

        ObjectAnimator.ofFloat(binding.ivShare, "alpha", 0f, 1f)
                .setDuration(showDurationMs)
                .apply {
                    startDelay = hideDurationMs
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            binding.ivShare.setImageResource(R.drawable.ic_share_black)
                            setStatusBarMode(toLightIcons)
                        }

                        override fun onAnimationEnd(animation: Animator) {
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                }
                .start()
    }

    /**
     * Null or empty prices and coupon text are bound as they are; only the original price and
     * coupon rows are hidden when empty.
     */
    private fun bindPriceViews() {
        val skuPrice = mData?.blackCard_vip?.sku_price
        binding.tvSkuPrice.setText(skuPrice)
        var originSkuPrice = mData?.blackCard_vip?.origin_sku_price
        binding.tvOriginSkuPrice.setText(originSkuPrice)
        binding.tvOriginSkuPrice.visibility = if (TextUtils.isEmpty(originSkuPrice)) View.GONE else View.VISIBLE
        // This assignment replaces all existing paint flags with strike-through alone, so
        // anti-aliasing has to be turned on again on the next line.
        binding.tvOriginSkuPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvOriginSkuPrice.paint.isAntiAlias = true
        binding.tvOriginSkuPrice.requestLayout()

        val couponText = mData?.blackCard_vip?.coupon_text
        binding.tvBottomTips.visibility = if (TextUtils.isEmpty(couponText)) View.GONE else View.VISIBLE
        binding.tvBottomTips.setText(couponText)

        // Status 1, 2 or 3 shows the renew label; any other value, including null, shows the open
        // label.
        when (mData?.blackCard_vip?.vip_status?.vip_status_int) {
            1, 2, 3 -> {
                binding.tvNextStep.setText(R.string.choice_renew)
            }

            else -> {
                binding.tvNextStep.setText(R.string.open_vip_string)
            }
        }
    }

    private fun showShareDialog() {
        // No dialog is shown before the first successful fetch.
        if (mData == null) {
            return;
        }
        val shareBottomDialog = ShareBottomDialog(this)
        shareBottomDialog.setShareListener { _, target ->
            val data = mData?.blackCard_vip
            val shareHelper = ShareHelper2(this)
            shareHelper.setUrl(data?.share_url)
            shareHelper.setTitle(data?.share_title)
            shareHelper.setContent(data?.share_desc)
            shareHelper.setPlatform(target)
            shareHelper.setImageUrl(data?.share_pic)
            shareHelper.share()
            shareBottomDialog.dismissDialog()
        }
        shareBottomDialog.show()
    }

    fun showKefuQrcode() {
        // Does nothing when kefu_qrcode is null; each call replaces the previous QrShare held in
        // mQrShare.
        val kefuQrCode = mData?.kefu_qrcode ?: return
        mQrShare = QrShare.newInstance()
        mQrShare?.toShare(this, kefuQrCode)
    }

    /**
     * pageUrl is overwritten with the appended parameters; requestMemberData sets it again from
     * h5_url before each call, so they are not appended twice. safeTop is the status-bar height in
     * dp, e.g. a 72 px bar at density 3 gives 24; if building the URL throws, pageUrl stays as it
     * was.
     */
    private fun loadPageUrlWithSafeArea() {
        if (pageUrl != null) {
            try {
                pageUrl = Uri.parse(pageUrl).buildUpon()
                        .appendQueryParameter("safeTop", ConvertUtils.px2dp(ImmersionBar.getStatusBarHeight(this).toFloat()).toString())
                        .appendQueryParameter("safeBottom", "0")
                        .build()
                        .toString();
            } catch (e: Exception) {
                // Ignored error
            }
        }
        val url = pageUrl ?: ""
        // Cleared before loading so only errors from this attempt decide whether onPageFinished
        // shows content.
        pageLoadFailed = false
        // Headers are built from the final URL including the safe-area parameters.
        binding.webView.loadUrl(url, CommonHeaders.buildWebView(url));
    }
}
