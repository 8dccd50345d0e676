/*
 * Integer view-type codes for author rows and the author load-more row.
 */
package com.galnera.module.article.holdertype;

/**
 * Description:作者列表的样式
 *
 */
public class CorpusDetailAuthorTypeConst {
    public static final int AUTHOR_LOAD_MORE = 5000;
    public static final int AUTHOR = 5001;
}
