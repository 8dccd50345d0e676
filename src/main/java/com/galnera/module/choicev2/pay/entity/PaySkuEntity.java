/*
 * Describes one SKU as the server sends it. Every field, including prices, counts and times, is a
 * String, so callers convert the values themselves.
 */
package com.galnera.module.choicev2.pay.entity;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

public class PaySkuEntity extends BaseModel {

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("status")
    public String status;

    @SerializedName("info")
    public String info;

    @SerializedName("remark")
    public String remark;

    @SerializedName("face_img")
    public String faceImg;

    @SerializedName("sku_price")
    public String skuPrice;

    @SerializedName("sku_former_price")
    public String skuFormerPrice;

    @SerializedName("sell_start_time")
    public String sellStartTime;

    @SerializedName("sell_end_time")
    public String sellEnd_Time;

    /**
     * limitNum and soldNum are strings, so comparing them needs numeric parsing first; as strings,
     * "10" sorts before "9".
     */
    @SerializedName("limit_num")
    public String limitNum;

    @SerializedName("sold_num")
    public String soldNum;

    @SerializedName("seq")
    public String seq;

    @SerializedName("recommend")
    public String recommend;

    @SerializedName("goods_id")
    public String goodsId;

    @SerializedName("create_time")
    public String createTime;

    @SerializedName("update_time")
    public String updateTime;

    @SerializedName("test")
    public String test;

    @SerializedName("vip_discount")
    public String vipDiscount;

    @SerializedName("settle_month_num")
    public String settleMonthNum;

    /**
     * Held apart from skuPrice and skuFormerPriceDisplay; this class does not relate the three.
     */
    @SerializedName("sku_price_in_iap")
    public String skuPriceInIap;

    @SerializedName("sku_unit")
    public String skuUnit;

    @SerializedName("sku_former_price_display")
    public String skuFormerPriceDisplay;

    @SerializedName("sku_num")
    public String skuNum;

}
