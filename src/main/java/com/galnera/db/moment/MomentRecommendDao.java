/*
 * Maps MomentRecommend objects to rows of the MOMENT_RECOMMEND table for greenDAO's AbstractDao,
 * which calls these hooks when it saves, loads or refreshes. Writing goes through bindValues,
 * which fills statement parameters in column order. Reading goes through readKey and readEntity,
 * which take cursor columns starting at an offset. The Properties ordinals, the column order in
 * createTable, the parameter indices and the cursor offsets must stay in step: ordinal n is cursor
 * column offset + n and statement parameter n + 1.
 */
package com.galnera.db.moment;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnera.component.analytics.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MOMENT_RECOMMEND".
*/
public class MomentRecommendDao extends AbstractDao<MomentRecommend, Long> {

    public static final String TABLENAME = "MOMENT_RECOMMEND";

    /**
     * Properties of entity MomentRecommend.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal gives the cursor column a field is read from, counted from the offset. The
         * last argument is the SQL column name used in queries.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property ObjectId = new Property(1, String.class, "objectId", false, "OBJECT_ID");
        public final static Property MomentId = new Property(2, String.class, "momentId", false, "MOMENT_ID");
        public final static Property Uid = new Property(3, String.class, "uid", false, "UID");
        public final static Property ExposureCount = new Property(4, int.class, "exposureCount", false, "EXPOSURE_COUNT");
        public final static Property CreateTime = new Property(5, long.class, "createTime", false, "CREATE_TIME");
    }


    public MomentRecommendDao(DaoConfig config) {
        super(config);
    }

    public MomentRecommendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // EXPOSURE_COUNT and CREATE_TIME are NOT NULL because their fields are primitives that
        // always hold a value. The text columns accept NULL to match String fields that may be
        // null.
        db.execSQL("CREATE TABLE " + constraint + "\"MOMENT_RECOMMEND\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: _id
                "\"OBJECT_ID\" TEXT," + // 1: objectId
                "\"MOMENT_ID\" TEXT," + // 2: momentId
                "\"UID\" TEXT," + // 3: uid
                "\"EXPOSURE_COUNT\" INTEGER NOT NULL," + // 4: exposureCount
                "\"CREATE_TIME\" INTEGER NOT NULL);"); // 5: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MOMENT_RECOMMEND\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MomentRecommend entity) {
        // The statement is reused from one entity to the next. Clearing first makes any parameter
        // skipped below NULL, not the previous entity's value.
        stmt.clearBindings();
        Long _id = entity.get_id();
        // A null _id leaves parameter 1 NULL, which on insert lets SQLite pick the next id for the
        // INTEGER PRIMARY KEY AUTOINCREMENT column.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
        String momentId = entity.getMomentId();
        if (momentId != null) {
            stmt.bindString(3, momentId);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
        // Parameters are 1-based, one above the property ordinal: exposureCount has ordinal 4 and
        // goes to parameter 5.
        stmt.bindLong(5, entity.getExposureCount());
        stmt.bindLong(6, entity.getCreateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MomentRecommend entity) {
        // Binds the same values as the DatabaseStatement form, for the platform SQLiteStatement
        // type; a column change must be made in both.
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
        String momentId = entity.getMomentId();
        if (momentId != null) {
            stmt.bindString(3, momentId);
        }
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
        stmt.bindLong(5, entity.getExposureCount());
        stmt.bindLong(6, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MomentRecommend readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal. With offset 3, for example, uid comes from
        // cursor column 6 and createTime from column 8.
        return new MomentRecommend( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // objectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // momentId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // uid
            cursor.getInt(offset + 4), // exposureCount
            cursor.getLong(offset + 5) // createTime
        );
    }

    @Override
    public void readEntity(Cursor cursor, MomentRecommend entity, int offset) {
        // Fills an existing instance instead of creating one, overwriting every field, _id
        // included, with the row's values.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setObjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMomentId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setExposureCount(cursor.getInt(offset + 4));
        entity.setCreateTime(cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(MomentRecommend entity, long rowId) {
        // Stores the row id SQLite returned, so hasKey turns true and a later save of this
        // instance updates the row instead of inserting it again.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MomentRecommend entity) {
        // Returns null both for a null entity and for one not yet inserted.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(MomentRecommend entity) {
        // Unlike getKey, this dereferences entity, so a null argument throws NullPointerException.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao change instances in place, as updateKeyAfterInsert and
        // the refreshing readEntity do.
        return true;
    }
}
