/*
 * Response type of rmbGoodsPlaceOrder. Gson uses the field names as JSON keys, so the uppercase
 * names must match the server keys exactly.
 */
package com.galnera.module.choicev2.pay.entity;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.UserOrder;

public class PayOrdersEntity extends BaseModel {

    public UserOrder user_order;

    public String APPID;
    public String PACKAGE;
    public String PARTNERID;
    public String TIMESTAMP;
    public String PREPAYID;
    public String SIGN;
    public String NONCESTR;
    /**
     * One nested payload per payment channel.
     */
    public OppoUniPayEntity oppoUniPay;
    public MiPayEntity miUniPay;
    public HuaWeiPayEntity huaweiPay;
    public String order_final_amount;
    public String order_no;
    public String payParam;
}
