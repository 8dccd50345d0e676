/*
 * Integer codes for content entity types, such as article, moment, column, comment or audio,
 * compared against fields like FeedItem.object_type. The values are neither contiguous nor in
 * declaration order; no constant uses 2, 4, 5, 7 or 14, for example. MOMENT (8) and DYNAMIC (25)
 * carry the same description but are separate codes. UNKNOWN (-1) is the fallback value.
 */
package com.galnera.common;

/**
 * @description 实体类型
 */
public class ObjectType {

    /**
     * 未知类型
     */
    public static final int UNKNOWN = -1;
    /**
     * 文章
     */
    public static final int ARTICLE = 1;
    /**
     * 老虎帮说红文
     */
    public static final int TIGER_CLUB_SPEAK = 6;
    /**
     * 活动
     */
    public static final int ACTIVITY = 3;
    /**
     * 动态
     */
    public static final int MOMENT = 8;
    /**
     * 老虎圆桌
     */
    public static final int ROUND_TABLE = 9;
    /**
     * 广告
     */
    public static final int AD = 10;
    /**
     * 频道
     */
    public static final int CHANNEL = 11;
    /**
     * 专题
     */
    public static final int SPECIAL = 12;
    /**
     * 节点
     */
    public static final int CORPUS = 13;
    /**
     * 专栏
     */
    public static final int COLUMN = 15;
    /**
     * 日志
     */
    public static final int TIME_LINE = 17;
    /**
     * 额外
     */
    public static final int EXTRA = 16;
    /**
     * 西二旗
     */
    public static final int HOLE_CHAT = 18;
    /**
     * These two follow HOLE_CHAT as the consecutive codes 19 and 20.
     */
    public static final int HOLE_PICTURE = 19;
    public static final int HOLE_SHAKE = 20;
    /**
     * 评论
     */
    public static final int COMMENT = 21;
    /**
     * 话题
     */
    public static final int TOPIC = 22;
    /**
     * 公司
     */
    public static final int COMPANY = 23;
    /**
     * 时刻直播
     */
    public static final int MOMENT_LIVE = 24;

    /**
     * 每日必读
     */
    public static final int BRIEF = 50;
    /**
     * 专题（新）
     */
    public static final int SPECIAL_NEW = 32;
    /**
     * 精选内容
     */
    public static final int FEATURE_CONTENT = 42;
    /**
     * FM音频
     */
    public static final int FM_AUDIO = 34;
    /**
     * 动态
     */
    public static final int DYNAMIC = 25;
    /**
     * 直播互动
     */
    public static final int LIVE_INTERACTIVE = 30;
    /**
     * 虎明星排行榜(必选)
     */
    public static final int XIU_STAR_RANK = 31;
    /**
     * 视觉
     */
    public static final int VISUAL = 33;

    /**
     * 精选点评推荐
     */
    public static final int REVIEW_RECOMMEND = 35;

    /**
     * 新品点评详情信息
     */
    public static final int REVIEW_PRODUCT = 43;

    /**
     * 点评详情
     */
    public static final int REVIEW = 44;
}
