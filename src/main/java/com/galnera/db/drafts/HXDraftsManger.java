/*
 * Saves, reads and deletes draft JSON in a greenDAO table, keyed by object type and, when a user
 * is logged in, by the current uid. save stores the uid only when it is non-empty, and get filters
 * by uid under the same condition, so with no uid available get matches drafts of that type from
 * any user. Failures are printed and turned into false, null or a no-op.
 */
package com.galnera.db.drafts;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.db.base.BaseDao;
import com.galnera.utils.UserManager;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class HXDraftsManger extends BaseDao<HXDrafts, HXDraftsDao> {

    public static HXDraftsManger newInstance(Context context) {
        return new HXDraftsManger(context);
    }

    public HXDraftsManger(Context context) {
        super(context);
    }


    /**
     * Returns true only when the insert completes without an exception.
     */
    public boolean save(int objectType, String json) {

        boolean isSuccess = false;
        try {
            String currentUid = UserManager.get().getUid();
            HXDrafts drafts = new HXDrafts();
            // Create and update times come from two separate clock reads, so they can differ
            // slightly.
            drafts.setCreateTime(System.currentTimeMillis());
            drafts.setUpdateTime(System.currentTimeMillis());
            drafts.setObjectType(objectType);
            drafts.setJson(json);
            if (ObjectUtils.isNotEmpty(currentUid)) {
                drafts.setUid(currentUid);
            }
            getDao().insertOrReplace(drafts);
            isSuccess = true;
        } catch (Exception e) {
            isSuccess = false;
            e.printStackTrace();
        }
        return isSuccess;
    }

    public HXDrafts get(int objectType) {
        try {
            QueryBuilder<HXDrafts> builder = getDao().queryBuilder();
            String currentUid = UserManager.get().getUid();
            if (ObjectUtils.isNotEmpty(currentUid)) {
                builder.where(HXDraftsDao.Properties.Uid.eq(currentUid));
            }
            builder.where(HXDraftsDao.Properties.ObjectType.eq(objectType));
            List<HXDrafts> list = builder.list();
            // When several drafts match, the last row of the result is returned; the query sets no
            // ordering.
            if (ObjectUtils.isNotEmpty(list) && list.get(list.size() - 1) != null) {
                return list.get(list.size() - 1);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    public void removeAllReviewDrafts() {
        try {
            List<HXDrafts> list = getDao().queryBuilder().list();
            if (ObjectUtils.isEmpty(list)) {
                return;
            }
            for (HXDrafts bean : list) {
                if (bean == null) {
                    continue;
                }
                // 44: review drafts
                if (bean.getObjectType() != 44) {
                    continue;
                }

                // Each matching draft is deleted by its own call, so a failure partway leaves the
                // earlier deletions in place and stops the loop.
                getDao().deleteByKey(bean.get_id());

            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public void remove(Long localId) {
        try {

            getDao().deleteByKey(localId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the whole table, drafts of every user and every type.
     */
    public void remove() {

        try {
            getDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Yields null on failure, which the other methods' catch blocks absorb.
     */
    @Override
    public HXDraftsDao getDao() {
        try {
            return getDaoSession().getHXDraftsDao();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
