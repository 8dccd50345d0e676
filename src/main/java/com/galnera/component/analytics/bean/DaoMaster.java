/*
 * Acts as the greenDAO master for one SQLite schema at version 47, tying 27 DAO classes to a
 * single database. `createAllTables`, `dropAllTables` and the constructor's registration each name
 * the same 27 DAOs in the same order, so a table added to one list must be added to all three.
 * `OpenHelper` creates every table when the database file is first made. `DevOpenHelper` handles
 * version changes by dropping all tables and creating them again. A `DaoMaster` built on an open
 * database hands out `DaoSession`s that share its registered DAO configurations.
 */
package com.galnera.component.analytics.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.galnera.component.audiohistory.AudioHistoryDao;
import com.galnera.component.ha.bean.HaLogDao;
import com.galnera.component.net.model.ArticleReadDao;
import com.galnera.component.net.model.HoursMessageDao;
import com.galnera.component.net.model.LocalMomentDao;
import com.galnera.component.net.model.ParallaxScrollEntityDao;
import com.galnera.component.net.model.SplashImageDao;
import com.galnera.component.readrecorder.HxReadRecordDao;
import com.galnera.component.readrecorder.TrackRecordDao;
import com.galnera.component.readtracker.ReadDao;
import com.galnera.db.action.HXUserActionDao;
import com.galnera.db.audio.HXAudioDao;
import com.galnera.db.commentdraft.HXCommentDraftDao;
import com.galnera.db.dislike.CollectionDislikeDao;
import com.galnera.db.drafts.HXDraftsDao;
import com.galnera.db.live.HXLiveDao;
import com.galnera.db.moment.MomentRecommendDao;
import com.galnera.db.number.HXTrackNumberDao;
import com.galnera.db.pageopennum.HXTrackHandleDao;
import com.galnera.db.readitem.HXReadItemDao;
import com.galnera.db.record.NewsRecommendExposureRecordDao;
import com.galnera.db.template.TemplateDao;
import com.galnera.module.brief.record.BriefRecordHistoryDao;
import com.galnera.module.evaluation.score.ReviewScoreDao;
import com.galnera.module.home.audiohistory.AudioColumnHistoryDao;
import com.galnera.widget.player.videohistory.VideoHistoryDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed both to the open helpers and to `AbstractDaoMaster`. When an existing database holds
     * a lower version, the open helper runs `onUpgrade`, which for `DevOpenHelper` wipes every
     * table.
     */
    public static final int SCHEMA_VERSION = 47;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With `ifNotExists` false, creating a table that already exists fails. Callers on a
        // database that may already have tables should pass true.
        ReadingAnalyticsLogDao.createTable(db, ifNotExists);
        AudioHistoryDao.createTable(db, ifNotExists);
        HaLogDao.createTable(db, ifNotExists);
        ArticleReadDao.createTable(db, ifNotExists);
        HoursMessageDao.createTable(db, ifNotExists);
        LocalMomentDao.createTable(db, ifNotExists);
        ParallaxScrollEntityDao.createTable(db, ifNotExists);
        SplashImageDao.createTable(db, ifNotExists);
        HxReadRecordDao.createTable(db, ifNotExists);
        TrackRecordDao.createTable(db, ifNotExists);
        ReadDao.createTable(db, ifNotExists);
        HXUserActionDao.createTable(db, ifNotExists);
        HXAudioDao.createTable(db, ifNotExists);
        HXCommentDraftDao.createTable(db, ifNotExists);
        CollectionDislikeDao.createTable(db, ifNotExists);
        HXDraftsDao.createTable(db, ifNotExists);
        HXLiveDao.createTable(db, ifNotExists);
        MomentRecommendDao.createTable(db, ifNotExists);
        HXTrackNumberDao.createTable(db, ifNotExists);
        HXTrackHandleDao.createTable(db, ifNotExists);
        HXReadItemDao.createTable(db, ifNotExists);
        NewsRecommendExposureRecordDao.createTable(db, ifNotExists);
        TemplateDao.createTable(db, ifNotExists);
        BriefRecordHistoryDao.createTable(db, ifNotExists);
        ReviewScoreDao.createTable(db, ifNotExists);
        AudioColumnHistoryDao.createTable(db, ifNotExists);
        VideoHistoryDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // `DevOpenHelper` passes true, so a table missing from an older database is skipped
        // instead of aborting the upgrade.
        ReadingAnalyticsLogDao.dropTable(db, ifExists);
        AudioHistoryDao.dropTable(db, ifExists);
        HaLogDao.dropTable(db, ifExists);
        ArticleReadDao.dropTable(db, ifExists);
        HoursMessageDao.dropTable(db, ifExists);
        LocalMomentDao.dropTable(db, ifExists);
        ParallaxScrollEntityDao.dropTable(db, ifExists);
        SplashImageDao.dropTable(db, ifExists);
        HxReadRecordDao.dropTable(db, ifExists);
        TrackRecordDao.dropTable(db, ifExists);
        ReadDao.dropTable(db, ifExists);
        HXUserActionDao.dropTable(db, ifExists);
        HXAudioDao.dropTable(db, ifExists);
        HXCommentDraftDao.dropTable(db, ifExists);
        CollectionDislikeDao.dropTable(db, ifExists);
        HXDraftsDao.dropTable(db, ifExists);
        HXLiveDao.dropTable(db, ifExists);
        MomentRecommendDao.dropTable(db, ifExists);
        HXTrackNumberDao.dropTable(db, ifExists);
        HXTrackHandleDao.dropTable(db, ifExists);
        HXReadItemDao.dropTable(db, ifExists);
        NewsRecommendExposureRecordDao.dropTable(db, ifExists);
        TemplateDao.dropTable(db, ifExists);
        BriefRecordHistoryDao.dropTable(db, ifExists);
        ReviewScoreDao.dropTable(db, ifExists);
        AudioColumnHistoryDao.dropTable(db, ifExists);
        VideoHistoryDao.dropTable(db, ifExists);
    }

    /**
     * Fixes the schema version for every helper and creates all tables on first open; version
     * upgrades are left to subclasses such as `DevOpenHelper`.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // `onCreate` runs only for a brand-new database file that has no tables yet, so false
            // is safe here.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // `getWritableDb` opens or creates the file, which runs `onCreate` or `onUpgrade` first if
        // needed. With this helper, opening an older database therefore clears all of its data.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps the platform `SQLiteDatabase` in greenDAO's `Database` interface so both constructors
     * share one registration path.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * `registerDaoClass` records a DAO configuration in `daoConfigMap`, which every session built
     * later reads. A DAO missing from this list cannot be obtained from a session, even if its
     * table exists.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ReadingAnalyticsLogDao.class);
        registerDaoClass(AudioHistoryDao.class);
        registerDaoClass(HaLogDao.class);
        registerDaoClass(ArticleReadDao.class);
        registerDaoClass(HoursMessageDao.class);
        registerDaoClass(LocalMomentDao.class);
        registerDaoClass(ParallaxScrollEntityDao.class);
        registerDaoClass(SplashImageDao.class);
        registerDaoClass(HxReadRecordDao.class);
        registerDaoClass(TrackRecordDao.class);
        registerDaoClass(ReadDao.class);
        registerDaoClass(HXUserActionDao.class);
        registerDaoClass(HXAudioDao.class);
        registerDaoClass(HXCommentDraftDao.class);
        registerDaoClass(CollectionDislikeDao.class);
        registerDaoClass(HXDraftsDao.class);
        registerDaoClass(HXLiveDao.class);
        registerDaoClass(MomentRecommendDao.class);
        registerDaoClass(HXTrackNumberDao.class);
        registerDaoClass(HXTrackHandleDao.class);
        registerDaoClass(HXReadItemDao.class);
        registerDaoClass(NewsRecommendExposureRecordDao.class);
        registerDaoClass(TemplateDao.class);
        registerDaoClass(BriefRecordHistoryDao.class);
        registerDaoClass(ReviewScoreDao.class);
        registerDaoClass(AudioColumnHistoryDao.class);
        registerDaoClass(VideoHistoryDao.class);
    }

    public DaoSession newSession() {
        // Session identity scope: within one session, loading the same key twice returns the same
        // cached entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller choose the identity scope; for example, `IdentityScopeType.None` disables
     * the per-session entity cache.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * WARNING: Drops all tables on upgrade and recreates them. Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Example: opening a version-46 file with this helper drops all 27 tables and
            // recreates them empty, losing rows such as stored reading analytics logs.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping must precede `onCreate`, since `createAllTables` is called with
            // `ifNotExists` false and fails on any table still present.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
