package com.galnera.module.article.constants;

/**
 * 文章不喜欢
 */
public class ConstantsArticleDislike {

    /**
     * 对文章不感兴趣
     */
    public static final int LOSE_INTEREST = 1<<0;

    /**
     * 对文章内容不喜欢
     */
    public static final int DISLIKE_CONTENT = 1<<1;


    /**
     * 对作者不喜欢
     */
    public static final int DISLIKE_AUTHOR = 3;

}
