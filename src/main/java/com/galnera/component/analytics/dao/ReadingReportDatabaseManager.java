/*
 * Stores reading-statistics records in a local database through the DAO from BaseDao's session and
 * builds the upload payload from them. Records are keyed by user id, and an empty id is mapped to
 * NOT_LOGGING_IN on insert, query and delete, so logged-out reading is stored and read under one
 * shared id. getUploadReportData reads the current user's records through queryAllByUser and turns
 * each one into a JSON object.
 */
package com.galnera.component.analytics.dao;

import android.content.Context;
import android.text.TextUtils;

import com.galnera.component.analytics.bean.ReadingAnalyticsLog;
import com.galnera.component.analytics.bean.ReadingAnalyticsLogDao;
import com.galnera.db.base.BaseDao;
import com.galnera.utils.UserManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 阅读统计
 */
public class ReadingReportDatabaseManager extends BaseDao<ReadingAnalyticsLog, ReadingAnalyticsLogDao> {

    public final static String NOT_LOGGING_IN = "local";    // 未登录状态

    public ReadingReportDatabaseManager(Context context) {
        super(context);
    }

    @Override
    public ReadingAnalyticsLogDao getDao() {
        try {
            return getDaoSession().getReadingAnalyticsLogDao();
        } catch (Exception e) {
        }
        return null;
    }

    public void insertOrReplace(ReadingAnalyticsLog log) {
        try {
            if (getDao() != null && log != null) {
                if (TextUtils.isEmpty(log.uid)) {
                    log.uid = NOT_LOGGING_IN;
                }
                // A record whose primary key already exists replaces the stored row.
                getDao().insertOrReplace(log);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询当前用户下的阅读统计数据
     *
     * @param uid 如果未登录可以传为空
     * @return null if error
     */
    public List<ReadingAnalyticsLog> queryAllByUser(String uid) {
        try {
            if (getDao() != null) {
                if (TextUtils.isEmpty(uid)) {
                    uid = NOT_LOGGING_IN;
                }
                // Returns the matching records, or an empty list when none match; any exception or
                // a missing DAO yields null.
                return getDao().queryBuilder().where(ReadingAnalyticsLogDao.Properties.Uid.eq(uid)).list();
            }
        } catch (Exception e) {

        }
        return null;
    }

    public void deleteAllByUser(String uid) {
        try {
            if (TextUtils.isEmpty(uid)) {
                uid = NOT_LOGGING_IN;
            }
            if (getDao() != null) {
                List<ReadingAnalyticsLog> list = getDao().queryBuilder().where(ReadingAnalyticsLogDao.Properties.Uid.eq(uid)).list();
                if (list != null && list.size() > 0) {
                    // All matching rows are removed in one transaction, and an empty match skips
                    // the call.
                    getDao().deleteInTx(list);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取需要上报的阅读统计
     */
    public JSONArray getUploadReportData() {
        JSONArray output = new JSONArray();
        // Uses the signed-in user's id; an empty id falls back to the logged-out records.
        List<ReadingAnalyticsLog> logs = queryAllByUser(UserManager.get().getUid());
        if (logs != null) {
            for (ReadingAnalyticsLog log : logs) {
                if (log != null) {
                    JSONObject object = getUploadReportDataJSONObject(log);
                    output.put(object);
                }
            }
        }
        // Empty when there are no records or the query failed, never null.
        return output;
    }

    /**
     * 把单个阅读统计数据包装成上报格式
     */
    private JSONObject getUploadReportDataJSONObject(ReadingAnalyticsLog log) {
        JSONObject object = new JSONObject();
        try {
            object.put("aid", log.aid);
            // Each time field is divided by 1000 before it is sent.
            object.put("start_time", log.startTime / 1000);
            object.put("end_time", log.endTime / 1000);
            object.put("load_end_time", log.loadEndTime / 1000);
            object.put("render_end_time", log.renderEndTime / 1000);
        } catch (JSONException e) {

        }
        // If a put throws, the fields added before it are still returned.
        return object;
    }
}
