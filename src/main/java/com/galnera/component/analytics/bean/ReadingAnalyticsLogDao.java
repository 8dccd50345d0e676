/*
 * Maps ReadingAnalyticsLog objects to the READING_ANALYTICS_LOG SQLite table through greenDAO.
 * createTable and dropTable manage the schema. The two bindValues methods write an entity's fields
 * into an insert or update statement, and readKey and readEntity turn a cursor row back into
 * objects. Column order is shared by four places: the schema, the Properties ordinals, the bind
 * indexes (one higher) and the cursor offsets, so they must change together. After an insert,
 * updateKeyAfterInsert stores the new row id on the entity so later updates and deletes can find
 * it.
 */
package com.galnera.component.analytics.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "READING_ANALYTICS_LOG".
*/
public class ReadingAnalyticsLogDao extends AbstractDao<ReadingAnalyticsLog, Long> {

    public static final String TABLENAME = "READING_ANALYTICS_LOG";

    /**
     * Properties of entity ReadingAnalyticsLog.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column position. It must equal the cursor offset
         * used in readEntity and be one less than the bind index in bindValues. Only id is the
         * primary key, stored in the "_id" column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property aid = new Property(2, String.class, "aid", false, "AID");
        public final static Property startTime = new Property(3, Long.class, "startTime", false, "START_TIME");
        public final static Property endTime = new Property(4, Long.class, "endTime", false, "END_TIME");
        public final static Property loadEndTime = new Property(5, Long.class, "loadEndTime", false, "LOAD_END_TIME");
        public final static Property renderEndTime = new Property(6, Long.class, "renderEndTime", false, "RENDER_END_TIME");
    }


    public ReadingAnalyticsLogDao(DaoConfig config) {
        super(config);
    }
    
    public ReadingAnalyticsLogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ever-growing _id values and never reuse the ids of
        // deleted rows; every other column may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"READING_ANALYTICS_LOG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" TEXT," + // 1: uid
                "\"AID\" TEXT," + // 2: aid
                "\"START_TIME\" INTEGER," + // 3: startTime
                "\"END_TIME\" INTEGER," + // 4: endTime
                "\"LOAD_END_TIME\" INTEGER," + // 5: loadEndTime
                "\"RENDER_END_TIME\" INTEGER);"); // 6: renderEndTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READING_ANALYTICS_LOG\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ReadingAnalyticsLog entity) {
        // Clearing first matters because the statement is reused: any field left unbound below
        // stays NULL rather than keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id NULL, so SQLite assigns the next key on insert. Bind indexes are
        // 1-based, so column offset 0 binds at index 1.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        String aid = entity.getAid();
        if (aid != null) {
            stmt.bindString(3, aid);
        }
 
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(4, startTime);
        }
 
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(5, endTime);
        }
 
        Long loadEndTime = entity.getLoadEndTime();
        if (loadEndTime != null) {
            stmt.bindLong(6, loadEndTime);
        }
 
        Long renderEndTime = entity.getRenderEndTime();
        if (renderEndTime != null) {
            stmt.bindLong(7, renderEndTime);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ReadingAnalyticsLog entity) {
        // Makes the same bindings as the DatabaseStatement variant, for a plain Android
        // SQLiteStatement; both must list the columns in the same order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        String aid = entity.getAid();
        if (aid != null) {
            stmt.bindString(3, aid);
        }
 
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(4, startTime);
        }
 
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(5, endTime);
        }
 
        Long loadEndTime = entity.getLoadEndTime();
        if (loadEndTime != null) {
            stmt.bindLong(6, loadEndTime);
        }
 
        Long renderEndTime = entity.getRenderEndTime();
        if (renderEndTime != null) {
            stmt.bindLong(7, renderEndTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset + 0 is the _id column; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ReadingAnalyticsLog readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, because getLong on a NULL column can return 0,
        // which would turn a missing time into a real-looking value.
        ReadingAnalyticsLog entity = new ReadingAnalyticsLog( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // aid
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // startTime
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // endTime
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // loadEndTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // renderEndTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ReadingAnalyticsLog entity, int offset) {
        // Refreshes an existing object in place from the row, using the same offsets and null
        // handling as the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStartTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setEndTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setLoadEndTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setRenderEndTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ReadingAnalyticsLog entity, long rowId) {
        // For an INTEGER PRIMARY KEY the SQLite row id and _id are the same value, so copying it
        // here lets the entity be updated or deleted afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ReadingAnalyticsLog entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ReadingAnalyticsLog entity) {
        // True only once an id is set, either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update and refresh calls for this entity type.
        return true;
    }
    
}
