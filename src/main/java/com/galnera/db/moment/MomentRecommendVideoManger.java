/*
 * Tracks recommended moments per object id together with how often each has been exposed.
 * insertOrReplace turns every call into one more exposure: a stored row is reused and its count
 * bumped, while a new one gets a creation time first. getList then picks the newest rows whose
 * count reaches a threshold.
 */
package com.galnera.db.moment;

import android.content.Context;

import com.galnera.db.base.BaseDao;
import com.galnera.utils.UserManager;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class MomentRecommendVideoManger extends BaseDao<MomentRecommend, MomentRecommendDao> {

    public static MomentRecommendVideoManger newInstance(Context context) {
        return new MomentRecommendVideoManger(context);
    }

    public MomentRecommendVideoManger(Context context) {
        super(context);
    }

    @Override
    public MomentRecommendDao getDao() {
        try {
            return getDaoSession().getMomentRecommendDao();
        } catch (Exception e) {
            return null;
        }
    }

    public void insertOrReplace(MomentRecommend moment) {
        try {
            MomentRecommend query = query(moment.getObjectId());
            if (query != null) {
                // The passed-in object is discarded when a row exists, so only the stored fields
                // plus the new uid and count are written.
                moment = query;
            } else {
                moment.setCreateTime(System.currentTimeMillis());
            }
            moment.setUid(UserManager.get().getUid());
            // Example: if a new entity starts at count 0, the first call writes 1; a second call
            // reads 1 back and writes 2.
            moment.setExposureCount(moment.getExposureCount() + 1);
            getDao().insertOrReplace(moment);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public MomentRecommend query(String momentId) {
        MomentRecommend entity = null;
        try {
            QueryBuilder<MomentRecommend> builder = getDao().queryBuilder();
            List<MomentRecommend> list = builder.where(MomentRecommendDao.Properties.ObjectId.eq(momentId)).list();
            // An empty result makes get(0) throw, which is caught, so a missing id returns null.
            entity = list.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return entity;
    }

    public List<MomentRecommend> getList(int exposureCountLimit, int ret) {
        List<MomentRecommend> list = null;
        try {
            // The first argument is the row limit and the second the minimum exposure count; for
            // example, (20, 3) returns up to 20 rows seen at least 3 times, newest first.
            list = getDao().queryBuilder().where(MomentRecommendDao.Properties.ExposureCount.ge(ret)).orderDesc(MomentRecommendDao.Properties.CreateTime).limit(exposureCountLimit).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    public void deleteAll(){
        try {
            getDao().deleteAll();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
