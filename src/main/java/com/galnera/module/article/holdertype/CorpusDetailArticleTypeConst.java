/*
 * Integer view-type codes for article rows and the load-more row.
 */
package com.galnera.module.article.holdertype;

/**
 * Description:专题列表的样式
 *
 */
public class CorpusDetailArticleTypeConst {
    public static final int CONTENT = 6002;
    public static final int LOAD_MORE = 6003;
}
