package com.galnera.common;

/**
 * 点击分享按钮时上报的分享渠道类型
 */
public class ShareApiType {

    /**
     * 微信分享
     */
    public static final int SHARE_TYPE_WE_CHAT = 1;

    /**
     * 朋友圈分享
     */
    public static final int SHARE_TYPE_CIRCLE = 2;

    /**
     * QQ分享
     */
    public static final int SHARE_TYPE_QQ = 3;

    /**
     * 新浪微博分享
     */
    public static final int SHARE_TYPE_SINA = 4;

}
