/*
 * Opens the app's greenDAO database and handles schema upgrades. On an upgrade it migrates the
 * listed entity tables through MigrationHelper, handing it callbacks that create and drop every
 * table through DaoMaster. If migration fails, every table is dropped and created again empty, so
 * the stored data is lost but the database still opens with a usable schema.
 */
package com.galnera.db.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.galnera.component.analytics.bean.DaoMaster;
import com.galnera.component.analytics.bean.ReadingAnalyticsLogDao;
import com.galnera.component.ha.bean.HaLogDao;
import com.galnera.component.net.model.ArticleReadDao;
import com.galnera.component.net.model.HoursMessageDao;
import com.galnera.component.net.model.LocalMomentDao;
import com.galnera.component.net.model.ParallaxScrollEntityDao;
import com.galnera.component.net.model.SplashImageDao;
import com.galnera.component.readrecorder.HxReadRecordDao;
import com.galnera.component.readtracker.ReadDao;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.db.audio.HXAudioDao;
import com.galnera.db.commentdraft.HXCommentDraftDao;
import com.galnera.db.drafts.HXDraftsDao;
import com.galnera.db.number.HXTrackNumberDao;
import com.galnera.db.pageopennum.HXTrackHandleDao;
import com.galnera.db.readitem.HXReadItemDao;
import com.galnera.widget.player.videohistory.VideoHistoryDao;

import org.greenrobot.greendao.database.Database;

import rx.Observable;
import rx.schedulers.Schedulers;

public class HXOpenHelper extends DaoMaster.OpenHelper {
    public HXOpenHelper(Context context, String name) {
        super(context, name);
    }

    public HXOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Migration runs synchronously on the calling thread, so onUpgrade returns only after
     * tables are migrated.
     */
    @Override
    public void onUpgrade(final Database db, final int oldVersion, final int newVersion) {
        // 在当前线程同步执行升级迁移，失败时删表重建
        Observable.just(null).
                observeOn(Schedulers.immediate())
                .subscribe(new SubscriberExtension<Object>() {
                    @Override
                    public void onCall(Object param) {
                        onUpgradeInternal(db, oldVersion, newVersion);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The superclass handler runs first; then all tables are dropped and
                        // rebuilt so the schema is usable again.
                        super.onError(e);
                        onErrorDoDropAllTables(db);
                    }
                });
    }

    private void onErrorDoDropAllTables(Database database) {
        try {
            // ifExists is true, so a table missing from the old schema does not make the drop
            // fail; onCreate then creates every table, empty.
            DaoMaster.dropAllTables(database, true);
            onCreate(database);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void onUpgradeInternal(Database database, int oldVersion, int newVersion) {
        try {
            // The listener lets MigrationHelper drop and create DaoMaster's full set of tables,
            // while the varargs name the DAO classes it migrates; a new entity's DAO must be added
            // to this list for that entity to be migrated.
            MigrationHelper.migrate(database,
                    new MigrationHelper.ReCreateAllTableListener() {
                        @Override
                        public void onCreateAllTables(Database db, boolean ifNotExists) {
                            DaoMaster.createAllTables(db, ifNotExists);
                        }

                        @Override
                        public void onDropAllTables(Database db, boolean ifExists) {
                            DaoMaster.dropAllTables(db, ifExists);
                        }
                    },
                    //所有表
                    ReadingAnalyticsLogDao.class,
                    HoursMessageDao.class,
                    ParallaxScrollEntityDao.class,
                    LocalMomentDao.class,
                    ArticleReadDao.class,
                    SplashImageDao.class,
                    HaLogDao.class,
                    ReadDao.class,
                    HxReadRecordDao.class,
                    HXReadItemDao.class,
                    HXCommentDraftDao.class,
                    VideoHistoryDao.class,
                    HXAudioDao.class,
                    HXDraftsDao.class,
                    HXTrackHandleDao.class,
                    HXTrackNumberDao.class
            );
        } catch (Exception ex) {
            ex.printStackTrace();
            // A migration exception is handled here with the same drop-and-recreate and is not
            // rethrown.
            onErrorDoDropAllTables(database);
        }
    }
}
