/*
 * Holds the detail of an event: time, address, title, picture, join type, sharing fields, tickets,
 * goods, grouping and sponsor data, plus status code constants. The helper methods derive flags
 * from ticket_surplus_num, sponsor_url, group_id and group_id_type. A nested Activity class
 * describes a related event entry and shadows the package-level Activity model.
 */
package com.galnera.component.net.model;

import android.text.TextUtils;

import com.galnera.module.choicev2.event.bean.SalonEventDetailGoodsEntity;

public class ActivityInfo extends BaseModel {

    //"开场时间"

    public String time;

//    "开场时间文案
    public String time_text;

    //地点
    public String address;

    //标题
    public String title;

    //活动标志
    public String pic;

    /**
     *
     * 报名
     */
    public static final int JOIN_TYPE_SIGN_UP   = 1;

    /**
     * 购票
     */
    public static final int JOIN_TYPE_BUY_TICKET = 2;

    /**
     * 无购票也无报名
     */
    public static final int JOIN_TYPE_SIMPLE_SHOW = 3;

    /**
     * 类型
     */
    public int join_type;

    public int state_int;

    /**
     * 分享url
     */
    public String share_url;
    public String share_desc;
    public String share_pic;
    /**
     * 跳转连接
     */
    public String h5_url;


    /**
     * 活动的文章id
     */
    public String aid;

    /**
     * 活动id
     */
    public String hid;
    public String state;
    public String summary;
    public String msg;

    /**
     * Array parsed with the event; it may be null when the response has no tickets.
     */
    public Ticket[] tickets;
    /**
     * 商品对象
     */
    public SalonEventDetailGoodsEntity goods;

    /**
     * Inside this class Activity resolves to the nested ActivityInfo.Activity, not to
     * com.galnera.component.net.model.Activity.
     */
    public Activity activity;

    public String msg1;

    /**
     * 活动组 id
     */
    public int group_id;

    /**
     * 组 的类型，见 GroupIdType
     */

    public int group_id_type;

    /**
     * Boolean flag, unlike the int join_type and group_id_type codes.
     */
    public boolean link_type;

    public String qr_pic;

    public int objectType;


    public String sponsor_url;

    public String sponsor_text;

    public VipColumn vip_column;

    public int ticket_surplus_num;
    /**
     * VIP 专属折扣
     */
    public String app_discount_tag;
    /**
     * 优惠券数量
     */
    public int coupon_num;

    /**
     * 按钮文案
     */
    public String button_text;

    public long publish_time;

    public static final int ALREADY_SUBMIT_USER_INFO = 21;
    public static final int EVENT_ING = 22;
    public static final int SUBMIT_USER_INFO_STOP = 31;
    public static final int TICKET_SOLD_OUT = 32;
    public static final int EVENT_FINISH = 33;
    public static final int NOT_START = 34;

    public static final int NOW_SUBMIT_USER_INFO = 12;

    public static final int NOW_BUT_TICKET =11;

    /**
     * isTigerRunEvent compares group_id against this value.
     */
    public static final int HU_RUN_GROUP = 9;

    public static final int NOW_SCRAMBLE_POSITION = 13;

    public static final int NOW_SCRAMBLE_POSITION_SUCCESS = 14;

    public static final int LOOK_ROUND_TABLE_RECORD = 16;

    public static final int JOIN_NOTE = 15;

    public static final int JOIN_VIP_NO_LOGIN = 17;

    public static final int JOIN_VIP_LOGIN_NO_VIP = 18;

    /**
     * Its members act as plain int constants for group_id_type, which isTechnology, isRetailIntro
     * and isTigerRunEvent compare against; SALON_EVENT is 3.
     */
    public @interface GroupIdType {
        int GROUP_ID_TYPE_TECHNOLOGY = 1;
        int GROUP_ID_TYPE_RETAIL_INTRO = 2;
        int SALON_EVENT = 3;
    }

    public SalonEventDetailGoodsEntity getGoods() {
        return goods;
    }

    /**
     * Only a positive count gives true; zero or a negative count gives false.
     */
    public boolean isResidueVisitNumber() {
        return ticket_surplus_num > 0;
    }

    /**
     * A null or empty sponsor_url gives false, and any other text gives true.
     */
    public boolean isSponsor() {
        return !TextUtils.isEmpty(sponsor_url);
    }

    public int getGroupIdType() {
        return group_id_type;
    }

    public boolean isTechnology() {
        return group_id_type == GroupIdType.GROUP_ID_TYPE_TECHNOLOGY;
    }

    public boolean isRetailIntro() {
        return group_id_type == GroupIdType.GROUP_ID_TYPE_RETAIL_INTRO;
    }

    /**
     * Both parts must hold. For example, group_id 9 with group_id_type 1 or 2 gives true, while
     * group_id 9 with type 3 gives false, as does group_id 8 with type 1.
     */
    public boolean isTigerRunEvent() {
        return group_id == HU_RUN_GROUP && (group_id_type == GroupIdType.GROUP_ID_TYPE_TECHNOLOGY || group_id_type == GroupIdType.GROUP_ID_TYPE_RETAIL_INTRO);
    }
    /**
     * Summary of a related event with its link, ticket, apply and join states, kept both as text
     * and as int codes.
     */
    public static class Activity extends BaseModel {

        public String hid;    //活动 hid number

        public String url;   //活动文章的连接
        public String pic;    //封面的连接

        public String title;  //标题

        public String summary;


        public String address; //活动地点


        public int join_type;
        public String msg;

        public String msg1;


        public String ticket_state;

        public int ticket_state_int;
        public int status_int;

        public String dateline;
        public boolean is_joined;

        public String state;
        public int state_int;

        public String status;

        public int is_table;

        public String app_discount_tag;

        public String uid;
        public String apply_state;  //状态
        public int apply_state_int;

        public String link;
        public String content;
        public String share_url;
        public String sponsor_url;
        public String sponsor_text;

    }


}
