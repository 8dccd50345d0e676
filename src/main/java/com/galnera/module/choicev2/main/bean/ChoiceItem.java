/*
 * Feed entry used by several list sections, whose item type is set per instance in itemType.
 * mapOfModuleType turns types 11, 8 and 5 into the event, column and subscription module codes of
 * ChoiceMain and leaves every other type to the parent class. The entry also carries pricing,
 * sharing and company fields, compares by object_id only, and derives its display prices from the
 * origin_price_int text through ParseUtils.
 */
package com.galnera.module.choicev2.main.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.FeedItem;
import com.galnera.module.choicev2.bean.UserBuyStatus;
import com.galnera.utils.ParseUtils;
public class ChoiceItem extends FeedItem {

    public String column_url;
    public int period_type;
    public String remind_time;
    @SerializedName("summary_text")
    public String summaryText;
    @SerializedName("vip_discount_text")
    public String vipDiscountText;
    public String vip_price_int;
    public int status;
    public String column_id;
    public String sku_id;
    public String sku_unit;
    public String vip_label;
    public String vip_privilege;
    public ChoiceMain.VipColumnInfo vip_column_info;
    public String share_img;
    public String share_desc;
    public String goods_id;
    public String origin_price_int;
    public String price_vip;
    public String price_unit;
    public Company company_info;
    public UserBuyStatus user_buy_status;
    public String share_image;
    public String[] tag_list;
    public String[] tagList;

    /**
     * Settable type code that getItemType returns as is; it is 0 until assigned.
     */
    public int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public int mapOfModuleType() {
        if (itemType == 11) {
            return ChoiceMain.MODULE_TYPE_EVENT_CHOICE;
        }
        if (itemType == 8) {
            return ChoiceMain.MODULE_TYPE_COLUMN_RECOMMEND;
        }
        if (itemType == 5) {
            return ChoiceMain.MODULE_TYPE_MY_SUBSCRIBE;
        }
        return super.mapOfModuleType();
    }

    public ChoiceMain.Member member;    //活动成员

    public boolean isFirstItem;

    /**
     * Starts at -1, outside the range of valid list indices, until something assigns a position.
     */
    public int itemPosition = -1;

    @Override
    public boolean equals(Object obj) {
        // Equality needs the other object to be a ChoiceItem and then compares object_id alone, so
        // every other field is ignored.
        return obj instanceof ChoiceItem && ((ChoiceItem) obj).object_id == object_id;
    }

    public String getOriginSkuPriceString() {
        return String.valueOf(getOriginSkuPriceInt());
    }

    /**
     * Parses origin_price_int through ParseUtils.parseInt, so empty or non-numeric text gives
     * that helper's result, not an exception from this method.
     */
    public int getOriginSkuPriceInt() {
        return ParseUtils.parseInt(origin_price_int);
    }

    public String getOriginSkuPriceStringFree() {
        int originSkuPriceInt = getOriginSkuPriceInt();
        // A parsed price of 0 yields a fixed label in place of "0"; any other value, such as 199,
        // comes back as the text "199".
        if (originSkuPriceInt == 0) {
            return "免费";
        } else {
            return String.valueOf(originSkuPriceInt);
        }
    }
}
