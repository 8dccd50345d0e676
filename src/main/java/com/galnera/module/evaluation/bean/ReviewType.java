/*
 * Distinct integer item-type codes, 1000 through 1008, telling apart the kinds of rows in the
 * review page list, so each kind can map to its own view type.
 */
package com.galnera.module.evaluation.bean;

/**
 * Description: 测评页面广告条目类型
 */
public class ReviewType {
    public static final int REVIEW_TITLE = 1000;//榜首标题
    public static final int REVIEW_BANNER = 1001;
    public static final int REVIEW_HOT = 1002;
    public static final int REVIEW_TAB = 1003;
    public static final int REVIEW_CONTENT = 1004;
    public static final int REVIEW_LINE = 1005;//滚动指示器
    public static final int REVIEW_PAGE = 1006;//已经全部加载完毕
    public static final int REVIEW_RECOMMEND_TOPIC = 1007;//推荐列表
    public static final int REVIEW_TEAM = 1008;//发布者信息
}
