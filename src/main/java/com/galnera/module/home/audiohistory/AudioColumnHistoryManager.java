/*
 * Keeps history records of audio columns in a local database table and reads them back. A single
 * process-wide instance comes from get(). Inserts hand the work to the RxJava io scheduler and
 * return at once. Queries and deleteAll run on the calling thread. Database failures never surface
 * as exceptions: reads return null and deleteAll only prints the stack trace.
 */
package com.galnera.module.home.audiohistory;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.App;
import com.galnera.component.fmaudio.bean.AudioColumn;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.db.base.BaseDao;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class AudioColumnHistoryManager extends BaseDao<AudioColumnHistory, AudioColumnHistoryDao> {

    /**
     * Holder idiom: the instance is created on the first call to get(), and class initialisation
     * makes that creation happen once.
     */
    private static class ManagerHolder {
        private static final AudioColumnHistoryManager S_INSTANCE = new AudioColumnHistoryManager(App.getInstance());
    }

    public AudioColumnHistoryManager(Context context) {
        super(context);
    }

    public static AudioColumnHistoryManager get() {
        return ManagerHolder.S_INSTANCE;
    }

    @Override
    public AudioColumnHistoryDao getDao() {
        // Returns null when there is no session or when fetching the DAO throws, so every caller
        // must check for null.
        try {
            if (getDaoSession() == null) {
                return null;
            }
            return getDaoSession().getAudioColumnHistoryDao();
        } catch (Exception e) {
            return null;
        }
    }

    public void insertOrReplace(AudioColumn audioColumn) {
        String audioColumnId = String.valueOf(audioColumn.audioColumnId);
        if (ObjectUtils.isEmpty(audioColumnId)) {
            return;
        }

        // The emitted id only starts the chain on Schedulers.io(). The record is built from the
        // captured audioColumn, and the write finishes after this method has returned.
        Observable.just(audioColumnId).subscribeOn(Schedulers.io()).subscribe(new SubscriberExtension<String>() {
            @Override
            public void onCall(String s) {
                if (getDao() == null) {
                    return;
                }
                getDao().insertOrReplaceInTx(AudioColumnHistory.newInstance(audioColumn));
            }
        });
    }

    /**
     * Same as the one-argument form, except that updateTime is passed into the stored record.
     */
    public void insertOrReplace(AudioColumn audioColumn, long updateTime) {
        String audioColumnId = String.valueOf(audioColumn.audioColumnId);
        if (ObjectUtils.isEmpty(audioColumnId)) {
            return;
        }

        Observable.just(audioColumnId).subscribeOn(Schedulers.io()).subscribe(new SubscriberExtension<String>() {
            @Override
            public void onCall(String s) {
                if (getDao() == null) {
                    return;
                }
                getDao().insertOrReplaceInTx(AudioColumnHistory.newInstance(audioColumn, updateTime));
            }
        });
    }

    /**
     * Any exception, including the one a null DAO causes, yields null, so null can mean either "no
     * record" or "failure".
     */
    public AudioColumnHistory query(String audioColumnId) {
        try {
            return getDao().queryBuilder()
                    .where(AudioColumnHistoryDao.Properties.audioColumnId.eq(audioColumnId))
                    .unique();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null rather than an empty list on failure.
     */
    public List<AudioColumnHistory> queryAll() {
        try {
            return getDao().queryBuilder().build().list();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A failure is only printed; the caller cannot tell that nothing was deleted.
     */
    public void deleteAll() {
        try {
            getDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
