/*
 * Query parameter names for article and video links; navigatorArticle appends SOURCE, SOURCE_ID,
 * TARGET and LOCATION_ID.
 */
package com.galnera.common.router;

public class HXArticleRouterParam {
    /**
     * 新闻资源类型
     */
    public static final String TYPE = "type";
    /**
     * 入口来源
     */
    public static final String SOURCE = "source";
    /**
     * 入口来源Id
     */
    public static final String SOURCE_ID = "source_id";
    /**
     * 跳转栏目
     */
    public static final String TARGET = "target";
    /**
     * 指定的资源位id
     */
    public static final String LOCATION_ID = "location_id";

}
