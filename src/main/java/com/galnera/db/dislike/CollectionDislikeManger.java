/*
 * Stores object ids the user has disliked in a greenDAO table and reads them back as entities or
 * as a plain id list. Both reads cap the row count at the video exposure limit, or at 10 when
 * Config.isDebugGod() is true. Every public method swallows failures, so writes become no-ops and
 * reads return null rather than throwing.
 */
package com.galnera.db.dislike;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.db.base.BaseDao;
import com.galnera.utils.Config;
import com.galnera.widget.player.videohistory.VideoHistoryManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class CollectionDislikeManger extends BaseDao<CollectionDislike, CollectionDislikeDao> {

    public CollectionDislikeManger(Context context) {
        super(context);
    }

    /**
     * Each call inserts a new row; nothing here checks whether the id is already stored.
     */
    public void add(String object_id) {
        try {
            CollectionDislike collectionDislike = new CollectionDislike();
            collectionDislike.setObjectId(object_id);
            getDao().insert(collectionDislike);
        } catch (Exception e) {
        }
    }

    public List<CollectionDislike> getAll() {
        try {
            QueryBuilder<CollectionDislike> builder = getDao().queryBuilder();
            int limit = VideoHistoryManager.getVideoExposureLimit();
            // No ordering is applied, so the database decides which rows fall inside the limit.
            List<CollectionDislike> ret = builder.limit(Config.isDebugGod() ? 10 : limit).list();
            return ret;
        } catch (Exception e) {
            return null;
        }
    }

    public List<String> getAllIds() {
        try {
            QueryBuilder<CollectionDislike> builder = getDao().queryBuilder();
            int limit = VideoHistoryManager.getVideoExposureLimit();
            List<CollectionDislike> list = builder.limit(Config.isDebugGod() ? 10 : limit).list();
            List<String> ids = new ArrayList<>();
            if (ObjectUtils.isNotEmpty(list)) {
                for (int i = 0; i < list.size(); ++i) {
                    CollectionDislike collectionDislike = list.get(i);
                    // Null entities and empty ids are dropped, so the result can be shorter than
                    // the limit.
                    if (collectionDislike != null && !ObjectUtils.isEmpty(collectionDislike.getObjectId())) {
                        ids.add(collectionDislike.getObjectId());
                    }
                }
            }
            return ids;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null when the session cannot supply the DAO; callers then fail inside their own try
     * blocks and fall back to null or a no-op.
     */
    @Override
    public CollectionDislikeDao getDao() {
        try {
            CollectionDislikeDao collectionDislikeDao = getDaoSession().getCollectionDislikeDao();
            return collectionDislikeDao;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
