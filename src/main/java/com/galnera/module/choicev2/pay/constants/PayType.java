package com.galnera.module.choicev2.pay.constants;

/**
 * String pay-type keys, unlike the integer codes in PayChannel.
 */
public class PayType {

    public static final String WX_PAY = "weixin"; // 微信 M、PC
    public static final String ALI_PAY = "alipay"; // 支付宝 M
}
