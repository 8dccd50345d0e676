/*
 * Starts a WeChat Pay request and forwards the later result to a caller's listener. The with
 * method registers this object as the route's only listener. Then launchWXPay checks that WeChat
 * can pay, stores the caller's listener and sends the request. When the route later calls call,
 * the response is wrapped and passed on. The with method must run first, or results arriving
 * through the route never reach this object.
 */
package com.galnera.component.pay.wxpay

import android.content.Context
import com.galnera.component.pay.PayUtils
import com.galnera.module.brief.pay.BriefPayManager
import com.galnera.wxapi.WXBaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayManager : WXPayResultEventRoute.OnWXResultCallBack {


    private var payResultEventRoute: WXPayResultEventRoute? = null

    fun with(eventRoute: WXPayResultEventRoute): WXPayManager {
        payResultEventRoute = eventRoute
        eventRoute.setPayResultListener(this)
        return this
    }

    private var listener: BriefPayManager.OnPayResultListener? = null

    /**
     * 2、微信下单
     *
     * @param context
     */
    fun launchWXPay(context: Context, parameter: WXPayParameter, listener: BriefPayManager.OnPayResultListener) {
        val wxApi = WXAPIFactory.createWXAPI(
            context,
            "WX_APP_ID_PLACEHOLDER"
        )
        // When WeChat cannot pay, the listener is answered at once and is not stored, so a later
        // route result will not reach it.
        if (canNotWXPay(context, wxApi)) {
            val result = WXPayResult()
            result.message = "当前版本不支持微信支付"
            listener.call(result)
            return
        }

        // The listener is stored before the request is sent, so the asynchronous result has
        // somewhere to go. Each launch replaces the previous listener.
        this.listener = listener
        wxPay(parameter, wxApi)
    }

    /**
     * 2、微信APP 下单
     *
     * @param parameter
     */
    private fun wxPay(parameter: WXPayParameter, wxApi: IWXAPI) {
        val req = PayReq()
        req.appId = parameter.appId
        req.partnerId = parameter.partnerId
        req.prepayId = parameter.prepayId
        req.nonceStr = parameter.nonceStr
        req.timeStamp = parameter.timeStamp
        req.packageValue = "Sign=WXPay"
        req.sign = parameter.sign
        req.extData = "app data" // optional
        wxApi.sendReq(req)
    }

    fun canWXPay(context: Context, wxApi: IWXAPI): Boolean {
        // 微信已安装且支持的 API 版本不低于所需的最低版本
        return (PayUtils.isHoldWxPay(context)
                && wxApi.wxAppSupportAPI >= 570425345)
    }

    fun canNotWXPay(context: Context, wxApi: IWXAPI): Boolean {
        return !canWXPay(context, wxApi)
    }

    // region Pay Result CallBack
    override fun call(baseResp: WXBaseResp?) {
        val wxPayResult = WXPayResult()
        wxPayResult.resp = baseResp
        // The success flag only shows that a response object arrived; its contents are not
        // examined here.
        wxPayResult.success = baseResp != null
        listener?.call(wxPayResult)
    }
    // endregion
}
