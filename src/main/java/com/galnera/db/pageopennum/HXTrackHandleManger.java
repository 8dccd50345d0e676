/*
 * Logs timestamped events keyed by page name and flag for the current user, stored in a greenDAO
 * table. insert writes one row per call. query reads back rows that match the page, the flag and
 * the current uid. As in the other managers, errors are printed and turned into null or a no-op.
 */
package com.galnera.db.pageopennum;

import android.content.Context;

import com.galnera.db.base.BaseDao;
import com.galnera.utils.UserManager;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class HXTrackHandleManger extends BaseDao<HXTrackHandle, HXTrackHandleDao> {

    public static HXTrackHandleManger newInstance(Context context) {
        return new HXTrackHandleManger(context);
    }

    public HXTrackHandleManger(Context context) {
        super(context);
    }

    @Override
    public HXTrackHandleDao getDao() {
        try {
            return getDaoSession().getHXTrackHandleDao();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Appends a new row on every call with the current time and uid; repeated calls for the same
     * page and flag are not merged.
     */
    public void insert(String pageName, String flag) {
        try {
            HXTrackHandle handle = new HXTrackHandle();
            handle.setCreateTime(System.currentTimeMillis());
            handle.setPageName(pageName);
            handle.setUid(UserManager.get().getUid());
            handle.setFlag(flag);
            getDao().insert(handle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All three filters must match exactly. Results are newest first by _id, and a limit of 0 or
     * less returns every match. Returns null on error.
     */
    public List<HXTrackHandle> query(String pageName, String flag, int limit) {
        try {
            QueryBuilder<HXTrackHandle> builder = getDao()
                    .queryBuilder()
                    .where(HXTrackHandleDao.Properties.PageName.eq(pageName))
                    .where(HXTrackHandleDao.Properties.Flag.eq(flag))
                    .where(HXTrackHandleDao.Properties.Uid.eq(UserManager.get().getUid()))
                    .orderDesc(HXTrackHandleDao.Properties._id);
            if (limit > 0) {
                builder.limit(limit);
            }
            return builder.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Removes every row in the table, for all users and pages.
     */
    public void clear() {
        try {
            getDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
