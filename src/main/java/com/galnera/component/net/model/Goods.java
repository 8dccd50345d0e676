/*
 * Purchased-goods record with its type, article and column details, creation time, price, name and
 * a single-purchase flag.
 */
package com.galnera.component.net.model;

public class Goods extends BaseModel {

    public int type;
    public ArticleInfo article_info;
    public VipColumn vip_column_info;
    public String create_time;
    public String total_price;
    public String goods_name;
    public String goods_type;
    public boolean is_buy_single;
}
