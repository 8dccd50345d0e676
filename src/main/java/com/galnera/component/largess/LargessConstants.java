/*
 * Integer codes for the page a reward entry appears on, and string codes for the payment channel:
 * coin, Alipay and WeChat. The coin and WeChat values match the channel values noted on
 * LargessModel's order request.
 */
package com.galnera.component.largess;

public class LargessConstants {

    public static final int FOUR_DETAIL = 400;          // 四折页

    // 打赏所在哪个页面
    public static final int FOUR_HOME = 401;            // 四折页
    public static final int ARTICLE_DETAIL = 402;       // 文章详情页
    public static final int AUTHOR_HOME = 403;          // 作者主页作者信息UserCard
    public static final int NEWS_HOME = 404;            // 啄木鸟主页文章的UserCard
    public static final int MOMENT_HOTTEST = 405;       // 热门动态的UserCard
    public static final int MOMENT_LIVE_DETAIL_HOT = 406;       // 动态详情按热门排序评论的UserCard
    public static final int MOMENT_LIVE_DETAIL_NEW = 407;       // 动态详情按最新排序评论的UserCard



    // 打赏类型
    static final String COIN_PAY = "1";
    static final String ALI_PAY = "2";
    static final String WX_PAY = "3";

}
