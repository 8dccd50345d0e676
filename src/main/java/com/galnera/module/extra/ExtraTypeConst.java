package com.galnera.module.extra;

/**
 * Des: 通用类型定义
 */
public class ExtraTypeConst {

    /**
     * 常规的标题
     */
    public static final int EXTRA_TITLE_NORMAL = 9999;
    /**
     * 常规的标题（介绍）
     */
    public static final int EXTRA_TITLE_NORMAL_INTRODUCE = 9998;
    /**
     * 赞助的标题头
     */
    public static final int EXTRA_TITLE_SPONSOR = 10000;
    /**
     * 文章
     */
    public static final int EXTRA_ARTICLE = 10001;
    /**
     * 分组的标题
     */
    public static final int EXTRA_GROUP_TITLE = 10002;
    /**
     * 观点
     */
    public static final int EXTRA_VIEW_POINT = 10003;
    /**
     * 投票
     */
    public static final int EXTRA_VOTE = 10004;
    /**
     * 用户的评论
     */
    public static final int EXTRA_DISCUSS_MINE = 10005;
    /**
     * 评论
     */
    public static final int EXTRA_DISCUSS = 10006;
    /**
     * 评论的内容
     */
    public static final int EXTRA_DISCUSS_CONTENT = 10007;


}
