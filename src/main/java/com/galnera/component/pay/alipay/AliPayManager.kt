/*
 * Runs an Alipay payment for an order string and reports the outcome as an Observable, with the
 * SDK call off the main thread and the result delivered on it.
 */
package com.galnera.component.pay.alipay

import android.app.Activity
import android.content.Context
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.utils.PayResult
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AliPayManager {

    fun launchAliPay(context: Context, parameter: AliPayParameter): Observable<AliPayResult> {
        // ObjectUtils.isEmpty treats null and "" alike; both return an AliPayResult with no
        // parameter or result set.
        return if (ObjectUtils.isEmpty(parameter.orderInfo)) {
            Observable.just(AliPayResult())
        } else aliPay(context, parameter)
    }

    fun aliPay(context: Context, parameter: AliPayParameter): Observable<AliPayResult> {
        return Observable.just(parameter)
            .subscribeOn(Schedulers.io())
            .flatMap {
                // The context must be an Activity, or this cast throws inside the stream and
                // reaches the subscriber as an error.
                val aliPay = PayTask(context as Activity)
                val aliPayResult = aliPay.payV2(parameter.orderInfo, true)
                val result = AliPayResult()
                result.parameter = parameter
                result.result = PayResult(aliPayResult)
                Observable.just(result)
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

}
