/*
 * Holds one purchasable SKU: its goods, texts, image, sale limits, timestamps, status, discount,
 * unit and price fields. It references ConfirmPayEntity.Goods for the goods.
 */
package com.galnera.component.net.model;

public class SkuEntity extends BaseModel {

    public int id;
    public ConfirmPayEntity.Goods goods;
    public String info;
    public String title;
    public String seq;
    public String sold_num;
    public String limit_num;
    public String face_img;
    public String recommend;
    public String sku_former_price;
    public String sku_former_price_display;
    public String create_time;
    public String create_time_timestamp;
    public String update_time;
    public String update_time_timestamp;
    public String status;
    public String vip_discount;
    public String sku_unit;
    public int sku_num;
    public String settle_month_num;
    public int type;
    /**
     * The current price is a double, while the former price and its display form are kept as
     * strings.
     */
    public double sku_price;

}
