package com.galnera.component.pay.wxpay;

import com.galnera.component.net.model.BaseModel;
import com.galnera.wxapi.WXBaseResp;

/**
 * How a WeChat payment ended: WeChat's answer (error code 0 paid, -1 failed, -2 cancelled), or a
 * message when WeChat Pay could not be started.
 */
public class WXPayResult extends BaseModel {

    public WXBaseResp resp;
    public Boolean success;
    public String message;

    private int errCode() {
        // MIN_VALUE stands for no WeChat answer. A start failure or a missing response is
        // therefore neither success nor error.
        return resp == null || resp.resp == null ? Integer.MIN_VALUE : resp.resp.errCode;
    }

    public boolean isPaySuccess() {
        return errCode() == 0;
    }

    public boolean isPayError() {
        return errCode() == -1;
    }
}
