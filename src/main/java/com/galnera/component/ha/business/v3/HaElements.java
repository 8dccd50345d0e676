/*
 * Fixed Chinese labels naming on-screen elements (favorite, publish, share, tab, banner and so on)
 * for this package's analytics code.
 */
package com.galnera.component.ha.business.v3;

public class HaElements {
    public static final String FAVORITE = "收藏";
    public static final String PUBLISH = "发布";
    public static final String ITEM_CONTENT = "item内容";
    public static final String ITEM_CONTENT_HOT_SPOTS = "item内容热区";
    public static final String COMMENT_INPUT = "评论输入框";
    public static final String AGREE = "点赞";
    public static final String SHARE = "分享";
    public static final String ELE_TAB = "tab按钮";
    /**
     * ELE_ITEM_CONTENT and ELE_ITEM_CONTENT_AREA hold the same text as ITEM_CONTENT and
     * ITEM_CONTENT_HOT_SPOTS, so either name gives one label.
     */
    public static final String ELE_ITEM_CONTENT = "item内容";
    public static final String ELE_ITEM_CONTENT_AREA = "item内容热区";
    public static final String ELE_REVIEW_BANNER="单帧banner位";
}
