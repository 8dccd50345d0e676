/*
 * Maps AudioColumnHistory to the AUDIO_COLUMN_HISTORY SQLite table for greenDAO. The same column
 * order is shared by four places: Properties ordinals 0–4, the CREATE TABLE statement, the 1-based
 * bind indexes 1–5, and the cursor offsets offset+0 to offset+4. Adding or reordering a field
 * means changing all four together. The primary key is the nullable Long id, stored in _id, which
 * SQLite assigns on insert and which is then copied back into the entity.
 */
package com.galnera.module.home.audiohistory;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnera.component.analytics.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AUDIO_COLUMN_HISTORY".
 */
public class AudioColumnHistoryDao extends AbstractDao<AudioColumnHistory, Long> {

    public static final String TABLENAME = "AUDIO_COLUMN_HISTORY";

    /**
     * Properties of entity AudioColumnHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks the primary key; its ordinal 0 matches bind index 1 and cursor
         * offset+0.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property audioColumnId = new Property(1, String.class, "audioColumnId", false, "AUDIO_COLUMN_ID");
        public final static Property uid = new Property(2, String.class, "uid", false, "UID");
        /**
         * Primitive long fields map to NOT NULL columns, so they are always bound and never
         * null-checked.
         */
        public final static Property updateTime = new Property(3, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property viewTime = new Property(4, long.class, "viewTime", false, "VIEW_TIME");
    }


    public AudioColumnHistoryDao(DaoConfig config) {
        super(config);
    }

    public AudioColumnHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same flag guards both the table and its index, so calling this again with true
        // succeeds.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because of AUTOINCREMENT, ids are never reused after a delete.
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIO_COLUMN_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AUDIO_COLUMN_ID\" TEXT," + // 1: audioColumnId
                "\"UID\" TEXT," + // 2: uid
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 3: updateTime
                "\"VIEW_TIME\" INTEGER NOT NULL );"); // 4: viewTime
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_AUDIO_COLUMN_HISTORY_AUDIO_COLUMN_ID_DESC ON \"AUDIO_COLUMN_HISTORY\" (\"AUDIO_COLUMN_ID\" DESC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping the table also drops its index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_COLUMN_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AudioColumnHistory entity) {
        // The statement is reused between entities, so clearing the bindings makes any field
        // skipped below bind as NULL rather than the previous entity's value. With a null id, _id
        // is bound as NULL and SQLite assigns a new id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String audioColumnId = entity.getAudioColumnId();
        if (audioColumnId != null) {
            stmt.bindString(2, audioColumnId);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
        stmt.bindLong(4, entity.getUpdateTime());
        stmt.bindLong(5, entity.getViewTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AudioColumnHistory entity) {
        // Same binding as the DatabaseStatement overload, for a raw SQLiteStatement; the two must
        // be kept in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String audioColumnId = entity.getAudioColumnId();
        if (audioColumnId != null) {
            stmt.bindString(2, audioColumnId);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
        stmt.bindLong(4, entity.getUpdateTime());
        stmt.bindLong(5, entity.getViewTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this entity's columns start partway through a wider row, for example in a
        // join; offset+0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AudioColumnHistory readEntity(Cursor cursor, int offset) {
        AudioColumnHistory entity = new AudioColumnHistory( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // audioColumnId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uid
                cursor.getLong(offset + 3), // updateTime
                cursor.getLong(offset + 4) // viewTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AudioColumnHistory entity, int offset) {
        // Fills an existing object in place instead of allocating a new one, using the same
        // offsets as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAudioColumnId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdateTime(cursor.getLong(offset + 3));
        entity.setViewTime(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(AudioColumnHistory entity, long rowId) {
        // Writing the new row id back makes later update or delete calls on the same object target
        // this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AudioColumnHistory entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AudioColumnHistory entity) {
        // An entity with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows updates to existing rows of this entity.
        return true;
    }

}
