/*
 * Payment parameters for the Mi channel, carried in PayOrdersEntity.miUniPay.
 */
package com.galnera.module.choicev2.pay.entity;

import com.galnera.component.net.model.BaseModel;

public class MiPayEntity extends BaseModel {

    public int feeValue;
    public String cpUserInfo;
    public String cpOrderId;
}
