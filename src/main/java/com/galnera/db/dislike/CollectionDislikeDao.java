/*
 * Maps CollectionDislike objects to the two-column COLLECTION_DISLIKE table for greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, and bindValues and readEntity copy
 * values in the fixed order _id then OBJECT_ID. Bind index is ordinal plus one, and cursor
 * position is offset plus ordinal. The key methods link _id to SQLite's row id.
 */
package com.galnera.db.dislike;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnera.component.analytics.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COLLECTION_DISLIKE".
*/
public class CollectionDislikeDao extends AbstractDao<CollectionDislike, Long> {

    public static final String TABLENAME = "COLLECTION_DISLIKE";

    /**
     * Properties of entity CollectionDislike.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set makes this the column readKey reads.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property ObjectId = new Property(1, String.class, "objectId", false, "OBJECT_ID");
    }


    public CollectionDislikeDao(DaoConfig config) {
        super(config);
    }

    public CollectionDislikeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // OBJECT_ID is plain TEXT with no NOT NULL or UNIQUE rule; AUTOINCREMENT lets SQLite
        // choose _id when it is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"COLLECTION_DISLIKE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: _id
                "\"OBJECT_ID\" TEXT);"); // 1: objectId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLLECTION_DISLIKE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CollectionDislike entity) {
        // Cleared first so that a null objectId is written as NULL rather than a value left over
        // from an earlier bind.
        stmt.clearBindings();
        Long _id = entity.get_id();
        // An unbound _id lets SQLite assign one on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CollectionDislike entity) {
        // Mirrors the DatabaseStatement version for the platform statement type; both must stay in
        // step.
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CollectionDislike readEntity(Cursor cursor, int offset) {
        // A NULL OBJECT_ID column reads back as a null objectId.
        return new CollectionDislike( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // objectId
        );
    }

    @Override
    public void readEntity(Cursor cursor, CollectionDislike entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setObjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(CollectionDislike entity, long rowId) {
        // Stores the new row id on the entity so that later updates and deletes address the same
        // row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CollectionDislike entity) {
        // Null-safe for the entity, unlike hasKey below.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(CollectionDislike entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets AbstractDao update existing rows of this entity.
        return true;
    }
}
