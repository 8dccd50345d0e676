/*
 * String codes for the kinds of user message, such as comments, replies, likes, subscriptions and
 * tips on articles, moments and audio. The codes are not in numeric order and are compared as
 * strings.
 */
package com.galnera.common;

/**
 * Several kinds have an older and a newer code: article comments "1" and "50", article comment
 * replies "2" and "51", and @ in comments "28" and "52". A handler for one of these kinds may need
 * to match both codes.
 */
public class MessageTemplateType {

    /**
     * 评论文章
     */
    public static final String COMMENT_ARTICLE = "1";

    /**
     * 评论文章新消息类型
     */
    public static final String NEW_COMMENT_ARTICLE = "50";

    /**
     * 评论@文章
     */
    public static final String ARTICLE_COMMENT_AT = "28";

    /**
     * 新评论@文章
     */
    public static final String NEW_ARTICLE_COMMENT_AT = "52";

    /**
     * 回复文章评论
     */
    public static final String ARTICLE_COMMENT_REPLY = "2";

    /**
     * 点赞文章
     */
    public static final String PRAISE_ARTICLE = "46";

    /**
     * 回复文章评论新消息类型
     */
    public static final String NEW_REPLY_ARTICLE = "51";

    /**
     * 订阅专栏
     */
    public static final String SUBSCRIBE = "49";

    /**
     * 文章审核发布(展示在推送消息通知中)
     */
    public static final String PIN_POINTING = "3";

    /**
     * 回复专题点评
     */
    public static final String REPLY_ANTHOLOGY = "57";

    /**
     * 评论别人的动态
     */
    public static final String COMMENT_MOMENT = "47";

    /**
     * 回复我的动态(包括回复别人动态中 我的评论)
     */
    public static final String REPLY_MOMENT = "48";

    /**
     * 点赞动态
     */
    public static final String PRAISE_MOMENT = "45";

    /**
     * 点赞评论/转发/回复
     */
    public static final String PRAISE_NORMAL = "59";

    /**
     * 点过赞后取消点赞
     */
    public static final String UNPRAISE_NORMAL = "60";

    /**
     * 点击查看
     */
    public static final String SEE = "58";

    /**
     * 回复近期节点-我的日志
     */
    public static final String REPLY_TIMELINE = "56";

    /**
     * 回复额外-我的额外
     */
    public static final String REPLY_EXTRA = "55";

    /**
     * 动态评论回复
     */
    public static final String REPLY_COMMENT_DYNAMIC = "65";

    /**
     * 打赏
     */
    public static final String LARGESS = "66";

    /**
     * @ 钱包我的评论
     */
    public static final String AT_WALL = "61";

    /**
     * 回复FM音频评论
     */
    public static final String REPLY_COMMENT_FM_AUDIO = "64";
}
