/*
 * Maps HxReadRecord to the HX_READ_RECORD table for greenDAO: it creates and drops the table,
 * binds an entity's fields to statement parameters, and builds entities back from cursor rows.
 * Column positions are fixed: id 0, objectId 1, objectType 2, uid 3, title 4, isVideoArticle 5,
 * updateTime 6. The Properties ordinals, the CREATE TABLE order, the bind indices (ordinal plus
 * one) and the cursor offsets must all keep this order. The row id comes from SQLite on insert and
 * is copied back into the entity.
 */
package com.galnera.component.readrecorder;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnera.component.analytics.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HX_READ_RECORD".
*/
public class HxReadRecordDao extends AbstractDao<HxReadRecord, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "HX_READ_RECORD";

    /**
     * Properties of entity HxReadRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position in a row; bindValues uses it plus one as the
         * one-based SQLite parameter index, and readEntity adds it to the cursor offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property ObjectId = new Property(1, String.class, "objectId", false, "OBJECT_ID");
        public final static Property ObjectType = new Property(2, int.class, "objectType", false, "OBJECT_TYPE");
        public final static Property Uid = new Property(3, String.class, "uid", false, "UID");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property IsVideoArticle = new Property(5, boolean.class, "isVideoArticle", false, "IS_VIDEO_ARTICLE");
        public final static Property UpdateTime = new Property(6, long.class, "updateTime", false, "UPDATE_TIME");
    }


    public HxReadRecordDao(DaoConfig config) {
        super(config);
    }

    public HxReadRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, an existing table is left as it is instead of the statement
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields get NOT NULL columns because they always have a value; object fields
        // may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HX_READ_RECORD\" (" + //
                "\"ID\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "\"OBJECT_ID\" TEXT," + // 1: objectId
                "\"OBJECT_TYPE\" INTEGER NOT NULL," + // 2: objectType
                "\"UID\" TEXT," + // 3: uid
                "\"TITLE\" TEXT," + // 4: title
                "\"IS_VIDEO_ARTICLE\" INTEGER NOT NULL," + // 5: isVideoArticle
                "\"UPDATE_TIME\" INTEGER NOT NULL);"); // 6: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HX_READ_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HxReadRecord entity) {
        // Clearing first matters because the statement is reused. A null field is simply not
        // bound, and a cleared parameter is NULL, so no value from a previous entity can leak into
        // this row.
        stmt.clearBindings();
        Long id = entity.getId();
        // Example: a new record has id null, so parameter 1 stays NULL and SQLite assigns the next
        // row id, say 12, which updateKeyAfterInsert then writes into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
        stmt.bindLong(3, entity.getObjectType());
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
        // The boolean is stored as 1 or 0 in an INTEGER column.
        stmt.bindLong(6, entity.getIsVideoArticle() ? 1L : 0L);
        stmt.bindLong(7, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HxReadRecord entity) {
        // The same bindings as the DatabaseStatement overload, for the platform SQLiteStatement
        // path; the two must change together.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
        stmt.bindLong(3, entity.getObjectType());
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
        stmt.bindLong(6, entity.getIsVideoArticle() ? 1L : 0L);
        stmt.bindLong(7, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the row start past other columns, as in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HxReadRecord readEntity(Cursor cursor, int offset) {
        // Null-checks only the nullable columns; isVideoArticle is read back as true for any
        // non-zero value.
        return new HxReadRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // objectId
            cursor.getInt(offset + 2), // objectType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // uid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.getShort(offset + 5) != 0, // isVideoArticle
            cursor.getLong(offset + 6) // updateTime
        );
    }

    @Override
    public void readEntity(Cursor cursor, HxReadRecord entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the constructor
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setObjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setObjectType(cursor.getInt(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsVideoArticle(cursor.getShort(offset + 5) != 0);
        entity.setUpdateTime(cursor.getLong(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(HxReadRecord entity, long rowId) {
        // Copies the SQLite row id into the entity, so it can be updated or deleted by key
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HxReadRecord entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(HxReadRecord entity) {
        // False for a record that has never been inserted, because its id is still null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // The entity has setters for every column, so greenDAO may write refreshed values into it.
        return true;
    }
}
