/*
 * Maps ArticleRead entities to the ARTICLE_READ table through greenDAO. Each entity has a TEXT
 * primary key AID and a nullable UID. Writes go through the two bindValues variants, reads through
 * readKey and readEntity at a cursor offset. The aid string is the entity's key, so greenDAO looks
 * rows up, updates and deletes them by aid rather than by SQLite row id.
 */
package com.galnera.component.net.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnera.component.analytics.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ARTICLE_READ".
 */
public class ArticleReadDao extends AbstractDao<ArticleRead, String> {

    public static final String TABLENAME = "ARTICLE_READ";

    /**
     * Properties of entity ArticleRead.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 match the cursor offsets used when reading and the bind positions 1 and
         * 2 used when writing, so the order of these properties and of the CREATE TABLE columns
         * must stay aligned.
         */
        public final static Property Aid = new Property(0, String.class, "aid", true, "AID");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
    }


    public ArticleReadDao(DaoConfig config) {
        super(config);
    }

    public ArticleReadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The IF NOT EXISTS clause, when requested, lets this run against a database that already
        // has the table without failing.
        db.execSQL("CREATE TABLE " + constraint + "\"ARTICLE_READ\" (" + //
                "\"AID\" TEXT PRIMARY KEY NOT NULL ," + // 0: aid
                "\"UID\" TEXT);"); // 1: uid
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ARTICLE_READ\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ArticleRead entity) {
        // Statements are reused, and SQLite keeps bindings between executions. Clearing them first
        // makes a null field bind as NULL instead of the previous entity's value.
        stmt.clearBindings();

        String aid = entity.getAid();
        if (aid != null) {
            stmt.bindString(1, aid);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ArticleRead entity) {
        stmt.clearBindings();

        String aid = entity.getAid();
        if (aid != null) {
            stmt.bindString(1, aid);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the AID column at the given offset, read as null when the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public ArticleRead readEntity(Cursor cursor, int offset) {
        ArticleRead entity = new ArticleRead( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // aid
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // uid
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, ArticleRead entity, int offset) {
        entity.setAid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final String updateKeyAfterInsert(ArticleRead entity, long rowId) {
        // The key is the aid supplied by the entity, so the SQLite rowId returned by the insert is
        // not used.
        return entity.getAid();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(ArticleRead entity) {
        if (entity != null) {
            return entity.getAid();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(ArticleRead entity) {
        return entity.getAid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
