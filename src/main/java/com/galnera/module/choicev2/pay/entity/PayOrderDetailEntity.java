/*
 * One line of an order (sku, quantity, unit price, amounts and text), with every value held as the
 * string received.
 */
package com.galnera.module.choicev2.pay.entity;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

public class PayOrderDetailEntity extends BaseModel {

    /**
     * Uses the same order_no key as OrdersEntity and PayOrderEntity.
     */
    @SerializedName("order_no")
    public String orderNo;
    @SerializedName("sku_id")
    public String skuId;
    @SerializedName("sku_num")
    public String skuNum;
    @SerializedName("discount_amount")
    public String discountAmount;
    @SerializedName("total_amount")
    public String totalAmount;
    @SerializedName("info")
    public String info;
    @SerializedName("price")
    public String price;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("unit")
    public String unit;
}
