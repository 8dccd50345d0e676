/*
 * Maps HXCommentDraft objects to rows of the HXCOMMENT_DRAFT table for greenDAO's AbstractDao,
 * which calls bindValues on insert and update and readEntity when loading query results. The
 * column order is shared by four places: the Property ordinals, the CREATE TABLE statement, the
 * 1-based bind indexes and the cursor offsets. Property n is bound at index n + 1 and read at
 * offset + n. readKey, updateKeyAfterInsert, getKey and hasKey tie the entity's _id to SQLite's
 * row id.
 */
package com.galnera.db.commentdraft;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnera.component.analytics.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HXCOMMENT_DRAFT".
*/
public class HXCommentDraftDao extends AbstractDao<HXCommentDraft, Long> {

    /**
     * The same name is spelled out in the create and drop SQL, so a rename must change all three.
     */
    public static final String TABLENAME = "HXCOMMENT_DRAFT";

    /**
     * Properties of entity HXCommentDraft.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; _id
         * is the only property flagged as key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property ObjectId = new Property(1, String.class, "objectId", false, "OBJECT_ID");
        public final static Property ParentCommentId = new Property(2, String.class, "parentCommentId", false, "PARENT_COMMENT_ID");
        /**
         * Declared as int.class to match the NOT NULL column, so every row has a draft type, 0 if
         * never set.
         */
        public final static Property DraftType = new Property(3, int.class, "draftType", false, "DRAFT_TYPE");
        public final static Property Uid = new Property(4, String.class, "uid", false, "UID");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property StickerJson = new Property(6, String.class, "stickerJson", false, "STICKER_JSON");
        public final static Property ImagePath = new Property(7, String.class, "imagePath", false, "IMAGE_PATH");
        /**
         * CommentDraftManager sorts on this column to pick the newest draft.
         */
        public final static Property UpdateTime = new Property(8, long.class, "updateTime", false, "UPDATE_TIME");
    }


    public HXCommentDraftDao(DaoConfig config) {
        super(config);
    }

    /**
     * This form also receives the session the DAO belongs to and passes it to AbstractDao.
     */
    public HXCommentDraftDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Primitive fields get NOT NULL columns and String fields allow NULL; AUTOINCREMENT lets
        // SQLite pick the _id when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"HXCOMMENT_DRAFT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: _id
                "\"OBJECT_ID\" TEXT," + // 1: objectId
                "\"PARENT_COMMENT_ID\" TEXT," + // 2: parentCommentId
                "\"DRAFT_TYPE\" INTEGER NOT NULL," + // 3: draftType
                "\"UID\" TEXT," + // 4: uid
                "\"CONTENT\" TEXT," + // 5: content
                "\"STICKER_JSON\" TEXT," + // 6: stickerJson
                "\"IMAGE_PATH\" TEXT," + // 7: imagePath
                "\"UPDATE_TIME\" INTEGER NOT NULL);"); // 8: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HXCOMMENT_DRAFT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HXCommentDraft entity) {
        // Needed because null fields are skipped below; without the clear, a reused statement
        // would keep the previous entity's values in those slots instead of NULL.
        stmt.clearBindings();
        Long _id = entity.get_id();
        // A null _id stays unbound, so the insert sends NULL and SQLite assigns the next row id.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
        String parentCommentId = entity.getParentCommentId();
        if (parentCommentId != null) {
            stmt.bindString(3, parentCommentId);
        }
        // Primitive fields cannot be null, so they are bound with no check.
        stmt.bindLong(4, entity.getDraftType());
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(5, uid);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
        String stickerJson = entity.getStickerJson();
        if (stickerJson != null) {
            stmt.bindString(7, stickerJson);
        }
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(8, imagePath);
        }
        stmt.bindLong(9, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HXCommentDraft entity) {
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(2, objectId);
        }
        String parentCommentId = entity.getParentCommentId();
        if (parentCommentId != null) {
            stmt.bindString(3, parentCommentId);
        }
        stmt.bindLong(4, entity.getDraftType());
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(5, uid);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
        String stickerJson = entity.getStickerJson();
        if (stickerJson != null) {
            stmt.bindString(7, stickerJson);
        }
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(8, imagePath);
        }
        stmt.bindLong(9, entity.getUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the row, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HXCommentDraft readEntity(Cursor cursor, int offset) {
        // Each ternary turns SQL NULL into Java null; draftType and updateTime are read directly
        // because their columns are NOT NULL.
        return new HXCommentDraft( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // objectId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // parentCommentId
            cursor.getInt(offset + 3), // draftType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // uid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // stickerJson
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // imagePath
            cursor.getLong(offset + 8) // updateTime
        );
    }

    @Override
    public void readEntity(Cursor cursor, HXCommentDraft entity, int offset) {
        // Refills an existing instance, using the same offsets as the constructor call above.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setObjectId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParentCommentId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDraftType(cursor.getInt(offset + 3));
        entity.setUid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStickerJson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImagePath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdateTime(cursor.getLong(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(HXCommentDraft entity, long rowId) {
        // Copies the assigned row id into the entity, so a later insertOrReplace of the same
        // object replaces that row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HXCommentDraft entity) {
        // A null entity gives a null key here rather than an exception.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    public boolean hasKey(HXCommentDraft entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update rows of this entity in place.
        return true;
    }
}
