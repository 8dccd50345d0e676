/*
 * Collects Umeng event id strings for many app screens, pages and popups. Each is meant to be
 * passed as the eventId to BaseUMTracker.track. The strings are passed on unchanged, so case and
 * spelling are part of the id. Some constants share one value, for example CHOICE_BANNER and
 * FEATURED_HOME_BANNER. Events sent through either name then count as the same event, and changing
 * just one of them splits the counts. The class holds only constants and no methods.
 */
package com.galnera.component.umtrack.choicev2;

public class EventId {
    /**
     * These four values follow the same index_*_id pattern as ChannelNewTracker.ARTICLE_ID_KEY,
     * "index_article_id".
     */
    public static final String INDEX_CHOICE_ID = "index_vip_id";
    public static final String INDEX_CORPUS_ID = "index_collection_id";
    public static final String INDEX_EXTRA_ID = "index_event_id";
    public static final String INDEX_TIMELINE_ID = "index_timeline_id";

    public static final String BLACK_MEMBER_ICON = "black_member_icon";
    public static final String WECHAT_BOUND_WINDOW = "wechat_bound_window";
    public static final String MEMBER_MESSAGE_LIST_PAGE = "member_message_list_page";

    /**
     * The two retail ids and the two technology ids come in pairs: an introduce page and an
     * introduction detail page, each counted as its own event.
     */
    public static final String HPT_RETAIL_INTRODUCE_PAGE = "hupaotuan_retail_introduce_page";
    public static final String LINGSHOUXIAOFEITUAN_INTRODUCTION_DETAIL_PAGE = "lingshouxiaofeituan_introduction_detail_page";
    /**
     * The upper-case T is part of the id, since the string is sent unchanged.
     */
    public static final String HPT_TECHNOLOGY_INTRODUCE_PAGE = "hupaotuan_Technology_introduce_page";
    public static final String QIANYANJISHUTUAN_INTRODUCTION_DETAIL_PAGE = "qianyanjishutuan_introduction_detail_page";

    public static final String HPT_MEMBER_ICON = "hupaotuan_member_icon";
    /**
     * 首页频道
     */
    public static final String NEWS_MAIN = "app_index";

    public static final String REWARD_INDEX = "hx_reward";

    /**
     * 首页频道问文
     */
    public static final String POST_INDEX_APP = "post_index_app";

    /**
     * 我的page
     */
    public static final String PROFILE_INDEX = "me_index";

    /**
     * 作者主页
     */
    public static final String AUTHOR_INDEX = "author_index";

    /**
     * 媒体主页(预留)
     */
    public static final String MEDIA_INDEX = "media_index";

    /**
     * 新增了文章详情、评论的详情、文章中活动详情、作者主页、媒体主页启动了落地页
     */
    public static final String LANDING_PAGE = "landing_page";

    /**
     * 动态
     */
    public static final String TIME_LINE = "timeline_detail";
    /**
     * Four separate moment ids, one each for detail, hot, live and list, so each view is its own
     * event rather than a label under one event.
     */
    public static final String MOMENT_DETAIL = "moment_detail";
    public static final String MOMENT_HOT = "moment_hot";
    public static final String MOMENT_LIVE = "moment_live";
    public static final String MOMENT_LIST = "moment_list";

    /**
     * 专题列表详情
     */
    public static final String EVENT_DETAIL = "event_detail";

    /**
     * 专题列表tab
     */
    public static final String EVENT_DETAIL_TAB = "event_detail_tab";

    /**
     * 早安
     */
    public static final String SELECTION_BY_DAY_DETAIL = "selection_by_day_detail";

    public static final String DEV_TRACK = "dev_track";

    /**
     * 精选--banner
     */
    public static final String CHOICE_BANNER = "featured_home_banner";
    /**
     * featured_home_banner
     */
    public static final String FEATURED_HOME_BANNER = "featured_home_banner";

    /**
     * 精选--搜索
     */
    public static final String CHOICE_SEARCH = "featured_search_icon";

    /**
     * 精选---VIP会员入口
     */
    public static final String CHOICE_VIP_DOOR = "featured_member_entrance";

    /**
     * 精选---会员消息提醒
     */
    public static final String CHOICE_MEMBER_MESSAGE_PROMPT = "member_message_prompt";

    /**
     * 媒体专题
     */
    public static final String MEDIA_TOPIC_LIST = "media_topic_list";

    /**
     * 精选---公司动态详情页
     */
    public static final String COMPANY_DYNAMIC_DETAIL_PAGE = "company_dynamic_detail_page";
    /**
     * 精选---公司动态评论 列表
     */
    public static final String COMPANY_DYNAMIC_DETAIL_COMMENTL_LIST = "company_dynamic_detail_commentl_list";

    /**
     * 精选---点击任意一家公司，跳转至【公司动态列表】页面
     */
    public static final String CHOICE_COMPANY_DYNAMIC_COMPANY = "company_dynamic_company";

    /**
     * 公司列表页
     */
    public static final String COMPANY_LIST_PAGE = "company_list_page";

    /**
     * 公司详情页
     */
    public static final String COMPANY_DETAIL_PAGE = "company_detail_page";
    /*邀请码页面*/
    public static final String INVITE_CODE_PAGE = "invite_code_page";
    /*兑换码*/
    public static final String EXCHANGE_CODE_POPUP = "exchange_code_popup";

    /*文章详情*/
    public static final String ARTICLE_DETAIL = "article_detail";

    /*公司估值可选页面*/
    public static final String COMPANY_VALUE_OPTIONAL_PAGE = "company_value_optional_page";
    /**
     * 所有公司动态列表页面
     */
    public static final String ALL_COMPANY_DYNAMIC_LIST_PAGE = "all_company_dynamic_list_page";
    /**
     * 关注公司后在公司动态列表页面
     */
    public static final String FOCUS_COMPANY_DYNAMIC_LIST_PAGE = "focus_company_dynamic_list_page";

    /**
     * 精选---最新上新--专栏
     */
    public static final String ZUIJINSHANGXIN_COLUMN = "zuijinshangxin_column";
    /**
     * 精选---编辑推荐--专栏
     */
    public static final String CHOICE_FEATURED_EDITORS_RECOMMEND_COLUMN = "featured_editors_recommend_column";
    /**
     * 精选---最新上新--公司
     */
    public static final String ZUIJINSHANGXIN_COMPANY = "zuijinshangxin_company";
    /**
     * These four ids have no Chinese comment. Only their values show the featured screen element
     * each one tracks.
     */
    public static final String CHOICE_STAR_MEMBER_INTERVIEW = "star_member_interview";
    public static final String CHOICE_VISIT_STAR_ENTERPRISE = "visit_star_enterprise";
    public static final String COLUMN_INTRODUCTION_PAGE = "column_introduction_page";
    /**
     * Same value as FEATURED_RECENT_UPDATES, so events sent through either constant are one event.
     */
    public static final String CHOICE_FEATURED_RECENT_UPDATES = "featured_recent_updates";
    /**
     * 精选---主导航区域
     */
    public static final String CHOICE_NAVIGATION_AREA = "featured_navigation_area";
    /**
     * Same value as CHOICE_NAVIGATION_AREA; keep the two strings equal or their counts split.
     */
    public static final String FEATURED_NAVIGATION_AREA = "featured_navigation_area";
    /**
     * 首页频道问答
     */
    public static final String DONG_DONG = "dongdong";

    public static final String PUSH_HISTORY = "push_history";
    /**
     * 首页频道---点击新媒体app推过来的消息
     */
    public static final String PUSH_NOTICE_FLOAT = "push_notice_float";

    /**
     * 定制化课程--栏目点击
     */
    public static final String CHOICE_CUSTOM_COURSE = "custom_course";

    /**
     * 我的订单
     */
    public static final String EVENT_ID_ORDER = "featured_my_order_list";
    /**
     * The capital D is part of the id; it differs from featured_my_order_Dynamic only by the
     * "order" segment.
     */
    public static final String EVENT_ID_DYNAMIC = "featured_my_Dynamic_list";

    /**
     * The list page and a column tap on that page are separate event ids, not one event with two
     * labels.
     */
    public static final String POPULAR_COLUMNS_LIST_PAGE = "popular_columns_list_page";
    public static final String POPULAR_COLUMNS_LIST_PAGE_CLICK_COLUMN = "popular_columns_list_page_click_column";
    /**
     * The salon course list, a tap on one of its activities, and the course detail page are three
     * distinct ids.
     */
    public static final String SALON_COURSE_LIST_PAGE = "salon_course_list_page";
    /**
     * Comment and article awards are counted as separate events.
     */
    public static final String COMMENT_AWARD = "comment_award";
    public static final String ARTICLE_AWARD = "article_award";

    public static final String SALON_COURSE_LIST_PAGE_CLICK_ACTIVITY = "salon_course_list_page_click_activity";

    /**
     * 精选-- 活动
     **/
    public static final String FEATURED_ACTIVITY = "featured_activity";

    public static final String SALON_COURSE_DETAIL_PAGE = "salon_course_detail_page";

    /**
     * These ids cover collection detail, exchange code payment and the custom travel, study,
     * course and video pages, one event each.
     */
    public static final String COLLECTION_DETAIL = "collection_detail";
    public static final String PAYMENT_EXCHANGE_CODE = "payment_exchange_code";
    public static final String CHOICE_CUSTOM_TRAVEL = "custom_travel";
    public static final String CVERSEAS_STUDY_CUSTOMIZED_PAGE = "cverseas_study_customized_page";
    public static final String ENTERPRISE_COURSE_CUSTOMIZED_PAGE = "enterprise_course_customized_page";
    public static final String CHANNEL_VIDEO = "channel_video";

    /*钻石卡介绍页*/
    public static final String DIAMOND_CARD_INTRODUCTION_PAGE = "diamond_card_Introduction_page";
    /**
     * The value is the upper-case constant name, unlike the lower-case ids around it, and it is
     * sent exactly as written.
     */
    public static final String MY_SUBSCRIPTION_PAGE = "MY_SUBSCRIPTION_PAGE";

    /*账号登录页*/
    public static final String LOGIN_PAGE_ACCOUNT_LOGIN = "account_login";

    /**
     * MINE ("me") and ME_INDEX ("me_index") are different ids, so their counts do not merge.
     */
    public static final String PRO_PAGE = "pro_page";
    public static final String MINE = "me";

    /*首页活动浮层*/
    public static final String FEATURED_HOME_LOGIN = "featured_home_login";

    /*精选版开通黑卡-[引导页]- 会员权益页*/
    public static final String BLACK_CARD_INTRODUCTION_PAGE = "black_card_Introduction_page";

    /*浏览记录页面*/
    public static final String EVENT_ID_BROWSE_RECORD = "me_browsing_history";

    /*虎跑团活动列表*/
    public static final String EVENT_ID_TIGER_LIST = "hupaotuan_activity_list";

    /*专栏列表页*/
    public static final String EVENT_ID_COLUMN_LIST = "featured_column_list_page";

    /*精选--我的订单动态*/
    public static final String FEATURED_MY_ORDER_DYNAMIC = "featured_my_order_Dynamic";

    /**
     * The member article recommendation id for the hupaotuan group, separate from HPT_MEMBER_ICON.
     */
    public static final String HPT_MEMBER_ARTICLER_RECOMMEND = "hupaotuan_member_articler_recommend";

    public static final String CHOICE_SALON_CLASSES = "salon_classes";

    /**
     * Five ids, one per step of the black card gift-bag flow: check, obtain, successful receive,
     * receive and end of activity. Each step is therefore its own event.
     */
    public static final String BLACK_CARD_FISSION_CHECK_GIFT_BAG = "black_card_fission_check_gift_bag";
    public static final String BLACK_CARD_FISSION_OBTAIN_GIFT_BAG = "black_card_fission_obtain_gift_bag";
    public static final String BLACK_CARD_FISSION_SUCCESS_ERECEIVE_GIFT_BAG = "black_card_fission_success_ereceive_gift_bag";
    public static final String BLACK_CARD_FISSION_RECEIVE_GIFT_BAG = "black_card_fission_receive_gift_bag";
    public static final String BLACK_CARD_FISSION_END_ACTIVITY = "black_card_fission_end_activity";
    /*精选--虎跑团banner*/
    public static final String FEATURED_HPT_BANNER = "featured_hupaotuan_banner";

    /*设置页*/
    public static final String EVENT_ID_SETTINGS = "me_setting";
    /**
     * Same value as PROFILE_INDEX, so both constants report to the one "me_index" event.
     */
    public static final String ME_INDEX = "me_index";

    /**
     * The works entry on the profile screen, distinct from "me" and "me_index".
     */
    public static final String ME_WORKS = "me_works";

    /**
     * Same value as ARTICLE_DETAIL, so dislike events land in the general article_detail event.
     * Only a label or map passed with it can tell them apart.
     */
    public static final String EVENT_ID_ARTICLE_DETAIL_DISLIKE = "article_detail";

    /*FM频道*/
    public static final String FM_PLAYSTATION = "FM_playstation";
    /**
     * Shares the FM_ prefix and upper-case segment with FM_PLAYSTATION; both are sent as written.
     */
    public static final String FM_BANNER = "FM_banner";

    /**
     * Three featured-page ids; FEATURED_RECENT_UPDATES repeats the value of
     * CHOICE_FEATURED_RECENT_UPDATES.
     */
    public static final String FEATURED_SPECIAL_COLUMN = "featured_special_column";
    public static final String FEATURED_RECENT_UPDATES = "featured_recent_updates";
    public static final String FEATURED_HOME_PAGE_BROWSE = "featured_home_page_browse";

    /*搜索--更多*/
    public static final String SEARCH_COMPANY_MORE = "search_company_more";
    /**
     * Paired with SEARCH_COMPANY_MORE, so each "more" tap in search is counted per result type.
     */
    public static final String SEARCH_PAID_CONTENT_MORE = "search_paid_content_more";

    /**
     * A separate id from BLACK_CARD_INTRODUCTION_PAGE and BLACK_MEMBER_ICON, so the introduce page
     * gets its own counts.
     */
    public static final String EVENT_ID_BLACK_VIP = "black_member_introduce_page";

}
