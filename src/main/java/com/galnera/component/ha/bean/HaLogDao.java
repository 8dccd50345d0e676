/*
 * Maps HaLog to the HA_LOG table for greenDAO. createTable and dropTable manage the schema.
 * bindValues copies an entity into an insert or update statement, readEntity fills an entity from
 * a cursor row, and updateKeyAfterInsert stores the new row id back. The column order must agree
 * in four places: the Properties ordinals, the CREATE TABLE columns, the bind indexes (ordinal +
 * 1) and the cursor offsets (ordinal). Adding or moving a column means changing all four together.
 */
package com.galnera.component.ha.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HA_LOG", the analytics logs waiting for upload. Both of the tree's DAO sessions
 * register it, so it takes any session.
 */
public class HaLogDao extends AbstractDao<HaLog, Long> {

    /**
     * The table name; it must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "HA_LOG";

    /**
     * Properties of entity HaLog; ordinals follow the column order of createTable.
     */
    public static class Properties {
        /**
         * The primary key column is named "_id", which follows the Android cursor convention. It
         * is the only property flagged as the key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, int.class, "uid", false, "UID");
        public final static Property ActionType = new Property(2, int.class, "actionType", false, "ACTION_TYPE");
        public final static Property Timestamp = new Property(3, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property ObjectType = new Property(4, int.class, "objectType", false, "OBJECT_TYPE");
        public final static Property ObjectId = new Property(5, int.class, "objectId", false, "OBJECT_ID");
        public final static Property Refer = new Property(6, int.class, "refer", false, "REFER");
        public final static Property ReferId = new Property(7, int.class, "referId", false, "REFER_ID");
        public final static Property Algorithm = new Property(8, String.class, "algorithm", false, "ALGORITHM");
        public final static Property AidType = new Property(9, int.class, "aidType", false, "AID_TYPE");
        public final static Property Ranges = new Property(10, String.class, "ranges", false, "RANGES");
        public final static Property Param = new Property(11, String.class, "param", false, "PARAM");
        public final static Property EventName = new Property(12, String.class, "eventName", false, "EVENT_NAME");
        public final static Property ModuleName = new Property(13, String.class, "moduleName", false, "MODULE_NAME");
        public final static Property CurPage = new Property(14, String.class, "curPage", false, "CUR_PAGE");
        public final static Property PrePage = new Property(15, String.class, "prePage", false, "PRE_PAGE");
        public final static Property SessionId = new Property(16, String.class, "sessionId", false, "SESSION_ID");
    }

    public HaLogDao(DaoConfig config) {
        super(config);
    }

    public HaLogDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating the table again on an existing database does nothing
        // instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns for Java primitives are NOT NULL because those fields can never hold null. The
        // String columns are left nullable to match the fields that may be null.
        db.execSQL("CREATE TABLE " + constraint + "\"HA_LOG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"UID\" INTEGER NOT NULL," + // 1: uid
                "\"ACTION_TYPE\" INTEGER NOT NULL," + // 2: actionType
                "\"TIMESTAMP\" INTEGER NOT NULL," + // 3: timestamp
                "\"OBJECT_TYPE\" INTEGER NOT NULL," + // 4: objectType
                "\"OBJECT_ID\" INTEGER NOT NULL," + // 5: objectId
                "\"REFER\" INTEGER NOT NULL," + // 6: refer
                "\"REFER_ID\" INTEGER NOT NULL," + // 7: referId
                "\"ALGORITHM\" TEXT," + // 8: algorithm
                "\"AID_TYPE\" INTEGER NOT NULL," + // 9: aidType
                "\"RANGES\" TEXT," + // 10: ranges
                "\"PARAM\" TEXT," + // 11: param
                "\"EVENT_NAME\" TEXT," + // 12: eventName
                "\"MODULE_NAME\" TEXT," + // 13: moduleName
                "\"CUR_PAGE\" TEXT," + // 14: curPage
                "\"PRE_PAGE\" TEXT," + // 15: prePage
                "\"SESSION_ID\" TEXT);"); // 16: sessionId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is missing throws an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HA_LOG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HaLog entity) {
        // Statements are reused from row to row. Without this call, a value skipped below would
        // keep the previous entity's binding.
        stmt.clearBindings();
        Long id = entity.id;
        // A null id leaves the slot NULL, so SQLite picks the next AUTOINCREMENT row id. A set id
        // writes that exact key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes start at 1, so each one is the Properties ordinal plus one; for example
        // uid, ordinal 1, binds to index 2.
        stmt.bindLong(2, entity.uid);
        stmt.bindLong(3, entity.actionType);
        stmt.bindLong(4, entity.timestamp);
        stmt.bindLong(5, entity.objectType);
        stmt.bindLong(6, entity.objectId);
        stmt.bindLong(7, entity.refer);
        stmt.bindLong(8, entity.referId);
        String algorithm = entity.algorithm;
        // A null string is left unbound, which stores NULL. readEntity later reads that NULL back
        // as null.
        if (algorithm != null) {
            stmt.bindString(9, algorithm);
        }
        stmt.bindLong(10, entity.aidType);
        String ranges = entity.ranges;
        if (ranges != null) {
            stmt.bindString(11, ranges);
        }
        String param = entity.param;
        if (param != null) {
            stmt.bindString(12, param);
        }
        String eventName = entity.eventName;
        if (eventName != null) {
            stmt.bindString(13, eventName);
        }
        String moduleName = entity.moduleName;
        if (moduleName != null) {
            stmt.bindString(14, moduleName);
        }
        String curPage = entity.curPage;
        if (curPage != null) {
            stmt.bindString(15, curPage);
        }
        String prePage = entity.prePage;
        if (prePage != null) {
            stmt.bindString(16, prePage);
        }
        String sessionId = entity.sessionId;
        if (sessionId != null) {
            stmt.bindString(17, sessionId);
        }
    }

    /**
     * Does the same work for Android's native SQLiteStatement, which greenDAO uses on its other
     * path. Both methods must bind identical indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HaLog entity) {
        stmt.clearBindings();
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.uid);
        stmt.bindLong(3, entity.actionType);
        stmt.bindLong(4, entity.timestamp);
        stmt.bindLong(5, entity.objectType);
        stmt.bindLong(6, entity.objectId);
        stmt.bindLong(7, entity.refer);
        stmt.bindLong(8, entity.referId);
        String algorithm = entity.algorithm;
        if (algorithm != null) {
            stmt.bindString(9, algorithm);
        }
        stmt.bindLong(10, entity.aidType);
        String ranges = entity.ranges;
        if (ranges != null) {
            stmt.bindString(11, ranges);
        }
        String param = entity.param;
        if (param != null) {
            stmt.bindString(12, param);
        }
        String eventName = entity.eventName;
        if (eventName != null) {
            stmt.bindString(13, eventName);
        }
        String moduleName = entity.moduleName;
        if (moduleName != null) {
            stmt.bindString(14, moduleName);
        }
        String curPage = entity.curPage;
        if (curPage != null) {
            stmt.bindString(15, curPage);
        }
        String prePage = entity.prePage;
        if (prePage != null) {
            stmt.bindString(16, prePage);
        }
        String sessionId = entity.sessionId;
        if (sessionId != null) {
            stmt.bindString(17, sessionId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0, the same column readEntity reads id from.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HaLog readEntity(Cursor cursor, int offset) {
        HaLog entity = new HaLog();
        // Creates an empty entity and lets the overload below fill every field, so the column
        // mapping lives in one place.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HaLog entity, int offset) {
        // Column i of the entity is read at offset + i. offset is where this entity's columns
        // begin in the cursor row.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        // NOT NULL columns are read directly, without a null check.
        entity.uid = cursor.getInt(offset + 1);
        entity.actionType = cursor.getInt(offset + 2);
        entity.timestamp = cursor.getLong(offset + 3);
        entity.objectType = cursor.getInt(offset + 4);
        entity.objectId = cursor.getInt(offset + 5);
        entity.refer = cursor.getInt(offset + 6);
        entity.referId = cursor.getInt(offset + 7);
        // TEXT columns are checked with isNull first so a stored NULL comes back as null and not
        // as a string.
        entity.algorithm = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.aidType = cursor.getInt(offset + 9);
        entity.ranges = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.param = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.eventName = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.moduleName = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
        entity.curPage = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.prePage = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.sessionId = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
    }

    @Override
    protected final Long updateKeyAfterInsert(HaLog entity, long rowId) {
        // Writes the row id back into the entity so later update and delete calls can find the row
        // by its key.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(HaLog entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(HaLog entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows of this entity, not just insert and
        // delete them.
        return true;
    }
}
