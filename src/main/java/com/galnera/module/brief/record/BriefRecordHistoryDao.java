/*
 * Maps BriefRecordHistory objects to rows of one SQLite table through greenDAO. createTable
 * defines six columns and a unique index on the brief id, the Properties constants give each
 * column's position and name, bindValues writes an entity in that order, and the readers rebuild
 * it from a cursor at the same offsets. The row id is the key: it is null on a new record and is
 * written back after insert.
 */
package com.galnera.module.brief.record;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnera.component.analytics.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BRIEF_RECORD_HISTORY".
 */
public class BriefRecordHistoryDao extends AbstractDao<BriefRecordHistory, Long> {

    public static final String TABLENAME = "BRIEF_RECORD_HISTORY";

    /**
     * Properties of entity BriefRecordHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal in each Property matches the column's place in createTable, the bind index
         * minus one, and the cursor offset used by the readers; all must change together.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        public final static Property briefIdProperty = new Property(1, String.class, "briefId", false, "BRIEF_ID");
        public final static Property briefColumnIdProperty = new Property(2, String.class, "briefColumnId", false, "BRIEF_COLUMN_ID");

        public final static Property uidProperty = new Property(3, String.class, "uid", false, "UID");
        public final static Property updateTimeProperty = new Property(4, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property viewTimeProperty = new Property(5, long.class, "viewTime", false, "VIEW_TIME");
    }


    public BriefRecordHistoryDao(DaoConfig config) {
        super(config);
    }

    public BriefRecordHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the table and index statements both skip existing objects instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + '"' + TABLENAME + '"' + " (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BRIEF_ID\" TEXT," + // 1: briefId
                "\"BRIEF_COLUMN_ID\" TEXT," + // 2: briefColumnId
                "\"UID\" TEXT," + // 3: uid
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 4: updateTime
                "\"VIEW_TIME\" INTEGER NOT NULL );"); // 5: viewTime
        // The unique index allows one row per non-null brief id, so inserting a second record for
        // the same brief fails the constraint unless the caller replaces or updates the first.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_BRIEF_RECORD_HISTORY_BRIEF_ID_DESC ON \"BRIEF_RECORD_HISTORY\"" +
                " (\"BRIEF_ID\" DESC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + '"' + TABLENAME + '"';
        db.execSQL(sql);
    }


    @Override
    protected final void bindValues(DatabaseStatement stmt, BriefRecordHistory entity) {
        // Clearing first matters because the statement is reused: a null field skips its bind, and
        // without the clear the previous entity's value would stay bound.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id binds nothing, leaving the column NULL so SQLite assigns the next row id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String briefId = entity.getBriefId();
        if (briefId != null) {
            stmt.bindString(2, briefId);
        }

        String briefColumnId = entity.getBriefColumnId();
        if (briefColumnId != null) {
            stmt.bindString(3, briefColumnId);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }

        // The two times are primitives, so they are always bound, matching their NOT NULL columns.
        stmt.bindLong(5, entity.getUpdateTime());
        stmt.bindLong(6, entity.getViewTime());
    }


    @Override
    protected final void bindValues(SQLiteStatement stmt, BriefRecordHistory entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String briefId = entity.getBriefId();
        if (briefId != null) {
            stmt.bindString(2, briefId);
        }
        String briefColumnId = entity.getBriefColumnId();
        if (briefColumnId != null) {
            stmt.bindString(3, briefColumnId);
        }


        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }

        stmt.bindLong(5, entity.getUpdateTime());
        stmt.bindLong(6, entity.getViewTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset lets the entity's columns start partway into a wider cursor row; the key is the
        // first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BriefRecordHistory readEntity(Cursor cursor, int offset) {
        BriefRecordHistory entity = new BriefRecordHistory(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // briefId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // briefColumnId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // uid
                cursor.getLong(offset + 4), // updateTime
                cursor.getLong(offset + 5) // viewTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BriefRecordHistory entity, int offset) {
        // Fills an existing object in place, with the same reads as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBriefId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBriefColumnId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdateTime(cursor.getLong(offset + 4));
        entity.setViewTime(cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(BriefRecordHistory entity, long rowId) {
        // Copies the new row id into the entity so later updates and deletes can find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BriefRecordHistory entity) {
        // A null entity has no key rather than failing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BriefRecordHistory entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
