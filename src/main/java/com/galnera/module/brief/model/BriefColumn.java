/*
 * Gson model of a brief column. It holds identity and display texts, the reader's purchase and
 * subscription flags, the update schedule, purchase ids and price, publishers, payment type and
 * club. Fields without @SerializedName, such as name, summary, club_id and club_name, take their
 * JSON key from the field name. getVipPriceInt parses the price string and getUpdateTimeText
 * builds the schedule text. from is transient, so Gson neither reads nor writes it, and callers
 * set it with setFrom.
 */
package com.galnera.module.brief.model;

import com.galnera.component.net.model.BaseModel;
import com.galnera.utils.ParseUtils;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 简报专栏（大咖）
 */
public class BriefColumn extends BaseModel {

    @SerializedName("brief_column_id")
    private String briefColumnId;

    private String name;

    @SerializedName("head_img")
    private String headImg;

    private String summary;

    /** 专栏最新一期简报的 id */
    @SerializedName("brief_id")
    private String briefId;

    /** 有新内容 */
    @SerializedName("is_new")
    private boolean isNew;

    /** 当前用户是否已购买 */
    @SerializedName("is_user_buy")
    private boolean userBuy;

    /** 当前用户是否已订阅 */
    @SerializedName("is_subscribe")
    private boolean subscribe;

    /** 是否开启更新提醒 */
    @SerializedName("is_notice")
    private boolean notice;

    /** 更新频率说明 */
    @SerializedName("update_desc")
    private String updateDesc;

    /** 最近更新时间（秒） */
    @SerializedName("update_time")
    private long updateTime;

    /** 每日更新的开始时间 */
    @SerializedName("start_time")
    private String startTime;

    /** 每日更新的结束时间 */
    @SerializedName("end_time")
    private String endTime;

    @SerializedName("goods_id")
    private String goodsId;

    @SerializedName("sku_id")
    private String skuId;

    /**
     * Kept as the server's string; getVipPriceInt gives it as a number.
     */
    @SerializedName("vip_price")
    private String vipPrice;

    @SerializedName("notes_to_buy")
    private String notesToBuy;

    @SerializedName("is_zero_column")
    private boolean zeroColumn;

    @SerializedName("publisher_list")
    private List<BriefPublisher> publisherList;

    /** 栏目支持的支付方式 */
    @SerializedName("payment_type")
    private BriefPaymentType paymentType;

    /** The user bought the column and cancelled the renewal: the page offers to subscribe again. */
    @SerializedName("is_user_buy_cancel")
    private boolean userBuyCancel;

    /** Origin code of the page the column is opened from (not sent by the server). */
    private transient int from;

    /**
     * Read-only here: there is no setter, so only Gson fills it.
     */
    public BriefPaymentType getPaymentType() {
        return paymentType;
    }

    public String getBriefColumnId() {
        return briefColumnId;
    }

    public void setBriefColumnId(String briefColumnId) {
        this.briefColumnId = briefColumnId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getBriefId() {
        return briefId;
    }

    public void setBriefId(String briefId) {
        this.briefId = briefId;
    }


    /**
     * BriefDetail.hasPermissionsRead treats this flag as enough to read any brief of the column,
     * even when the brief itself is not bought.
     */
    public boolean isUserBuy() {
        return userBuy;
    }

    public void setUserBuy(boolean userBuy) {
        this.userBuy = userBuy;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }

    public boolean isNotice() {
        return notice;
    }

    public void setNotice(boolean notice) {
        this.notice = notice;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getNotesToBuy() {
        return notesToBuy;
    }

    public void setNotesToBuy(String notesToBuy) {
        this.notesToBuy = notesToBuy;
    }

    public boolean isZeroColumn() {
        return zeroColumn;
    }

    public void setZeroColumn(boolean zeroColumn) {
        this.zeroColumn = zeroColumn;
    }

    /**
     * Null when the answer has no publisher_list.
     */
    public List<BriefPublisher> getPublisherList() {
        return publisherList;
    }

    public void setPublisherList(List<BriefPublisher> publisherList) {
        this.publisherList = publisherList;
    }

    /**
     * Gson fills the field isNew directly; setNew and isNew serve only code that reads or changes
     * it afterwards.
     */
    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
    public boolean isNew() {
        return isNew;
    }
    public boolean isUserBuyCancel() {
        return userBuyCancel;
    }

    public void setUserBuyCancel(boolean userBuyCancel) {
        this.userBuyCancel = userBuyCancel;
    }

    /**
     * Returns 0 when setFrom was never called, e.g. on an object straight from Gson.
     */
    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getVipPriceInt() {
        // Parses vipPrice with ParseUtils.parseInt, e.g. "30" gives 30.
        return ParseUtils.parseInt(vipPrice);
    }
    /**
     * 更新时间的说明，如 "08:00-09:00 更新"；没有时间时为更新频率说明
     */
    public String getUpdateTimeText() {
        // Without a start time, the frequency text is returned as is, and it may itself be null.
        if (startTime == null || startTime.isEmpty()) {
            return updateDesc;
        }
        // Start "08:00" and end "09:00" give "08:00-09:00"; an empty or null end gives just
        // "08:00".
        return endTime == null || endTime.isEmpty() ? startTime : startTime + "-" + endTime;
    }

    /** The club the column belongs to. */
    private String club_id;
    /**
     * Filled from the JSON key club_name; like club_id, it has no setter.
     */
    private String club_name;

    public String getClub_id() {
        return club_id;
    }

    public String getClub_name() {
        return club_name;
    }
}
