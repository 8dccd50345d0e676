/*
 * Shows a bottom-anchored purchase sheet for a brief column and runs the whole purchase from it:
 * laying out the instructions and price rows, creating an order, launching WeChat or Alipay, and
 * reporting the outcome. Arguments come from newInstance as a serialized BriefPayParams, which
 * onViewCreated reads before any view is filled, so every later step can use params. A click on a
 * pay row goes through handlePlace, then handlePay, then handlePayResult, which informs
 * purchaseListener and, on success, posts a pay-result event on EventBus. The fragment also
 * receives that event in onEvent and dismisses itself when the column id matches its own. Network
 * calls run on the io scheduler, deliver on the main thread and are cut off once the view is
 * destroyed.
 */
package com.galnera.module.brief.pay

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import biz.laenger.android.vpbs.ViewPagerBottomSheetDialog

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.galnera.R
import com.galnera.base.App
import com.galnera.base.BaseActivity
import com.galnera.base.BaseDialogFragment
import com.galnera.common.TextJoinController
import com.galnera.common.Toasts
import com.galnera.common.manager.DarkModeManager
import com.galnera.component.ActivityManager
import com.galnera.component.event.Event
import com.galnera.component.fmaudio.utils.ShapeUtils
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.model.CommonEntity
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.pay.PayUtils
import com.galnera.component.pay.PlaceDataRepo
import com.galnera.component.pay.PlaceParams
import com.galnera.component.pay.PlaceResult
import com.galnera.component.pay.alipay.AliPayParameter
import com.galnera.component.pay.alipay.AliPayResult
import com.galnera.component.pay.wxpay.WXPayManager
import com.galnera.component.pay.wxpay.WXPayParameter
import com.galnera.component.pay.wxpay.WXPayResult
import com.galnera.component.pay.wxpay.WXPayResultEventRoute
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.navigator.Router
import com.galnera.databinding.DialogFragmentBriefPayInstructionsBinding
import com.galnera.module.brief.datarepo.BriefDataRepo
import com.galnera.utils.LogUtil
import com.galnera.utils.SysVersionUtils
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.widget.progressdialog.HXProgressDialog
import com.lzy.okgo.model.Response
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.trello.rxlifecycle.android.FragmentEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Bottom-sheet dialog fragment that both starts a column purchase and listens for its result event
 * so it can close itself.
 */
class BriefPayDialogFragment : BaseDialogFragment() {

    private var _binding: DialogFragmentBriefPayInstructionsBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has bound the view.
     */
    val binding: DialogFragmentBriefPayInstructionsBinding get() = _binding!!

    /**
     * Created on first use by showProgress and then reused for every later request.
     */
    private var mProgressDialog: HXProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FragmentDialogNoAnim)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // onStop sets this to 0 and onResume restores it, so the bottom animation applies only
        // while the fragment is resumed.
        dialog.window?.setWindowAnimations(R.style.BottomDialogAnimation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_fragment_brief_pay_instructions, container)
        _binding = DialogFragmentBriefPayInstructionsBinding.bind(view)
        return view
    }

    /**
     * Held only in this field and not in the arguments, so a fragment that the system recreates
     * starts with no listener.
     */
    var purchaseListener: OnPurchaseListener? = null

    private var params: BriefPayParams? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same "com.galnera.arg_data" key is written in newInstance. A missing or wrongly typed
        // argument closes the dialog before any view is bound, so the code below may rely on
        // params being set.
        params = arguments?.getSerializable("com.galnera.arg_data") as? BriefPayParams
        if (params == null) {
            dismissAllowingStateLoss()
            LogUtil.d("BriefPayInstructionsDialogFragment", "参数未传")
            return
        }
        val briefColumn = params?.column

        initBg()

        // Everything from here on assumes params is non-null, which the early return above
        // guarantees.
        binding.tvUpdateTime.text = params?.getUpdateDateString()
        context?.let { context ->
            binding.tvInstructions.movementMethod = LinkMovementMethod.getInstance()
            val spannableString = SpannableStringBuilder()
                .append(params?.column?.getNotesToBuy())
            // The column's purchase notes are read as legacy HTML, and their anchor links are
            // tinted blue; a tap on a link clears the tap highlight and opens the link only if it
            // is non-empty.
            val spannable = TextJoinController.newInstance().parsALink(context, HtmlCompat.fromHtml(spannableString.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY), R.color.blue_667db6, object : TextJoinController.OnClickALinkListener {
                override fun onClick(view: View, link: String) {
                    if (view is TextView) {
                        view.highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
                    }
                    if (ObjectUtils.isNotEmpty(link)) {
                        Router.openUrl(context, link)
                    }
                }
            })
            binding.tvInstructions.text = spannable
        }

        // Gives the content the same height that onStart later gives the window: 61.8 percent of
        // the app screen height.
        val lp = binding.clAll.layoutParams
        lp.height = height.toInt()
        binding.clAll.layoutParams = lp

        // For paid columns, the branch below replaces this with the column's own payment type.
        context?.let { context ->
            binding.wxPayAll.visibility = if (PayUtils.isHoldWxPay(context)) View.VISIBLE else View.GONE
        }

        // A zero-priced column gets only a confirm-subscribe button that calls handleSubscribe;
        // otherwise, each pay row is shown only when the column's payment type includes that
        // channel.
        if (params?.column?.isZeroColumn() == true) {
            binding.tvSubscribe.setText(R.string.confirm_subscribe)
            binding.llPayOption.visibility = View.GONE
            binding.tvSubscribe.visibility = View.VISIBLE
        } else {
            // All three rows show the same VIP price, as money on the two app rows and as a
            // balance amount on the coin row.
            binding.wxPayPrice.text = getString(R.string.rmb_unit, params?.column?.getVipPriceInt())
            binding.tvAliPayPrice.text = getString(R.string.rmb_unit, params?.column?.getVipPriceInt())
            binding.tvXiuCoinPayPrice.text = getString(R.string.balance_cash, params?.column?.getVipPriceInt())

            binding.wxPayAll.visibility = if (briefColumn?.paymentType?.isWeixin() == true) View.VISIBLE else View.GONE
            binding.viewDividerWxPay.visibility = if (briefColumn?.paymentType?.isWeixin() == true) View.VISIBLE else View.GONE
            binding.clAliPayAll.visibility = if (briefColumn?.paymentType?.isAlipay() == true) View.VISIBLE else View.GONE
            binding.viewDividerAliPay.visibility = if (briefColumn?.paymentType?.isAlipay() == true) View.VISIBLE else View.GONE
            binding.clXiuCoinPayAll.visibility = if (briefColumn?.paymentType?.isCoin() == true) View.VISIBLE else View.GONE

            binding.llPayOption.visibility = View.VISIBLE
            binding.tvSubscribe.visibility = View.GONE
        }

        // 支付渠道：3 微信，2 支付宝
        ViewClick.clicks(binding.wxPayAll)
            .subscribe(object : SubscriberExtension<Void?>() {
                // Before any order is placed, WeChat must be able to pay; otherwise a short toast
                // is shown and nothing is requested.
                override fun onCall(t: Void?) {
                    context?.let { context ->
                        val wxPayManager = WXPayManager()
                        val wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
                        if (wxPayManager.canNotWXPay(context, wxApi)) {
                            Toasts.showShort(getString(R.string.wx_version_no_favor))
                            return
                        }
                        // Channel 3 selects the WeChat branch in handlePay.
                        handlePlace(3)
                    }
                }
            })

        ViewClick.clicks(binding.clAliPayAll)
            .subscribe(object : SubscriberExtension<Void?>() {
                override fun onCall(t: Void?) {
                    // Channel 2 selects the Alipay branch in handlePay, with no client-side
                    // pre-check.
                    handlePlace(2)
                }
            })

        ViewClick.clicks(binding.clXiuCoinPayAll)
            .subscribe(object : SubscriberExtension<Void?>() {
                override fun onCall(t: Void?) {
                    context?.let {
                        // Coin payment does not go through handlePlace; it opens BriefPayActivity
                        // with new params that carry only the column.
                        val params = BriefPayParams()
                        params.column = this@BriefPayDialogFragment.params?.column
                        BriefPayActivity.start(it, params)
                    }
                }
            })

        // Shown only for zero-priced columns, where subscribing replaces payment.
        ViewClick.clicks(binding.tvSubscribe)
            .subscribe(object : SubscriberExtension<Void?>() {
                override fun onCall(t: Void?) {
                    handleSubscribe()
                }
            })
    }

    private fun initBg() {
        // The 4 dp radius is converted to pixels; onEvent calls this again on a dark-mode change
        // so the background is rebuilt.
        val radius = ConvertUtils.dp2px(4f).toFloat()
        context?.let { context ->
            val drawable = ShapeUtils.createDrawable(
                context, floatArrayOf(
                    radius,
                    radius,
                    0f,
                    0f
                ), R.color.dn_bg1
            )
            binding.clAll.background = drawable
        }
    }

    /**
     * Places an order for the column's SKU on the given channel, then passes the order result to
     * handlePay.
     */
    private fun handlePlace(payChannel: Int) {
        val skuId = params?.column?.skuId
        // An empty SKU id returns quietly: no request is made and the listener is not told.
        if (ObjectUtils.isEmpty(skuId))
            return
        val placeParams = PlaceParams()
        placeParams.setSkuId(skuId!!)
        placeParams.setChannel(payChannel)
        // The progress dialog opens when the request is subscribed and closes on completion or
        // error, and bindUntilEvent drops delivery once the view is destroyed.
        PlaceDataRepo().place(placeParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .doOnSubscribe { showProgress() }
            .doOnCompleted { dismissProgress() }
            .doOnError { dismissProgress() }
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<PlaceResult>>>() {
                override fun onNext(response: Response<HttpResponse<PlaceResult>>?) {
                    // An order with no data reaches the listener as onFail(null), without a toast
                    // or a pay-result event.
                    if (response?.body()?.data == null) {
                        purchaseListener?.onFail(null)
                        return
                    }
                    val placeResult = response!!.body()?.data!!
                    handlePay(payChannel, placeResult)
                }

                override fun onError(throwable: Throwable?) {
                    super.onError(throwable)
                }
            })
    }

    /**
     * Subscribes to a zero-priced column with no payment step, and reports the result through
     * handlePayResult.
     */
    fun handleSubscribe() {
        BriefDataRepo().reqSubscribeColumn(params?.column?.briefColumnId, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .doOnSubscribe { showProgress() }
            .doOnCompleted { dismissProgress() }
            .doOnError { dismissProgress() }
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<CommonEntity?>>>() {
                override fun onNext(response: Response<HttpResponse<CommonEntity?>>?) {
                    // On success, the success toast and event are sent before the dialog closes;
                    // on failure, the third argument false skips them.
                    val success = response?.body()?.success == true
                    if (success) {
                        handlePayResult(true, null)
                        dismissAllowingStateLoss()
                    } else {
                        handlePayResult(false, null, false)
                        purchaseListener?.onFail(null)
                    }
                }

                // A network error is reported as a failure without the success toast or event.
                override fun onError(throwable: Throwable?) {
                    super.onError(throwable)
                    handlePayResult(false, null, false)
                }
            })
    }

    /**
     * Turns the order result into a call to the chosen payment SDK; a channel other than 1, 2 or 3
     * does nothing.
     */
    private fun handlePay(payChannel: Int, result: PlaceResult) {
        val activity = context as? BaseActivity
        // If the fragment's context is not a live BaseActivity, the method returns and the
        // listener is never called.
        if (!ActivityUtils.isActivityAlive(activity)) {
            return
        }
        val context = requireContext()
        when (payChannel) {
            3 -> {
                val parameter = WXPayParameter()
                // Each WeChat field is copied from the order result through toString, so a null
                // value becomes the text "null".
                parameter.setAppId(result.getAPPID().toString())
                parameter.setNonceStr(result.getNONCESTR().toString())
                parameter.setPartnerId(result.getPARTNERID().toString())
                parameter.setPrepayId(result.getPREPAYID().toString())
                parameter.setSign(result.getSIGN().toString())
                parameter.setTimeStamp(result.getTIMESTAMP().toString())
                // 微信支付回调监听
                val route = WXPayResultEventRoute()
                // The route is registered on the host activity, and BriefPayManager uses it to
                // deliver the WeChat callback below.
                activity?.registerEventRoute(route)
                BriefPayManager().launchWXPay(context, parameter, route, object : BriefPayManager.OnPayResultListener {
                    override fun call(result: WXPayResult) {
                        // success true with isPaySuccess counts as paid, success true with
                        // isPayError counts as failed, success true with neither calls nothing,
                        // and success false always counts as failed.
                        if (result.success == true) {
                            if (result.isPaySuccess()) {
                                val briefPayResult = BriefPayResult()
                                briefPayResult.wxPayResult = result
                                handlePayResult(true, briefPayResult)
                            } else if (result.isPayError()) {
                                val briefPayResult = BriefPayResult()
                                briefPayResult.wxPayResult = result
                                handlePayResult(false, briefPayResult, false)
                            }
                        } else {
                            val briefPayResult = BriefPayResult()
                            briefPayResult.wxPayResult = result
                            handlePayResult(false, briefPayResult, false)
                        }
                    }
                })
            }
            1 -> { // 渠道 1 无需支付，直接视为成功
                handlePayResult(true, null)
            }
            2 -> {
                // The order result's pay parameter is passed unchanged to Alipay as the order
                // info.
                val parameter = AliPayParameter()
                parameter.setOrderInfo(result.getPayParam().toString())
                BriefPayManager()
                    .launchAliPay(context, parameter)
                    .subscribe(object : SubscriberExtension<AliPayResult?>() {
                        override fun onCall(t: AliPayResult?) {
                            // Both outcomes show Alipay's memo; a null result is treated as a
                            // failure, with a null aliPayResult.
                            if (t != null && t.isPaySuccess()) {
                                Toasts.showShort(t.result?.getMemo())
                                val briefPayResult = BriefPayResult()
                                briefPayResult.aliPayResult = t
                                handlePayResult(true, briefPayResult)
                            } else {
                                Toasts.showShort(t?.result?.getMemo())
                                val briefPayResult = BriefPayResult()
                                briefPayResult.aliPayResult = t
                                handlePayResult(false, briefPayResult, false)
                            }
                        }
                    })
            }
        }
    }

    /**
     * Informs purchaseListener first; when failToFailPage is false, only a WeChat message is shown
     * afterwards, if there is one.
     */
    private fun handlePayResult(success: Boolean, briefPayResult: BriefPayResult?, failToFailPage: Boolean = true) {
        if (success) {
            purchaseListener?.onSuccess(briefPayResult)
        } else {
            purchaseListener?.onFail(briefPayResult)
        }
        if (!failToFailPage) {
            if (ObjectUtils.isNotEmpty(briefPayResult?.wxPayResult?.message)) {
                // 显示微信返回过来的结果
                Toasts.showShort(briefPayResult?.wxPayResult?.message)
            }
            return
        }

        // Reached only with the default failToFailPage, which success paths such as WeChat paid or
        // handleSubscribe succeeding use.
        Toasts.showShort(R.string.subsctibe_success)

        // The event carries this column's id and success true, so onEvent here, and any other
        // subscriber, can react to the finished purchase.
        val event = BriefPayEvent()
        event.columnId = params?.column?.briefColumnId
        event.success = true
        val bundle = Bundle()
        bundle.putSerializable("com.galnera.arg_data", event)
        EventBus.getDefault().post(Event("com.galnera.action_breief_pay_result", bundle))
    }

    override fun onStart() {
        super.onStart()
        // Window size and gravity are applied here instead of in onCreateView: the window becomes
        // full screen width, the height value, dimmed by DIM and pinned to the bottom.
        dialog!!.window?.let { window ->
            initImmersionBar()
            val params = window.attributes
            params.dimAmount = dimAmount
            params.width = ScreenUtils.getScreenWidth()
            params.height = height.toInt()
            params.gravity = Gravity.BOTTOM
            window.attributes = params
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the animation that onStop cleared, after a 300 ms delay; an exception at that
        // point is ignored.
        App.getMainHandler().postDelayed(Runnable {
            try {
                dialog?.window?.setWindowAnimations(R.style.BottomDialogAnimation)
            } catch (e: Exception) {
            }
        }, 300)
    }

    override fun onStop() {
        super.onStop()
        dialog?.window?.setWindowAnimations(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyImmersionBar()
    }

    /**
     * Recomputed on each read; for an app screen height of 2000 px it gives 2000 × 0.618 = 1236
     * px.
     */
    val height: Float
        get() {
            val screenHeight = ScreenUtils.getAppScreenHeight()
            return screenHeight * 0.618F
        }

    /**
     * Read by onStart as dimAmount.
     */
    override fun getDimAmount(): Float = DIM

    private fun initImmersionBar() {
        try {
            // Skipped on EMUI 4, and a failure only prints its stack trace so that the sheet still
            // shows.
            if (!SysVersionUtils.isEMUI4()) {
                ImmersionBar.with(this).transparentBar().transparentNavigationBar()
                    .navigationBarColor(ThemeUtils.getNavigationBarColor()).init()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun destroyImmersionBar() {
        try {
            // A dialog of another type makes this cast throw, which the catch swallows, so no
            // immersion bar is destroyed.
            val dialog = dialog as ViewPagerBottomSheetDialog?
            if (activity == null || dialog == null) {
                return
            }
            ImmersionBar.destroy(requireActivity(), dialog)
        } catch (e: Exception) {
        }
    }

    /**
     * Receives app-wide events, including the pay-result event that this fragment posts itself.
     */
    @Subscribe
    override fun onEvent(event: Event?) {
        if (event == null) {
            return
        }

        // On a dark-mode change, all views are repainted and the bars and background are rebuilt
        // for the new mode.
        if ("com.galnera.actions_dark_mode_change" == event.action) {
            DarkModeManager.getInstance().traversingAllViews(binding.root)
            initImmersionBar()
            initBg()
        }

        if ("com.galnera.action_breief_pay_result" == event.action) {
            val briefPayEvent = event.bundle.getSerializable("com.galnera.arg_data") as? BriefPayEvent
            briefPayEvent?.let {
                // Only a successful result for the same brief column closes this dialog; results
                // for other columns are ignored.
                if (it.success && it.columnId == params?.column?.briefColumnId) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Safe to call with no dialog created, as happens when showProgress found no context.
     */
    fun dismissProgress() {
        if (null != mProgressDialog) {
            mProgressDialog?.dismiss()
        }
    }

    /**
     * 显示加载progressbar
     */
    fun showProgress() {
        // If no context is available, no progress dialog is created and nothing is shown.
        val context = securityContext
        if (mProgressDialog == null && context != null) {
            mProgressDialog = HXProgressDialog(context)
                .setDimAmount(0.5f)
        }
        // Not shown a second time if it is already showing, so overlapping requests share one
        // dialog.
        if (null != mProgressDialog && !mProgressDialog!!.isShowing) {
            mProgressDialog!!.show()
        }
    }

    /**
     * Prefers the fragment's own context and falls back to the top activity when the fragment is
     * not attached.
     */
    val securityContext: Context?
        get() {
            var context: Context? = null
            try {
                // requireContext throws when the fragment is detached; the catch leaves context
                // null so that the fallback is used.
                context = requireContext()
            } catch (e: Exception) {
            }
            if (null == context) {
                context = ActivityManager.getInstance().stackTopActivity
            }
            return context
        }

    companion object {

        /**
         * Shows the sheet only if the activity is alive, and commitAllowingStateLoss lets it be
         * added even after state has been saved.
         */
        fun launch(activity: BaseActivity, params: BriefPayParams, purchaseListener: OnPurchaseListener?) {
            if (ActivityUtils.isActivityAlive(activity)) {
                val dialog = newInstance(params, purchaseListener)
                activity.supportFragmentManager.beginTransaction().add(dialog, "BriefPayDialogFragment").commitAllowingStateLoss()
            }
        }

        /**
         * The arguments key must match the one read in onViewCreated, or the dialog dismisses
         * itself at once.
         */
        fun newInstance(params: BriefPayParams, purchaseListener: OnPurchaseListener?): BriefPayDialogFragment {
            val fragment = BriefPayDialogFragment()
            fragment.purchaseListener = purchaseListener
            val bundle = Bundle()
            bundle.putSerializable("com.galnera.arg_data", params)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Dim amount used for the window behind the sheet.
     */
    private val DIM: Float = 0.5f

    /**
     * Receives the outcome; the result is null for subscriptions and empty orders, and otherwise
     * holds either a WeChat or an Alipay result.
     */
    interface OnPurchaseListener {

        fun onSuccess(briefPayResult: BriefPayResult?)

        fun onFail(briefPayResult: BriefPayResult?)

    }

}
