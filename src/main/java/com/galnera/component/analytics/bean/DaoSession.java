/*
 * Builds and holds the greenDAO data-access objects for 27 entity tables that share one database
 * connection. The constructor takes one template DaoConfig per DAO class from the supplied map and
 * clones it. It gives each clone an identity scope of the requested type, then builds each DAO on
 * its config. Each DAO is registered under its entity class. The configs and DAOs are fixed once
 * construction ends: getters hand out the same DAO instances, and clear() empties the per-table
 * entity caches those DAOs read from.
 */
package com.galnera.component.analytics.bean;

import com.galnera.component.audiohistory.AudioHistory;
import com.galnera.component.audiohistory.AudioHistoryDao;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogDao;
import com.galnera.component.net.model.ArticleRead;
import com.galnera.component.net.model.ArticleReadDao;
import com.galnera.component.net.model.HoursMessage;
import com.galnera.component.net.model.HoursMessageDao;
import com.galnera.component.net.model.LocalMoment;
import com.galnera.component.net.model.LocalMomentDao;
import com.galnera.component.net.model.ParallaxScrollEntity;
import com.galnera.component.net.model.ParallaxScrollEntityDao;
import com.galnera.component.net.model.SplashImage;
import com.galnera.component.net.model.SplashImageDao;
import com.galnera.component.readrecorder.HxReadRecord;
import com.galnera.component.readrecorder.HxReadRecordDao;
import com.galnera.component.readrecorder.TrackRecord;
import com.galnera.component.readrecorder.TrackRecordDao;
import com.galnera.component.readtracker.Read;
import com.galnera.component.readtracker.ReadDao;
import com.galnera.db.action.HXUserAction;
import com.galnera.db.action.HXUserActionDao;
import com.galnera.db.audio.HXAudio;
import com.galnera.db.audio.HXAudioDao;
import com.galnera.db.commentdraft.HXCommentDraft;
import com.galnera.db.commentdraft.HXCommentDraftDao;
import com.galnera.db.dislike.CollectionDislike;
import com.galnera.db.dislike.CollectionDislikeDao;
import com.galnera.db.drafts.HXDrafts;
import com.galnera.db.drafts.HXDraftsDao;
import com.galnera.db.live.HXLive;
import com.galnera.db.live.HXLiveDao;
import com.galnera.db.moment.MomentRecommend;
import com.galnera.db.moment.MomentRecommendDao;
import com.galnera.db.number.HXTrackNumber;
import com.galnera.db.number.HXTrackNumberDao;
import com.galnera.db.pageopennum.HXTrackHandle;
import com.galnera.db.pageopennum.HXTrackHandleDao;
import com.galnera.db.readitem.HXReadItem;
import com.galnera.db.readitem.HXReadItemDao;
import com.galnera.db.record.NewsRecommendExposureRecord;
import com.galnera.db.record.NewsRecommendExposureRecordDao;
import com.galnera.db.template.Template;
import com.galnera.db.template.TemplateDao;
import com.galnera.module.brief.record.BriefRecordHistory;
import com.galnera.module.brief.record.BriefRecordHistoryDao;
import com.galnera.module.evaluation.score.ReviewScore;
import com.galnera.module.evaluation.score.ReviewScoreDao;
import com.galnera.module.home.audiohistory.AudioColumnHistory;
import com.galnera.module.home.audiohistory.AudioColumnHistoryDao;
import com.galnera.widget.player.videohistory.VideoHistory;
import com.galnera.widget.player.videohistory.VideoHistoryDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Registering every DAO under its entity class lets the generic AbstractDaoSession methods, such
 * as insert(entity) or load(Class, key), find the right DAO from an entity's runtime class. Adding
 * a table therefore needs a config field, a DAO field, a constructor block, a registration line
 * and a clear() line kept in step.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One config per table, each a private clone owned by this session; besides table metadata it
     * carries the identity scope that the matching DAO uses as its entity cache and that clear()
     * empties.
     */
    private final DaoConfig readingAnalyticsLogDaoConfig;
    private final DaoConfig audioHistoryDaoConfig;
    private final DaoConfig haLogDaoConfig;
    private final DaoConfig articleReadDaoConfig;
    private final DaoConfig hoursMessageDaoConfig;
    private final DaoConfig localMomentDaoConfig;
    private final DaoConfig parallaxScrollEntityDaoConfig;
    private final DaoConfig splashImageDaoConfig;
    private final DaoConfig hxReadRecordDaoConfig;
    private final DaoConfig trackRecordDaoConfig;
    private final DaoConfig readDaoConfig;
    private final DaoConfig hXUserActionDaoConfig;
    private final DaoConfig hXAudioDaoConfig;
    private final DaoConfig hXCommentDraftDaoConfig;
    private final DaoConfig collectionDislikeDaoConfig;
    private final DaoConfig hXDraftsDaoConfig;
    private final DaoConfig hXLiveDaoConfig;
    private final DaoConfig momentRecommendDaoConfig;
    private final DaoConfig hXTrackNumberDaoConfig;
    private final DaoConfig hXTrackHandleDaoConfig;
    private final DaoConfig hXReadItemDaoConfig;
    private final DaoConfig newsRecommendExposureRecordDaoConfig;
    private final DaoConfig templateDaoConfig;
    private final DaoConfig briefRecordHistoryDaoConfig;
    private final DaoConfig reviewScoreDaoConfig;
    private final DaoConfig audioColumnHistoryDaoConfig;
    private final DaoConfig videoHistoryDaoConfig;

    /**
     * Each DAO is final and created exactly once in the constructor, bound to the config of the
     * same table, so every caller of a getter receives the same instance and shares its cache.
     */
    private final ReadingAnalyticsLogDao readingAnalyticsLogDao;
    private final AudioHistoryDao audioHistoryDao;
    private final HaLogDao haLogDao;
    private final ArticleReadDao articleReadDao;
    private final HoursMessageDao hoursMessageDao;
    private final LocalMomentDao localMomentDao;
    private final ParallaxScrollEntityDao parallaxScrollEntityDao;
    private final SplashImageDao splashImageDao;
    private final HxReadRecordDao hxReadRecordDao;
    private final TrackRecordDao trackRecordDao;
    private final ReadDao readDao;
    private final HXUserActionDao hXUserActionDao;
    private final HXAudioDao hXAudioDao;
    private final HXCommentDraftDao hXCommentDraftDao;
    private final CollectionDislikeDao collectionDislikeDao;
    private final HXDraftsDao hXDraftsDao;
    private final HXLiveDao hXLiveDao;
    private final MomentRecommendDao momentRecommendDao;
    private final HXTrackNumberDao hXTrackNumberDao;
    private final HXTrackHandleDao hXTrackHandleDao;
    private final HXReadItemDao hXReadItemDao;
    private final NewsRecommendExposureRecordDao newsRecommendExposureRecordDao;
    private final TemplateDao templateDao;
    private final BriefRecordHistoryDao briefRecordHistoryDao;
    private final ReviewScoreDao reviewScoreDao;
    private final AudioColumnHistoryDao audioColumnHistoryDao;
    private final VideoHistoryDao videoHistoryDao;

    /**
     * The map must hold an entry for each of the 27 DAO classes used below; a missing key makes
     * get return null and the following clone() throw a NullPointerException before the session is
     * usable. The same IdentityScopeType is applied to every table.
     */
    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // Passes the database to the base session, which also prepares the entity-class-to-DAO
        // registry that the registerDao calls at the end of this constructor fill.
        super(db);

        // Cloning keeps the caller's map entries untouched as templates, so the identity scope set
        // up next belongs to this session only; two sessions built from the same map each get
        // their own cache for this table.
        readingAnalyticsLogDaoConfig = daoConfigMap.get(ReadingAnalyticsLogDao.class).clone();
        // With IdentityScopeType.Session this creates the cache, so loading, say, key 5 twice
        // through the matching DAO returns the same object until clear(); with
        // IdentityScopeType.None no cache is kept and each load builds a new object.
        readingAnalyticsLogDaoConfig.initIdentityScope(type);

        audioHistoryDaoConfig = daoConfigMap.get(AudioHistoryDao.class).clone();
        audioHistoryDaoConfig.initIdentityScope(type);

        haLogDaoConfig = daoConfigMap.get(HaLogDao.class).clone();
        haLogDaoConfig.initIdentityScope(type);

        articleReadDaoConfig = daoConfigMap.get(ArticleReadDao.class).clone();
        articleReadDaoConfig.initIdentityScope(type);

        hoursMessageDaoConfig = daoConfigMap.get(HoursMessageDao.class).clone();
        hoursMessageDaoConfig.initIdentityScope(type);

        localMomentDaoConfig = daoConfigMap.get(LocalMomentDao.class).clone();
        localMomentDaoConfig.initIdentityScope(type);

        parallaxScrollEntityDaoConfig = daoConfigMap.get(ParallaxScrollEntityDao.class).clone();
        parallaxScrollEntityDaoConfig.initIdentityScope(type);

        splashImageDaoConfig = daoConfigMap.get(SplashImageDao.class).clone();
        splashImageDaoConfig.initIdentityScope(type);

        hxReadRecordDaoConfig = daoConfigMap.get(HxReadRecordDao.class).clone();
        hxReadRecordDaoConfig.initIdentityScope(type);

        trackRecordDaoConfig = daoConfigMap.get(TrackRecordDao.class).clone();
        trackRecordDaoConfig.initIdentityScope(type);

        readDaoConfig = daoConfigMap.get(ReadDao.class).clone();
        readDaoConfig.initIdentityScope(type);

        hXUserActionDaoConfig = daoConfigMap.get(HXUserActionDao.class).clone();
        hXUserActionDaoConfig.initIdentityScope(type);

        hXAudioDaoConfig = daoConfigMap.get(HXAudioDao.class).clone();
        hXAudioDaoConfig.initIdentityScope(type);

        hXCommentDraftDaoConfig = daoConfigMap.get(HXCommentDraftDao.class).clone();
        hXCommentDraftDaoConfig.initIdentityScope(type);

        collectionDislikeDaoConfig = daoConfigMap.get(CollectionDislikeDao.class).clone();
        collectionDislikeDaoConfig.initIdentityScope(type);

        hXDraftsDaoConfig = daoConfigMap.get(HXDraftsDao.class).clone();
        hXDraftsDaoConfig.initIdentityScope(type);

        hXLiveDaoConfig = daoConfigMap.get(HXLiveDao.class).clone();
        hXLiveDaoConfig.initIdentityScope(type);

        momentRecommendDaoConfig = daoConfigMap.get(MomentRecommendDao.class).clone();
        momentRecommendDaoConfig.initIdentityScope(type);

        hXTrackNumberDaoConfig = daoConfigMap.get(HXTrackNumberDao.class).clone();
        hXTrackNumberDaoConfig.initIdentityScope(type);

        hXTrackHandleDaoConfig = daoConfigMap.get(HXTrackHandleDao.class).clone();
        hXTrackHandleDaoConfig.initIdentityScope(type);

        hXReadItemDaoConfig = daoConfigMap.get(HXReadItemDao.class).clone();
        hXReadItemDaoConfig.initIdentityScope(type);

        newsRecommendExposureRecordDaoConfig = daoConfigMap.get(NewsRecommendExposureRecordDao.class).clone();
        newsRecommendExposureRecordDaoConfig.initIdentityScope(type);

        templateDaoConfig = daoConfigMap.get(TemplateDao.class).clone();
        templateDaoConfig.initIdentityScope(type);

        briefRecordHistoryDaoConfig = daoConfigMap.get(BriefRecordHistoryDao.class).clone();
        briefRecordHistoryDaoConfig.initIdentityScope(type);

        reviewScoreDaoConfig = daoConfigMap.get(ReviewScoreDao.class).clone();
        reviewScoreDaoConfig.initIdentityScope(type);

        audioColumnHistoryDaoConfig = daoConfigMap.get(AudioColumnHistoryDao.class).clone();
        audioColumnHistoryDaoConfig.initIdentityScope(type);

        videoHistoryDaoConfig = daoConfigMap.get(VideoHistoryDao.class).clone();
        videoHistoryDaoConfig.initIdentityScope(type);

        // DAOs are built only after all configs have their identity scope set, because each DAO
        // takes its config at construction and uses that scope. Passing this gives every DAO a
        // reference back to the session that owns it.
        readingAnalyticsLogDao = new ReadingAnalyticsLogDao(readingAnalyticsLogDaoConfig, this);
        audioHistoryDao = new AudioHistoryDao(audioHistoryDaoConfig, this);
        haLogDao = new HaLogDao(haLogDaoConfig, this);
        articleReadDao = new ArticleReadDao(articleReadDaoConfig, this);
        hoursMessageDao = new HoursMessageDao(hoursMessageDaoConfig, this);
        localMomentDao = new LocalMomentDao(localMomentDaoConfig, this);
        parallaxScrollEntityDao = new ParallaxScrollEntityDao(parallaxScrollEntityDaoConfig, this);
        splashImageDao = new SplashImageDao(splashImageDaoConfig, this);
        hxReadRecordDao = new HxReadRecordDao(hxReadRecordDaoConfig, this);
        trackRecordDao = new TrackRecordDao(trackRecordDaoConfig, this);
        readDao = new ReadDao(readDaoConfig, this);
        hXUserActionDao = new HXUserActionDao(hXUserActionDaoConfig, this);
        hXAudioDao = new HXAudioDao(hXAudioDaoConfig, this);
        hXCommentDraftDao = new HXCommentDraftDao(hXCommentDraftDaoConfig, this);
        collectionDislikeDao = new CollectionDislikeDao(collectionDislikeDaoConfig, this);
        hXDraftsDao = new HXDraftsDao(hXDraftsDaoConfig, this);
        hXLiveDao = new HXLiveDao(hXLiveDaoConfig, this);
        momentRecommendDao = new MomentRecommendDao(momentRecommendDaoConfig, this);
        hXTrackNumberDao = new HXTrackNumberDao(hXTrackNumberDaoConfig, this);
        hXTrackHandleDao = new HXTrackHandleDao(hXTrackHandleDaoConfig, this);
        hXReadItemDao = new HXReadItemDao(hXReadItemDaoConfig, this);
        newsRecommendExposureRecordDao = new NewsRecommendExposureRecordDao(newsRecommendExposureRecordDaoConfig, this);
        templateDao = new TemplateDao(templateDaoConfig, this);
        briefRecordHistoryDao = new BriefRecordHistoryDao(briefRecordHistoryDaoConfig, this);
        reviewScoreDao = new ReviewScoreDao(reviewScoreDaoConfig, this);
        audioColumnHistoryDao = new AudioColumnHistoryDao(audioColumnHistoryDaoConfig, this);
        videoHistoryDao = new VideoHistoryDao(videoHistoryDaoConfig, this);

        // ReadingAnalyticsLog and its DAO sit in this class's own package, which is why they have
        // no import. Each entity class appears once here, so no registration overwrites another.
        registerDao(ReadingAnalyticsLog.class, readingAnalyticsLogDao);
        registerDao(AudioHistory.class, audioHistoryDao);
        registerDao(HaLog.class, haLogDao);
        registerDao(ArticleRead.class, articleReadDao);
        registerDao(HoursMessage.class, hoursMessageDao);
        registerDao(LocalMoment.class, localMomentDao);
        registerDao(ParallaxScrollEntity.class, parallaxScrollEntityDao);
        registerDao(SplashImage.class, splashImageDao);
        registerDao(HxReadRecord.class, hxReadRecordDao);
        registerDao(TrackRecord.class, trackRecordDao);
        registerDao(Read.class, readDao);
        registerDao(HXUserAction.class, hXUserActionDao);
        registerDao(HXAudio.class, hXAudioDao);
        registerDao(HXCommentDraft.class, hXCommentDraftDao);
        registerDao(CollectionDislike.class, collectionDislikeDao);
        registerDao(HXDrafts.class, hXDraftsDao);
        registerDao(HXLive.class, hXLiveDao);
        registerDao(MomentRecommend.class, momentRecommendDao);
        registerDao(HXTrackNumber.class, hXTrackNumberDao);
        registerDao(HXTrackHandle.class, hXTrackHandleDao);
        registerDao(HXReadItem.class, hXReadItemDao);
        registerDao(NewsRecommendExposureRecord.class, newsRecommendExposureRecordDao);
        registerDao(Template.class, templateDao);
        registerDao(BriefRecordHistory.class, briefRecordHistoryDao);
        registerDao(ReviewScore.class, reviewScoreDao);
        registerDao(AudioColumnHistory.class, audioColumnHistoryDao);
        registerDao(VideoHistory.class, videoHistoryDao);
    }

    /**
     * Empties the identity scope of each of the 27 tables, so entities loaded afterwards are read
     * fresh from the database rather than returned from cache. Database rows are not touched, and
     * objects callers already hold stay valid but are no longer the instances later loads return.
     */
    public void clear() {
        // The calls are independent of one another, so their order has no effect; a table left out
        // of this list would keep returning cached objects after clear().
        readingAnalyticsLogDaoConfig.clearIdentityScope();
        audioHistoryDaoConfig.clearIdentityScope();
        haLogDaoConfig.clearIdentityScope();
        articleReadDaoConfig.clearIdentityScope();
        hoursMessageDaoConfig.clearIdentityScope();
        localMomentDaoConfig.clearIdentityScope();
        parallaxScrollEntityDaoConfig.clearIdentityScope();
        splashImageDaoConfig.clearIdentityScope();
        hxReadRecordDaoConfig.clearIdentityScope();
        trackRecordDaoConfig.clearIdentityScope();
        readDaoConfig.clearIdentityScope();
        hXUserActionDaoConfig.clearIdentityScope();
        hXAudioDaoConfig.clearIdentityScope();
        hXCommentDraftDaoConfig.clearIdentityScope();
        collectionDislikeDaoConfig.clearIdentityScope();
        hXDraftsDaoConfig.clearIdentityScope();
        hXLiveDaoConfig.clearIdentityScope();
        momentRecommendDaoConfig.clearIdentityScope();
        hXTrackNumberDaoConfig.clearIdentityScope();
        hXTrackHandleDaoConfig.clearIdentityScope();
        hXReadItemDaoConfig.clearIdentityScope();
        newsRecommendExposureRecordDaoConfig.clearIdentityScope();
        templateDaoConfig.clearIdentityScope();
        briefRecordHistoryDaoConfig.clearIdentityScope();
        reviewScoreDaoConfig.clearIdentityScope();
        audioColumnHistoryDaoConfig.clearIdentityScope();
        videoHistoryDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the instance built in the constructor, so entities read through it share this
     * session's cache for the table and are affected by clear().
     */
    public ReadingAnalyticsLogDao getReadingAnalyticsLogDao() {
        return readingAnalyticsLogDao;
    }

    public AudioHistoryDao getAudioHistoryDao() {
        return audioHistoryDao;
    }

    public HaLogDao getHaLogDao() {
        return haLogDao;
    }

    public ArticleReadDao getArticleReadDao() {
        return articleReadDao;
    }

    public HoursMessageDao getHoursMessageDao() {
        return hoursMessageDao;
    }

    public LocalMomentDao getLocalMomentDao() {
        return localMomentDao;
    }

    public ParallaxScrollEntityDao getParallaxScrollEntityDao() {
        return parallaxScrollEntityDao;
    }

    public SplashImageDao getSplashImageDao() {
        return splashImageDao;
    }

    public HxReadRecordDao getHxReadRecordDao() {
        return hxReadRecordDao;
    }

    public TrackRecordDao getTrackRecordDao() {
        return trackRecordDao;
    }

    public ReadDao getReadDao() {
        return readDao;
    }

    /**
     * Getter names follow the field spelling with the first letter raised, so hXUserActionDao
     * becomes getHXUserActionDao.
     */
    public HXUserActionDao getHXUserActionDao() {
        return hXUserActionDao;
    }

    public HXAudioDao getHXAudioDao() {
        return hXAudioDao;
    }

    public HXCommentDraftDao getHXCommentDraftDao() {
        return hXCommentDraftDao;
    }

    public CollectionDislikeDao getCollectionDislikeDao() {
        return collectionDislikeDao;
    }

    public HXDraftsDao getHXDraftsDao() {
        return hXDraftsDao;
    }

    public HXLiveDao getHXLiveDao() {
        return hXLiveDao;
    }

    public MomentRecommendDao getMomentRecommendDao() {
        return momentRecommendDao;
    }

    public HXTrackNumberDao getHXTrackNumberDao() {
        return hXTrackNumberDao;
    }

    public HXTrackHandleDao getHXTrackHandleDao() {
        return hXTrackHandleDao;
    }

    public HXReadItemDao getHXReadItemDao() {
        return hXReadItemDao;
    }

    public NewsRecommendExposureRecordDao getNewsRecommendExposureRecordDao() {
        return newsRecommendExposureRecordDao;
    }

    public TemplateDao getTemplateDao() {
        return templateDao;
    }

    public BriefRecordHistoryDao getBriefRecordHistoryDao() {
        return briefRecordHistoryDao;
    }

    public ReviewScoreDao getReviewScoreDao() {
        return reviewScoreDao;
    }

    public AudioColumnHistoryDao getAudioColumnHistoryDao() {
        return audioColumnHistoryDao;
    }

    /**
     * Like every getter above, this never returns null once construction has finished, because
     * each DAO field is final and assigned before the constructor returns.
     */
    public VideoHistoryDao getVideoHistoryDao() {
        return videoHistoryDao;
    }

}
