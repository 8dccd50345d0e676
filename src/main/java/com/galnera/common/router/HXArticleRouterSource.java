package com.galnera.common.router;

/**
 * Values for the source parameter. Numbers are sent in the URL as decimal strings, so existing
 * values must not be renumbered.
 */
public @interface HXArticleRouterSource {
    /**
     * 我的收藏
     */
    int MY_FAVORITE = 1;
    /**
     * 固定值
     */
    int EXTRA = 2;
    /**
     * 我的合集
     */
    int COLLECTION = 3;
    /**
     * 用户动态中动态
     */
    int USER = 4;
    /**
     * 浏览历史
     */
    int BROWSE_RECORD = 5;
    /**
     * 话题详情
     */
    int TOPIC_DETAIL = 6;
    /**
     * PUSH_HISTORY 消息中心
     */
    int PUSH_HISTORY = 7;
    /**
     * VIDEO_RANK 视频榜单详情页
     */
    int VIDEO_RANK = 8;
    /**
     * SEARCH_VIDEO 搜索页 查看更多
     */
    int SEARCH_VIDEO = 9;
    /**
     * REVIEW_VIDEO 直播回顾页面
     */
    int REVIEW_VIDEO = 10;

    /**
     * 首页-昨日精选
     */
    int YESTERDAY_RECOMMEND = 11;
}
