/*
 * Stores per-video history rows (seen, uninterested, reported) through a greenDAO DAO and answers
 * queries over them. The writer methods check their input on the caller's thread and may set a
 * flag on the passed VideoInfo. They then move to the RxJava io scheduler, fetch the DAO again and
 * insert or replace a row built by VideoHistory.newInstance. Readers run synchronously on the
 * caller's thread and return null when the DAO is missing or the query throws, so callers must
 * handle null as well as empty lists. One shared instance, created on first use of get() with the
 * application context, serves all callers.
 */
package com.galnera.widget.player.videohistory;

import android.content.Context;
import android.text.format.DateUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.App;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.db.base.BaseDao;
import com.galnera.utils.Config;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.schedulers.Schedulers;

public class VideoHistoryManager extends BaseDao<VideoHistory, VideoHistoryDao> {

    /**
     * Row cap for the limited seen-history queries in normal builds.
     */
    private static final int VIDEO_SEE_HISTORY_LIMIT = 300;


    public static int getVideoExposureLimit() {
        // Gives 10 when Config.isDebugGod() is true and 300 otherwise, so a debug build reaches
        // the cap after only a few seen videos.
        return Config.isDebugGod() ? 10 : VIDEO_SEE_HISTORY_LIMIT;
    }

    public VideoHistoryManager(Context context) {
        super(context);
    }

    public static VideoHistoryManager get() {
        return VideoHistoryManagerHolder.S_INSTANCE;
    }

    @Override
    public VideoHistoryDao getDao() {
        // Stays null when there is no session or the lookup throws, because the catch is empty;
        // every caller either checks for null or catches the resulting exception.
        VideoHistoryDao videoHistoryDao = null;
        try {
            if (getDaoSession() == null) {
                return null;
            }
            videoHistoryDao = getDaoSession().getVideoHistoryDao();
        } catch (Exception e) {
        }

        return videoHistoryDao;
    }

    public void insertOrReplace(final VideoInfo videoInfo) {
        // Only object_id is checked here. The emitted value is ignored by onCall and just triggers
        // the background write.
        if (ObjectUtils.isEmpty(videoInfo.object_id)) return;
        Observable.just(videoInfo.object_id)
                .subscribeOn(Schedulers.io())
                .subscribe(new SubscriberExtension<String>() {
                    @Override
                    public void onCall(String result) {
                        if (getDao() == null) {
                            return;
                        }
                        // insertOrReplaceInTx overwrites any stored row that has the same key as
                        // the new entity instead of failing on the duplicate.
                        getDao().insertOrReplaceInTx(VideoHistory.newInstance(videoInfo));
                    }
                });
    }

    public void insertOrReplaceUnInterested(final String videoId) {
        if (ObjectUtils.isEmpty(videoId)) return;

        Observable.just(videoId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SubscriberExtension<String>() {
                    @Override
                    public void onCall(String result) {
                        if (getDao() == null) {
                            return;
                        }
                        getDao().insertOrReplaceInTx(VideoHistory.newInstance(videoId, true));
                    }
                });
    }


    public void insertOrReplaceSee(final VideoInfo videoInfo) {
        if (videoInfo == null) return;
        if (ObjectUtils.isEmpty(videoInfo.object_id)) return;
        if (ObjectUtils.isEmpty(videoInfo.aid)) return;

        // Set on the caller's object before the async step so that newInstance copies a true see
        // flag; the caller also sees the change.
        videoInfo.see_flag = true;
        Observable.just(videoInfo.aid)
                .subscribeOn(Schedulers.io())
                .subscribe(new SubscriberExtension<String>() {
                    @Override
                    public void onCall(String result) {
                        if (getDao() == null) {
                            return;
                        }
                        // Writes only when this aid has no seen row among its newest limit rows.
                        // If a row already exists it is left unchanged, so a repeat view writes
                        // nothing.
                        List<VideoHistory> videoHistories = queryAllSeeTimeLimitOfAid(videoInfo.aid);
                        if (ObjectUtils.isEmpty(videoHistories)) {
                            getDao().insertOrReplaceInTx(VideoHistory.newInstance(videoInfo));
                        }
                    }
                });
    }

    public void insertOrReplaceUnInterested(final VideoInfo videoInfo) {
        if (videoInfo == null) return;
        if (ObjectUtils.isEmpty(videoInfo.object_id)) return;
        if (ObjectUtils.isEmpty(videoInfo.aid)) return;

        // Unlike insertOrReplaceSee, there is no existence check here: the row is always written
        // and replaces any row with the same key.
        videoInfo.uninterested = true;
        Observable.just(videoInfo.aid)
                .subscribeOn(Schedulers.io())
                .subscribe(new SubscriberExtension<String>() {
                    @Override
                    public void onCall(String result) {
                        if (getDao() == null) {
                            return;
                        }
                        getDao().insertOrReplaceInTx(VideoHistory.newInstance(videoInfo));
                    }
                });
    }

    public void insertOrReplaceReport(final VideoInfo videoInfo) {
        if (videoInfo == null) return;
        if (ObjectUtils.isEmpty(videoInfo.object_id)) return;
        if (ObjectUtils.isEmpty(videoInfo.aid)) return;

        videoInfo.report = true;
        Observable.just(videoInfo.aid)
                .subscribeOn(Schedulers.io())
                .subscribe(new SubscriberExtension<String>() {
                    @Override
                    public void onCall(String result) {
                        if (getDao() == null) {
                            return;
                        }
                        getDao().insertOrReplaceInTx(VideoHistory.newInstance(videoInfo));
                    }
                });
    }

    /**
     * unique() returns null when nothing matches and throws when more than one row matches; the
     * catch turns the throw into null too.
     */
    public VideoHistory query(String videoId) {
        try {
            return getDao().queryBuilder()
                    .where(VideoHistoryDao.Properties.videoId.eq(videoId))
                    .unique();
        } catch (Exception e) {
        }
        return null;
    }

    public List<VideoHistory> queryAll() {
        try {
            return getDao().queryBuilder().list();
        } catch (Exception e) {
        }
        return null;
    }

    public List<VideoHistory> queryAllSeeTimeLimitOfAid(String aid) {
        try {
            QueryBuilder<VideoHistory> queryBuilder = getDao().queryBuilder()
                    .where(VideoHistoryDao.Properties.seeFlag.eq(true))
                    .orderDesc(VideoHistoryDao.Properties.timeStamp);
            // A null or empty aid skips this filter, which is how queryAllSeeTimeLimit gets the
            // newest seen rows across all aids.
            if (ObjectUtils.isNotEmpty(aid)) {
                queryBuilder.where(VideoHistoryDao.Properties.aid.eq(aid));
            }
            int limit = getVideoExposureLimit();
            if (Config.isDebugGod()) {
                limit = 10;
            }

            // Rows come newest first by timeStamp, at most limit of them, for example 300 in a
            // normal build.
            return queryBuilder.limit(limit).list();
        } catch (Exception e) {
        }
        return null;
    }

    public List<VideoHistory> queryAllSeeTimeLimit() {
        return queryAllSeeTimeLimitOfAid(null);
    }

    public List<VideoHistory> querySeeTimeOfAid(String aid) {
        // The window starts half an hour back: with now at 10,000,000 ms the cutoff is 10,000,000
        // - 1,800,000 = 8,200,000, and only seen rows for this aid with a later timeStamp qualify.
        long timeStamp = System.currentTimeMillis();
        try {
            // This query has no ordering, so when more rows than the limit qualify, the query does
            // not fix which of them are returned.
            return getDao()
                    .queryBuilder()
                    .where(VideoHistoryDao.Properties.seeFlag.eq(true))
                    .where(VideoHistoryDao.Properties.aid.eq(aid))
                    .limit(getVideoExposureLimit())
                    .where(VideoHistoryDao.Properties.timeStamp.gt(timeStamp - DateUtils.HOUR_IN_MILLIS / 2))
                    .list();
        } catch (Exception e) {
        }
        return null;
    }

    public List<VideoHistory> queryAllUnInterested() {
        try {
            return getDao().queryBuilder()
                    .where(VideoHistoryDao.Properties.uninterested.eq(true))
                    .list();
        } catch (Exception e) {
        }
        return null;
    }

    public List<VideoHistory> queryAllUnInterestedReport() {
        try {
            // Matches rows flagged uninterested or reported, or both.
            return getDao().queryBuilder()
                    .whereOr(VideoHistoryDao.Properties.uninterested.eq(true), VideoHistoryDao.Properties.report.eq(true))
                    .list();
        } catch (Exception e) {
        }
        return null;
    }


    public void deleteAll() {
        try {
            getDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes rows whose uninterested flag equals isAll: true removes the uninterested rows and
     * false removes the rows with the flag false. It returns true only when at least one row
     * matched.
     */
    public boolean delete(boolean isAll) {
        try {

            List<VideoHistory> videoHistoryList = getDao().queryBuilder()
                    .where(VideoHistoryDao.Properties.uninterested.eq(isAll))
                    .list();

            if (ObjectUtils.isNotEmpty(videoHistoryList)) {
                for (int i = 0; i < videoHistoryList.size(); i++) {
                    VideoHistory videoHistory = videoHistoryList.get(i);
                    if (videoHistory != null) {
                        // Each row is deleted with its own deleteByKey call, not in one
                        // transaction. If a call throws, the rows already removed stay deleted and
                        // the method returns false.
                        getDao().deleteByKey(videoHistory.id);
                    }
                }

                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private static class VideoHistoryManagerHolder {
        /**
         * The holder class is initialized on the first call to get(), so App.getInstance() must
         * already be set by then.
         */
        private static final VideoHistoryManager S_INSTANCE = new VideoHistoryManager(App.getInstance());
    }
}
