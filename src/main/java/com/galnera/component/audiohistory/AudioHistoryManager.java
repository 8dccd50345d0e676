/*
 * Saves and reads per-audio playback history rows through a singleton database access wrapper. The
 * three insertOrReplaceTx overloads build an AudioHistory record from their arguments and write it
 * with an insert-or-replace on an RxJava IO thread, so the caller returns before the row is
 * written. query and deleteAll run on the calling thread. getDao looks up the DAO from the session
 * on every call and returns null when there is no session or the lookup throws, so every write
 * checks it before use. query matches on both the current user id from UserManager and the given
 * audio id.
 */
package com.galnera.component.audiohistory;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.App;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.db.base.BaseDao;
import com.galnera.utils.UserManager;

import rx.Observable;
import rx.schedulers.Schedulers;

public class AudioHistoryManager extends BaseDao<AudioHistory, AudioHistoryDao> {

    /**
     * Holder-class singleton: the instance is created on the first call, bound to the App context,
     * and class initialization guarantees it is built only once.
     */
    public static AudioHistoryManager get() {
        return AudioHistoryManagerHolder.sInstance;
    }

    private static class AudioHistoryManagerHolder {
        private static final AudioHistoryManager sInstance = new AudioHistoryManager(App.getInstance());
    }

    public AudioHistoryManager(Context context) {
        super(context);
    }

    @Override
    public AudioHistoryDao getDao() {
        try {
            if (getDaoSession() == null) {
                return null;
            }
            return getDaoSession().getAudioHistoryDao();
        } catch (Exception ignored) {
        }
        return null;
    }

    public void insertOrReplaceTx(final String audio_id, final String title, final int progress_time, final int total_time) {
        // A null or empty id is dropped before any thread switch, so no row is written.
        if (ObjectUtils.isEmpty(audio_id)) {
            return;
        }
        // The emitted value is only a trigger; the captured parameters are what get stored, and
        // failures are left to SubscriberExtension's default handling.
        Observable.just(audio_id).subscribeOn(Schedulers.io())
                .subscribe(new SubscriberExtension<String>() {
                    @Override
                    public void onCall(String s) {
                        if (getDao() == null) {
                            return;
                        }
                        // Insert-or-replace overwrites a row with the same key instead of adding a
                        // duplicate, so saving progress repeatedly keeps one record per key.
                        getDao().insertOrReplaceInTx(AudioHistory.newInstance(audio_id, title, progress_time, total_time));
                    }
                });
    }

    public void insertOrReplaceTx(final HXAudioInfo info) {
        if (ObjectUtils.isEmpty(info)) {
            return;
        }
        Observable.just(info).subscribeOn(Schedulers.io())
                .subscribe(new SubscriberExtension<HXAudioInfo>() {
                    @Override
                    public void onCall(HXAudioInfo info) {
                        if (getDao() == null) {
                            return;
                        }
                        getDao().insertOrReplaceInTx(AudioHistory.newInstance(info));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Same flow as the HXAudioInfo overload, but the progress value captured here is passed to the
     * record factory as well.
     */
    public void insertOrReplaceTx(final HXAudioInfo info, final int progress) {
        if (ObjectUtils.isEmpty(info)) {
            return;
        }
        Observable.just(info).subscribeOn(Schedulers.io())
                .subscribe(new SubscriberExtension<HXAudioInfo>() {
                    @Override
                    public void onCall(HXAudioInfo info) {
                        if (getDao() == null) {
                            return;
                        }
                        getDao().insertOrReplaceInTx(AudioHistory.newInstance(info, progress));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }


    /**
     * unique() returns null when nothing matches and throws when several rows match; that
     * exception, and one from a null DAO, are caught here, so null can mean any of the three
     * cases.
     */
    public AudioHistory query(final String audioId) {
        try {
            return getDao().queryBuilder().where(AudioHistoryDao.Properties.uid.eq(UserManager.get().getUid())).where(AudioHistoryDao.Properties.audioId.eq(audioId)).unique();
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Runs synchronously and is not filtered by user, so it clears the rows of every user.
     */
    public void deleteAll() {
        getDao().deleteAll();
    }
}
