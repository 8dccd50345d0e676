/*
 * Persists NewsRecommendExposureRecord in NEWS_RECOMMEND_EXPOSURE_RECORD for greenDAO's
 * AbstractDao. Writes go through bindValues, reads go through readKey and readEntity, and new ids
 * come back through updateKeyAfterInsert. The count is stored as a plain value, and no SQL here
 * increments it, so a changed count reaches the table only when the whole record is updated. The
 * column order _id, OBJECT_ID, OBJECT_TYPE, CHILD_ID, EXPOSURE_NUM is shared by every method
 * below.
 */
package com.galnera.db.record;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnera.component.analytics.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEWS_RECOMMEND_EXPOSURE_RECORD".
*/
public class NewsRecommendExposureRecordDao extends AbstractDao<NewsRecommendExposureRecord, Long> {

    public static final String TABLENAME = "NEWS_RECOMMEND_EXPOSURE_RECORD";

    /**
     * Properties of entity NewsRecommendExposureRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor position after the offset and one less than the statement
         * parameter index.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property ObjectId = new Property(1, String.class, "objectId", false, "OBJECT_ID");
        public final static Property ObjectType = new Property(2, String.class, "objectType", false, "OBJECT_TYPE");
        public final static Property ChildId = new Property(3, String.class, "childId", false, "CHILD_ID");
        public final static Property ExposureNum = new Property(4, int.class, "exposureNum", false, "EXPOSURE_NUM");
    }


    public NewsRecommendExposureRecordDao(DaoConfig config) {
        super(config);
    }

    public NewsRecommendExposureRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint makes a second call on the same database throw, because the table
        // already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column is TEXT except the key and EXPOSURE_NUM, and only EXPOSURE_NUM is NOT NULL
        // because its field is a primitive int.
        db.execSQL("CREATE TABLE " + constraint + "\"NEWS_RECOMMEND_EXPOSURE_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: _id
                "\"OBJECT_ID\" TEXT," + // 1: objectId
                "\"OBJECT_TYPE\" TEXT," + // 2: objectType
                "\"CHILD_ID\" TEXT," + // 3: childId
                "\"EXPOSURE_NUM\" INTEGER NOT NULL);"); // 4: exposureNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // The IF EXISTS clause is added only when ifExists is true; otherwise dropping an absent
        // table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS_RECOMMEND_EXPOSURE_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewsRecommendExposureRecord entity) {
        // The statement is reused across records, so clearing it makes a null objectType or
        // childId reach the row as NULL.
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            // A null key leaves parameter 1 NULL, so the insert is given a fresh row id.
            stmt.bindLong(1, _id);
        }
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
        String objectType = entity.getObjectType();
        if (objectType != null) {
            stmt.bindString(3, objectType);
        }
        String childId = entity.getChildId();
        if (childId != null) {
            stmt.bindString(4, childId);
        }
        // exposureNum is widened from int to long for binding; with ordinal 4 it goes to parameter
        // 5.
        stmt.bindLong(5, entity.getExposureNum());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewsRecommendExposureRecord entity) {
        // Same binding for SQLiteStatement; any column change must be made in both methods.
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
        String objectType = entity.getObjectType();
        if (objectType != null) {
            stmt.bindString(3, objectType);
        }
        String childId = entity.getChildId();
        if (childId != null) {
            stmt.bindString(4, childId);
        }
        stmt.bindLong(5, entity.getExposureNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NewsRecommendExposureRecord readEntity(Cursor cursor, int offset) {
        // With offset 0, the row (3, 'v9', 'video', NULL, 2) gives _id 3, objectId 'v9',
        // objectType 'video', childId null and exposureNum 2.
        return new NewsRecommendExposureRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // objectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // objectType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // childId
            cursor.getInt(offset + 4) // exposureNum
        );
    }

    @Override
    public void readEntity(Cursor cursor, NewsRecommendExposureRecord entity, int offset) {
        // Refreshes an existing instance in place, overwriting every field including _id.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setObjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setObjectType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChildId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // getInt is called without an isNull check because the column is NOT NULL.
        entity.setExposureNum(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(NewsRecommendExposureRecord entity, long rowId) {
        // Storing the row id makes hasKey true, so the next save of this instance updates its
        // count instead of inserting a second row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NewsRecommendExposureRecord entity) {
        // Returns null both for a null record and for one never inserted.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(NewsRecommendExposureRecord entity) {
        // A null record throws here, unlike in getKey.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows the in-place key write-back and refresh above.
        return true;
    }
}
