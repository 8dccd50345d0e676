/*
 * Groups a paid article list and a paid column list, each paired with a total. The getters turn
 * absent lists into empty ones and flag each article as a single paid article.
 */
package com.galnera.module.choice.bean;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.FeedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 单篇文章 + 专栏 + 订阅
 */
public class PaidContainer extends PayColumn{

    // 文章合集
    public ArticleListResponse article_list;

    // 专栏合集
    public ColumnListResponse column_list;


    /**
     * Returns a fresh empty list when either level is null; otherwise it marks each non-null item
     * and returns the stored list itself, so callers see and change the same objects.
     */
    public List<FeedItem> getArticleList() {
        if (article_list == null) {
            return new ArrayList<>();
        }
        if (article_list.list == null) {
            return new ArrayList<>();
        }
        // 标记单篇文章
        for (FeedItem item: article_list.list) {
            if (item != null) {
                item.isSinglePaidArticle = true;
            }
        }
        return article_list.list;
    }

    public List<PaidColumn> getColumnList() {
        if (column_list == null) {
            return new ArrayList<>();
        }
        if (column_list.list == null) {
            return new ArrayList<>();
        }
        return column_list.list;
    }

    /**
     * Returns 0 when the wrapper is null; the total is a separate field and can differ from the
     * list size.
     */
    public int getArticleListTotal() {
        if (article_list == null) {
            return 0;
        }
        return article_list.total;
    }

    public int getColumnListTotal() {
        if (column_list == null) {
            return 0;
        }
        return column_list.total;
    }

    public class ArticleListResponse extends BaseModel {
        public int total;
        public List<FeedItem> list;
    }

    public class ColumnListResponse extends BaseModel {
        public int total;
        public List<PaidColumn> list;
    }
}
