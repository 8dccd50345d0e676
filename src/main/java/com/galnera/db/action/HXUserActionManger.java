/*
 * Stores key/value user actions in the greenDAO HXUserAction table, scoped by the uid that
 * UserManager currently reports. Writes look up the existing row for the key and uid through
 * queryOfUidUnique and reuse its _id, so insertOrReplace overwrites that row instead of adding
 * one. Reads either ignore the user (query, remove) or filter by uid only when one is present
 * (queryOfUser, queryOfUserUnique). Each public method catches its own exceptions, so a failure
 * shows up as null or as nothing happening, not as a throw.
 */
package com.galnera.db.action;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.db.base.BaseDao;
import com.galnera.utils.UserManager;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class HXUserActionManger extends BaseDao<HXUserAction, HXUserActionDao> {
    public static HXUserActionManger newInstance(Context context) {
        return new HXUserActionManger(context);
    }

    public HXUserActionManger(Context context) {
        super(context);
    }


    /**
     * Always returns null. Reuses the _id of the existing row for this key and user so the write
     * replaces it.
     */
    public HXUserAction insertOrReplace(String key, String value) {
        try {
            HXUserAction hXUserAction = new HXUserAction();
            hXUserAction.setDbKey(key);
            String userId = UserManager.get().getUid();
            // The lookup matches both key and uid, so a row another user stored under the same key
            // is not reused.
            HXUserAction item = queryOfUidUnique(key, userId);
            if (item != null) {
                hXUserAction.set_id(item.get_id());
            }
            hXUserAction.setUid(userId);
            hXUserAction.setStr(value);
            // This overload sets neither createTime nor updateTime, unlike the entity overload
            // below.
            getDao().insertOrReplace(hXUserAction);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public HXUserAction insertOrReplace(HXUserAction hXUserAction) {
        try {
            String userId = UserManager.get().getUid();
            HXUserAction item = queryOfUidUnique(hXUserAction.getDbKey(), userId);
            if (item != null) {
                // Without this the write would add a second row for the key.
                hXUserAction.set_id(item.get_id());
            } else {
                // createTime is stamped only on a first write; a replacing write keeps whatever
                // createTime the passed object already holds.
                hXUserAction.setCreateTime(System.currentTimeMillis());
            }
            hXUserAction.setUpdateTime(System.currentTimeMillis());

            // Any uid the caller set is overwritten with the current one, which is null when
            // UserManager reports no uid.
            hXUserAction.setUid(userId);

            getDao().insertOrReplace(hXUserAction);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }


    public List<HXUserAction> query(String key) {
        try {
            // Filters only by key, so the rows of every user come back; on an exception the result
            // is null, so callers must handle null as well as an empty list.
            List<HXUserAction> hXUserActions = getDao().queryBuilder().where(HXUserActionDao.Properties.DbKey.eq(key)).list();

            return hXUserActions;
        } catch (Exception e) {
        }

        return null;
    }

    public void remove(String key) {
        try {
            List<HXUserAction> hXUserActions = query(key);
            // isEmpty covers both the null from a failed query and an empty list.
            if (ObjectUtils.isEmpty(hXUserActions)) {
                return;
            }
            // Each row is deleted in its own DAO call; an exception stops the loop and leaves the
            // later rows in place.
            for (int i = 0; i < hXUserActions.size(); i++) {
                HXUserAction action = hXUserActions.get(i);
                getDao().delete(action);
            }
        } catch (Exception e) {
        }
    }


    public List<HXUserAction> queryOfUser(String key) {
        try {
            QueryBuilder<HXUserAction> userActionQueryBuilder = getDao().queryBuilder().where(HXUserActionDao.Properties.DbKey.eq(key));

            //如果已经登录，则按用户查询
            String userId = UserManager.get().getUid();

            // With a null or empty uid the uid filter is left off, so the key's rows of every user
            // are returned.
            if (ObjectUtils.isNotEmpty(userId)) {
                userActionQueryBuilder
                        .where(HXUserActionDao.Properties.Uid.eq(userId));
            }

            List<HXUserAction> hXUserActions = userActionQueryBuilder.list();

            return hXUserActions;
        } catch (Exception e) {
        }

        return null;
    }

    public HXUserAction queryOfUserUnique(String key) {
        try {
            QueryBuilder<HXUserAction> userActionQueryBuilder = getDao().queryBuilder().where(HXUserActionDao.Properties.DbKey.eq(key));

            //如果已经登录，则按用户查询
            String userId = UserManager.get().getUid();

            if (ObjectUtils.isNotEmpty(userId)) {
                userActionQueryBuilder
                        .where(HXUserActionDao.Properties.Uid.eq(userId));
            }

            // Rows of the key that older versions added on every write make unique() throw, so the
            // first of them is taken, the row queryOfUser lists first.
            HXUserAction hXUserAction = userActionQueryBuilder.limit(1).unique();

            return hXUserAction;
        } catch (Exception e) {
        }

        return null;
    }


    /**
     * Unlike queryOfUser, a null uid here matches only rows whose uid column is NULL, which is
     * what the write methods store when there is no uid. Exceptions are not caught here and reach
     * the calling write method's catch.
     */
    private HXUserAction queryOfUidUnique(String key, String userId) {
        QueryBuilder<HXUserAction> builder = getDao().queryBuilder().where(HXUserActionDao.Properties.DbKey.eq(key));
        if (userId == null) {
            builder.where(HXUserActionDao.Properties.Uid.isNull());
        } else {
            builder.where(HXUserActionDao.Properties.Uid.eq(userId));
        }
        return builder.limit(1).unique();
    }

    @Override
    public HXUserActionDao getDao() {
        try {
            // Returns null if the session cannot supply the DAO; each caller's DAO call then
            // throws a NullPointerException inside its own try block.
            return getDaoSession().getHXUserActionDao();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
