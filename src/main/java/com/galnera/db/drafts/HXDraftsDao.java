/*
 * Maps HXDrafts objects to rows of the HXDRAFTS table for greenDAO's AbstractDao, which calls
 * bindValues when writing and readEntity when loading. Column positions must agree everywhere:
 * Property ordinal n, bind index n + 1 and cursor position offset + n. For example, JSON is
 * ordinal 3, bound at index 4 and read at offset + 3. The key methods connect the entity's _id to
 * SQLite's row id, filling it in after insert.
 */
package com.galnera.db.drafts;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnera.component.analytics.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HXDRAFTS".
*/
public class HXDraftsDao extends AbstractDao<HXDrafts, Long> {

    /**
     * Repeated literally in the create and drop SQL below.
     */
    public static final String TABLENAME = "HXDRAFTS";

    /**
     * Properties of entity HXDrafts.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The flag in the fourth argument marks _id as the single primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        /**
         * An int property, so queries compare it as a number.
         */
        public final static Property ObjectType = new Property(2, int.class, "objectType", false, "OBJECT_TYPE");
        public final static Property Json = new Property(3, String.class, "json", false, "JSON");
        /**
         * CreateTime and UpdateTime are separate columns, so queries can sort by either.
         */
        public final static Property CreateTime = new Property(4, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(5, long.class, "updateTime", false, "UPDATE_TIME");
    }


    public HXDraftsDao(DaoConfig config) {
        super(config);
    }

    public HXDraftsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a second creation a no-op instead of an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The three primitive fields map to NOT NULL columns; UID and JSON accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HXDRAFTS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: _id
                "\"UID\" TEXT," + // 1: uid
                "\"OBJECT_TYPE\" INTEGER NOT NULL," + // 2: objectType
                "\"JSON\" TEXT," + // 3: json
                "\"CREATE_TIME\" INTEGER NOT NULL," + // 4: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL);"); // 5: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS the drop throws when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HXDRAFTS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HXDrafts entity) {
        // Cleared so the skipped null fields, uid and json, are written as NULL rather than stale
        // values from an earlier bind.
        stmt.clearBindings();
        Long _id = entity.get_id();
        // Left unbound when null, so SQLite chooses the row id on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
        // Primitive values are always bound, 0 if never set.
        stmt.bindLong(3, entity.getObjectType());
        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(4, json);
        }
        stmt.bindLong(5, entity.getCreateTime());
        stmt.bindLong(6, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HXDrafts entity) {
        // Same bindings as the method above for the platform statement type; keep both in step
        // when columns change.
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
        stmt.bindLong(3, entity.getObjectType());
        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(4, json);
        }
        stmt.bindLong(5, entity.getCreateTime());
        stmt.bindLong(6, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key column at offset + 0, or null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HXDrafts readEntity(Cursor cursor, int offset) {
        // Only the nullable columns are null-checked; objectType and both times are read directly.
        return new HXDrafts( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.getInt(offset + 2), // objectType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // json
            cursor.getLong(offset + 4), // createTime
            cursor.getLong(offset + 5) // updateTime
        );
    }

    @Override
    public void readEntity(Cursor cursor, HXDrafts entity, int offset) {
        // Refills an existing instance using the same offsets as the constructor call above.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setObjectType(cursor.getInt(offset + 2));
        entity.setJson(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
        entity.setUpdateTime(cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(HXDrafts entity, long rowId) {
        // Writes the assigned row id back so later updates address that row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HXDrafts entity) {
        // Returns null for a null entity instead of throwing.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(HXDrafts entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets AbstractDao update rows of this entity in place.
        return true;
    }
}
