/*
 * Converts between HXReadItem and rows of HXREAD_ITEM for greenDAO's AbstractDao. bindValues
 * copies the fields into statement parameters 1 to 5 for writes, readEntity and readKey copy
 * cursor columns back starting at an offset, and updateKeyAfterInsert records the new row id. The
 * item's own id is stored in the ID column and is unrelated to the _id key, so finding an item by
 * it means querying on Properties.Id, not loading by key.
 */
package com.galnera.db.readitem;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnera.component.analytics.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HXREAD_ITEM".
*/
public class HXReadItemDao extends AbstractDao<HXReadItem, Long> {

    public static final String TABLENAME = "HXREAD_ITEM";

    /**
     * Properties of entity HXReadItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        /**
         * Id is the ID text column, not the key; Properties._id is the key.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Uid = new Property(3, String.class, "uid", false, "UID");
        public final static Property UpdateTime = new Property(4, long.class, "updateTime", false, "UPDATE_TIME");
    }


    public HXReadItemDao(DaoConfig config) {
        super(config);
    }

    public HXReadItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Nothing here makes ID, TYPE and UID unique, so the same item can be stored more than
        // once. Only UPDATE_TIME is declared NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HXREAD_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: _id
                "\"ID\" TEXT," + // 1: id
                "\"TYPE\" TEXT," + // 2: type
                "\"UID\" TEXT," + // 3: uid
                "\"UPDATE_TIME\" INTEGER NOT NULL);"); // 4: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HXREAD_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HXReadItem entity) {
        // Clearing first keeps values bound for an earlier item from leaking into parameters that
        // stay unbound for this one.
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String id = entity.getId();
        // An item with id 'a1' and a null type binds 'a1' to parameter 2 and leaves parameter 3
        // NULL.
        if (id != null) {
            stmt.bindString(2, id);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
        // updateTime has ordinal 4 and goes to parameter 5, with no null check because the field
        // is a long.
        stmt.bindLong(5, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HXReadItem entity) {
        // Mirror of the binding above for SQLiteStatement; the two must stay identical.
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
        stmt.bindLong(5, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HXReadItem readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, so with offset 0, type comes from column
        // 2 and updateTime from column 4.
        return new HXReadItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // uid
            cursor.getLong(offset + 4) // updateTime
        );
    }

    @Override
    public void readEntity(Cursor cursor, HXReadItem entity, int offset) {
        // Reuses an existing instance, overwriting every field with the row's values.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdateTime(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(HXReadItem entity, long rowId) {
        // After this, hasKey is true and saving the same instance updates its row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HXReadItem entity) {
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(HXReadItem entity) {
        // A null entity throws here, whereas getKey returns null for it.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
