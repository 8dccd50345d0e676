/*
 * Describes a paid column: its name, ids, type code, purchase flag, prices, sharing fields and buy
 * status. Gson maps the two JSON keys named in @SerializedName onto camel-case fields. The helper
 * methods turn raw codes into booleans: bought is checked against Bought.PURCHASED, the audio flag
 * against 2, and the zero-price flag is returned as is.
 */
package com.galnera.module.choice.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;
import com.galnera.module.choicev2.bean.UserBuyStatus;
import com.galnera.module.choicev2.main.bean.LockStatus;
import com.galnera.utils.ParseUtils;
/**
 * 通用付费专栏
 */
public class PayColumn extends BaseModel {

    /**
     * Type codes compared against column_type, which getType returns unchanged.
     */
    public static final int TYPE_BLACK_CARD      = 1;    // 黑金卡
    public static final int TYPE_TABLE           = 2;    // 圆桌专栏(行业风向标)
    public static final int TYPE_INVOCATION      = 3;    // 请帖专栏
    public static final int TYPE_TABLE_ARTICLE   = 4;    // 圆桌单篇

    public static final int TYPE_PAY_COLUMN      = 5;    // 付费专栏
    public static final int TYPE_MEMBER_TALK     = 6;    // 小团体(会员说)
    public static final int TYPE_GROUP_COLUMN    = 7;    // 付费专栏(商业案例库)


    /**
     * Nested annotation used here as a holder for the two bought constants; isBuy compares against
     * PURCHASED.
     */
    public @interface Bought {
        int NOT_PURCHASE = 0;
        int PURCHASED = 1;
    }
    public String column_name;          // title
    public String column_id;            // id
    public String goods_id;
    public String column_url;

    // =======================列表页========================
    public int column_type;
    /**
     * Holds a Bought value; any value other than 1 makes isBuy false.
     */
    public int bought;
    public String button_text;          //  规格文案
    public int status_int;              //  1，不可购买；
                                        //  2，已购买；
                                        //  3、其他(免费的)；
    @SerializedName("is_audio_column")
    public int isAudioColumn;
    // =====================END列表页=======================

    // =======================详情页========================
    // 列表 + 单篇 用到
    public String vip_privilege;        // 权益文案
    public String vip_price;            // vip价格
    public String price;                // 常规价格
    public String share_url;            // 分享链接
    public String share_pic;            // 分享封面
    public String share_title;          // 分享Title
    public String share_desc;           // 分享简介
    public int period_type;
    public String expire_date;          //  过期日期

    public String pic;
    public String last_title;           //  最新文章标题；
    public String origin_price_int;

    public LockStatus lock_status;
    public UserBuyStatus user_buy_status;
    public String button_short_text;    // 短规格 按钮显示用
    // =====================END详情页=======================

    @SerializedName("is_zero_column")
    public boolean isZeroColumn; // 是否是0元专栏

    public String introduce;            // 主编荐语
    public String last_dateline;        //  最新文章日期；
    public String share_img;


    /**
     * Sets the name, type and goods id; every other field keeps its default until assigned.
     */
    public PayColumn(@NonNull String columnName, int columnType, @NonNull String goodsId) {
        this.column_name = columnName;
        this.column_type = columnType;
        this.goods_id = goodsId;
    }

    /**
     * Leaves every field at its default.
     */
    public PayColumn() {
    }

    /**
     * Parses the string price through ParseUtils.parseInt; what a null or non-numeric string
     * yields depends on that helper.
     */
    public int getOriginSkuPriceInt() {
        return ParseUtils.parseInt(origin_price_int);
    }


    public int getType() {
        return column_type;
    }

    /**
     * True only when the raw value is exactly 2; 0, 1 or any other code counts as not audio.
     */
    public boolean isAudioColumn() {
        return isAudioColumn == 2;
    }

    public boolean isBuy() {
        return bought == Bought.PURCHASED;
    }

    public boolean isFreeColumn() {
        return isZeroColumn;
    }
}
