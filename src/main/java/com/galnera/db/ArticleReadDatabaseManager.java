/*
 * Reaches the read-articles DAO through the inherited session and empties its table; when the
 * session can't supply the DAO, getDao yields null and deleteAll does nothing.
 */
package com.galnera.db;

import android.content.Context;

import com.galnera.component.net.model.ArticleRead;
import com.galnera.component.net.model.ArticleReadDao;
import com.galnera.db.base.BaseDao;

/**
 * The articles marked read (table ARTICLE_READ).
 */
public class ArticleReadDatabaseManager extends BaseDao<ArticleRead, ArticleReadDao> {

    public ArticleReadDatabaseManager(Context context) {
        super(context);
    }

    @Override
    public ArticleReadDao getDao() {
        try {
            return getDaoSession().getArticleReadDao();
        } catch (Exception e) {
            return null;
        }
    }

    public void deleteAll() {
        try {
            // Checked because getDao returns null on failure; an error from the delete itself is
            // only printed.
            if (getDao() != null) {
                getDao().deleteAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
