/*
 * Holds module-name constants in lowercase snake_case, unlike the Chinese position labels used
 * elsewhere.
 */
package com.galnera.component.ha.business.v3;

public class ModuleName {
    // 免打扰时间设置中的具体时间
    public static final String ROWS = "rows";

    // 推荐最新评论弹层
    public static final String RECOMMEND_LATEST_COMMENT_BOMB_LAYER = "recommend_latest_comment_bomb_layer";
}
