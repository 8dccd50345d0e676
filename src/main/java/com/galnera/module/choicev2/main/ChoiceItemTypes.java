/*
 * Holds the int view-type codes for items on the choice screens. They are distinct and numbered 0
 * to 30 with no gaps, so a new type should take 31 to avoid colliding with an existing code.
 */
package com.galnera.module.choicev2.main;

public class ChoiceItemTypes {
    // 为你精选
    public static final int MAIN_DEFAULT = 0;
    /**
     * Codes 1 to 11 continue the first group that MAIN_DEFAULT starts.
     */
    public static final int MAIN_BANNER = 1;
    public static final int MAIN_CLASSIFY = 2;
    public static final int MAIN_RECENT_ARTICLE = 3;
    public static final int MAIN_ORDER_DYNAMIC_TITLE = 4;
    public static final int MAIN_ORDER_DYNAMIC = 5;
    public static final int MAIN_ORDER_DYNAMIC_TIPS = 6;
    public static final int MAIN_COLUMN_TITLE = 7;
    public static final int MAIN_COLUMN = 8;
    public static final int MAIN_RUNNING = 9;
    public static final int MAIN_EVENT_TITLE = 10;
    public static final int MAIN_EVENT = 11;

    // 为你精选2.0
    public static final int MAIN_DIVIDER = 12; // 分隔线
    public static final int MINE_ACTIVITY_MORE = 13; // 更多活动

    // 订阅标题和列表
    public static final int MINE_SUBSCRIBE_TITLE = 14;
    public static final int MINE_SUBSCRIBE_VIP = 15;
    public static final int MINE_SUBSCRIBE_MORE = 16;
    public static final int MINE_SUBSCRIBE_LINE = 17;

    /**
     * Continues the subscribe group's numbering right after MINE_SUBSCRIBE_LINE.
     */
    public static final int MINE_SUBSCRIBE_TEXT = 18;

    // 企业新闻，添加按钮
    public static final int MAIN_COMPANY_NEWS_ADD = 19;
    /**
     * Sits next to MAIN_COMPANY_NEWS_ADD; one code is for the add button and one is for showing
     * company news.
     */
    public static final int MAIN_COMPANY_NEWS_SHOW = 20;

    //vip 顶部动态消息栏
    public static final int MAIN_VIP_MSG_BAR = 21;

    //关联数据
    public static final int MAIN_RELATED_VALUES_LIST = 22;

    //关联重要变动
    public static final int MAIN_RELATED_IMPORTANT_CHANGES = 23;

    // 编辑推荐
    public static final int MAIN_EDITOR_RECOMMEND = 24;
    // 沙龙课程
    public static final int MAIN_SALON_COURSE = 25;

    // company
    public static final int MAIN_CUSTOMIZED_FOR_YOU = 26;

    // 企业公告事件
    public static final int COMPANY_ANNOUNCEMENT_YEARS = 27;

    // 企业公告具体内容
    public static final int COMPANY_ANNOUNCEMENT_CONTENT = 28;

    // 行业热点
    public static final int MAIN_HOT_COMPANY = 29;

    // 更多造访
    public static final int MAIN_MORE_VISIT = 30;
}
