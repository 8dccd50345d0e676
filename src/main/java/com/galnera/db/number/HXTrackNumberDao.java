/*
 * Stores HXTrackNumber rows in HXTRACK_NUMBER through greenDAO's AbstractDao, which calls
 * bindValues when writing and readKey or readEntity when reading. Four columns are kept in the
 * order _id, FLAG, UID, CREATE_TIME. That order ties together the Properties ordinals, the CREATE
 * TABLE text, the 1-based statement parameters and the cursor offsets, so a column that is added
 * or moved must change in all of them. Keys are SQLite row ids, absent until the first insert
 * writes one back.
 */
package com.galnera.db.number;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnera.component.analytics.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HXTRACK_NUMBER".
*/
public class HXTrackNumberDao extends AbstractDao<HXTrackNumber, Long> {

    public static final String TABLENAME = "HXTRACK_NUMBER";

    /**
     * Properties of entity HXTrackNumber.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark _id as the primary key; each ordinal is also the
         * column's position after the offset in a cursor row.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Flag = new Property(1, String.class, "flag", false, "FLAG");
        public final static Property Uid = new Property(2, String.class, "uid", false, "UID");
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
    }


    public HXTrackNumberDao(DaoConfig config) {
        super(config);
    }

    public HXTrackNumberDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint makes the statement fail if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // CREATE_TIME is declared NOT NULL because its long field always has a value; FLAG and UID
        // accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HXTRACK_NUMBER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: _id
                "\"FLAG\" TEXT," + // 1: flag
                "\"UID\" TEXT," + // 2: uid
                "\"CREATE_TIME\" INTEGER NOT NULL);"); // 3: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HXTRACK_NUMBER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HXTrackNumber entity) {
        // Clearing matters because the statement is reused: a null flag or uid must reach the row
        // as NULL, not as the value bound for the previous record.
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String flag = entity.getFlag();
        if (flag != null) {
            stmt.bindString(2, flag);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
        // createTime has ordinal 3 and so goes to parameter 4; a time never set is stored as 0.
        stmt.bindLong(4, entity.getCreateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HXTrackNumber entity) {
        // Repeats the binding above for the SQLiteStatement type; the two must change together.
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String flag = entity.getFlag();
        if (flag != null) {
            stmt.bindString(2, flag);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(3, uid);
        }
        stmt.bindLong(4, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HXTrackNumber readEntity(Cursor cursor, int offset) {
        // With offset 0, the row (7, 'x', NULL, 1000) gives an instance with _id 7, flag 'x', uid
        // null and createTime 1000.
        return new HXTrackNumber( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // flag
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // uid
            cursor.getLong(offset + 3) // createTime
        );
    }

    @Override
    public void readEntity(Cursor cursor, HXTrackNumber entity, int offset) {
        // Refreshes an existing instance, overwriting every field including the key.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFlag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(HXTrackNumber entity, long rowId) {
        // Writing the row id back makes hasKey true, so saving this instance again updates its
        // row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HXTrackNumber entity) {
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(HXTrackNumber entity) {
        // A null entity throws here, where getKey returns null instead.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
