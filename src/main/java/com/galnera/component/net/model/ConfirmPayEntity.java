/*
 * Purchase confirmation response: a reminder text and a list of purchasable items, each with
 * price, quantity, coupon text, title and a selection flag.
 */
package com.galnera.component.net.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 确认购买的购买项目
 */

public class ConfirmPayEntity extends BaseModel {

    public String remind_text;
    public List<PurchaseDataList> datalist;


    /**
     * Shares its simple name with the package's top-level Goods class, so refer to it as
     * ConfirmPayEntity.Goods to avoid a clash.
     */
    public static class Goods extends BaseModel {

        public String title;
    }


    public static class PurchaseDataList extends BaseModel {

        public String id;
        public double sku_price;
        public int sku_num;
        /**
         * Filled from the JSON key coupon_message, not from a key named text.
         */
        @SerializedName("coupon_message")
        public String text;
        public String title;

        /**
         * Starts false and keeps that value when the JSON has no isSelect key.
         */
        public boolean isSelect = false;

    }
}
