/*
 * Receives app events, picks out WeChat pay result events and passes the response they carry to
 * one registered callback.
 */
package com.galnera.component.pay.wxpay

import com.galnera.component.event.Event
import com.galnera.component.event.route.AbstractEventRoute
import com.galnera.wxapi.WXBaseResp

class WXPayResultEventRoute : AbstractEventRoute() {
    private var listener: OnWXResultCallBack? = null
    override fun onEvent(event: Event?) {
        if ("com.galnera.action_wx_pay_result" == event?.action) {
            var resp: WXBaseResp? = null
            // The non-null assertion holds because the action has already matched. A payload that
            // is missing, or is not a WXBaseResp, is passed on as null.
            val serializable = event!!.bundle
                .getSerializable("com.galnera.arg_data")
            if (serializable is WXBaseResp) {
                resp = serializable
            }
            if (null != listener) {
                listener!!.call(resp)
            }
        }
    }

    fun setPayResultListener(listener: OnWXResultCallBack) {
        this.listener = listener
    }

    interface OnWXResultCallBack {
        fun call(resp: WXBaseResp?)
    }
}
