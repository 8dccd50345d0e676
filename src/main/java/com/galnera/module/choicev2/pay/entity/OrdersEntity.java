/*
 * Gson target for the virtualPlaceOrder response. It is an order record whose ids and amounts all
 * stay strings, so callers must parse them before doing arithmetic or comparisons.
 */
package com.galnera.module.choicev2.pay.entity;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

/**
 * 商品支付订单
 */
public class OrdersEntity extends BaseModel {

    public String payParam;
    @SerializedName("order_no")
    public String orderNo;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("total_amount")
    public String totalAmount;
    // 优惠折扣
    @SerializedName("discount")
    public String discount;
    // 优惠类型
    @SerializedName("discount_type")
    public String discountType;
    // 优惠金额
    @SerializedName("discount_amount")
    public String discountAmount;
    // 优惠劵Id
    @SerializedName("coupon_id")
    public String couponId;
    // 优惠劵金额
    @SerializedName("coupon_amount")
    public String couponAmount;
    // 发票状态
    @SerializedName("invoice_status")
    public String invoiceStatus;
    // 订单最终应付金额
    @SerializedName("order_final_amount")
    public String orderFinalAmount;
    // 订单备注
    @SerializedName("remark")
    public String remark;
    // 订单创建来源
    @SerializedName("source")
    public String source;
    // 支付方式
    @SerializedName("pay_channel")
    public String payChannel;
    /**
     * Kept as the raw string; no date parsing happens in this class.
     */
    @SerializedName("create_time")
    public String createTime;
}
