/*
 * Stores and reads per-user flag records through greenDAO: insert stamps a flag with the current
 * time and user id, while query and count filter by flag and the current user's id. Every method
 * catches its own exceptions, prints them, and falls back to null, zero or doing nothing.
 */
package com.galnera.db.number;

import android.content.Context;

import com.galnera.db.base.BaseDao;
import com.galnera.utils.UserManager;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class HXTrackNumberManger extends BaseDao<HXTrackNumber, HXTrackNumberDao> {

    public static HXTrackNumberManger newInstance(Context context) {
        return new HXTrackNumberManger(context);
    }

    public HXTrackNumberManger(Context context) {
        super(context);
    }

    @Override
    public HXTrackNumberDao getDao() {
        // Returns null on failure; callers then fail on getDao() inside their own try and take
        // their fallback.
        try {
            return getDaoSession().getHXTrackNumberDao();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public void insert(String flag){
        try{
            HXTrackNumber number = new HXTrackNumber();
            number.setFlag(flag);
            number.setCreateTime(System.currentTimeMillis());
            number.setUid(UserManager.get().getUid());
            getDao().insert(number);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public List<HXTrackNumber> query(String flag , int limit){
        try{
            QueryBuilder<HXTrackNumber> builder = getDao().queryBuilder().where(HXTrackNumberDao.Properties.Flag.eq(flag))
                    .where(HXTrackNumberDao.Properties.Uid.eq(UserManager.get().getUid()))
                    .orderDesc(HXTrackNumberDao.Properties._id);
            // A limit of zero or less returns every match; a limit of 3 yields the three newest
            // rows by _id.
            if (limit > 0){
                builder = builder.limit(limit);
            }
            return builder.list();
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public long count(String flag){
        try{
            // The ordering has no effect on the counted total.
            return getDao().queryBuilder().where(HXTrackNumberDao.Properties.Flag.eq(flag))
                    .where(HXTrackNumberDao.Properties.Uid.eq(UserManager.get().getUid()))
                    .orderDesc(HXTrackNumberDao.Properties._id).count();
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    public void clear(){
        try{
            // Deletes every row, not only the current user's.
            getDao().deleteAll();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
