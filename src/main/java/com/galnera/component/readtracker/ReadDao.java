/*
 * Maps Read records to the READ SQLite table through greenDAO. It creates and drops the table with
 * indexes on ID and TYPE, binds an entity's four fields into insert and update statements, and
 * rebuilds entities from cursor rows. One column order is shared by three places: the Properties
 * ordinals, the statement bind positions 1 to 4, and the cursor offsets offset + 0 to offset + 3.
 * All three must change together. The _id column is the key, and after an insert greenDAO hands
 * the new row id to updateKeyAfterInsert, which writes it back onto the entity.
 */
package com.galnera.component.readtracker;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnera.component.analytics.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "READ".
*/
public class ReadDao extends AbstractDao<Read, Long> {

    public static final String TABLENAME = "READ";

    /**
     * Properties of entity Read.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark _id as the primary key; each ordinal equals the
         * column's position in createTable.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Uid = new Property(3, String.class, "uid", false, "UID");
    }


    public ReadDao(DaoConfig config) {
        super(config);
    }
    
    public ReadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the same prefix goes on the table and on both indexes, so running
        // this against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"READ\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "\"ID\" TEXT," + // 1: id
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"UID\" TEXT);"); // 3: uid
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_READ_ID ON \"READ\"" +
                " (\"ID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_READ_TYPE ON \"READ\"" +
                " (\"TYPE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READ\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Read entity) {
        // Clearing first leaves every parameter skipped below as SQL NULL, so a null localId lets
        // AUTOINCREMENT choose the row id, and a null id or uid is stored as NULL rather than as a
        // value left from an earlier bind.
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
        // type is a primitive int and its column is NOT NULL, so it is bound every time with no
        // null check.
        stmt.bindLong(3, entity.getType());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Read entity) {
        // Same binding as the DatabaseStatement overload above, for Android's own statement type.
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
        stmt.bindLong(3, entity.getType());
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; a NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Read readEntity(Cursor cursor, int offset) {
        Read entity = new Read( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // uid
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Read entity, int offset) {
        // Fills an existing entity in place from the row at offset, with the same null handling as
        // the constructing form above.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Read entity, long rowId) {
        // Storing the SQLite row id as localId gives the entity a key, so later updates and
        // deletes can find its row.
        entity.setLocalId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Read entity) {
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public boolean hasKey(Read entity) {
        // greenDAO treats an entity whose localId is non-null as already stored.
        return entity.getLocalId() != null;
    }

}
