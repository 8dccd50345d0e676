package com.galnera.common;

/**
 * @description content 内容类型
 */
@Deprecated
public class ContentType extends ObjectType {
    /**
     * 用户
     */
    public static final int USER = 1000;
}
