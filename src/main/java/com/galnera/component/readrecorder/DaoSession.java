/*
 * Holds one set of DAOs bound to a single database and identity-scope choice. The constructor
 * clones each template config from the DaoMaster map, gives the clone its own identity scope,
 * builds the DAO on it and registers the DAO against its entity class. After that, generic session
 * calls and the typed getters reach the same DAO objects, and clear empties every identity cache
 * without touching the database.
 */
package com.galnera.component.readrecorder;

import com.galnera.component.analytics.bean.ReadingAnalyticsLog;
import com.galnera.component.analytics.bean.ReadingAnalyticsLogDao;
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
import com.galnera.component.readtracker.Read;
import com.galnera.component.readtracker.ReadDao;
import com.galnera.db.commentdraft.HXCommentDraft;
import com.galnera.db.commentdraft.HXCommentDraftDao;
import com.galnera.db.readitem.HXReadItem;
import com.galnera.db.readitem.HXReadItemDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Each config is this session's own clone, so its identity cache is not shared with other
     * sessions or with the master's templates.
     */
    private final DaoConfig hxReadRecordDaoConfig;
    private final DaoConfig articleReadDaoConfig;
    private final DaoConfig localMomentDaoConfig;
    private final DaoConfig splashImageDaoConfig;
    private final DaoConfig parallaxScrollEntityDaoConfig;
    private final DaoConfig hoursMessageDaoConfig;
    private final DaoConfig readDaoConfig;
    private final DaoConfig haLogDaoConfig;
    private final DaoConfig readingAnalyticsLogDaoConfig;
    private final DaoConfig hXReadItemDaoConfig;
    private final DaoConfig hXCommentDraftDaoConfig;

    /**
     * DAO instances are created once in the constructor and handed out unchanged by the getters
     * for the life of the session.
     */
    private final HxReadRecordDao hxReadRecordDao;
    private final ArticleReadDao articleReadDao;
    private final LocalMomentDao localMomentDao;
    private final SplashImageDao splashImageDao;
    private final ParallaxScrollEntityDao parallaxScrollEntityDao;
    private final HoursMessageDao hoursMessageDao;
    private final ReadDao readDao;
    private final HaLogDao haLogDao;
    private final ReadingAnalyticsLogDao readingAnalyticsLogDao;
    private final HXReadItemDao hXReadItemDao;
    private final HXCommentDraftDao hXCommentDraftDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps the database for the generic insert, update, load and delete calls
        // that route through registered DAOs.
        super(db);

        // The get must find an entry, so DaoMaster must have registered this DAO class. Cloning
        // leaves the master template untouched, and initIdentityScope with the None type keeps no
        // cache, while Session creates one.
        hxReadRecordDaoConfig = daoConfigMap.get(HxReadRecordDao.class).clone();
        hxReadRecordDaoConfig.initIdentityScope(type);

        articleReadDaoConfig = daoConfigMap.get(ArticleReadDao.class).clone();
        articleReadDaoConfig.initIdentityScope(type);

        localMomentDaoConfig = daoConfigMap.get(LocalMomentDao.class).clone();
        localMomentDaoConfig.initIdentityScope(type);

        splashImageDaoConfig = daoConfigMap.get(SplashImageDao.class).clone();
        splashImageDaoConfig.initIdentityScope(type);

        parallaxScrollEntityDaoConfig = daoConfigMap.get(ParallaxScrollEntityDao.class).clone();
        parallaxScrollEntityDaoConfig.initIdentityScope(type);

        hoursMessageDaoConfig = daoConfigMap.get(HoursMessageDao.class).clone();
        hoursMessageDaoConfig.initIdentityScope(type);

        readDaoConfig = daoConfigMap.get(ReadDao.class).clone();
        readDaoConfig.initIdentityScope(type);

        haLogDaoConfig = daoConfigMap.get(HaLogDao.class).clone();
        haLogDaoConfig.initIdentityScope(type);

        readingAnalyticsLogDaoConfig = daoConfigMap.get(ReadingAnalyticsLogDao.class).clone();
        readingAnalyticsLogDaoConfig.initIdentityScope(type);

        hXReadItemDaoConfig = daoConfigMap.get(HXReadItemDao.class).clone();
        hXReadItemDaoConfig.initIdentityScope(type);

        hXCommentDraftDaoConfig = daoConfigMap.get(HXCommentDraftDao.class).clone();
        hXCommentDraftDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, and each receives this session
        // so it can work with the session's other DAOs.
        hxReadRecordDao = new HxReadRecordDao(hxReadRecordDaoConfig, this);
        articleReadDao = new ArticleReadDao(articleReadDaoConfig, this);
        localMomentDao = new LocalMomentDao(localMomentDaoConfig, this);
        splashImageDao = new SplashImageDao(splashImageDaoConfig, this);
        parallaxScrollEntityDao = new ParallaxScrollEntityDao(parallaxScrollEntityDaoConfig, this);
        hoursMessageDao = new HoursMessageDao(hoursMessageDaoConfig, this);
        readDao = new ReadDao(readDaoConfig, this);
        haLogDao = new HaLogDao(haLogDaoConfig, this);
        readingAnalyticsLogDao = new ReadingAnalyticsLogDao(readingAnalyticsLogDaoConfig, this);
        hXReadItemDao = new HXReadItemDao(hXReadItemDaoConfig, this);
        hXCommentDraftDao = new HXCommentDraftDao(hXCommentDraftDaoConfig, this);

        // Registration maps each entity class to its DAO, which lets the generic session methods
        // find the right DAO from an entity's class; an unregistered entity cannot go through
        // them.
        registerDao(HxReadRecord.class, hxReadRecordDao);
        registerDao(ArticleRead.class, articleReadDao);
        registerDao(LocalMoment.class, localMomentDao);
        registerDao(SplashImage.class, splashImageDao);
        registerDao(ParallaxScrollEntity.class, parallaxScrollEntityDao);
        registerDao(HoursMessage.class, hoursMessageDao);
        registerDao(Read.class, readDao);
        registerDao(HaLog.class, haLogDao);
        registerDao(ReadingAnalyticsLog.class, readingAnalyticsLogDao);
        registerDao(HXReadItem.class, hXReadItemDao);
        registerDao(HXCommentDraft.class, hXCommentDraftDao);
    }
    
    public void clear() {
        // Only cached objects are dropped and no rows are deleted; entities loaded earlier stay
        // usable, but the next load of the same key builds a new instance.
        hxReadRecordDaoConfig.clearIdentityScope();
        articleReadDaoConfig.clearIdentityScope();
        localMomentDaoConfig.clearIdentityScope();
        splashImageDaoConfig.clearIdentityScope();
        parallaxScrollEntityDaoConfig.clearIdentityScope();
        hoursMessageDaoConfig.clearIdentityScope();
        readDaoConfig.clearIdentityScope();
        haLogDaoConfig.clearIdentityScope();
        readingAnalyticsLogDaoConfig.clearIdentityScope();
        hXReadItemDaoConfig.clearIdentityScope();
        hXCommentDraftDaoConfig.clearIdentityScope();
    }

    /**
     * Every getter returns the instance created in the constructor, so repeated calls share that
     * DAO and its identity cache.
     */
    public HxReadRecordDao getHxReadRecordDao() {
        return hxReadRecordDao;
    }

    public ArticleReadDao getArticleReadDao() {
        return articleReadDao;
    }

    public LocalMomentDao getLocalMomentDao() {
        return localMomentDao;
    }

    public SplashImageDao getSplashImageDao() {
        return splashImageDao;
    }

    public ParallaxScrollEntityDao getParallaxScrollEntityDao() {
        return parallaxScrollEntityDao;
    }

    public HoursMessageDao getHoursMessageDao() {
        return hoursMessageDao;
    }

    public ReadDao getReadDao() {
        return readDao;
    }

    public HaLogDao getHaLogDao() {
        return haLogDao;
    }

    public ReadingAnalyticsLogDao getReadingAnalyticsLogDao() {
        return readingAnalyticsLogDao;
    }

    public HXReadItemDao getHXReadItemDao() {
        return hXReadItemDao;
    }

    public HXCommentDraftDao getHXCommentDraftDao() {
        return hXCommentDraftDao;
    }

}
