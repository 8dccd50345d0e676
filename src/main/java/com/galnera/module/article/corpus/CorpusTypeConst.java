/*
 * Holds int view-type codes in the 4000 range for parts of a collection page: the author bar,
 * article list, more collections and reader comments.
 */
package com.galnera.module.article.corpus;

public class CorpusTypeConst {

    /**
     * 文集尾部自定义类型，作者信息栏
     */
    public static final int AUTHOR = 4003;
    /**
     * 文集文章列表
     */
    public static final int ARTICLE = 4004;
    /**
     * 更多合集
     */
    public static final int LOOK_MORE_CORPUS = 4005;
    /**
     * 文集尾部自定义类型，读者说
     */
    public static final int READER_SPEAK = 4007;
}
