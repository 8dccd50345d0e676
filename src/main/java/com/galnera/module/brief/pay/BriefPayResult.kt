package com.galnera.module.brief.pay

import com.galnera.component.pay.alipay.AliPayResult
import com.galnera.component.pay.wxpay.WXPayResult

/**
 * What the pay SDK answered for a brief column purchase: the WeChat or the Alipay result.
 */
class BriefPayResult {
    /**
     * Both are nullable; a reader must check which one is set.
     */
    var wxPayResult: WXPayResult? = null
    var aliPayResult: AliPayResult? = null
}
