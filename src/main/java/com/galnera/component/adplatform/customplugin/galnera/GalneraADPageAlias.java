/*
 * Defines the scene aliases sent in ad requests; channel aliases are built at call time from a
 * column id.
 */
package com.galnera.component.adplatform.customplugin.galnera;

/**
 * 页面别名作为请求的一个参数，页面别名的定义集中放在一起
 */
public class GalneraADPageAlias {

    /**
     * 开屏
     */
    public static final String OPEN = "open";

    /**
     * 24小时页面
     */
    public static final String MOMENT = "moment";

    /**
     * 我的页面
     */
    public static final String MINE = "mine";

    /**
     * 详情页面
     */
    public static final String ARTICLE_DETAIL = "article_detail";

    /**
     * 频道标识，由于频道是动态，所以采取 "channel_" + COLUMN_ID 的格式方式
     */
    private static final String CHANNEL_PREFIX = "channel_";

    /**
     * The int form converts and delegates, so both overloads yield the same alias; for example, 12
     * gives "channel_12".
     */
    public static String getChannelADAlias(int columnId) {
        return getChannelADAlias(String.valueOf(columnId));
    }

    public static String getChannelADAlias(String columnId) {
        return CHANNEL_PREFIX + columnId;
    }

}
