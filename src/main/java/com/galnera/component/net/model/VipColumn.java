package com.galnera.component.net.model;

import com.galnera.module.choicev2.pay.entity.PaySkuEntity;

/**
 * Booleans come from the JSON values directly.
 */
public class VipColumn extends BaseModel {
    public String id; //专栏 id
    public String name; // 专栏 名称
    public String price; // 价格
    public String head_img; // 封面 url
    public String type; //1：在售
    public boolean is_allow_single_buy; //1：允许单独购买，0：不允许单独购买
    public boolean is_free_column; //是否限免

    public String goods_id;//商品id

    public PaySkuEntity sku;

}
