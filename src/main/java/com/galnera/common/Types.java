/*
 * Shared integer type codes: 1 to 4 for coin, column, membership and card kinds, and 5000 and 5001
 * for other kinds.
 */
package com.galnera.common;

public class Types {
    /** 虎嗅币 */
    public static final int TYPE_HXCOIN = 1;
    /** 专栏 */
    public static final int TYPE_ZHUANLAN = 2;
    /** 虎嗅会员 */
    public static final int TYPE_MEMBER = 3;
    /** 会员卡 */
    public static final int TYPE_CARD = 4;

    /** 文章 */
    public static final int ARTICLE = 5000;
    public static final int TABLE = 5001;
}
