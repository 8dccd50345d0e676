/*
 * Order detail for a purchase: order number, sku, discount and price values kept as strings under
 * their snake_case JSON names. vipServiceUrl is mapped from vip_service_url and read through its
 * getter.
 */
package com.galnera.module.choicev2.tigergroup.purchase.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

public class TigerRunOrderDetail extends BaseModel {
    public String order_no;
    public String sku_id;
    public String discount_type;
    public String discount_amount;
    public String total_amount;
    public String discount_mark;
    public String sku_price;
    @SerializedName(value ="vip_service_url")
    public String vipServiceUrl;

    public String getVipServiceUrl() {
        return vipServiceUrl;
    }
}
