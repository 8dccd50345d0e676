package com.galnera.component.pay.alipay;

import com.galnera.component.net.model.BaseModel;

/**
 * An Alipay payment: the signed order string the server made.
 */
public class AliPayParameter extends BaseModel {

    /**
     * Passed on as the server made it; any change breaks its signature.
     */
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
