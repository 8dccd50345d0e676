/*
 * Integer codes for notification categories, with source retention so they only serve as constants
 * in source code. The values are not in numeric order.
 */
package com.galnera.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * ALL (99) and DISTURB (98) are marker values rather than categories. NEWS (18) and NEWS_USER (19)
 * share the same description but are separate codes.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NotificationType {
    /**
     * VIP身份创建通知
     */
    int VIP = 3;
    /**
     * 转发，点评，评论，点赞 通知
     */
    int COMMENT = 10;
    /**
     * 动态相关通知
     */
    int MOMENT = 8;
    /**
     * 关注
     */
    int FOLLOW = 16;
    /**
     * 发布文章时的通知（包括转载）
     */
    int ARTICLE_PUBLISH = 6;
    /**
     * 点赞
     */
    int PRAISE = 9;
    /**
     * 节点创建，订阅节点
     */
    int TIME_LINE = 11;
    /**
     * 订阅通知
     */
    int SUBSCRIBE = 7;

    /**
     * 日报相关通知
     */
    int BRIEF = 20;

    /**
     * 音频FM相关通知
     */
    int AUDIO = 13;

    /**
     * 节点更新通知
     */
    int CORPUS = 12;

    /**
     * 专题更新等
     */
    int VIDEO_TOPIC = 14;
    /**
     * 股票
     */
    int STOCK = 15;
    /**
     * 投资建议
     */
    int ADVICE = 17;
    /**
     * 快讯
     */
    int NEWS = 18;

    /**
     * 快讯
     */
    int NEWS_USER = 19;
    /**
     * 新推送标识
     */
    int ALL = 99;

    /**
     * 免打扰标识
     */
    int DISTURB = 98;
}
