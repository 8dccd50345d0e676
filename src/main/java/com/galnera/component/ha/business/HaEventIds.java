/*
 * String identifiers for analytics events and pages, used as eventName and page values on HaLog;
 * HaLogFactory.createAppBootLog uses BOOT as its event name. Logged data carries only the string
 * value, so changing a value changes how existing events are named, while renaming a field does
 * not.
 */
package com.galnera.component.ha.business;

/**
 * Field names do not always match their values; for example USER_CENTER holds "artist_center" and
 * MINE_PAGE holds "personal_center". Search collected logs by the value, not the constant name.
 */
public class HaEventIds {
    public static final String HOME_PAGE = "home_page";
    public static final String BRIEF_COLUMN_LIST = "brief_column_list";
    public static final String BRIEF_COLUMN_DETAIL = "brief_column_detail";
    public static final String ARTICLE_BOARD = "article_board";
    public static final String COMPANY_LIST = "company_list";
    //公司详情
    public static final String COMPANY_DETAIL = "company_detail";
    //公司价值页面
    public static final String COMPANY_VALUE = "company_value";
    public static final String COMPANY_DYNAMIC_DETAIL = "company_dynamic_detail";
    public static final String USER_CENTER = "artist_center";
    public static final String LIVE_DETAIL = "live_video_detail";
    //动态
    public static final String MOMENT_DETAIL = "24_detail";
    //24小时热门
    public static final String MOMENT_TAB_HOT_PAGE = "24_hot";
    //24小时最新
    public static final String MOMENT_TAB_NEWEST_PAGE = "24_newest";
    //动态热门合辑
    public static final String MOMENT_HOTTEST_DETAIL = "24_hot_detail";
    //栏目
    public static final String COLUMN_LIST = "column_list";
    public static final String COLUMN_CONTENT = "column_content_list";
    public static final String COLUMN_INTRODUCTION = "column_introduction";
    //号外
    public static final String EXTRA_LIST = "extras_list";
    /**
     * Uses the plural extras prefix, as does EXTRA_LIST above despite its singular field name.
     */
    public static final String EXTRAS_DETAIL = "extras_detail";
    public static final String ME_VIDEO_SETTING = "me_setting";
    public static final String GOOGLE_TOPIC = "google_topic";
    public static final String HONOR_CERTIFICATE = "article_board_certificate";
    public static final String COLLECTED_ARTICLE_DETAIL = "collected_article_detail";
    public static final String ARTICLE_DETAIL = "article_detail";
    public static final String ANTHOLOGY_LIST = "collected_article_list";
    public static final String BRIEF_DETAIL = "brief_detail";
    public static final String LIVE_PHOTO_DETAIL = "live_photo_detail";
    public static final String PRO_CENTRE = "pro_centre";
    public static final String MAIN_PAGE = "main_page";
    public static final String MINE_PAGE = "personal_center";
    public static final String LOGIN_PAGE = "login_page";
    public static final String PAYMENT_PAGE = "payment_page";
    public static final String PRO_PAGE = "pro_page";
    public static final String REDEMPTION_CODE = "exchange_code_popup";
    /**
     * HaLogFactory sets this for boot logs; HaLogCreator.BootBuilder does not set an event name,
     * so boot logs built there carry whatever setEventName or withContext supplied.
     */
    public static final String BOOT = "boot";
    public static final String RECHARGE_AMOUNT = "recharge_amount";
    public static final String CHANNEL_DETAIL = "channel_detail";
    //时间轴列表
    public static final String TIMELINE_LIST = "timeline_list";
    //时间轴文章详情
    public static final String TIMELINE_DETAIL = "timeline_detail";
    //动咚
    public static final String DONG_DONG = "dongdong";

    /**
     * 页面停留
     */
    public static final String PAGE_STAY = "pageStay";

    /**
     * Most values are lower snake_case, but PAGE_STAY and the page view 2.0 constant use camelCase
     * values, so comparisons must match case exactly.
     */
    public static final String FONT_SIZE_PAGE = "adjust_font_size";

    //pv2.0
    public static final String PAGE_VIEW_VERSION_2_0 = "pageView";
}
