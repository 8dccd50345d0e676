/*
 * Persists parallax-scroll banner entities through greenDAO. It can insert or replace an entity,
 * clear the table, or delete a row by its String key. Every DAO call is wrapped in a try block,
 * and getDao returns null when the session cannot supply the DAO.
 */
package com.galnera.db.baichuan;

import android.content.Context;

import com.galnera.component.net.model.ParallaxScrollEntity;
import com.galnera.component.net.model.ParallaxScrollEntityDao;
import com.galnera.db.base.BaseDao;

/**
 * 视差滚动广告
 */
public class ParallaxBannerDatabaseManager extends BaseDao<ParallaxScrollEntity, ParallaxScrollEntityDao> {
    public ParallaxBannerDatabaseManager(Context context) {
        super(context);
    }

    @Override
    public ParallaxScrollEntityDao getDao() {
        try {
            return getDaoSession().getParallaxScrollEntityDao();
        } catch (Exception ex) {
        }
        return null;
    }

    public void insertOrReplace(ParallaxScrollEntity item) {
        try {
            getDao().insertOrReplace(item);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void deleteAll() {
        try {
            getDao().deleteAll();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void deleteByKey(String url) {
        try {
            // The argument must be the entity's primary key value, since deleteByKey matches only
            // the key column; a value that matches no row deletes nothing.
            getDao().deleteByKey(url);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public ParallaxScrollEntity query(String url, String channel) {
        return null;
    }
}
