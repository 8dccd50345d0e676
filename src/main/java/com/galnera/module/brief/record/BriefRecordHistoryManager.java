/*
 * Stores and reads BriefRecordHistory rows through greenDAO, with one process-wide instance
 * reached via get(). Writes built from a BriefColumn run asynchronously on the RxJava io
 * scheduler, while query, queryAll and deleteAll run on the caller's thread. Every operation goes
 * through getDao(), which yields null when no session is available, and failures end in a null
 * result or a printed stack trace.
 */
package com.galnera.module.brief.record;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.App;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.db.base.BaseDao;
import com.galnera.module.brief.model.BriefColumn;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Manager class of greendao
 */
public class BriefRecordHistoryManager extends BaseDao<BriefRecordHistory, BriefRecordHistoryDao> {

    public BriefRecordHistoryManager(Context context) {
        super(context);
    }

    public static BriefRecordHistoryManager get() {
        return BriefRecordHistoryManager.ManagerHolder.S_INSTANCE;
    }

    /**
     * Returns null rather than throwing when the session is missing or the lookup fails, so
     * callers must handle null.
     */
    @Override
    public BriefRecordHistoryDao getDao() {
        try {
            return getDaoSession() == null ? null : getDaoSession().getBriefRecordHistoryDao();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 更新记录
     */
    public void insertOrReplace(final BriefColumn briefColumn) {
        // briefColumn must be non-null; an empty column id skips the write entirely.
        final String id = briefColumn.getBriefColumnId();
        if (ObjectUtils.isEmpty(id)) {
            return;
        }

        // The emitted id is only a trigger; the row is built from briefColumn on the io thread,
        // and insertOrReplaceInTx replaces any row with the same primary key.
        Observable.just(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new SubscriberExtension<String>() {
                    @Override
                    public void onCall(String s) {
                    if (getDao() == null) {
                        return;
                    }
                    getDao().insertOrReplaceInTx(BriefRecordHistory.newInstance(briefColumn));
                    }
        });
    }

    /**
     * Same as the one-argument form, but the stored record also carries lastViewTime.
     */
    public void insertOrReplace(final BriefColumn briefColumn, final long lastViewTime) {

        final String id = briefColumn.getBriefColumnId();
        if (ObjectUtils.isEmpty(id)) {
            return;
        }

        Observable.just(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new SubscriberExtension<String>() {
                    @Override
                    public void onCall(String s) {
                        if (getDao() == null) {
                            return;
                        }
                        getDao().insertOrReplaceInTx(BriefRecordHistory.newInstance(briefColumn, lastViewTime));
                    }
                });
    }

    /**
     * 查询记录
     *
     * @param columnId 专栏 id
     */
    public List<BriefRecordHistory> query(String columnId) {
        try {
            // A null DAO raises an exception that is caught here, so null means either no DAO or a
            // failed query, while an unknown column id gives an empty list.
            return getDao().queryBuilder().where(BriefRecordHistoryDao.Properties.briefColumnIdProperty.eq(columnId)).list();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取全部记录
     */
    public List<BriefRecordHistory> queryAll() {
        try {
            return getDao().queryBuilder().list();
        } catch (Exception e) {
            return null;
        }
    }

    public void deleteAll() {
        try {
            getDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holder idiom: the instance is created with the application context on the first get() call,
     * and JVM class initialization runs that creation once.
     */
    private static class ManagerHolder {
        private static final BriefRecordHistoryManager S_INSTANCE = new BriefRecordHistoryManager(App.getInstance());
    }
}
