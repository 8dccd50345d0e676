/*
 * Keeps a per-object exposure count in a greenDAO table and turns the most exposed rows into a
 * string for callers. Both add methods look up the row by object id through query, create it when
 * absent, adjust the count and write it back with insertOrReplace. queryVideoRecord then selects
 * rows whose count is at least 3, and queryVideoRecordReturnString joins what a caller-supplied
 * filter makes of each row. Every method catches all exceptions and either does nothing or returns
 * null, so a failure never reaches the caller.
 */
package com.galnera.db.record;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.db.base.BaseDao;
import com.galnera.utils.Config;
import com.galnera.widget.player.videohistory.VideoHistoryManager;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class RecommendVideoExposureRecordManger extends BaseDao<NewsRecommendExposureRecord, NewsRecommendExposureRecordDao> {

    public RecommendVideoExposureRecordManger(Context context) {
        super(context);
    }

    public void addVideoRecord(String objectId, String childId) {
        try {
            NewsRecommendExposureRecord record = query(objectId);
            if (record == null) {
                record = new NewsRecommendExposureRecord();
                record.setObjectType(String.valueOf(1));
                record.setObjectId(objectId);
                record.setChildId(childId);
            }
            // Each call raises the stored count by one; a row is returned by queryVideoRecord only
            // once its count reaches 3.
            record.setExposureNum(record.getExposureNum() + 1);
            getDao().insertOrReplace(record);
        } catch (Exception e) {
        }
    }

    public void addVideoRecordNowMeet(String objectId, String childId) {
        try {
            NewsRecommendExposureRecord record = query(objectId);
            if (record == null) {
                record = new NewsRecommendExposureRecord();
                record.setObjectType(String.valueOf(1));
                record.setObjectId(objectId);
                record.setChildId(childId);
            }
            // Lifts the count to 3 at once, so the row qualifies for queryVideoRecord on this
            // call; a higher count is kept, never lowered.
            if (record.getExposureNum() < 3) {
                record.setExposureNum(3);
            }
            getDao().insertOrReplace(record);
        } catch (Exception e) {
        }
    }

    public void remove(String id) {
        try {
            NewsRecommendExposureRecord record = query(id);
            if (record != null) {
                getDao().delete(record);
            }
        } catch (Exception e) {
        }
    }

    public NewsRecommendExposureRecord query(String id) {
        try {
            List<NewsRecommendExposureRecord> exposureRecordList = getDao()
                    .queryBuilder()
                    .where(NewsRecommendExposureRecordDao.Properties.ObjectId.eq(id))
                    .list();
            // Only the first matching row is returned; when nothing matches, get(0) throws and the
            // catch turns that into a null result.
            return exposureRecordList.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<NewsRecommendExposureRecord> queryVideoRecord() {
        try {
            QueryBuilder<NewsRecommendExposureRecord> queryBuilder = getDao()
                    .queryBuilder()
                    .where(NewsRecommendExposureRecordDao.Properties
                            .ExposureNum.ge(3));
            int queryLimit = VideoHistoryManager.getVideoExposureLimit();
            // In debug-god mode the configured limit is replaced by a fixed 10 rows.
            queryLimit = Config.isDebugGod() ? 10 : queryLimit;
            return queryBuilder.limit(queryLimit).list();
        } catch (Exception e) {
        }
        return null;
    }

    public String queryVideoRecordReturnString(OnFilterListener filterListener) {
        try {
            List<NewsRecommendExposureRecord> list = queryVideoRecord();
            // A null or empty query result returns null rather than an empty string.
            if (ObjectUtils.isNotEmpty(list)) {
                StringBuilder historyString = new StringBuilder();
                for (int index = 0; index < list.size(); index++) {
                    NewsRecommendExposureRecord item = list.get(index);
                    if (item != null) {
                        if (filterListener != null) {
                            String filterTemp = filterListener.filter(item);
                            if (ObjectUtils.isNotEmpty(filterTemp)) {
                                historyString.append(filterTemp);
                                // Every kept value is followed by a comma, the last one included,
                                // so filter results "a" and "b" give "a,b,". With no filter, or a
                                // filter that returns empty for every row, the result is "".
                                historyString.append(",");
                            }
                        }
                    }
                }
                return historyString.toString();
            }
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public NewsRecommendExposureRecordDao getDao() {
        // Returns null if the session lookup fails; the methods above then fail inside their own
        // try blocks and fall back to doing nothing or returning null.
        try {
            return getDaoSession().getNewsRecommendExposureRecordDao();
        } catch (Exception e) {
        }
        return null;
    }

    public interface OnFilterListener {
        String filter(NewsRecommendExposureRecord item);
    }
}
