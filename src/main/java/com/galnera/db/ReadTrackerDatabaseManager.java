/*
 * Stores, lists by user and clears read marks through the READ table's DAO, taken from the
 * inherited session on each call. Each method checks that DAO for null and prints, rather than
 * throws, any error.
 */
package com.galnera.db;

import android.content.Context;

import com.galnera.component.readtracker.Read;
import com.galnera.component.readtracker.ReadDao;
import com.galnera.component.readtracker.ReadProxy;
import com.galnera.db.base.BaseDao;

import java.util.List;

/**
 * The objects marked read (table READ). Failures are swallowed and give no rows.
 */
public class ReadTrackerDatabaseManager extends BaseDao<Read, ReadDao> {

    public ReadTrackerDatabaseManager(Context context) {
        super(context);
    }

    @Override
    public ReadDao getDao() {
        try {
            return getDaoSession().getReadDao();
        } catch (Exception e) {
            return null;
        }
    }

    public void insertOrReplace(ReadProxy readProxy) {
        try {
            // A null proxy, or a proxy holding no Read, is skipped silently; insertOrReplace
            // overwrites any row with the same key.
            if (getDao() != null && readProxy != null && readProxy.getRead() != null) {
                getDao().insertOrReplace(readProxy.getRead());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The reads of the user ("local" for reads made while logged out); null on failure.
     */
    public List<Read> queryByUid(String uid) {
        try {
            if (getDao() != null) {
                return getDao().queryBuilder().where(ReadDao.Properties.Uid.eq(uid)).list();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned when the DAO is missing or the query failed; a user with no reads gets an empty
        // list instead.
        return null;
    }

    public void deleteAll() {
        try {
            if (getDao() != null) {
                getDao().deleteAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
