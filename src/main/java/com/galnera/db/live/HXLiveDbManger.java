/*
 * Wraps greenDAO access to live records: insert-or-replace, update, clear, lookup by live id and a
 * filtered list. Every method catches its errors; the writes print them, while the two queries
 * drop them silently and return null.
 */
package com.galnera.db.live;

import android.content.Context;

import com.galnera.db.base.BaseDao;

import java.util.List;

public class HXLiveDbManger  extends BaseDao<HXLive,HXLiveDao> {


    public static HXLiveDbManger newInstance(Context context) {
        return new HXLiveDbManger(context);
    }

    public HXLiveDbManger(Context context) {
        super(context);
    }

    @Override
    public HXLiveDao getDao() {
        try {
            return getDaoSession().getHXLiveDao();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public void insertOrReplace(HXLive live){
        try {
            getDao().insertOrReplace(live);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void update(HXLive live){
        try {
            getDao().update(live);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void deleteAll(){
        try {
            getDao().deleteAll();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public HXLive query(String liveId){
        HXLive hxLive=null;
        try {
            // unique() fails when more than one row has this live id; that case, like a missing
            // DAO, yields null, and no match also gives null.
            hxLive=getDao().queryBuilder().where(HXLiveDao.Properties.LiveId.eq(liveId)).unique();
        }catch (Exception e){
        }
        return hxLive;
    }
    public List<HXLive> queryByLiveStatus(int liveId){
        List<HXLive> hxLive=null;
        try {
            // The argument is matched against LiveStatus, and only rows whose Num is at least "1"
            // are kept.
            hxLive=getDao().queryBuilder().where(HXLiveDao.Properties.Num.ge("1")).where(HXLiveDao.Properties.LiveStatus.eq(liveId)).list();
        }catch (Exception e){
        }
        return hxLive;
    }
}
