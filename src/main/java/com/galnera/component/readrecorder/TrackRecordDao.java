/*
 * Maps TrackRecord entities to the TRACK_RECORD table for greenDAO. It creates and drops the
 * table, copies an entity's getters into statement parameters, and rebuilds entities from cursor
 * rows. Columns keep one fixed order: id, objectId, objectType, videoId, parentObjectId, uid,
 * title, updateTime, at positions 0 to 7. The Properties ordinals, the table definition, the bind
 * indices (position plus one) and the cursor offsets all rely on this order, so adding a column
 * means changing every one of them. Row ids are assigned by SQLite and written back into the
 * entity after an insert.
 */
package com.galnera.component.readrecorder;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnera.component.analytics.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TRACK_RECORD".
*/
public class TrackRecordDao extends AbstractDao<TrackRecord, Long> {

    /**
     * The same name appears quoted in createTable and dropTable and must stay equal to it.
     */
    public static final String TABLENAME = "TRACK_RECORD";

    /**
     * Properties of entity TrackRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's index within a row: cursor reads use offset plus ordinal,
         * and statement binds use ordinal plus one because SQLite parameters start at 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property ObjectId = new Property(1, String.class, "objectId", false, "OBJECT_ID");
        public final static Property ObjectType = new Property(2, int.class, "objectType", false, "OBJECT_TYPE");
        public final static Property VideoId = new Property(3, String.class, "videoId", false, "VIDEO_ID");
        public final static Property ParentObjectId = new Property(4, String.class, "parentObjectId", false, "PARENT_OBJECT_ID");
        public final static Property Uid = new Property(5, String.class, "uid", false, "UID");
        public final static Property Title = new Property(6, String.class, "title", false, "TITLE");
        public final static Property UpdateTime = new Property(7, long.class, "updateTime", false, "UPDATE_TIME");
    }


    public TrackRecordDao(DaoConfig config) {
        super(config);
    }

    public TrackRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With the flag set, creating over an existing table does nothing instead of raising an
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only objectType and updateTime are NOT NULL, since they are primitives on the entity;
        // the text columns and the id accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TRACK_RECORD\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"OBJECT_ID\" TEXT," + // 1: objectId
                "\"OBJECT_TYPE\" INTEGER NOT NULL," + // 2: objectType
                "\"VIDEO_ID\" TEXT," + // 3: videoId
                "\"PARENT_OBJECT_ID\" TEXT," + // 4: parentObjectId
                "\"UID\" TEXT," + // 5: uid
                "\"TITLE\" TEXT," + // 6: title
                "\"UPDATE_TIME\" INTEGER NOT NULL);"); // 7: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRACK_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TrackRecord entity) {
        // The statement is reused between entities, so its parameters are cleared first. Each null
        // string is then left unbound and is written as NULL, not as the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite picks the row id. Example: inserting into a
        // table whose highest id is 30 gives id 31, which updateKeyAfterInsert then stores in the
        // entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
        stmt.bindLong(3, entity.getObjectType());
        // videoId and parentObjectId follow the same rule as the other strings: they are bound
        // only when present, and NULL otherwise.
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(4, videoId);
        }
        String parentObjectId = entity.getParentObjectId();
        if (parentObjectId != null) {
            stmt.bindString(5, parentObjectId);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(6, uid);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
        // updateTime is a long and is always bound; there is no boolean column here, unlike
        // HX_READ_RECORD.
        stmt.bindLong(8, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TrackRecord entity) {
        // Duplicates the DatabaseStatement binding for the platform SQLiteStatement; any change to
        // one overload must be made in the other.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
        stmt.bindLong(3, entity.getObjectType());
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(4, videoId);
        }
        String parentObjectId = entity.getParentObjectId();
        if (parentObjectId != null) {
            stmt.bindString(5, parentObjectId);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(6, uid);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
        stmt.bindLong(8, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL id column gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TrackRecord readEntity(Cursor cursor, int offset) {
        // The arguments are passed in column order to TrackRecord's all-fields constructor; the
        // string columns become null when the cell is NULL.
        return new TrackRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // objectId
            cursor.getInt(offset + 2), // objectType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // videoId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // parentObjectId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // uid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // title
            cursor.getLong(offset + 7) // updateTime
        );
    }

    @Override
    public void readEntity(Cursor cursor, TrackRecord entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same offsets as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setObjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setObjectType(cursor.getInt(offset + 2));
        entity.setVideoId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParentObjectId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUpdateTime(cursor.getLong(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(TrackRecord entity, long rowId) {
        // Writes the SQLite row id into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TrackRecord entity) {
        // Returns null for a null entity instead of failing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(TrackRecord entity) {
        // An entity with a null id has not been inserted yet, so it has no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True, because TrackRecord exposes setters, so greenDAO may write refreshed or generated
        // values into it.
        return true;
    }
}
