/*
 * Holds one purchasable item parsed by Gson and derives its display values from it. itemType is
 * set through setItemType and selects the VIP_COLUMN or GOODS branch in the price, unit and id
 * getters. Any other value, including the default 0, falls back to a separate rule in each getter.
 * The discount getters subtract vipDiscountMoney without clamping, so a discount larger than the
 * price gives a negative result.
 */
package com.galnera.module.choicev2.pay.entity;

import com.google.gson.annotations.SerializedName;
import com.galnera.R;
import com.galnera.component.net.model.BaseModel;
import com.galnera.module.coupons.multitype.model.Coupon;
import com.galnera.utils.ParseUtils;
public class HxChoiceGoodsEntity extends BaseModel {

    // vip商品单位
    public String unit;
    /**
     * skuPrice and goodsPrice are private and are read only through the price getters, which
     * choose between them by itemType.
     */
    @SerializedName("sku_price")
    private float skuPrice;
    @SerializedName("vip_discount_money")
    public float vipDiscountMoney;
    @SerializedName("goods_price")
    private float goodsPrice;
    // vip服务链接
    @SerializedName("vip_service_url")
    public String vipServiceUrl;
    // goods_id
    @SerializedName("goods_id")
    public int goodsId;
    // sku_id
    @SerializedName("sku_id")
    public int skuId;
    // goods_name
    @SerializedName("goods_name")
    public String goodsName;
    // 商品图片
    @SerializedName("goods_pic_path")
    public String goodsPicPath;
    @SerializedName("vip_discount_text")
    public String vipDiscountText;
    // 商城跳转链接
    @SerializedName("guide_url")
    public String guideUrl;
    // 商城引导文案
    @SerializedName("guide_text")
    public String guideText;
    // 优惠券数量
    @SerializedName("coupon_count")
    public int couponCount;
    // 推荐使用的优惠券
    @SerializedName("recommend_coupon")
    public Coupon recommendCoupon;
    // 优惠折扣
    @SerializedName("discount_activity")
    public HxDiscounts discountActivity;
    // item 类型 判断是哪个商品
    @ItemType
    private int itemType;
    @SerializedName("vip_discount")
    public int vipDiscount;
    @SerializedName("vip_column_type")
    public int vipColumnType;
    @SerializedName("vip_column_id")
    public int vipColumnId;

    @SerializedName("activity_id")
    public String activityId;

    /**
     * 商品的vip折扣前的原始价格
     */
    public float getGoodsOriginPrice() {
        if (getItemType() == ItemType.VIP_COLUMN) {
            return skuPrice;
        } else if (getItemType() == ItemType.GOODS) {
            return goodsPrice;
        }
        // Unset or unknown type: skuPrice is used when positive, otherwise goodsPrice. For
        // example, skuPrice 0 with goodsPrice 30 returns 30.
        if (skuPrice <= 0) {
            return goodsPrice;
        }
        return skuPrice;
    }

    /**
     * 根据 商品类型返回价格单位资源ID
     */
    public int getGoodsPriceUnit() {
        if (getItemType() == ItemType.VIP_COLUMN) {
            // Only GOODS yields the yuan string; VIP_COLUMN and every other type share
            // xiu_currency.
            return R.string.xiu_currency;
        } else if (getItemType() == ItemType.GOODS) {
            return R.string.yuan;
        }
        return R.string.xiu_currency;
    }

    public int getObjectId() {
        // VIP_COLUMN items are identified by vipColumnId; all other types by activityId converted
        // to int.
        if (getItemType() == ItemType.VIP_COLUMN) {
            return getVipColumnId();
        }
        return getActivityId();
    }

    /**
     * vip的优惠金额文案，无优惠时返回引导文案
     */
    public String getVipDiscountLeftText() {
        // Float concatenation gives "-5.0" for a discount of 5. Without a positive discount,
        // guideText is returned, and it may be null.
        if (vipDiscountMoneyValid()) {
            return "-" + vipDiscountMoney;
        }
        return guideText;
    }

    /**
     * 获取优惠后的价格
     */
    public float getVipDiscountedPrice() {
        // Unlike getVipDiscountPrice, an unset type returns the undiscounted price. With skuPrice
        // 20 and discount 5, this gives 20 while getVipDiscountPrice gives 15.
        if (getItemType() == ItemType.VIP_COLUMN) {
            return skuPrice - vipDiscountMoney;
        } else if (getItemType() == ItemType.GOODS) {
            return goodsPrice - vipDiscountMoney;
        }
        return getGoodsOriginPrice();
    }

    public int getActivityId() {
        return ParseUtils.parseInt(activityId);
    }

    /**
     * 商品图片显示样式
     */
    @GoodsImageShowType
    public int getGoodsImageShowType() {
        // Column types 1 and 7 select TYPE_TWO; every other value, including 0, selects TYPE_ONE.
        return vipColumnType == 1 || vipColumnType == 7
                ? GoodsImageShowType.TYPE_TWO
                : GoodsImageShowType.TYPE_ONE;
    }

    public int getItemType() {
        return itemType;
    }

    public int getVipColumnId() {
        return vipColumnId;
    }

    /**
     * 获取 vip折扣后的价格
     */
    public float getVipDiscountPrice() {
        return getGoodsOriginPrice() - vipDiscountMoney;
    }

    public String getVipServiceUrl() {
        return vipServiceUrl;
    }

    /**
     * 是否有优惠
     */
    public boolean hasDiscountsActivity() {
        return discountActivity != null;
    }

    public void setItemType(@ItemType int itemType) {
        this.itemType = itemType;
    }

    /**
     * 判断折扣价格是否存在 大于0才有价格
     */
    public boolean vipDiscountMoneyValid() {
        // Strictly positive, so 0 or a negative amount counts as no discount.
        return vipDiscountMoney > 0.0f;
    }

    /**
     * Serves as a holder of int constants and as a marker on itemType and setItemType; nothing
     * limits assigned values to these two.
     */
    public @interface ItemType {
        int VIP_COLUMN = 1;
        int GOODS = 2;
    }

    public @interface GoodsImageShowType {
        int TYPE_ONE = 1;
        int TYPE_TWO = 2;
    }
}
