/*
 * Saves and reads per-product review scores through a generated DAO, shared as one process-wide
 * instance built from the App context. Writes are sent to an RxJava IO thread, while reads and
 * deletes run on the caller's thread. Reads return null on any failure, deletes print the failure,
 * and neither throws. Lookups by product also filter by the current user id, so scores are kept
 * apart per signed-in user.
 */
package com.galnera.module.evaluation.score;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.App;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.db.base.BaseDao;
import com.galnera.utils.UserManager;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ReviewScoreManager extends BaseDao<ReviewScore, ReviewScoreDao> {
    public ReviewScoreManager(Context context) {
        super(context);
    }

    /**
     * The holder class is loaded on the first call, so the singleton is created lazily, and JVM
     * class initialisation makes that creation happen only once.
     */
    public static ReviewScoreManager get() {
        return ReviewScoreManagerHolder.S_INSTANCE;
    }

    @Override
    public ReviewScoreDao getDao() {
        // Returns null when there is no session or fetching the DAO throws. The write path checks
        // for this, and the read paths rely on their catch blocks.
        try {
            if (getDaoSession() == null) {
                return null;
            }
            return getDaoSession().getReviewScoreDao();
        } catch (final Exception exception) {
            return null;
        }
    }

    public void insertOrReplace(String reviewProductId, int score) {
        // Empty ids and scores of zero or less are dropped without writing. For example, a score
        // of 0 never reaches the database.
        if (ObjectUtils.isEmpty(reviewProductId) || score <= 0) {
            return;
        }
        Observable.just(reviewProductId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SubscriberExtension<String>() {

                    @Override
                    public void onCall(String value) {
                        if (getDao() == null) {
                            return;
                        }
                        // insertOrReplace overwrites any existing row with the same key instead of
                        // adding a duplicate.
                        getDao().insertOrReplaceInTx(ReviewScore.newInstance(reviewProductId, score));
                    }
                });
    }

    public ReviewScore query(String reviewProductId) {
        try {
            if (TextUtils.isEmpty(reviewProductId)) {
                return null;
            }
            // With no signed-in user there is nothing to match, so null is returned before
            // touching the DAO.
            final String uid = UserManager.get().getUid();
            if (TextUtils.isEmpty(uid)) {
                return null;
            }
            // Matches on both product id and user id. greenDAO's unique() throws if more than one
            // row matches, and that throw ends in the catch below as null.
            return getDao()
                    .queryBuilder()
                    .where(ReviewScoreDao.Properties.REVIEW_PRODUCT_ID.eq(reviewProductId))
                    .where(ReviewScoreDao.Properties.UID.eq(uid))
                    .unique();
        } catch (Exception offlineException) {
            return null;
        }
    }

    public List<ReviewScore> queryAll() {
        try {
            // Returns every stored row for every user, unfiltered. The result is an empty list
            // when there are no rows, and null only on failure.
            return getDao()
                    .queryBuilder()
                    .list();
        } catch (Exception offlineException) {
            return null;
        }
    }

    public void deleteAll() {
        try {
            // A null DAO throws here and is caught and printed, like any other failure.
            getDao().deleteAll();
        } catch (Exception offlineException) {
            offlineException.printStackTrace();
        }
    }

    private static class ReviewScoreManagerHolder {
        private static final ReviewScoreManager S_INSTANCE = new ReviewScoreManager(App.getInstance());
    }
}
