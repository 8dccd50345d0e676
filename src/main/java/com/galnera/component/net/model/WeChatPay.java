package com.galnera.component.net.model;

/**
 * Field names are the uppercase JSON keys of the WeChat Pay parameters; all are strings, including
 * the timestamp.
 */
public class WeChatPay extends BaseModel {
    public String APPID;        // ＜appId＞
    public String PARTNERID;    // <mch_id>
    public String PREPAYID;     // 微信交易号 <prepay_id>
    public String SIGN;         // 签名
    public String NONCESTR;     // ＜nonce＞
    public String TIMESTAMP;    // ＜timestamp＞
    public String PACKAGE;      // ＜package＞
}
