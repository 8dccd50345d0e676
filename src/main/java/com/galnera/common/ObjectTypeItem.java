/*
 * Sub-type codes for items within a channel. ALL and ITEM_DEF_VALUE are both 0, so a zero value
 * cannot tell the default apart from "all".
 */
package com.galnera.common;

/**
 * @description 频道objectTypeItem
 */
public class ObjectTypeItem {

    public static final int ITEM_DEF_VALUE = 0;
    /**
     * 普通文章
     */
    public static final int ARTICLE_NORMAL = 1;
    /**
     * 视频文章
     */
    public static final int ARTICLE_VIDEO = 2;
    /**
     * 所有
     */
    public static final int ALL = 0;
}
