/*
 * Carries the WeChat payment parameters, including app id, prepay id, nonce, timestamp and
 * signature.
 */
package com.galnera.component.net.model;

/**
 * 微信支付实体
 */
public class ChargeEntity extends BaseModel {
    public String timestamp;
    public String prepayid;
    public String noncestr;
    public String partnerid;
    public String sign;
    public String PACKAGE;
    public String appid;
}
