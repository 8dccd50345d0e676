/*
 * Process-wide holder for the greenDAO database in hx.db: a lazily created singleton plus a static
 * helper, master and session shared by every manager.
 */
package com.galnera.db.base;

import android.content.Context;

import com.galnera.component.analytics.bean.DaoMaster;
import com.galnera.component.analytics.bean.DaoSession;

public class DBManager {
    private final static String DATABASE_NAME = "hx.db";

    private static HXOpenHelper mHelper;
    private static DaoMaster mDaoMaster;
    private static DaoSession mDaoSession;

    private static DBManager mInstance;

    private DBManager() {
    }

    /**
     * 使用单例模式获取操作数据库的对象
     */
    public static DBManager getInstance() {
        // Only a caller that finds no instance takes the class lock and checks again before
        // creating one.
        if (mInstance == null) {
            synchronized (DBManager.class) {
                if (mInstance == null) {
                    mInstance = new DBManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * The first successful call creates the static helper, master and session; later calls keep
     * the existing shared ones.
     */
    public void init(Context context) {
        // Returns early once a master exists; if an earlier attempt threw before setting the
        // master, the next call tries again.
        if (mDaoMaster != null) {
            return;
        }
        try {
            mHelper = new HXOpenHelper(context, DATABASE_NAME, null);
            // getWritableDb opens the file, and SQLiteOpenHelper first runs onCreate or onUpgrade
            // when the schema is new or older.
            mDaoMaster = new DaoMaster(mHelper.getWritableDb());
            mDaoSession = mDaoMaster.newSession();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 获取mDaoSession
     */
    public DaoSession getDaoSession() {
        // Creates only a new session, and only when a master exists; before a successful init this
        // still returns null.
        if (mDaoSession == null && mDaoMaster != null) {
            mDaoSession = mDaoMaster.newSession();
        }
        return mDaoSession;
    }

    public DaoMaster getDaoMaster() {
        return mDaoMaster;
    }


}
