package com.galnera.utils;

/**
 * Keys of the legacy push payload (also used as intent extras for the article screen) and a time
 * span.
 */
public class Constants {

    /**
     * Payload key of the legacy push type.
     */
    public static final String PUSH_TYPE_KEY = "push_type";
    /**
     * Id of the pushed object; the article screen reads the article id under this key.
     */
    public static final String PUSH_ID_KEY = "article_id";
    /**
     * Id of the comment to locate in the pushed article.
     */
    public static final String PUSH_COMMENT_ID_KEY = "comment_id";
    public static final String PUSH_TYPE_ARTICLE_VALUE = "article";
    public static final String PUSH_TYPE_HUODONG_VLAUE = "huodong";

    /**
     * 10 × 24 × 60 × 60 × 1000 = 864,000,000 ms. The L keeps the product in long arithmetic.
     */
    public static final long TIME_10_DAYS = 10L * 24 * 60 * 60 * 1000;
}
