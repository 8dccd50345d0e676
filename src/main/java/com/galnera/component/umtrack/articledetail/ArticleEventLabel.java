/*
 * Holds the label strings for article-detail events, each sent as the label argument of
 * BaseUMTracker.track. The exact text, spaces included, is what the report groups on, so editing a
 * string starts a new label.
 */
package com.galnera.component.umtrack.articledetail;

/**
 * The five share labels match the share labels in TigerRunEventDetailTracker character for
 * character, and are told apart only by the event id they are sent with.
 */
public class ArticleEventLabel {
    /*点击点赞button数量*/
    public static final String CLICK_AGREE_BUTTON_NUMBER = "点击 点赞  数量";
    /*点击评论button数量*/
    public static final String CLICK_COMMENT_BUTTON_NUMBER = "点击 评论  数量";
    /*点击收藏button数量*/
    public static final String CLICK_SHOUCANG_BUTTON_NUMBER = "点击 收藏  数量";
    /*点击登录后解锁全文button数量*/
    public static final String LOGIN_OPEN_ARTICLE_NUMBER = "点击 登录后解锁全文 button 数量";

    /*点击 分享  数量*/
    public static final String CLICK_SHARE_BUTTON_NUMBER = "点击 分享  数量";
    /*点击分享至微信好友*/
    public static final String CLICK_SHARE_TO_WX = "点击分享微信好友 数量";
    /*分享至朋友圈*/
    public static final String CLICK_SHARE_TO_WX_CIRCLE = "点击 分享至朋友圈 数量";
    /*点击分享微博数量*/
    public static final String CLICK_SHARE_WEIBO_NUMBER = "点击分享新浪 数量";
    /*点击分享更多数量*/
    public static final String CLICK_SHARE_MORE_NUMBER = "点击分享更多 数量";
}
