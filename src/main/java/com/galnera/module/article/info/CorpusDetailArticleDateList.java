/*
 * Data model carrying two CorpusArticleInfo lists, one of newest articles and one of earlier
 * articles.
 */
package com.galnera.module.article.info;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class CorpusDetailArticleDateList extends BaseModel {

    public List<CorpusArticleInfo> newest_article_list;
    public List<CorpusArticleInfo> early_article_list;
}
