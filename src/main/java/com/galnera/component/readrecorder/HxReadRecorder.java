/*
 * Wraps the greenDAO table of HxReadRecord rows. Inserts run asynchronously on the io scheduler,
 * while every query and delete runs on the calling thread. Most reads sort newest first by Id and
 * page with an offset and limit, and the five-argument page query also filters by the current user
 * and the video-article flag. The two fill methods mark FeedItems as read when their aid equals
 * the objectId of any type 1 record. Every method catches its own exceptions and answers with
 * null, the input list or nothing.
 */
package com.galnera.component.readrecorder;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.db.base.BaseDao;
import com.galnera.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HxReadRecorder extends BaseDao<HxReadRecord, HxReadRecordDao> {

    private HxReadRecorder(Context context) {
        super(context);
    }

    public static HxReadRecorder newInstance(Context context) {
        return new HxReadRecorder(context);
    }

    /**
     * Returns null when there is no session or the lookup throws. Most methods check for that
     * first; queryByObjectId and queryByIdType rely instead on their catch turning the resulting
     * exception into null.
     */
    @Override
    public HxReadRecordDao getDao() {
        try {
            return getDaoSession() == null ? null : getDaoSession().getHxReadRecordDao();
        } catch (Exception e) {

        }

        return null;
    }

    /**
     * Returns at once, and the write happens later on an io thread. A failed write is only
     * printed, so callers get no signal, and a read made right after this call may not see the row
     * yet.
     */
    public void insertOrReplaceTx(final HxReadRecord data) {
        if (getDao() == null)
            return;

        if (data == null)
            return;

        Observable
                .just(data)
                .subscribeOn(Schedulers.io())
                .subscribe(new SubscriberExtension<HxReadRecord>() {
                    @Override
                    public void onCall(HxReadRecord hxReadRecord) {
                        try {
                            HxReadRecorder.this.getDao().insertOrReplace(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Rows are not unique on objectId, so this returns the newest matching row. Null for an empty
     * id or no match.
     */
    public HxReadRecord queryByObjectId(final String objectId) {
        if (ObjectUtils.isEmpty(objectId)) {
            return null;
        }

        try {
            return getDao().queryBuilder()
                    .where(HxReadRecordDao.Properties.ObjectId.eq(objectId))
                    .orderDesc(HxReadRecordDao.Properties.Id)
                    .limit(1)
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Works like queryByObjectId but also requires objectType to match, returning only the newest
     * row with that pair.
     */
    public HxReadRecord queryByIdType(final String objectId, int type) {
        if (ObjectUtils.isEmpty(objectId)) {
            return null;
        }

        try {
            return getDao().queryBuilder()
                    .where(HxReadRecordDao.Properties.ObjectId.eq(objectId))
                    .where(HxReadRecordDao.Properties.ObjectType.eq(type))
                    .orderDesc(HxReadRecordDao.Properties.Id)
                    .limit(1)
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Filters only by type, with no user or video filter. Page is zero-based and the offset is
     * page * count; for example, page 2 with count 20 skips 40 rows and returns rows 41 to 60,
     * newest first.
     */
    public List<HxReadRecord> queryByPage(int type, int page, int count) {
        try {
            if (getDao() == null)
                return null;

            return getDao()
                    .queryBuilder()
                    .where(HxReadRecordDao.Properties.ObjectType.eq(type))
                    .orderDesc(HxReadRecordDao.Properties.Id)
                    .offset(page * count)
                    .limit(count)
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Same as the five-argument overload with no objectId excluded.
     */
    public List<HxReadRecord> queryByPage(int type, int page, int pageSize, boolean isVideoArticle) {
        return queryByPage(type, page, pageSize, null, isVideoArticle);
    }

    /**
     * 分页查询当前用户指定类型的记录，按Id倒序
     *
     * @param type               拿那种类型
     * @param page               第几页，从0开始
     * @param pageSize           页大小
     * @param excludeObjectId    排除的objectId
     * @param mIsFilterVideoItem true 只查视频文章，false 排除视频文章
     */
    public List<HxReadRecord> queryByPage(int type, int page, int pageSize, String excludeObjectId, boolean mIsFilterVideoItem) {
        try {
            if (getDao() == null)
                return null;

            QueryBuilder<HxReadRecord> queryBuilder = getDao().queryBuilder().where(HxReadRecordDao.Properties.ObjectType.eq(type));
            // A logged-in user sees their own rows plus rows saved with an empty uid. A logged-out
            // user sees only empty-uid rows. Rows whose uid is null match neither branch, unlike
            // in queryAllVideo.
            if (UserManager.get().getUid() != null) {
                queryBuilder.whereOr(HxReadRecordDao.Properties.Uid.eq(UserManager.get().getUid()), HxReadRecordDao.Properties.Uid.eq(""));
            } else {
                queryBuilder.where(HxReadRecordDao.Properties.Uid.eq(""));
            }

            // The flag always narrows the result, never widens it: true keeps only video-article
            // rows, and false keeps only rows whose flag is not true.
            if (mIsFilterVideoItem) {
                queryBuilder.where(HxReadRecordDao.Properties.IsVideoArticle.eq(true));
            } else {
                queryBuilder.where(HxReadRecordDao.Properties.IsVideoArticle.notEq(true));
            }

            if (ObjectUtils.isNotEmpty(excludeObjectId)) {
                // Drops every row with this objectId, for example the item currently on screen,
                // before the offset is applied, so later pages shift up by the dropped rows.
                queryBuilder.where(HxReadRecordDao.Properties.ObjectId.notEq(excludeObjectId));
            }

            return queryBuilder
                    .orderDesc(HxReadRecordDao.Properties.Id)
                    .offset(page * pageSize)
                    .limit(pageSize)
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取所有已播放
     */
    public List<HxReadRecord> queryAllVideo(int objectType) {
        try {
            if (getDao() == null)
                return null;
            // A null uid becomes empty, and then rows whose uid is null or empty match.
            String uid = UserManager.get().getUid() == null ? "" : UserManager.get().getUid();
            // Returns every matching row in one list, with no paging and no explicit order. The
            // whereOr below adds one OR group that is ANDed with the type and video conditions.
            QueryBuilder<HxReadRecord> queryBuilder = getDao().queryBuilder()
                    .where(HxReadRecordDao.Properties.ObjectType.eq(objectType))
                    .where(HxReadRecordDao.Properties.IsVideoArticle.eq(true));
            if (TextUtils.isEmpty(uid)) {
                return queryBuilder.whereOr(HxReadRecordDao.Properties.Uid.isNull(), HxReadRecordDao.Properties.Uid.eq("")).list();
            }
            return queryBuilder.whereOr(HxReadRecordDao.Properties.Uid.isNull(), HxReadRecordDao.Properties.Uid.eq(uid), HxReadRecordDao.Properties.Uid.eq("")).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the unfiltered three-argument page query. Returns null for an empty or failed page, and
     * skips rows with a null or empty objectId, so it can return an empty list. Duplicate ids are
     * kept.
     */
    public List<String> queryIdListByPage(int type, int page, int count) {
        try {
            List<HxReadRecord> list = queryByPage(type, page, count);
            if (null == list || list.size() == 0)
                return null;

            List<String> idList = new ArrayList<>();
            for (HxReadRecord record : list) {
                if (null == record)
                    continue;

                if (null == record.objectId || record.objectId.length() <= 0)
                    continue;

                idList.add(record.objectId);
            }

            return idList;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Deletes every row with this objectId and type, for all users, in one transaction. An empty
     * match deletes nothing.
     */
    public void deleteByKey(String objectId, int objectType) {
        if (getDao() == null)
            return;

        try {
            List<HxReadRecord> list = getDao()
                    .queryBuilder()
                    .where(HxReadRecordDao.Properties.ObjectId.eq(objectId))
                    .where(HxReadRecordDao.Properties.ObjectType.eq(objectType))
                    .list();

            if (null != list && list.size() > 0) {
                getDao().deleteInTx(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument is compared with eq, so true deletes every video-article row and false every
     * row whose flag is false, across all types and users.
     */
    public void deleteAll(boolean isFilterVideoItem) {
        try {
            if (getDao() == null)
                return;

            List<HxReadRecord> list = getDao()
                    .queryBuilder()
                    .where(HxReadRecordDao.Properties.IsVideoArticle.eq(isFilterVideoItem))
                    .list();

            getDao().deleteInTx(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads every type 1 record for all users once, then checks each item against each record.
     * Items are changed in place, and the same list is returned. read is only ever set to true,
     * never cleared. An exception stops the marking, and the list comes back as far as it was
     * marked.
     */
    public List<FeedItem> fillArticleReadStatusSync(List<FeedItem> feedItemList) {
        try {
            if (getDao() == null)
                return feedItemList;

            List<HxReadRecord> list = getDao()
                    .queryBuilder()
                    .where(HxReadRecordDao.Properties.ObjectType.eq(1))
                    .list();
            for (FeedItem item : feedItemList) {
                if (ObjectUtils.isNotEmpty(list)) {
                    for (HxReadRecord record : list) {
                        if (ObjectUtils.isNotEmpty(item.aid) && ObjectUtils.isNotEmpty(record.getObjectId()) &&
                                item.aid.equals(record.getObjectId())) {
                            item.read = true;
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
        return feedItemList;
    }

    /**
     * The records are read on the calling thread when this method is called, but items are marked
     * only when the returned Observable is subscribed. Items are changed in place. On any error an
     * unmarked list Observable is returned.
     */
    public <T extends FeedItem> Observable<List<T>> fillArticleReadStatus(List<T> itemList) {
        try {
            if (getDao() == null)
                return Observable.from(itemList).toList();

            List<HxReadRecord> list = getDao()
                    .queryBuilder()
                    .where(HxReadRecordDao.Properties.ObjectType.eq(1))
                    .list();
            return Observable.from(itemList).map(new Func1<T, T>() {
                @Override
                public T call(T t) {
                    if (ObjectUtils.isNotEmpty(list)) {
                        for (HxReadRecord record : list) {
                            if (ObjectUtils.isNotEmpty(t.aid) && ObjectUtils.isNotEmpty(record.getObjectId()) &&
                                    t.aid.equals(record.getObjectId())) {
                                t.read = true;
                            }
                        }
                    }
                    return t;
                }
            }).toList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.from(itemList).toList();
    }

}
