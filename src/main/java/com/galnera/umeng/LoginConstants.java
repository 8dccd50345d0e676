/*
 * Holds login configuration: the Alipay app ID and PID used for Alipay sign-in, plus integer codes
 * that identify each third-party login platform.
 */
package com.galnera.umeng;

/****************************************************
 *
 * 登录常量
 *
 **************************************************/
public class LoginConstants {

    private static final String APP_ID_ONLINE_OFFICIAL_SIGNATURE = "YOUR_ALIPAY_APP_ID";// 线上支付宝签名应用ID

    /**
     * Not final, so it can be reassigned at runtime; it starts out as the private online signature
     * app ID.
     */
    public static String APP_ID_ZFB = APP_ID_ONLINE_OFFICIAL_SIGNATURE;

    public static final int LOGIN_TYPE_QQ_ID = 1;
    public static final int LOGIN_TYPE_SINA_ID = 2;
    public static final int LOGIN_TYPE_WX_ID = 3;
    public static final int LOGIN_TYPE_ALI_PAY = 4;
    public static final int LOGIN_TYPE_HUWEI = 5;
    public static final int LOGIN_TYPE_XIAOMI = 6;
    public static final int LOGIN_TYPE_OPPO = 7;

    //PID
    public static final String PID = "YOUR_ALIPAY_PID";

}
