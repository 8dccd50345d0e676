/*
 * Maps LocalMoment objects to the LOCAL_MOMENT SQLite table for greenDAO, with the Long id as key.
 * Properties fixes each field's ordinal and column name, and createTable declares the columns in
 * that same order. bindValues fills statement parameters at ordinal plus one, and readEntity reads
 * cursor columns at offset plus ordinal. When a column is added or moved, all four must change
 * together. The table must exist before any inherited query or insert runs.
 */
package com.galnera.component.net.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnera.component.analytics.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LOCAL_MOMENT".
*/
public class LocalMomentDao extends AbstractDao<LocalMoment, Long> {

    public static final String TABLENAME = "LOCAL_MOMENT";

    /**
     * Properties of entity LocalMoment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the _id column, and the true flag marks it as the primary key property.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property MomentJson = new Property(2, String.class, "momentJson", false, "MOMENT_JSON");
        public final static Property ParentObjectType = new Property(3, Integer.class, "parentObjectType", false, "PARENT_OBJECT_TYPE");
        public final static Property ParentObjectId = new Property(4, String.class, "parentObjectId", false, "PARENT_OBJECT_ID");
    }


    public LocalMomentDao(DaoConfig config) {
        super(config);
    }
    
    public LocalMomentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the row id and assigns one when an
        // insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_MOMENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UID\" TEXT," + // 1: uid
                "\"MOMENT_JSON\" TEXT," + // 2: momentJson
                "\"PARENT_OBJECT_TYPE\" INTEGER," + // 3: parentObjectType
                "\"PARENT_OBJECT_ID\" TEXT);"); // 4: parentObjectId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_MOMENT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalMoment entity) {
        // Clearing first matters because the statement is reused: a null field skips its bind, and
        // without the clear the previous entity's value would be written into that slot instead of
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter indexes start at 1, one above each property's ordinal; for example uid,
            // ordinal 1, binds at index 2.
            stmt.bindLong(1, id);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        String momentJson = entity.getMomentJson();
        if (momentJson != null) {
            stmt.bindString(3, momentJson);
        }
 
        Integer parentObjectType = entity.getParentObjectType();
        if (parentObjectType != null) {
            stmt.bindLong(4, parentObjectType);
        }
 
        String parentObjectId = entity.getParentObjectId();
        if (parentObjectId != null) {
            stmt.bindString(5, parentObjectId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalMoment entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        String momentJson = entity.getMomentJson();
        if (momentJson != null) {
            stmt.bindString(3, momentJson);
        }
 
        Integer parentObjectType = entity.getParentObjectType();
        if (parentObjectType != null) {
            stmt.bindLong(4, parentObjectType);
        }
 
        String parentObjectId = entity.getParentObjectId();
        if (parentObjectId != null) {
            stmt.bindString(5, parentObjectId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first entity column, so a row read at offset 3 takes its id from cursor
        // column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LocalMoment readEntity(Cursor cursor, int offset) {
        // Each column that is NULL in the cursor is passed as null, so any field, id included, may
        // come back null.
        LocalMoment entity = new LocalMoment( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // momentJson
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // parentObjectType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // parentObjectId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocalMoment entity, int offset) {
        // Overwrites every field of an existing instance from the row, nulls included, instead of
        // building a new object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMomentJson(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentObjectType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setParentObjectId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LocalMoment entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so later updates and deletes reach
        // the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LocalMoment entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocalMoment entity) {
        // Reports true as soon as an id is set, whether or not a row with that id exists.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates for this entity type.
        return true;
    }
    
}
