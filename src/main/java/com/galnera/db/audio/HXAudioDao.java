/*
 * Maps HXAudio objects, made of an autoincrement id and an audio id as text, to the HXAUDIO table
 * for greenDAO. It creates and drops the table, binds the two fields to statement slots 1 and 2,
 * reads them back from a cursor at a given column offset, and writes the new row id into the
 * entity after an insert. The Properties ordinals, the column order, the bind slots and the cursor
 * offsets have to stay aligned.
 */
package com.galnera.db.audio;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnera.component.analytics.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HXAUDIO".
*/
public class HXAudioDao extends AbstractDao<HXAudio, Long> {

    public static final String TABLENAME = "HXAUDIO";

    /**
     * Properties of entity HXAudio.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks ID as the primary key; the last argument is the column name used in
         * SQL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property AudioId = new Property(1, String.class, "audioId", false, "AUDIO_ID");
    }


    public HXAudioDao(DaoConfig config) {
        super(config);
    }

    public HXAudioDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUDIO_ID has no uniqueness constraint, so the same audio id can be stored in several
        // rows.
        db.execSQL("CREATE TABLE " + constraint + "\"HXAUDIO\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"AUDIO_ID\" TEXT);"); // 1: audioId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HXAUDIO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HXAudio entity) {
        // Cleared so that a null audioId binds NULL rather than a value left from an earlier
        // entity on the reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        // Left unbound when null, so the database assigns the next id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String audioId = entity.getAudioId();
        if (audioId != null) {
            stmt.bindString(2, audioId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HXAudio entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String audioId = entity.getAudioId();
        if (audioId != null) {
            stmt.bindString(2, audioId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HXAudio readEntity(Cursor cursor, int offset) {
        // The isNull checks keep NULL columns as null rather than 0.
        return new HXAudio( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // audioId
        );
    }

    @Override
    public void readEntity(Cursor cursor, HXAudio entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAudioId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(HXAudio entity, long rowId) {
        // Gives the inserted entity its key, so later update or delete calls find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HXAudio entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(HXAudio entity) {
        // An entity without an id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
