/*
 * Holds the goods id, price and VIP discount of an event, read by Gson from snake_case JSON keys;
 * price and discount stay strings.
 */
package com.galnera.module.choicev2.event.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

public class SalonEventDetailGoodsEntity extends BaseModel {

    @SerializedName( "goods_id" )
    public String goodsId ;
    public String price ;
    @SerializedName( "vip_discount" )
    public String vipDiscount ;
    @SerializedName( "vip_discount_text" )
    public String vipDiscountText ;

}
