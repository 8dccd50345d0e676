/*
 * Maps HXUserAction objects to the HXUSER_ACTION table for greenDAO. It creates and drops the
 * table, binds an entity's six fields to statement slots 1 to 6, and builds or refills entities
 * from a cursor, starting at a column offset. The Properties ordinals, the column order in
 * createTable, the bind slots and the cursor offsets all have to agree, so a new column means
 * changing each of them together. The key is the autoincrement _id, which is written back into the
 * entity after an insert.
 */
package com.galnera.db.action;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnera.component.analytics.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HXUSER_ACTION".
*/
public class HXUserActionDao extends AbstractDao<HXUserAction, Long> {

    public static final String TABLENAME = "HXUSER_ACTION";

    /**
     * Properties of entity HXUserAction.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks _id as the primary key; each ordinal is the cursor offset that
         * readEntity reads for that field.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property DbKey = new Property(1, String.class, "dbKey", false, "DB_KEY");
        public final static Property Uid = new Property(2, String.class, "uid", false, "UID");
        public final static Property Str = new Property(3, String.class, "str", false, "STR");
        public final static Property CreateTime = new Property(4, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(5, long.class, "updateTime", false, "UPDATE_TIME");
    }


    public HXUserActionDao(DaoConfig config) {
        super(config);
    }

    public HXUserActionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement leaves an existing table alone; with false, it
        // fails if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"HXUSER_ACTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: _id
                "\"DB_KEY\" TEXT," + // 1: dbKey
                "\"UID\" TEXT," + // 2: uid
                "\"STR\" TEXT," + // 3: str
                "\"CREATE_TIME\" INTEGER NOT NULL," + // 4: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL);"); // 5: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HXUSER_ACTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HXUserAction entity) {
        // Cleared first because the statement is reused between entities; without this, a null
        // field would keep the previous entity's value instead of binding SQL NULL.
        stmt.clearBindings();
        Long _id = entity.get_id();
        // A null _id leaves slot 1 unbound (NULL), so the autoincrement column picks a new id on
        // insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String dbKey = entity.getDbKey();
        if (dbKey != null) {
            stmt.bindString(2, dbKey);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
        String str = entity.getStr();
        if (str != null) {
            stmt.bindString(4, str);
        }
        // The two times are primitives and are always bound, matching their NOT NULL columns.
        stmt.bindLong(5, entity.getCreateTime());
        stmt.bindLong(6, entity.getUpdateTime());
    }

    /**
     * The same bindings for the platform SQLiteStatement; the two overloads must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HXUserAction entity) {
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String dbKey = entity.getDbKey();
        if (dbKey != null) {
            stmt.bindString(2, dbKey);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
        String str = entity.getStr();
        if (str != null) {
            stmt.bindString(4, str);
        }
        stmt.bindLong(5, entity.getCreateTime());
        stmt.bindLong(6, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns begin in the cursor; the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HXUserAction readEntity(Cursor cursor, int offset) {
        // The nullable columns are checked with isNull because getLong on a NULL column gives 0,
        // not null; the NOT NULL time columns are read directly.
        return new HXUserAction( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dbKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // str
            cursor.getLong(offset + 4), // createTime
            cursor.getLong(offset + 5) // updateTime
        );
    }

    /**
     * Refills an existing object in place, overwriting every field, nulls included.
     */
    @Override
    public void readEntity(Cursor cursor, HXUserAction entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDbKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
        entity.setUpdateTime(cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(HXUserAction entity, long rowId) {
        // Stores the SQLite row id as _id; for an INTEGER PRIMARY KEY column the two are the same
        // value.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HXUserAction entity) {
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(HXUserAction entity) {
        // The DAO's save uses this to choose between update and insert, so a fresh object with a
        // null _id is inserted.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
