/*
 * Mutable holder of the six WeChat Pay request values, each a String with a getter and setter.
 * These are the same six kinds of fields as PlaceResult's WeChat part, under camel-case names.
 * There are no serialization annotations, so any Gson mapping uses these field names as they
 * stand.
 */
package com.galnera.component.pay.wxpay;

import com.galnera.component.net.model.BaseModel;

/**
 * A WeChat Pay request as the server signed it.
 */
public class WXPayParameter extends BaseModel {

    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    /**
     * Kept as a String, as in PlaceResult, not as a number.
     */
    private String timeStamp;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
