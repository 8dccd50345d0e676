/*
 * Mutable value holder whose source, sourceId, target and locationId navigatorArticle copies into
 * query parameters.
 */
package com.galnera.common.router;

/**
 * 文件描述：Article 路由参数
 */
public class HXArticleRouterParameter {
    /**
     * 入口来源
     */
    public int source;
    /**
     * 入口来源Id
     */
    public String sourceId;
    /**
     * 跳转栏目
     */
    public String target;
    //这次跳转指定的资源位id
    public String locationId;

    public long searchVideoCacheKey;

    /**
     * Plain constructor: numeric fields start at 0 and strings at null.
     */
    public static HXArticleRouterParameter newInstance() {
        return new HXArticleRouterParameter();
    }
}
