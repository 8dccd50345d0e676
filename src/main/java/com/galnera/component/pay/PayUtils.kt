/*
 * Reports whether the WeChat app is installed by creating a WeChat API object for the given
 * context on each call.
 */
package com.galnera.component.pay

import android.content.Context
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class PayUtils {
    companion object {
        fun isHoldWxPay(context: Context): Boolean {
            return WXAPIFactory.createWXAPI(
                context,
                "WX_APP_ID_PLACEHOLDER"
            ).isWXAppInstalled
        }
    }
}
