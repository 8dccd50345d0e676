package com.galnera.common;

/**
 * Refer codes tell a page which screen led to it. Values are small ints, and COLUMN_ARTICLE_LIST
 * takes 7, which is declared last.
 */
public class Refer {
    /**
     * feeds首页
     */
    public static final int FEEDS = 1;
    /**
     * 详情页
     */
    public static final int ARTICLE_DETAIL = 2;
    /**
     * 频道
     */
    public static final int CHANNEL = 3;
    /**
     * 合集
     */
    public static final int ANTHOLOGY = 4;
    /**
     * PRO VIP介绍页
     */
    public static final int PRO_VIP_INTRODUCE = 5;
    /**
     * Main page refer code, placed between PRO_VIP_INTRODUCE and CONFIRM_PAY.
     */
    public static final int MAIN_PAGE = 8;
    /**
     * 确认支付
     */
    public static final int CONFIRM_PAY = 9;
    /**
     * 专栏介绍页
     */
    public static final int COLUMN_INTRODUCE = 10;
    /**
     * 专栏订阅列表
     */
    public static final int COLUMN_LIST = 11;
    /**
     * PRO TAB
     */
    public static final int PRO_TAB = 12;
    /**
     * 公司详情
     */
    public static final int COMPANY_DETAIL = 13;
    /**
     * 衍生页
     */
    public static final int EXTRA_DETAIL = 14;
    /**
     * 时间线详情
     */
    public static final int TIMELINE_DETAIL = 15;
    /**
     * In the detail can be popular and new comments to switch, here is what's the refer
     */
    public static final int MOMENT_HOTTEST_DETAIL = 16;
    /**
     * 直播间详情
     */
    public static final int LIVE_DETAIL = 17;
    /**
     * 动态详情
     */
    public static final int MOMENT_DETAIL = 18;

    /**
     * 专栏文章列表
     */
    public static final int COLUMN_ARTICLE_LIST = 7;
}
