package com.galnera.db.readitem;

/**
 * 所读文章的类型
 */
public class HXReadType {

    // 专栏
    public static final String SPECIAL_COLUMN = "1";

    // 推荐文章
    public static final String RECOMMEND_READING_ARTICLE = "2";

}
