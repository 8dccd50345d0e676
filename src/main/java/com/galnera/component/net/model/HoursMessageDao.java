/*
 * Maps HoursMessage objects to rows of the SQLite table HOURS_MESSAGE through greenDAO's
 * AbstractDao, with the Long _id column as the key. createTable and dropTable issue the DDL. The
 * two bindValues overloads copy an entity into a prepared statement, and readKey and the two
 * readEntity overloads copy a cursor row back. All of them rely on one shared column order: for
 * every column, the Properties ordinal, the CREATE TABLE position, the bind index minus one and
 * the cursor offset step must agree. Adding or moving a column therefore means editing Properties,
 * createTable, both bindValues, both readEntity methods and the HoursMessage constructor together.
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
 * DAO for table "HOURS_MESSAGE".
 */
public class HoursMessageDao extends AbstractDao<HoursMessage, Long> {

    /**
     * Must match the quoted table name written out literally in createTable and dropTable.
     */
    public static final String TABLENAME = "HOURS_MESSAGE";

    /**
     * Properties of entity HoursMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name.
         * Ordinal 0 is the key, read at cursor offset + 0 and bound at index 1.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Template_id = new Property(1, int.class, "template_id", false, "TEMPLATE_ID");
        public final static Property Moment_id = new Property(2, String.class, "moment_id", false, "MOMENT_ID");
        public final static Property Top = new Property(3, String.class, "top", false, "TOP");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property Comment = new Property(5, String.class, "comment", false, "COMMENT");
        public final static Property Moment_content = new Property(6, String.class, "moment_content", false, "MOMENT_CONTENT");
        public final static Property Avatar = new Property(7, String.class, "avatar", false, "AVATAR");
        public final static Property Uid = new Property(8, String.class, "uid", false, "UID");
        /**
         * Ordinal 9 is the last column, read at offset + 9 and bound at index 10.
         */
        public final static Property Dateline = new Property(9, Long.class, "dateline", false, "DATELINE");
    }


    /**
     * The second constructor also hands a DaoSession to AbstractDao; this one passes only the
     * config.
     */
    public HoursMessageDao(DaoConfig config) {
        super(config);
    }

    public HoursMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, the same prefix goes before the table and before every index. A repeat
        // call on an existing schema then does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // In SQLite, _id as INTEGER PRIMARY KEY is the row id, so an insert with _id unbound gets
        // a fresh id. Only TEMPLATE_ID is NOT NULL, matching its primitive int field.
        db.execSQL("CREATE TABLE " + constraint + "\"HOURS_MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"TEMPLATE_ID\" INTEGER NOT NULL ," + // 1: template_id
                "\"MOMENT_ID\" TEXT," + // 2: moment_id
                "\"TOP\" TEXT," + // 3: top
                "\"CONTENT\" TEXT," + // 4: content
                "\"COMMENT\" TEXT," + // 5: comment
                "\"MOMENT_CONTENT\" TEXT," + // 6: moment_content
                "\"AVATAR\" TEXT," + // 7: avatar
                "\"UID\" TEXT," + // 8: uid
                "\"DATELINE\" INTEGER);"); // 9: dateline
        // Four single-column ascending indexes cover lookups by template id, moment id, top and
        // uid. CONTENT, COMMENT, MOMENT_CONTENT, AVATAR and DATELINE have none.
        db.execSQL("CREATE INDEX " + constraint + "IDX_HOURS_MESSAGE_TEMPLATE_ID ON \"HOURS_MESSAGE\" (\"TEMPLATE_ID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_HOURS_MESSAGE_MOMENT_ID ON \"HOURS_MESSAGE\" (\"MOMENT_ID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_HOURS_MESSAGE_TOP ON \"HOURS_MESSAGE\" (\"TOP\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_HOURS_MESSAGE_UID ON \"HOURS_MESSAGE\" (\"UID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOURS_MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HoursMessage entity) {
        // Clearing first matters because null fields are skipped below. A skipped index then stays
        // unbound, which SQLite treats as NULL, instead of keeping a value bound by the previous
        // entity on a reused statement.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            // Leaving _id unbound on insert lets SQLite assign the row id, which
            // updateKeyAfterInsert then copies back.
            stmt.bindLong(1, _id);
        }
        // Bound without a check because the int field can't be null, so a template id of 0 is
        // stored as 0.
        stmt.bindLong(2, entity.getTemplate_id());

        String moment_id = entity.getMoment_id();
        if (moment_id != null) {
            stmt.bindString(3, moment_id);
        }

        String top = entity.getTop();
        if (top != null) {
            stmt.bindString(4, top);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(6, comment);
        }

        String moment_content = entity.getMoment_content();
        if (moment_content != null) {
            stmt.bindString(7, moment_content);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(8, avatar);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(9, uid);
        }

        Long dateline = entity.getDateline();
        if (dateline != null) {
            // Index 10 is ordinal 9 plus one, since statement parameters count from 1.
            stmt.bindLong(10, dateline);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. The two
     * must stay identical, or the two write paths store different values.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HoursMessage entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getTemplate_id());

        String moment_id = entity.getMoment_id();
        if (moment_id != null) {
            stmt.bindString(3, moment_id);
        }

        String top = entity.getTop();
        if (top != null) {
            stmt.bindString(4, top);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(6, comment);
        }

        String moment_content = entity.getMoment_content();
        if (moment_content != null) {
            stmt.bindString(7, moment_content);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(8, avatar);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(9, uid);
        }

        Long dateline = entity.getDateline();
        if (dateline != null) {
            stmt.bindLong(10, dateline);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first, so a NULL _id comes back as null rather than as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HoursMessage readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 through offset + 9 in constructor order. The offset lets this
        // entity's columns start partway into a cursor row.
        HoursMessage entity = new HoursMessage(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.getInt(offset + 1), // template_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // moment_id
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // top
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // comment
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // moment_content
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // avatar
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // uid
                cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // dateline
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HoursMessage entity, int offset) {
        // Fills an existing instance instead of creating one, using the same offsets and null
        // checks as the constructor path.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // No isNull check here, since the column is NOT NULL and the field is a primitive int.
        entity.setTemplate_id(cursor.getInt(offset + 1));
        entity.setMoment_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTop(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setComment(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMoment_content(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAvatar(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDateline(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(HoursMessage entity, long rowId) {
        // Copies the SQLite row id into the entity so a later update or delete can find its row.
        // Because _id is INTEGER PRIMARY KEY, rowId and _id are the same value.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HoursMessage entity) {
        // A null entity yields null instead of throwing.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HoursMessage entity) {
        // True once _id is set, whether by the caller or by updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true permits greenDAO update calls on this entity type.
        return true;
    }

}
