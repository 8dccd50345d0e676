/*
 * Thin wrapper over the two payment managers, creating a new manager on each call. WeChat Pay goes
 * through WXPayManager with the given event route, and its result is delivered to the
 * OnPayResultListener callback. Alipay instead returns an Observable of AliPayResult for the
 * caller to subscribe to.
 */
package com.galnera.module.brief.pay

import android.content.Context
import com.galnera.component.pay.alipay.AliPayManager
import com.galnera.component.pay.alipay.AliPayParameter
import com.galnera.component.pay.alipay.AliPayResult
import com.galnera.component.pay.wxpay.WXPayManager
import com.galnera.component.pay.wxpay.WXPayParameter
import com.galnera.component.pay.wxpay.WXPayResult
import com.galnera.component.pay.wxpay.WXPayResultEventRoute
import rx.Observable

class BriefPayManager {

    /**
     * 拉起微信支付
     */
    fun launchWXPay(context: Context, parameter: WXPayParameter, eventRoute: WXPayResultEventRoute, listener: OnPayResultListener) {
        WXPayManager().with(eventRoute).launchWXPay(context, parameter, listener)
    }

    /**
     * 拉起支付宝支付
     */
    fun launchAliPay(context: Context, parameter: AliPayParameter): Observable<AliPayResult> {
        return AliPayManager().launchAliPay(context, parameter)
    }

    /**
     * 支付结果回调
     */
    interface OnPayResultListener {
        fun call(result: WXPayResult)
    }


}
