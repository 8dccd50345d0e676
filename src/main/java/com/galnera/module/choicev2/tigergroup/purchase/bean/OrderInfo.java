/*
 * Response model for an order: params holds payment fields as upper-case-named strings plus
 * payParam, and messagae holds the accompanying message text.
 */
package com.galnera.module.choicev2.tigergroup.purchase.bean;

import com.galnera.component.net.model.BaseModel;

public class OrderInfo extends BaseModel {
    public static class OrderParams extends BaseModel{
        public String APPID;
        public String NONCESTR;
        public String PACKAGE;
        public String PARTNERID;
        public String PREPAYID;
        public String SIGN;
        public String TIMESTAMP;
        public String payParam;
    }

    public OrderParams params;
    public String messagae;
}
