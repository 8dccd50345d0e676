package com.galnera.db;

import android.content.Context;

import com.galnera.component.net.model.LocalMoment;
import com.galnera.component.net.model.LocalMomentDao;
import com.galnera.db.base.BaseDao;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The moments the user has written on this device and not yet seen published (being sent, or
 * failed and kept as drafts), one row per moment in the LOCAL_MOMENT table, keyed by the moment's
 * local id. A moment written in a live room keeps the room (parent type 24 and the live id).
 */
public class DraftDao extends BaseDao<LocalMoment, LocalMomentDao> {

    private static final int PAGE_SIZE = 10;

    public DraftDao(Context context) {
        super(context);
    }

    @Override
    public LocalMomentDao getDao() {
        return getDaoSession().getLocalMomentDao();
    }

    public void save(LocalMoment localMoment) {
        getDao().insertOrReplace(localMoment);
    }

    public void update(LocalMoment localMoment) {
        getDao().insertOrReplace(localMoment);
    }

    public void updateLocalMoments(List<LocalMoment> localMoments) {
        getDao().insertOrReplaceInTx(localMoments);
    }

    public void delete(Long localId) {
        if (localId != null) {
            getDao().deleteByKey(localId);
        }
    }

    /** The stored rows of a user, newest first. */
    public List<LocalMoment> queryLocalMoments(String uid) {
        return getDao().queryBuilder()
                .where(LocalMomentDao.Properties.Uid.eq(uid))
                .orderDesc(LocalMomentDao.Properties.Id)
                .list();
    }

    /** A user's moments written outside live rooms, for the moments lists. */
    public List<com.galnera.module.moment2.model.Moment> queryDrafts(String uid) {
        return toMoments(ownDrafts(uid).list(), com.galnera.module.moment2.model.Moment.class);
    }

    /** A user's moments written in one live room. */
    public List<com.galnera.module.moment2.model.Moment> queryDraftsByType(String uid, String liveId) {
        List<LocalMoment> rows = getDao().queryBuilder()
                .where(LocalMomentDao.Properties.Uid.eq(uid),
                        LocalMomentDao.Properties.ParentObjectId.eq(liveId))
                .orderDesc(LocalMomentDao.Properties.Id)
                .list();
        return toMoments(rows, com.galnera.module.moment2.model.Moment.class);
    }

    /** A user's moments written outside live rooms, in the older moment form. */
    public List<com.galnera.module.moment.info.Moment> queryAll(String uid) {
        return toMoments(ownDrafts(uid).list(), com.galnera.module.moment.info.Moment.class);
    }

    /** One page (from 1) of {@link #queryAll}. */
    public List<com.galnera.module.moment.info.Moment> queryPage(String uid, String page) {
        int index;
        try {
            index = Math.max(1, Integer.parseInt(page));
        } catch (NumberFormatException e) {
            index = 1;
        }
        List<LocalMoment> rows = ownDrafts(uid).offset((index - 1) * PAGE_SIZE).limit(PAGE_SIZE).list();
        return toMoments(rows, com.galnera.module.moment.info.Moment.class);
    }

    private QueryBuilder<LocalMoment> ownDrafts(String uid) {
        return getDao().queryBuilder()
                .where(LocalMomentDao.Properties.Uid.eq(uid),
                        LocalMomentDao.Properties.ParentObjectType.isNull())
                .orderDesc(LocalMomentDao.Properties.Id);
    }

    private static <T> List<T> toMoments(List<LocalMoment> rows, Class<T> type) {
        List<T> moments = new ArrayList<>();
        Gson gson = new Gson();
        for (LocalMoment row : rows) {
            try {
                T moment = gson.fromJson(row.getMomentJson(), type);
                if (moment != null) {
                    moments.add(moment);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return moments;
    }
}
