/*
 * Maps Template objects to the TEMPLATE table for greenDAO. The static Properties describe each
 * column, and createTable and dropTable build and remove the table. The bindValues pair writes an
 * entity into a statement, while the readEntity pair and readKey read a cursor row back. They all
 * share one column order: _id, OBJECT_TYPE, VERSION, HTML, HTML_TEXT, so statement positions run 1
 * to 5 and cursor offsets 0 to 4.
 */
package com.galnera.db.template;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnera.component.analytics.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TEMPLATE".
*/
public class TemplateDao extends AbstractDao<Template, Long> {

    public static final String TABLENAME = "TEMPLATE";

    /**
     * Properties of entity Template.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first number is the column's ordinal, matching the cursor offset used below; only
         * _id is flagged as the primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property ObjectType = new Property(1, int.class, "objectType", false, "OBJECT_TYPE");
        public final static Property Version = new Property(2, String.class, "version", false, "VERSION");
        public final static Property Html = new Property(3, String.class, "html", false, "HTML");
        public final static Property HtmlText = new Property(4, String.class, "htmlText", false, "HTML_TEXT");
    }


    public TemplateDao(DaoConfig config) {
        super(config);
    }

    public TemplateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "TEMPLATE", so
        // calling it on an existing table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TEMPLATE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: _id
                "\"OBJECT_TYPE\" INTEGER NOT NULL," + // 1: objectType
                "\"VERSION\" TEXT," + // 2: version
                "\"HTML\" TEXT," + // 3: html
                "\"HTML_TEXT\" TEXT);"); // 4: htmlText
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMPLATE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Template entity) {
        // Clearing first matters because statements are reused: a null field is skipped below, and
        // without the clear it would keep the value bound for the previous entity instead of NULL.
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // objectType is a primitive in a NOT NULL column, so it is always bound.
        stmt.bindLong(2, entity.getObjectType());
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(3, version);
        }
        String html = entity.getHtml();
        if (html != null) {
            stmt.bindString(4, html);
        }
        String htmlText = entity.getHtmlText();
        if (htmlText != null) {
            stmt.bindString(5, htmlText);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Template entity) {
        // Same binding as the DatabaseStatement version; the two must be kept in step.
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getObjectType());
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(3, version);
        }
        String html = entity.getHtml();
        if (html != null) {
            stmt.bindString(4, html);
        }
        String htmlText = entity.getHtmlText();
        if (htmlText != null) {
            stmt.bindString(5, htmlText);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of the entity's columns, which start at offset in the
        // cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Template readEntity(Cursor cursor, int offset) {
        return new Template( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // objectType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // version
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // html
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // htmlText
        );
    }

    /**
     * Fills an existing entity in place instead of creating one, in the same column order.
     */
    @Override
    public void readEntity(Cursor cursor, Template entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setObjectType(cursor.getInt(offset + 1));
        entity.setVersion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHtml(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHtmlText(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(Template entity, long rowId) {
        // Stores the new SQLite row id in the entity, so hasKey reports it as stored from then on.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Template entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(Template entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update rows of this table, not only insert and delete them.
        return true;
    }
}
