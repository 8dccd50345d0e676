/*
 * Common MIME type strings for sharing and picking content.
 */
package com.galnera.common;

/**
 * @description 常用的MIME类型
 */
public class MimeTypes {

    /**
     * This is only the "image/" prefix, so it matches any image subtype when used as a prefix or
     * with a wildcard.
     */
    public static final String IMAGE_ALL = "image/";
    public static final String TEXT_PLAIN = "text/plain";
}
