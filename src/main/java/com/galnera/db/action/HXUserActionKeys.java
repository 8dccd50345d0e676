package com.galnera.db.action;

/**
 * 定义用户操作和其他的行为相关得key
 */
public class HXUserActionKeys {
    //推荐关注
    public static final String RECOMMEND_SUBSCRIBE_USER = "recommend_subscribe";
}
