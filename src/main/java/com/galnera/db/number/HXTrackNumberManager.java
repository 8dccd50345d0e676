/*
 * Records timestamped flag events per user in a greenDAO table and reads them back. insert stamps
 * a new row with the current user's uid and the current time. query and count return only rows
 * with that flag and that same uid. Every operation goes through getDao, and every failure is
 * printed and swallowed, so callers get null, zero or nothing instead of an exception.
 */
package com.galnera.db.number;

import android.content.Context;

import com.galnera.db.base.BaseDao;
import com.galnera.utils.UserManager;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class HXTrackNumberManager extends BaseDao<HXTrackNumber, HXTrackNumberDao> {

    public static HXTrackNumberManager newInstance(Context context) {
        return new HXTrackNumberManager(context);
    }

    public HXTrackNumberManager(Context context) {
        super(context);
    }

    @Override
    public HXTrackNumberDao getDao() {
        // Returns null if the session lookup throws; each caller below uses the result inside its
        // own try block, so that case ends as a printed stack trace.
        try {
            return getDaoSession().getHXTrackNumberDao();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each call adds a new row, even for a repeated flag, so the number of rows per flag grows
     * with every event.
     */
    public void insert(String flag) {
        try {
            HXTrackNumber trackNumber = new HXTrackNumber();
            trackNumber.setFlag(flag);
            trackNumber.setCreateTime(System.currentTimeMillis());
            trackNumber.setUid(UserManager.get().getUid());
            getDao().insert(trackNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rows come newest first by _id, so a limit of 3 gives the three latest. A limit of 0 or less
     * returns every match, and the method returns null on error.
     */
    public List<HXTrackNumber> query(String flag, int limit) {
        try {
            QueryBuilder<HXTrackNumber> builder = getDao().queryBuilder()
                    .where(HXTrackNumberDao.Properties.Flag.eq(flag))
                    .where(HXTrackNumberDao.Properties.Uid.eq(UserManager.get().getUid()))
                    .orderDesc(HXTrackNumberDao.Properties._id);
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
     * Counts rows for this flag and the current uid. It returns 0 on any error, which reads the
     * same as having no matching rows.
     */
    public long count(String flag) {
        try {
            return getDao().queryBuilder()
                    .where(HXTrackNumberDao.Properties.Flag.eq(flag))
                    .where(HXTrackNumberDao.Properties.Uid.eq(UserManager.get().getUid()))
                    .orderDesc(HXTrackNumberDao.Properties._id)
                    .count();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Deletes rows for all users and flags, not only the current user's.
     */
    public void clear() {
        try {
            getDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
