package com.galnera.db;

import android.content.Context;

import com.galnera.component.net.model.LocalMoment;
import com.galnera.component.net.model.LocalMomentDao;
import com.galnera.db.base.BaseDao;
import com.galnera.module.evaluation.bean.HXPublishData;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.module.moment.info.Moment;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The drafts of what the user publishes, kept until the server has them: moments (stored with no
 * parent type, or the live type for a live's moment) and product reviews (stored with the review
 * type), each as the JSON it would be sent as, newest first.
 */
public class DraftDao extends BaseDao<LocalMoment, LocalMomentDao> {

    /**
     * The parent type of a moment written in a live.
     */
    public static final int TYPE_LIVE_MOMENT = 24;
    /**
     * The parent type of a product review.
     */
    public static final int TYPE_REVIEW = 44;
    public static final int PAGE_SIZE = 10;

    public DraftDao(Context context) {
        super(context);
    }

    @Override
    public LocalMomentDao getDao() {
        return getDaoSession().getLocalMomentDao();
    }

    /**
     * Keeps the draft, replacing the one with the same id.
     */
    public void save(LocalMoment draft) {
        try {
            getDao().insertOrReplace(draft);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void update(LocalMoment draft) {
        try {
            getDao().update(draft);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void delete(Long id) {
        if (id == null) {
            return;
        }
        try {
            getDao().deleteByKey(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The user's draft with this id; null when there is none.
     */
    public LocalMoment getMoment(String uid, long id) {
        try {
            return getDao().queryBuilder()
                    .where(LocalMomentDao.Properties.Uid.eq(uid), LocalMomentDao.Properties.Id.eq(id))
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<Moment> queryAll(String uid) {
        return asMoments(momentQuery(uid).list());
    }

    /**
     * One page (1 is the first) of the user's moment drafts.
     */
    public List<Moment> queryPage(String uid, String page) {
        int number;
        try {
            number = Math.max(1, Integer.parseInt(page));
        } catch (NumberFormatException e) {
            number = 1;
        }
        return asMoments(momentQuery(uid).offset((number - 1) * PAGE_SIZE).limit(PAGE_SIZE).list());
    }

    /**
     * The user's review drafts as the failed reviews the list shows.
     */
    public List<HXReviewViewData> queryLocalReviews(String uid) {
        List<HXReviewViewData> reviews = new ArrayList<>();
        try {
            List<LocalMoment> drafts = getDao().queryBuilder()
                    .where(LocalMomentDao.Properties.Uid.eq(uid), LocalMomentDao.Properties.ParentObjectType.eq(TYPE_REVIEW))
                    .orderDesc(LocalMomentDao.Properties.Id)
                    .list();
            for (LocalMoment draft : drafts) {
                HXPublishData data = draft.asPublishData();
                if (data != null) {
                    reviews.add(data.toReviewData(HXReviewViewData.PublishStatus.FAILED));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reviews;
    }

    private QueryBuilder<LocalMoment> momentQuery(String uid) {
        QueryBuilder<LocalMoment> builder = getDao().queryBuilder();
        builder.where(LocalMomentDao.Properties.Uid.eq(uid),
                builder.or(LocalMomentDao.Properties.ParentObjectType.isNull(),
                        LocalMomentDao.Properties.ParentObjectType.eq(TYPE_LIVE_MOMENT)));
        return builder.orderDesc(LocalMomentDao.Properties.Id);
    }

    private static List<Moment> asMoments(List<LocalMoment> drafts) {
        List<Moment> moments = new ArrayList<>();
        for (LocalMoment draft : drafts) {
            Moment moment = draft.asMoment();
            if (moment != null) {
                moments.add(moment);
            }
        }
        return moments;
    }
}
