/*
 * Maps HXTrackHandle to the five-column HXTRACK_HANDLE table for greenDAO's AbstractDao. Saving
 * binds _id, PAGE_NAME, FLAG, UID and CREATE_TIME to statement parameters 1 to 5. Loading reads
 * them back from cursor columns offset to offset + 4 in the same order. That order is shared by
 * Properties, createTable, both bindValues methods and both readEntity methods, so all six must
 * change together.
 */
package com.galnera.db.pageopennum;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnera.component.analytics.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HXTRACK_HANDLE".
*/
public class HXTrackHandleDao extends AbstractDao<HXTrackHandle, Long> {

    public static final String TABLENAME = "HXTRACK_HANDLE";

    /**
     * Properties of entity HXTrackHandle.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 match the column order in createTable and the cursor positions used by
         * readEntity.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property PageName = new Property(1, String.class, "pageName", false, "PAGE_NAME");
        public final static Property Flag = new Property(2, String.class, "flag", false, "FLAG");
        public final static Property Uid = new Property(3, String.class, "uid", false, "UID");
        public final static Property CreateTime = new Property(4, long.class, "createTime", false, "CREATE_TIME");
    }


    public HXTrackHandleDao(DaoConfig config) {
        super(config);
    }

    public HXTrackHandleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, running this on a database that already has the table throws.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // PAGE_NAME, FLAG and UID can be NULL but CREATE_TIME can't, matching the nullable String
        // fields and the primitive long.
        db.execSQL("CREATE TABLE " + constraint + "\"HXTRACK_HANDLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: _id
                "\"PAGE_NAME\" TEXT," + // 1: pageName
                "\"FLAG\" TEXT," + // 2: flag
                "\"UID\" TEXT," + // 3: uid
                "\"CREATE_TIME\" INTEGER NOT NULL);"); // 4: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The IF EXISTS clause is added only when ifExists is true; otherwise a missing table is
        // an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HXTRACK_HANDLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HXTrackHandle entity) {
        // The statement is reused, so clearing it turns every parameter skipped below into NULL
        // instead of a leftover value.
        stmt.clearBindings();
        Long _id = entity.get_id();
        // Skipping a null key leaves parameter 1 NULL, so the insert receives a new AUTOINCREMENT
        // id.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String pageName = entity.getPageName();
        if (pageName != null) {
            stmt.bindString(2, pageName);
        }
        String flag = entity.getFlag();
        if (flag != null) {
            stmt.bindString(3, flag);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
        // createTime is bound without a check because a long can't be null; a time that was never
        // set is stored as 0.
        stmt.bindLong(5, entity.getCreateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HXTrackHandle entity) {
        // Same binding for the platform SQLiteStatement; keep it identical to the method above.
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String pageName = entity.getPageName();
        if (pageName != null) {
            stmt.bindString(2, pageName);
        }
        String flag = entity.getFlag();
        if (flag != null) {
            stmt.bindString(3, flag);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
        stmt.bindLong(5, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HXTrackHandle readEntity(Cursor cursor, int offset) {
        // With offset 2, pageName comes from cursor column 3 and createTime from column 6.
        return new HXTrackHandle( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pageName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // flag
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // uid
            cursor.getLong(offset + 4) // createTime
        );
    }

    @Override
    public void readEntity(Cursor cursor, HXTrackHandle entity, int offset) {
        // Overwrites all five fields of an existing instance with the row's values.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFlag(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(HXTrackHandle entity, long rowId) {
        // Keeps the instance in step with its new row, so a second save updates the row instead of
        // adding a duplicate.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HXTrackHandle entity) {
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(HXTrackHandle entity) {
        // Dereferences entity directly, so a null argument throws NullPointerException.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows the key write-back and the in-place refresh above.
        return true;
    }
}
