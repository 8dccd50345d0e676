/*
 * Maps SplashImage entities to the SPLASH_IMAGE SQLite table through greenDAO, keyed by the image
 * URL text rather than by a row id. createTable and dropTable manage the schema. The two
 * bindValues overloads write an entity's three strings into insert and update statements, and the
 * read methods rebuild entities from cursor columns at a given offset. Column order, Properties
 * ordinals, bind indexes and cursor offsets must all agree: url first, then the file path, then
 * the ad style.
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
 * DAO for table "SPLASH_IMAGE".
*/
public class SplashImageDao extends AbstractDao<SplashImage, String> {

    /**
     * Must match the quoted table name written into createTable and dropTable.
     */
    public static final String TABLENAME = "SPLASH_IMAGE";

    /**
     * Properties of entity SplashImage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set makes URL the entity key that readKey, getKey
         * and updateKeyAfterInsert return.
         */
        public final static Property Url = new Property(0, String.class, "url", true, "URL");
        public final static Property AbsoluteFilePath = new Property(1, String.class, "absoluteFilePath", false, "ABSOLUTE_FILE_PATH");
        public final static Property AdStyle = new Property(2, String.class, "adStyle", false, "AD_STYLE");
    }


    public SplashImageDao(DaoConfig config) {
        super(config);
    }
    
    public SplashImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // again on an existing table is not an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SPLASH_IMAGE\" (" +
                "\"URL\" TEXT PRIMARY KEY NOT NULL ," + // 0: url
                "\"ABSOLUTE_FILE_PATH\" TEXT," + // 1: absoluteFilePath
                "\"AD_STYLE\" TEXT);"); // 2: adStyle
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPLASH_IMAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SplashImage entity) {
        // Clearing first matters because a statement may be reused; a null field is skipped below,
        // so without this it would keep the previous entity's value instead of being NULL.
        stmt.clearBindings();
 
        // Bind indexes are one-based, so url binds to 1, the file path to 2 and the ad style to 3.
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(1, url);
        }
 
        String absoluteFilePath = entity.getAbsoluteFilePath();
        if (absoluteFilePath != null) {
            stmt.bindString(2, absoluteFilePath);
        }
 
        String adStyle = entity.getAdStyle();
        if (adStyle != null) {
            stmt.bindString(3, adStyle);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android statement; any change
     * to one must be made to both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SplashImage entity) {
        stmt.clearBindings();
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(1, url);
        }
 
        String absoluteFilePath = entity.getAbsoluteFilePath();
        if (absoluteFilePath != null) {
            stmt.bindString(2, absoluteFilePath);
        }
 
        String adStyle = entity.getAdStyle();
        if (adStyle != null) {
            stmt.bindString(3, adStyle);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset shifts every column index when the entity's columns do not start at column 0
        // of the cursor; the key is read from offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SplashImage readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, and a NULL column becomes a null field.
        SplashImage entity = new SplashImage(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // url
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // absoluteFilePath
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // adStyle
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SplashImage entity, int offset) {
        // Fills an existing entity in place instead of allocating a new one, using the same column
        // order.
        entity.setUrl(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAbsoluteFilePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAdStyle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(SplashImage entity, long rowId) {
        // The key is the URL string, so the SQLite row id passed in is ignored after an insert.
        return entity.getUrl();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SplashImage entity) {
        // A null entity yields a null key rather than throwing.
        if(entity != null) {
            return entity.getUrl();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SplashImage entity) {
        return entity.getUrl() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update stored rows of this entity.
        return true;
    }
    
}
