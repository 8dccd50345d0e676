/*
 * Compile-time checked int codes for the payment channel, from 1 (XIU_COIN) to 5 (OFFLINE), with
 * Alipay, WeChat Pay and in-app purchase between them; kept in source only.
 */
package com.galnera.module.choicev2.pay.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        PayChannel.XIU_COIN,
        PayChannel.ALI_PAY,
        PayChannel.WX_PAY,
        PayChannel.APPLE_PURCHASE,
        PayChannel.OFFLINE
})
@Retention(RetentionPolicy.SOURCE)
public @interface PayChannel {

    int XIU_COIN = 1; // 忒钱
    int ALI_PAY = 2; // 支付宝 M
    int WX_PAY = 3; // 微信 M、PC
    int APPLE_PURCHASE = 4; // 内购
    int OFFLINE = 5; // 线下
}
