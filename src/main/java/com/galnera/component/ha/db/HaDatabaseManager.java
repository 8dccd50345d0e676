/*
 * Wraps the HaLog DAO with insert, delete, query and cleanup calls. Each method catches every
 * exception, prints the stack trace and returns a fallback: INVALID_ID, null, or the list it was
 * given. The DAO is fetched again on each call. If the session lookup throws, getDao returns null,
 * and the next call's NullPointerException is caught by the same handler. checkLargeTableRecord
 * keeps the table small by wiping it completely once it grows past MAX_RECORD_COUNT rows.
 */
package com.galnera.component.ha.db;

import android.content.Context;

import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogDao;
import com.galnera.db.base.BaseDao;

import java.util.ArrayList;
import java.util.List;

public class HaDatabaseManager extends BaseDao<HaLog, HaLogDao> {

    /**
     * Row limit checked by checkLargeTableRecord: a count of 1001 clears the table, while a count
     * of exactly 1000 keeps it.
     */
    public static final long MAX_RECORD_COUNT = 1000L;
    /**
     * Row id returned by the single-entity insertOrReplace when the write throws.
     */
    public static final long INVALID_ID = -1;

    public HaDatabaseManager(Context context) {
        super(context);
    }

    @Override
    public HaLogDao getDao() {
        try {
            return getDaoSession().getHaLogDao();
        } catch (Exception e) {
            return null;
        }
    }


    public long insertOrReplace(HaLog entity) {
        try {
            return getDao().insertOrReplace(entity);
        } catch (Exception e) {
            e.printStackTrace();
            return INVALID_ID;
        }
    }

    public void insertOrReplaceTx(HaLog entity) {
        try {
            getDao().insertOrReplaceInTx(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<HaLog> insertOrReplace(List<HaLog> entityList) {
        try {
            for (HaLog entity : entityList) {
                if (entity != null) {
                    // Each non-null log is written on its own, not inside one transaction. The row
                    // id it gets is stored back on it, so a failed write leaves that log's id at
                    // -1. Null entries are skipped and stay in the returned list.
                    entity.id = insertOrReplace(entity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entityList;
    }

    public void insertOrReplaceTx(List<HaLog> entityList) {
        try {
            // Unlike the list overload above, the whole batch goes in one DAO transaction and no
            // ids are copied back onto the logs.
            getDao().insertOrReplaceInTx(entityList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Deletes the rows of these logs. A log kept only in memory (HaAgent queues one unsaved when the
     * database could not take it, e.g. before the agent was set up) has no row and no key: it is
     * passed over, so the rows of the rest of its batch still go.
     */
    public void deleteInTx(List<HaLog> list) {
        try {
            List<Long> keys = new ArrayList<>();
            for (HaLog log : list) {
                if (log != null && log.id != null) {
                    keys.add(log.id);
                }
            }
            getDao().deleteByKeyInTx(keys);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public List<HaLog> queryLogListByUid(int uid) {
        try {
            // Returns the uid's logs ordered by row id, oldest insert first. On failure the caller
            // gets null, not an empty list, and must check for it.
            return getDao().queryBuilder().where(HaLogDao.Properties.Uid.eq(uid))
                    .orderAsc(HaLogDao.Properties.Id)
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void checkLargeTableRecord() {
        try {
            // Counts every row in the table, whatever its uid.
            long count = getDao().queryBuilder().count();
            if (count > MAX_RECORD_COUNT) {
                clearAllTable();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearAllTable() {
        try {
            // The two statements run separately, not in one transaction. If the delete throws, the
            // sequence reset is skipped as well.
            getDaoSession().getDatabase().execSQL("DELETE FROM HA_LOG");
            //重置表的自增 id
            getDaoSession().getDatabase().execSQL("UPDATE sqlite_sequence SET seq = 0 WHERE name ='HA_LOG'");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
