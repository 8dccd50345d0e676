/*
 * Wraps the greenDAO table of TrackRecord rows. insertOrReplaceTx writes on an io thread without
 * blocking the caller. The query methods run on the calling thread and return either the newest
 * row for an object and type, all rows of a type or one page of them. Every method catches its own
 * exceptions and answers with null or nothing.
 */
package com.galnera.component.readrecorder;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.db.base.BaseDao;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class TrackRecorder extends BaseDao<TrackRecord, TrackRecordDao> {

    private TrackRecorder(Context context) {
        super(context);
    }

    public static TrackRecorder newInstance(Context context) {
        return new TrackRecorder(context);
    }

    /**
     * Returns null when there is no session or the lookup throws, and callers treat null as an
     * unavailable table.
     */
    @Override
    public TrackRecordDao getDao() {
        try {
            return getDaoSession() == null ? null : getDaoSession().getTrackRecordDao();
        } catch (Exception e) {

        }

        return null;
    }

    /**
     * Returns at once, and the write happens later on an io thread, so a read made right after may
     * miss it. Failures are only printed.
     */
    public void insertOrReplaceTx(final TrackRecord data) {
        if (getDao() == null)
            return;

        if (data == null)
            return;

        Observable
                .just(data)
                .subscribeOn(Schedulers.io())
                .subscribe(new SubscriberExtension<TrackRecord>() {
                    @Override
                    public void onCall(TrackRecord trackRecord) {
                        try {
                            TrackRecorder.this.getDao().insertOrReplace(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Rows are not unique on objectId and objectType, so this returns the newest matching row, or
     * null.
     */
    public TrackRecord query(final String objectId, int objectType) {
        if (ObjectUtils.isEmpty(objectId))
            return null;

        // When there is no DAO, the call below throws, and the catch returns null.
        try {
            return getDao().queryBuilder()
                    .where(TrackRecordDao.Properties.ObjectId.eq(objectId))
                    .where(TrackRecordDao.Properties.ObjectType.eq(objectType))
                    .orderDesc(TrackRecordDao.Properties.Id)
                    .limit(1)
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns every row of the type for all users, in the order the database gives, with no
     * paging.
     */
    public List<TrackRecord> queryListByType(int type) {
        try {
            if (getDao() == null)
                return null;

            return getDao()
                    .queryBuilder()
                    .where(TrackRecordDao.Properties.ObjectType.eq(type))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Page is zero-based and sorted newest first; for example, page 1 with pageSize 10 skips 10
     * rows and returns the next 10. There is no uid filter.
     */
    public List<TrackRecord> queryListByPage(int type, int page, int pageSize) {
        try {
            if (getDao() == null)
                return null;
            return getDao()
                    .queryBuilder()
                    .where(TrackRecordDao.Properties.ObjectType.eq(type))
                    .orderDesc(TrackRecordDao.Properties.Id)
                    .offset(page * pageSize)
                    .limit(pageSize)
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
