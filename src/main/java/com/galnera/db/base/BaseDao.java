/*
 * Base for the table managers. The constructor initialises the shared DBManager and caches its
 * DaoSession, and getDaoSession fetches the session again if that first attempt left it null.
 * Subclasses build getDao on top of that session.
 */
package com.galnera.db.base;

import android.content.Context;

import com.galnera.component.analytics.bean.DaoSession;

public abstract class BaseDao<Q, R> implements IDataBaseOperation<R> {

    private DaoSession mDaoSession;

    public BaseDao(Context context) {
        try {
            // Every construction makes sure the shared database helper and session exist.
            DBManager.getInstance().init(context);
            mDaoSession = DBManager.getInstance().getDaoSession();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public DaoSession getDaoSession() {
        if (mDaoSession == null) {
            mDaoSession = DBManager.getInstance().getDaoSession();
        }

        return mDaoSession;
    }
}
