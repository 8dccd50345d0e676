/*
 * Three int codes for article kinds: 1 common, 2 individual, 3 sponsor.
 */
package com.galnera.common;

public class AidType {

    /**
     * 普通文章
     */
    public static final int COMMON_ARTICLE = 1;
    /**
     * 个人号文章
     */
    public static final int INDIVIDUAL_ARTICLE = 2;
    /**
     * 赞助商文章
     */
    public static final int SPONSOR_ARTICLE = 3;

}
