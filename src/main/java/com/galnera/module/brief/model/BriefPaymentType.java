package com.galnera.module.brief.model;

import com.galnera.component.net.model.BaseModel;

/**
 * The ways a brief column may be paid for: WeChat, Alipay, coins.
 */
public class BriefPaymentType extends BaseModel {
    /**
     * Gson reads the keys "weixin", "alipay" and "coin"; each flag is false when its key is
     * missing.
     */
    private boolean weixin;
    private boolean alipay;
    private boolean coin;

    public boolean isWeixin() {
        return weixin;
    }

    public boolean isAlipay() {
        return alipay;
    }

    public boolean isCoin() {
        return coin;
    }
}
