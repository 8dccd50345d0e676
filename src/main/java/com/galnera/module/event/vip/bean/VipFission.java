/*
 * Holds one server response that Gson fills from JSON, using each @SerializedName key for its
 * field, with nested share-code and gift records. The three status helpers compare the gift's
 * numeric status against the GiftInfo constants.
 */
package com.galnera.module.event.vip.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

public class VipFission extends BaseModel {

    public String code;
    @SerializedName("share_code")
    public ShareCode shareCode;
    @SerializedName("gift_info")
    public GiftInfo giftInfo;
    @SerializedName("is_receive")
    public boolean isReceive;
    public String lx;
    @SerializedName("h5_url")
    public String h5Url;
    @SerializedName("share_img")
    public String shareImg;
    @SerializedName("share_title")
    public String shareTitle;
    @SerializedName("share_desc")
    public String shareDesc;
    @SerializedName("share_url")
    public String shareUrl;

    public static class ShareCode extends BaseModel {
        @SerializedName("uid")
        public String uid;
        @SerializedName("gift_id")
        public String giftId;
        @SerializedName("code")
        public String code;
        /**
         * These counts arrive as strings, so arithmetic on them needs an explicit parse first.
         */
        @SerializedName("share_num")
        public String shareNum;
        @SerializedName("receive_num")
        public String receiveNum;
        @SerializedName("present_num")
        public String presentNum;
    }

    public static class GiftInfo extends BaseModel {
        public static final int NOT_STARTED = 0;
        public static final int STARTED = 1;
        public static final int FINISHED = 2;

        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        /**
         * If status_int is absent, the int keeps its default of 0 and so reads as NOT_STARTED.
         */
        @SerializedName("status_int")
        public int statusInt;
    }

    /**
     * Each helper returns false when giftInfo is null. A status outside 0 to 2 also makes all
     * three false.
     */
    public boolean isEventNotStarted() {
        return giftInfo != null && giftInfo.statusInt == GiftInfo.NOT_STARTED;
    }

    public boolean isEventStarted() {
        return giftInfo != null && giftInfo.statusInt == GiftInfo.STARTED;
    }

    public boolean isEventFinished() {
        return giftInfo != null && giftInfo.statusInt == GiftInfo.FINISHED;
    }
}
