/*
 * Payment parameters for the Oppo channel, carried in PayOrdersEntity.oppoUniPay; amount stays a
 * string.
 */
package com.galnera.module.choicev2.pay.entity;

import com.galnera.component.net.model.BaseModel;

public class OppoUniPayEntity extends BaseModel {

    public String productName;
    public String order;
    public String callbackUrl;
    public String desc;
    public String amount;
}
