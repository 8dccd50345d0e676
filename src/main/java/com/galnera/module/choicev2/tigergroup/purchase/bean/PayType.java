package com.galnera.module.choicev2.tigergroup.purchase.bean;

/**
 * These values must match PayChannel.ALI_PAY and PayChannel.WX_PAY.
 */
public class PayType {

    public static final int ALI_PAY = 2; // 支付宝 M
    public static final int WX_PAY = 3; // 微信 M、PC

}
