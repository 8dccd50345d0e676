/*
 * Integer codes naming the screen or action that a navigation, share or payment came from. As
 * static final ints with constant values they are compile-time constants, inlined into callers, so
 * changing a value requires recompiling every class that reads it. Codes fall into bands by
 * thousand (1000s, 2000, 3000, 4000s, 5000, 6000s, 7000s, 8000s) but are declared out of numeric
 * order, so a new value must be checked against the whole list. Three values are held by two names
 * each: 4001, 6047 and 8024. `OriginsHelper` matches some of these codes against strings by their
 * decimal text.
 */
package com.galnera.common;

/**
 * 跳转来源位置
 */
public class Origins {

    /**
     * The 7000 band covers every value from 7001 to 7026. 7001 is declared at the end of this run,
     * and 7024 to 7026 appear further down.
     */
    public static final int ORIGIN_MINE_CHOICE_ACTIVITY = 7002;
    public static final int ORIGIN_MINE_CHOICE_SUB_VIP = 7003;
    public static final int ORIGIN_MINE_CHOICE_SUB_COLUMN = 7004;
    public static final int ORIGIN_CHOICE_NEWEST = 7005;
    public static final int ORIGIN_MINE_CHOICE_SUB = 7006;
    public static final int ORIGIN_CHOICE_MAIN = 7007;
    public static final int ORIGIN_CHOICE_TIGER = 7008;
    public static final int ORIGIN_CHOICE_BLACK_VIP = 7009;
    public static final int ORIGIN_CHOICE_RETAIL = 7010;
    public static final int ORIGIN_CHOICE_TECH = 7011;
    public static final int ORIGIN_TIGER_RUN_EVENT_DETAIL = 7012;
    public static final int ORIGIN_JOIN_NOTE_DETAIL = 7013;
    public static final int ORIGIN_MEMBER_SPEAK_ARTICLE = 7014;
    public static final int ORIGIN_MY_FANS_LIST = 7015;
    public static final int ORIGINS_BLACK_LIST = 7016;
    public static final int ORIGINS_SEARCH_AUTHOR_LIST = 7017;
    public static final int ORIGINS_REWARD_INCOMING_LIST = 7018;
    public static final int ORIGIN_MOMENT_MESSAGE = 7019;
    public static final int ORIGIN_BIND_ACCOUNTS = 7020;
    public static final int ORIGIN_LOGIN_PAGE = 7021;
    public static final int ORIGIN_BROWSE_RECORD_PAGE = 7022;
    public static final int ORIGIN_TIGER_RUN_EVENT_DETAIL_COMMENT = 7023;
    public static final int ORIGIN_COLUMN_ARTICLE_LIST = 7001;
    /**
     * Within 8000 to 8026, no name here uses 8003 or 8015.
     */
    public static final int ORIGIN_VIP_MESSAGE = 8011;
    public static final int ORIGIN_DYNAMIC_COMMENT = 8000;
    public static final int ORIGIN_COMPANY_HOT = 8001;
    public static final int ORIGIN_COMPANY_DYNAMIC = 8002;
    public static final int ORIGIN_COMPANY_DETAIL_DYNAMIC_LIST = 8004;
    public static final int VIDEO_LIVE = 8022;
    public static final int VIDEO_LIVE_FLOAT = 8025;
    public static final int ORIGIN_COMPANY_LIST = 8005;
    public static final int ORIGIN_CORPORATE_VALUE_DYNAMIC_LIST_ALL = 8006;
    public static final int ORIGIN_CORPORATE_VALUE_DYNAMIC_LIST_SUBSCRIBE = 8007;
    public static final int ORIGIN_DIAMOND_MEMBER = 8008;
    /**
     * Shares 8024 with `ARTICLE_STAR_CERTIFICATE`. An equality check cannot tell the two apart,
     * and a switch cannot have case labels for both.
     */
    public static final int MY_CREATE = 8024;
    public static final int ORIGIN_EVENT_VIP_FISSION_NOT_RECEIVE = 8009;
    public static final int ORIGIN_EVENT_VIP_FISSION_RECEIVED = 8010;
    public static final int ORIGIN_NEWCOMMER_GIUDE = 8012;
    public static final int ORIGIN_ONE_KEY_LOGIN = 8014;
    public static final int ORIGIN_SANFANG_BIND = 8013;
    public static final int NEWS_TOP_VIDEO = 8020;
    public static final int HOTTEST_MOMENT_LIST = 8023;
    public static final int ORIGIN_COMPANY_DETAIL_VALUE_LIST = 8018;
    public static final int ORIGIN_PUSH = 8019;
    public static final int ORIGIN_EXCELLENT_COMMENT = 8016;
    public static final int ORIGIN_VIDEO_CHANNEL = 8017;
    /**
     * `OriginsHelper.isFromArticleType` accepts the text "6009" of this code.
     */
    public static final int ORIGIN_ARTICLE_DETAIL_CODE = 6009;
    /**
     * The 8600 band runs without gaps from 8600 to 8612, but its members are declared in several
     * places: 8605 to 8607 and 8608 to 8612 come later.
     */
    public static final int ORIGINS_REVIEW_DETAIL_CLONE_MOMENT = 8603;
    public static final int ORIGIN_REVIEW_PRODUCT_DETAIL = 8600;
    public static final int ORIGIN_REVIEW_PRODUCT_COMMENT_HOT = 8601;
    public static final int ORIGIN_REVIEW_PRODUCT_COMMENT_NEW = 8602;
    public static final int ORIGIN_REVIEW_HOME = 8604;
    public static final int JOIN_BLACK_CARD_VIP = 8026;
    public static final int NEWS_AD_VIDEO = 6024;
    public static final int SHARE_FROM_USER_CENTER_24_HOUR = 6032;
    public static final int SHARE_FROM_ARTICLE_DETAIL = 6030;
    public static final int ORIGIN_MY_SUBSCRIBE_USER = 6026;
    public static final int ORIGIN_NEWS_FEED_RECOMMEND_ARTICLE = 6010;
    public static final int ORIGIN_MOMENT_MY_CREATE_CODE = 6007;
    public static final int SHARE_FROM_USER_CENTER_COMMENT = 6033;
    public static final int ORIGIN_NEWS_HOME_CODE = 6008;
    public static final int ORIGIN_PROFILE_CODE = 6006;
    public static final int SHARE_FROM_USER_CENTER = 6031;
    public static final int ORIGIN_ACTIVITY_DETAIL = 6020;
    public static final int SHARE_FROM_24_TOPIC_DETAIL = 6035;
    /**
     * `OriginsHelper.isFromMomentDetail` matches exactly the string "6017", with no trimming or
     * parsing.
     */
    public static final int ORIGIN_MOMENT_DETAIL = 6017;
    public static final int ORIGIN_EXTRA_DETAIL = 6022;
    public static final int ORIGIN_MY_COMMENT = 6018;
    public static final int SHARE_FROM_24_TOPIC_CONTENT = 6036;
    public static final int ORIGIN_USER_CENTER = 6019;
    public static final int ORIGIN_SFH_DETAIL = 6021;
    public static final int SHARE_FROM_NEWS_FEED = 6029;
    public static final int ORIGIN_SEARCH_AUTHOR = 6027;
    public static final int ORIGIN_MOMENT_NEWEST_LIST = 6001;
    public static final int ORIGIN_LARGESS_FOUR_DETAIL = 6002;
    public static final int ORIGIN_MOMENT_HOTTEST_DETAIL = 6016;
    public static final int ORIGIN_MOMENT_PUBLISH = 6023;
    public static final int SHARE_FROM_24_HOUR_DETAIL = 6034;
    public static final int ORIGIN_ARTICLE_DETAIL_REWARD_TEXT = 6028;
    public static final int ORIGIN_MOMENT_HOTTEST_DETAIL_HEADER = 6015;
    public static final int ORIGIN_ANTHOLOGY_LIST = 6012;
    public static final int ORIGIN_CORPUS_DETAIL = 6013;
    public static final int ORIGIN_TIMELINE_DETAIL = 6014;
    public static final int ORIGIN_LARGESS_AUTHOR_CENTER = 6004;
    public static final int ORIGIN_TIMELINE_LIST = 6011;
    public static final int ORIGIN_AUTHOR_CENTER = 6005;
    /**
     * A 7000-band code placed among 6000-band ones, closing the 7001 to 7026 run.
     */
    public static final int ORIGIN_TIMELINE_DETAIL_SHARE = 7026;
    public static final int SHARE_FROM_HAO_WAI_DETAIL = 6043;
    public static final int SHARE_FROM_TIME_LINE_DETAIL = 6044;
    /**
     * 6110 and 6111 sit apart from the 6100 to 6105 run declared just below.
     */
    public static final int ORIGIN_VIDEO_PLAYER_FULL = 6110;
    public static final int ORIGIN_WEB_VIDEO = 6111;
    public static final int SHARE_FROM_FEATURE = 6037;
    public static final int SHARE_FROM_ARTICLE_LIST_DETAIL = 6045;
    /**
     * 6100 through 6105 are consecutive and all describe the live-moment detail source and its
     * sub-views.
     */
    public static final int ORIGIN_MOMENT_LIVE_DETAIL = 6100;
    public static final int ORIGIN_MOMENT_LIVE_RESERVE = 6101;
    public static final int ORIGIN_MOMENT_LIVE_DETAIL_NEWEST = 6102;
    public static final int ORIGIN_MOMENT_LIVE_DETAIL_HOT = 6103;
    public static final int ORIGIN_MOMENT_LIVE_DETAIL_SHARE_LIVE = 6104;
    public static final int ORIGIN_MOMENT_LIVE_DETAIL_SHARE_DISCUSS = 6105;

    public static final int COMPANY_DETAIL_NEWS_LIST_TAB = 8300;

    /**
     * The 8500 band covers every value from 8500 to 8514, spread over the following declarations,
     * plus 8520 to 8522.
     */
    public static final int ORIGIN_VISUAL_RECOMMEND = 8500;
    public static final int ORIGIN_VISUAL_LIVE = 8501;
    public static final int ORIGIN_VISUAL_VIDEO_LIST = 8502;
    public static final int ORIGIN_VISUAL_LIVE_LIST = 8503;
    public static final int ORIGIN_FM_AUDIO_INDEX = 8504; // FM电台 首页


    public static final int NEWS_AD_VIDEO_DETAIL = 6025;

    public static final int SHARE_FROM_FEATURE_LIST = 6038;
    public static final int SHARE_FROM_24_LIST = 6046;
    public static final int SHARE_FROM_MINE_CENTER = 6039;
    public static final int SHARE_FROM_MINE_COMMENT = 6040;
    public static final int SHARE_FROM_MINE_WORK = 6041;

    public static final int ORIGIN_MESSAGE_BOX = 8505; // 消息盒子页面
    /**
     * Together with 6009, this value makes `OriginsHelper.isFromArticleType` return true.
     */
    public static final int ORIGIN_REVIEW_VIEW_DETAIL = 8510; // 观点详情
    public static final int ORIGIN_VIDEO_RECOMMENDATION = 8508; // 推荐视频 (视频结束后的推荐视频)

    /**
     * Shares 4001 with `AD_BANNER_FROM_OTHER`, so the two sources look identical to any receiver
     * comparing codes.
     */
    public static final int MY_FANS_CLICK_USERNAME = 4001; // 从我的粉丝列表进入（点击姓名部分）
    public static final int SHARE_FROM_MINE_24_HOUR = 6042;
    public static final int ORIGIN_COMMENT_DIALOG = 8507;

    public static final int ORIGIN_AUTHOR_VIDEO_LIST = 8509;

    public static final int ORIGIN_FEATURE_CONTENT = 8506; // 特稿内容返回的来源

    public static final int ORIGIN_FM_AUDIO_PLAY = 8514; //FM 音频播放详情页面

    public static final int ORIGIN_REVIEW_TEAM_DETAIL = 8607; //评测团队详情

    public static final int ORIGIN_TOPIC_VIDEO_LIST = 8511;   //话题视频列表
    public static final int ORIGIN_TOPIC_ARTICLE_LIST = 8512;   //话题文章列表
    public static final int ORIGIN_TOPIC_REVIEW_LIST = 8513;   //话题观点列表

    public static final int ORIGIN_VISUAL_FEATURE = 8520;   //视觉频道 特稿列表

    public static final int ORIGIN_VISUAL_RECOMMEND_V2 = 8521;   //视觉频道 推荐v2

    public static final int ORIGIN_VISUAL_VIDEO_FEED = 8522;   //视觉频道 视频流

    public static final int AD_BANNER_FROM_MAIN = 4000;
    /**
     * Same value as `MY_FANS_CLICK_USERNAME`.
     */
    public static final int AD_BANNER_FROM_OTHER = 4001;
    public static final int SEARCH_CLICK_AUTHOR = 5000;

    /**
     * The 1000 band runs 1000 to 1004. 1002 is declared later as
     * `CHOICE_BLACK_CARD_CLICK_BUY_SUCCESS`.
     */
    public static final int CHOICE_BLACK_CARD_GOTO_LOGIN = 1000; // 黑卡登录页面
    public static final int CHOICE_BLACK_CARD_CLICK_EXPIRATION_TIME_SUCCESS = 1001; // 点击过期时间
    public static final int CHOICE_BLACK_CARD_PAY_AGAIN_SUCCESS = 1003; // 重复支付了
    public static final int CHOICE_BLACK_CARD_BUY_SUCCESS_BY_CLICK_EXPIRATION_TIME = 1004; // 点击过期时间内的支付成功


    public static final int WX_AND_ALI_PAY = 2000;

    public static final int PAY_COLUMN_ARTICLE_LIST_BUY = 3000;

    public static final int ANCHOR_HALL = 8021; //主播大厅
    /**
     * Same value as `MY_CREATE`; see the note there.
     */
    public static final int ARTICLE_STAR_CERTIFICATE = 8024; //文章 - 快包直播证书

    /**
     * Shares 6047 with `ORIGIN_MESSAGE_PERSON`, declared two lines below.
     */
    public static final int ORIGIN_HOLE_PICTURE = 6047; //分享（黑洞图片）
    public static final int CHOICE_BLACK_CARD_CLICK_BUY_SUCCESS = 1002;
    /**
     * Same value as `ORIGIN_HOLE_PICTURE`. A switch over origin codes cannot list both.
     */
    public static final int ORIGIN_MESSAGE_PERSON = 6047;  //订阅消息

    /**
     * 6048 and 6049 are declared in reverse order.
     */
    public static final int ORIGIN_HOLE_SHAKE = 6049;
    public static final int ORIGIN_CHAT_ONE_CHAR = 6048;
    /**
     * 6200 and 6201 stand apart from the 6000-to-6056 codes.
     */
    public static final int ORIGIN_VIP_BUY_ADD = 6201;//升级VIP 页面来源
    public static final int ORIGIN_USER_INFO = 6200;//用戶信息页面来源
    /**
     * 6051 through 6056 are all taken, declared out of order across the lines that follow.
     */
    public static final int ORIGIN_EVENT_LIST = 6051;//活动 列表

    public static final int ORIGIN_NOTIFICATION = 6055; //系统通知列表来源
    public static final int ORIGINS_NAVIGATOR_ROUTER = 6053; //路由来源 跳转其他页面

    public static final int ORIGINS_ORDER_LIST = 6054;

    public static final int ORIGINS_COUPONS_LIST = 6052; //优惠券

    public static final int ORIGINS_MENU = 6056; // 菜单 tab 跳转

    public static final int ORIGIN_CHANNEL = 7024;  // 频道列表

    public static final int ORIGIN_FEED = 7025;  // 首页推荐

    public static final int ORIGIN_SEARCH_RESULT_VIDEO_TAB = 8605; // 视觉频道-搜索 结果页视频tab
    public static final int ORIGIN_SEARCH_RESULT_COMPREHENSIVE_TAB = 8606; // 视觉频道-搜索 结果页综合tab


    //黑洞快报
    public static final int ORIGINS_NEWS_RECOMMEND_VIDEO = 8608;
    /**
     * Continues the 8600 band after 8608.
     */
    public static final int ORIGINS_BRIEF_DETAIL = 8609;
    public static final int ORIGINS_BRIEF_PAY_PAGE = 8610;

    // 视觉频道-搜索 结果页文章tab
    public static final int ORIGINS_SEARCH_RESULT_ARTICLE_TAB = 8611;
    /**
     * The highest code in the 8600 band.
     */
    public static final int ORIGINS_SEARCH_RESULT_ARTICLE_PAGE = 8612;
}
