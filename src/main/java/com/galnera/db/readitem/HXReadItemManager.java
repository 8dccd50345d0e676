/*
 * Keeps a per-user record of read items in a greenDAO table, keyed by item id, type and update
 * time. Writes and lookups replace an empty uid with ANONYMOUS_USER, so reads made while signed
 * out are stored and found under one shared owner. Every method catches its own exceptions and
 * prints them or returns null, so a failed lookup looks like a missing record.
 */
package com.galnera.db.readitem;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.db.base.BaseDao;
import com.galnera.utils.UserManager;

import java.util.List;

public class HXReadItemManager extends BaseDao<HXReadItem, HXReadItemDao> {

    public static final String ANONYMOUS_USER = "anonymous_user";

    public HXReadItemManager(Context context) {
        super(context);
    }

    @Override
    public HXReadItemDao getDao() {
        try {
            return getDaoSession().getHXReadItemDao();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Takes the uid from the current user, not from a parameter. updateTime is stored as given, so
     * it must use the same unit that queryRecommendReadingList compares against.
     */
    public void insertOrReplace(String id, String type, long updateTime) {
        try {
            String uid = UserManager.get().getUid();
            if (TextUtils.isEmpty(uid)) {
                uid = ANONYMOUS_USER;
            }
            HXReadItem readItem = new HXReadItem(id, type, uid, updateTime);
            insertOrReplace(readItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to greenDAO insertOrReplace, so a row with the same key is overwritten rather than
     * duplicated.
     */
    public void insertOrReplace(HXReadItem item) {
        try {
            getDao().insertOrReplace(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteAll() {
        try {
            getDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads every row of the type across all users, then deletes them in one transaction. An empty
     * result deletes nothing.
     */
    public void deleteByType(String type) {
        try {
            List<HXReadItem> items = getDao()
                    .queryBuilder()
                    .where(HXReadItemDao.Properties.Type.eq(type))
                    .list();

            // 删除
            getDao().deleteInTx(items);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the uid passed in, not the current user. All four fields must match exactly, including
     * updateTime.
     */
    public HXReadItem query(String id, String type, String uid, long updateTime) {
        try {
            if (TextUtils.isEmpty(uid)) {
                uid = ANONYMOUS_USER;
            }
            List<HXReadItem> items = getDao()
                    .queryBuilder()
                    .where(HXReadItemDao.Properties.Id.eq(id))
                    .where(HXReadItemDao.Properties.Type.eq(type))
                    .where(HXReadItemDao.Properties.Uid.eq(uid))
                    .where(HXReadItemDao.Properties.UpdateTime.eq(updateTime))
                    .list();
            // Returns the first match, or null when there are none. The catch also returns null,
            // without printing the error.
            return ObjectUtils.isEmpty(items) ? null : items.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns only recommend-reading rows for the given uid, with an empty uid mapped to
     * ANONYMOUS_USER. Returns null on error.
     */
    public List<HXReadItem> queryRecommendReadingList(String uid) {
        try {
            if (TextUtils.isEmpty(uid)) {
                uid = ANONYMOUS_USER;
            }
            // 最近三天内(秒)
            long updateTime = (System.currentTimeMillis() - 259200000L) / 1000;
            return getDao()
                    .queryBuilder()
                    .where(HXReadItemDao.Properties.Uid.eq(uid))
                    .where(HXReadItemDao.Properties.Type.eq(HXReadType.RECOMMEND_READING_ARTICLE))
                    .where(HXReadItemDao.Properties.UpdateTime.ge(updateTime))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
