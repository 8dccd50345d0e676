/*
 * Keeps HoursMessage rows in a greenDAO table, with helpers to insert, delete by list, top value
 * or moment id, clear, and read back. The plain methods run on the calling thread and report
 * failures only by printing them. The two Observable queries do their database work on the RxJava
 * io scheduler and deliver results on the Android main thread, falling back to 0 or an empty list
 * when the DAO or query builder is null.
 */
package com.galnera.db.momentmessage;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.HoursMessage;
import com.galnera.component.net.model.HoursMessageDao;
import com.galnera.db.base.BaseDao;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MomentMessageDatabaseManager extends BaseDao<HoursMessage, HoursMessageDao> {

    public MomentMessageDatabaseManager(Context context) {
        super(context);
    }

    @Override
    public HoursMessageDao getDao() {
        try {
            return getDaoSession().getHoursMessageDao();
        } catch (Exception e) {
            e.printStackTrace();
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
     * Rows are deleted one call at a time; an exception stops the loop, leaving earlier rows
     * deleted and later ones kept.
     */
    public void delete(List<HoursMessage> list) {
        try {
            if (ObjectUtils.isEmpty(list)) {
                return;
            }
            for (HoursMessage hoursMessage : list) {
                getDao().delete(hoursMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteAllByTop(String top) {
        try {
            // An empty or null top skips the query instead of matching rows by it.
            if (TextUtils.isEmpty(top)) {
                return;
            }
            List<HoursMessage> list = getDao().queryBuilder().where(HoursMessageDao.Properties.Top.eq(top)).list();
            if (ObjectUtils.isEmpty(list)) {
                return;
            }
            getDao().deleteInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void deleteAllByMomentId(String momentId) {
        try {
            // A null, empty or "0" moment id is treated as no id and deletes nothing.
            if (ObjectUtils.isEmpty(momentId)||"0".equals(momentId)) {
                return;
            }
            List<HoursMessage> list = getDao().queryBuilder().where(HoursMessageDao.Properties.Moment_id.eq(momentId)).list();
            if (ObjectUtils.isEmpty(list)) {
                return;
            }
            // All matched rows are removed in one transaction.
            getDao().deleteInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertAsync(List<HoursMessage> hours) {
        try {
            // Runs on the calling thread, and the whole list goes in a single transaction.
            getDao().insertInTx(hours);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同步插入数据
     *
     * @param hours
     */
    public void insertSync(List<HoursMessage> hours) {
        try {
            if (!ObjectUtils.isEmpty(hours))
                for (HoursMessage hoursMessage : hours) {
                    // insert catches its own errors, so one failed row does not stop the rest from
                    // being inserted.
                    insert(hoursMessage);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insert(HoursMessage hours) {
        try {
            getDao().insert(hours);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Observable<Long> queryAllCount() {
        return Observable.unsafeCreate(new Observable.OnSubscribe<Long>() {
            @Override
            public void call(Subscriber<? super Long> subscriber) {
                // getDao() turns its own failure into null, so this branch then emits 0 instead of
                // erroring the subscriber.
                if (getDao() != null && getDao().queryBuilder() != null) { subscriber.onNext(getDao().queryBuilder().count());
                } else {
                    subscriber.onNext(0l);
                }
                // onCompleted follows the single onNext, so subscribers get exactly one value.
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public List<HoursMessage> queryAll() {
        try {
            // Unlike queryAllObservable this list is unordered, and errors give null without a
            // printed trace.
            return getDao().queryBuilder().list();
        } catch (Exception e) {
        }
        return null;
    }

    public Observable<List<HoursMessage>> queryAllObservable() {
        return Observable.unsafeCreate(new Observable.OnSubscribe<List<HoursMessage>>() {
            @Override
            public void call(Subscriber<? super List<HoursMessage>> subscriber) {
                if (getDao() != null && getDao().queryBuilder() != null) {
                    // Newest Dateline first.
                    subscriber.onNext(getDao().queryBuilder().orderDesc(HoursMessageDao.Properties.Dateline).list());
                } else {
                    subscriber.onNext(new ArrayList<HoursMessage>());
                }
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
