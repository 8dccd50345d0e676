package com.galnera.module.article.constants;

/**
 * 文章类型
 */
public class HXArticleHolderType {

    /**
     * 标题
     */
    public static final int TITLE = 9001;

    /**
     * 评论
     */
    public static final int COMMENT = 9002;

    /**
     * 用户等级
     */
    public static final int RANK_MEMBER = 9003;

    /**
     * 广告
     */
    public static final int AD = 9004;

    /**
     * 相关推荐
     */
    public static final int RELATED_RECOMMEND_VIDEO_ARTICLE = 9005;

    /**
     * 相关推荐为评论文章
     */
    public static final int RELATED_RECOMMEND_COMMENT_ARTICLE = 9006;

    /**
     * 更多相关推荐
     */
    public static final int MORE = 9007;

    /**
     * 非会员或者未登录用户, 作为非法以及登录逻辑判断
     */
    public static final int EMPTY = 9008;

    /**
     * 资讯、视频、评论、用户等级之间的间隔
     */
    public static final int DIVIDER = 9009;

    /**
     * 开关
     */
    public static final int COMMENT_SWITCH = 9010;

    /**
     * 相关商品
     */
    public static final int RELATED_PRODUCTS = 9011;
}
