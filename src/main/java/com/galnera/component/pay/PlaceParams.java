package com.galnera.component.pay;

import com.galnera.component.net.model.BaseModel;
import com.lzy.okgo.model.HttpParams;

/**
 * An order to place: the goods (sku), the pay channel (1 coins, 2 WeChat Pay, 3 Alipay), where it
 * was placed from, and any further parameters of the order.
 */
public class PlaceParams extends BaseModel {

    private String skuId;
    private int channel;
    /**
     * source, params and hideErrorToast have no setters here. Left unset, they read as null, null
     * and false.
     */
    private String source;
    private HttpParams params;
    private boolean hideErrorToast;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getSource() {
        return source;
    }

    public HttpParams getParams() {
        return params;
    }

    public boolean getHideErrorToast() {
        return hideErrorToast;
    }
}
