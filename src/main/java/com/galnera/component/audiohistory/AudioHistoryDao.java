/*
 * greenDAO mapping between AudioHistory objects and the AUDIO_HISTORY SQLite table, keyed by the
 * Long id. Properties fixes each field's ordinal and column name, and createTable lays out the
 * columns in that same order. The bindValues overloads write a row into an insert or update
 * statement at parameter ordinal + 1, and the readEntity methods read it back from a cursor at
 * offset + ordinal. These places must stay in step, so adding or reordering a column means
 * changing all of them. After an insert, updateKeyAfterInsert copies the new row id into the
 * entity, which is how factory-built rows that start with a null id get their key.
 */
package com.galnera.component.audiohistory;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnera.component.analytics.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "AUDIO_HISTORY".
*/
public class AudioHistoryDao extends AbstractDao<AudioHistory, Long> {

    public static final String TABLENAME = "AUDIO_HISTORY";

    /**
     * Properties of entity AudioHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position readEntity uses (offset + ordinal) and, plus one, the
         * parameter index in bindValues; the true flag marks _id as the primary key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property audioId = new Property(3, String.class, "audio_id", false, "AUDIO_ID");
        public final static Property audioColumnId = new Property(4, String.class, "audio_column_id", false, "AUDIO_COLUMN_ID");
        public final static Property progressTime = new Property(5, int.class, "progress_time", false, "PROGRESS_TIME");
        public final static Property totalTime = new Property(6, int.class, "total_time", false, "TOTAL_TIME");
        public final static Property updateTime = new Property(7, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property objectType = new Property(8, String.class, "objectType", false, "OBJECT_TYPE");
    }

    public AudioHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public AudioHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order matches the Property ordinals. The three time columns are NOT NULL,
        // matching the primitive fields that bindValues binds with no check. The unique index
        // created next makes inserting a second row with an already stored AUDIO_ID fail with a
        // constraint error, and ifNotExists applies to both statements.
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIO_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" TEXT," + // 1: uid
                "\"TITLE\" TEXT," + // 2: title
                "\"AUDIO_ID\" TEXT," + // 3: audio_id
                "\"AUDIO_COLUMN_ID\" TEXT," + // 4: audio_column_id
                "\"PROGRESS_TIME\" INTEGER NOT NULL ," + // 5: progress_time
                "\"TOTAL_TIME\" INTEGER NOT NULL ," + // 6: total_time
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 7: updateTime
                "\"OBJECT_TYPE\" TEXT);"); // 8: objectType
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_AUDIO_HISTORY_AUDIO_ID_DESC ON \"AUDIO_HISTORY\"" +
                " (\"AUDIO_ID\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AudioHistory entity) {
        // Clearing first matters because a null field is simply not bound; without it, a reused
        // statement would keep the previous entity's value instead of writing NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameters are 1-based, so ordinal 0 binds at index 1. A null id leaves _id unbound,
            // so AUTOINCREMENT assigns one on insert.
            stmt.bindLong(1, id);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String audio_id = entity.getAudio_id();
        if (audio_id != null) {
            stmt.bindString(4, audio_id);
        }
 
        String audio_column_id = entity.getAudio_column_id();
        if (audio_column_id != null) {
            stmt.bindString(5, audio_column_id);
        }
        // Primitive columns are always bound, so a freshly built row stores 0 rather than NULL for
        // any time it was not given.
        stmt.bindLong(6, entity.getProgress_time());
        stmt.bindLong(7, entity.getTotal_time());
        stmt.bindLong(8, entity.getUpdateTime());
 
        String objectType = entity.getObjectType();
        if (objectType != null) {
            stmt.bindString(9, objectType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AudioHistory entity) {
        // Same binding as the DatabaseStatement overload, for the raw Android statement type; the
        // two bodies must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String audio_id = entity.getAudio_id();
        if (audio_id != null) {
            stmt.bindString(4, audio_id);
        }
 
        String audio_column_id = entity.getAudio_column_id();
        if (audio_column_id != null) {
            stmt.bindString(5, audio_column_id);
        }
        stmt.bindLong(6, entity.getProgress_time());
        stmt.bindLong(7, entity.getTotal_time());
        stmt.bindLong(8, entity.getUpdateTime());
 
        String objectType = entity.getObjectType();
        if (objectType != null) {
            stmt.bindString(9, objectType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; it is non-zero when several
        // entities share one cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AudioHistory readEntity(Cursor cursor, int offset) {
        // Uses the nine-argument constructor so objectType is filled in; the id and string columns
        // turn SQL NULL into null.
        AudioHistory entity = new AudioHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // audio_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // audio_column_id
            cursor.getInt(offset + 5), // progress_time
            cursor.getInt(offset + 6), // total_time
            cursor.getLong(offset + 7), // updateTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // objectType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AudioHistory entity, int offset) {
        // Refreshes an existing instance in place instead of creating one, reading the same column
        // positions as the method above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAudio_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAudio_column_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProgress_time(cursor.getInt(offset + 5));
        entity.setTotal_time(cursor.getInt(offset + 6));
        entity.setUpdateTime(cursor.getLong(offset + 7));
        entity.setObjectType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AudioHistory entity, long rowId) {
        // Writes the SQLite row id back so the entity now has a key, and later updates or deletes
        // find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AudioHistory entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AudioHistory entity) {
        // A null id means the entity has not been stored yet. Unlike getKey, this dereferences the
        // entity, so a null argument throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
