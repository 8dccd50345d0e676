/*
 * Maps HXLive objects to the four-column HXLIVE table for greenDAO's AbstractDao. bindValues
 * writes _id, LIVE_ID, LIVE_STATUS and NUM at bind indexes 1 to 4, and readEntity reads them back
 * at offset + 0 to offset + 3. Changing a column means changing the Property list, the CREATE
 * TABLE text and both of those methods. The key methods tie _id to SQLite's row id.
 */
package com.galnera.db.live;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnera.component.analytics.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HXLIVE".
*/
public class HXLiveDao extends AbstractDao<HXLive, Long> {

    /**
     * Spelled out again in the create and drop SQL.
     */
    public static final String TABLENAME = "HXLIVE";

    /**
     * Properties of entity HXLive.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * _id is the one property with the primary-key flag.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property LiveId = new Property(1, String.class, "liveId", false, "LIVE_ID");
        public final static Property LiveStatus = new Property(2, int.class, "liveStatus", false, "LIVE_STATUS");
        /**
         * The int fields are declared with int.class to match their NOT NULL columns.
         */
        public final static Property Num = new Property(3, int.class, "num", false, "NUM");
    }


    public HXLiveDao(DaoConfig config) {
        super(config);
    }

    public HXLiveDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS keeps a repeated creation from failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // LIVE_ID is nullable TEXT with no uniqueness rule, so one liveId can appear in several
        // rows.
        db.execSQL("CREATE TABLE " + constraint + "\"HXLIVE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: _id
                "\"LIVE_ID\" TEXT," + // 1: liveId
                "\"LIVE_STATUS\" INTEGER NOT NULL," + // 2: liveStatus
                "\"NUM\" INTEGER NOT NULL);"); // 3: num
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS the drop throws on a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HXLIVE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HXLive entity) {
        // Cleared so a null liveId or _id is sent as NULL instead of a value from an earlier bind.
        stmt.clearBindings();
        Long _id = entity.get_id();
        // An unbound _id lets SQLite assign the row id on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String liveId = entity.getLiveId();
        if (liveId != null) {
            stmt.bindString(2, liveId);
        }
        // The two int fields are always bound, 0 if never set.
        stmt.bindLong(3, entity.getLiveStatus());
        stmt.bindLong(4, entity.getNum());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HXLive entity) {
        // Same bindings as above for the platform statement type; keep the two methods identical.
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String liveId = entity.getLiveId();
        if (liveId != null) {
            stmt.bindString(2, liveId);
        }
        stmt.bindLong(3, entity.getLiveStatus());
        stmt.bindLong(4, entity.getNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HXLive readEntity(Cursor cursor, int offset) {
        // Only _id and liveId can be NULL; the int columns are read directly.
        return new HXLive( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // liveId
            cursor.getInt(offset + 2), // liveStatus
            cursor.getInt(offset + 3) // num
        );
    }

    @Override
    public void readEntity(Cursor cursor, HXLive entity, int offset) {
        // Refills an existing instance at the same offsets the constructor call uses.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLiveId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLiveStatus(cursor.getInt(offset + 2));
        entity.setNum(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(HXLive entity, long rowId) {
        // Stores the new row id on the entity so later updates and deletes hit that row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HXLive entity) {
        // Null-safe for the entity, unlike hasKey.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(HXLive entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets AbstractDao update existing rows of this entity.
        return true;
    }
}
