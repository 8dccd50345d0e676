/*
 * Serves as the greenDAO schema root for eleven entity tables at schema version 35.
 * createAllTables and dropAllTables run over the same DAO set, and the constructor registers each
 * DAO class so that newSession can pass the resulting config map to DaoSession. OpenHelper creates
 * every table when a database file is first made, while DevOpenHelper drops and recreates all
 * tables whenever the stored version differs. Adding an entity means touching the create list, the
 * drop list, the constructor and DaoSession together.
 */
package com.galnera.component.readrecorder;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.galnera.component.analytics.bean.ReadingAnalyticsLogDao;
import com.galnera.component.ha.bean.HaLogDao;
import com.galnera.component.net.model.ArticleReadDao;
import com.galnera.component.net.model.HoursMessageDao;
import com.galnera.component.net.model.LocalMomentDao;
import com.galnera.component.net.model.ParallaxScrollEntityDao;
import com.galnera.component.net.model.SplashImageDao;
import com.galnera.component.readtracker.ReadDao;
import com.galnera.db.commentdraft.HXCommentDraftDao;
import com.galnera.db.readitem.HXReadItemDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number makes every existing database opened through these helpers go through
     * onUpgrade, and with DevOpenHelper that erases every stored row.
     */
    public static final int SCHEMA_VERSION = 35;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true, each statement gets IF NOT EXISTS so tables that are already
        // present are left alone; onCreate passes false because it expects an empty file.
        HxReadRecordDao.createTable(db, ifNotExists);
        ArticleReadDao.createTable(db, ifNotExists);
        LocalMomentDao.createTable(db, ifNotExists);
        SplashImageDao.createTable(db, ifNotExists);
        ParallaxScrollEntityDao.createTable(db, ifNotExists);
        HoursMessageDao.createTable(db, ifNotExists);
        ReadDao.createTable(db, ifNotExists);
        HaLogDao.createTable(db, ifNotExists);
        ReadingAnalyticsLogDao.createTable(db, ifNotExists);
        HXReadItemDao.createTable(db, ifNotExists);
        HXCommentDraftDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that an older schema never had does not fail, which
        // onUpgrade relies on.
        HxReadRecordDao.dropTable(db, ifExists);
        ArticleReadDao.dropTable(db, ifExists);
        LocalMomentDao.dropTable(db, ifExists);
        SplashImageDao.dropTable(db, ifExists);
        ParallaxScrollEntityDao.dropTable(db, ifExists);
        HoursMessageDao.dropTable(db, ifExists);
        ReadDao.dropTable(db, ifExists);
        HaLogDao.dropTable(db, ifExists);
        ReadingAnalyticsLogDao.dropTable(db, ifExists);
        HXReadItemDao.dropTable(db, ifExists);
        HXCommentDraftDao.dropTable(db, ifExists);
    }

    /**
     * Creates a new session backed by a DevOpenHelper database.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, so onCreate or onUpgrade has already run before
        // the session is built.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The schema version is passed to the underlying SQLite helper, which compares it with
            // the version stored in the file to decide between create and upgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false means a table that already exists makes creation fail instead of being
            // silently kept.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The drop must come before onCreate, which recreates with IF NOT EXISTS off; going
            // from version 34 to 35, for example, leaves every table empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform SQLiteDatabase in greenDAO's Database interface and then defers to
        // the other constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds a DaoConfig in daoConfigMap keyed by DAO class. DaoSession
        // looks these up by the same class, so a DAO left out here gives it a null config.
        registerDaoClass(HxReadRecordDao.class);
        registerDaoClass(ArticleReadDao.class);
        registerDaoClass(LocalMomentDao.class);
        registerDaoClass(SplashImageDao.class);
        registerDaoClass(ParallaxScrollEntityDao.class);
        registerDaoClass(HoursMessageDao.class);
        registerDaoClass(ReadDao.class);
        registerDaoClass(HaLogDao.class);
        registerDaoClass(ReadingAnalyticsLogDao.class);
        registerDaoClass(HXReadItemDao.class);
        registerDaoClass(HXCommentDraftDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope caches loaded entities by key, so loading the same row twice within this
        // session yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
