/*
 * Maps ParallaxScrollEntity to the PARALLAX_SCROLL_ENTITY SQLite table through the greenDAO base
 * class. Properties fixes the column order 0 to 4, and createTable, the two bindValues overloads
 * and both readEntity methods all follow that same order. Writes bind fields to 1-based statement
 * parameters, and reads take 0-based cursor columns shifted by an offset. planId is the text
 * primary key, so key lookups go through getPlanId rather than the SQLite row id.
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
 * The second type argument makes the primary key a String, namely planId.
 */
public class ParallaxScrollEntityDao extends AbstractDao<ParallaxScrollEntity, String> {

    public static final String TABLENAME = "PARALLAX_SCROLL_ENTITY";

    /**
     * Properties of entity ParallaxScrollEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal equals the cursor column minus the read offset and the bind index minus 1.
         */
        public final static Property PlanId = new Property(0, String.class, "planId", true, "PLAN_ID");
        public final static Property ChannelId = new Property(1, String.class, "channelId", false, "CHANNEL_ID");
        public final static Property NextArticleAid = new Property(2, String.class, "nextArticleAid", false, "NEXT_ARTICLE_AID");
        public final static Property PreviousArticleAid = new Property(3, String.class, "previousArticleAid", false, "PREVIOUS_ARTICLE_AID");
        public final static Property BgnHour = new Property(4, Long.class, "bgnHour", false, "BGN_HOUR");
    }


    /**
     * Builds the DAO without a session.
     */
    public ParallaxScrollEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds the DAO tied to a DaoSession.
     */
    public ParallaxScrollEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running the statement against an existing table does nothing
        // instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // PLAN_ID is the only NOT NULL column; the others accept NULL. BGN_HOUR is an INTEGER and
        // is read back with getLong.
        db.execSQL("CREATE TABLE " + constraint + "\"PARALLAX_SCROLL_ENTITY\" (" + //
                "\"PLAN_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: planId
                "\"CHANNEL_ID\" TEXT," + // 1: channelId
                "\"NEXT_ARTICLE_AID\" TEXT," + // 2: nextArticleAid
                "\"PREVIOUS_ARTICLE_AID\" TEXT," + // 3: previousArticleAid
                "\"BGN_HOUR\" INTEGER);"); // 4: bgnHour
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARALLAX_SCROLL_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ParallaxScrollEntity entity) {
        // Null fields skip their bind below. Clearing first leaves those parameters NULL instead
        // of holding the previous entity's value when the statement is reused.
        stmt.clearBindings();

        String planId = entity.getPlanId();
        // A null planId leaves parameter 1 NULL, which the PLAN_ID NOT NULL constraint rejects on
        // insert.
        if (planId != null) {
            stmt.bindString(1, planId);
        }

        String channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindString(2, channelId);
        }

        String nextArticleAid = entity.getNextArticleAid();
        if (nextArticleAid != null) {
            stmt.bindString(3, nextArticleAid);
        }

        String previousArticleAid = entity.getPreviousArticleAid();
        if (previousArticleAid != null) {
            stmt.bindString(4, previousArticleAid);
        }

        Long bgnHour = entity.getBgnHour();
        if (bgnHour != null) {
            // Unboxes the Long; the null check above keeps a null bgnHour from being unboxed.
            stmt.bindLong(5, bgnHour);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, written against Android's SQLiteStatement;
     * both must stay in step with the column order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ParallaxScrollEntity entity) {
        stmt.clearBindings();

        String planId = entity.getPlanId();
        if (planId != null) {
            stmt.bindString(1, planId);
        }

        String channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindString(2, channelId);
        }

        String nextArticleAid = entity.getNextArticleAid();
        if (nextArticleAid != null) {
            stmt.bindString(3, nextArticleAid);
        }

        String previousArticleAid = entity.getPreviousArticleAid();
        if (previousArticleAid != null) {
            stmt.bindString(4, previousArticleAid);
        }

        Long bgnHour = entity.getBgnHour();
        if (bgnHour != null) {
            stmt.bindLong(5, bgnHour);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column, which is the first column at the given offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public ParallaxScrollEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. With offset 0 it reads
        // columns 0 to 4; with offset 5 it reads columns 5 to 9.
        ParallaxScrollEntity entity = new ParallaxScrollEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // planId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // channelId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nextArticleAid
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // previousArticleAid
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // bgnHour
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, ParallaxScrollEntity entity, int offset) {
        // Overwrites every field, setting a field to null where its column is NULL.
        entity.setPlanId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChannelId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNextArticleAid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPreviousArticleAid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBgnHour(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final String updateKeyAfterInsert(ParallaxScrollEntity entity, long rowId) {
        // Returns planId and ignores rowId, since the key is the text PLAN_ID and not the SQLite
        // row id.
        return entity.getPlanId();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(ParallaxScrollEntity entity) {
        // Returns null for a null entity instead of reading its key.
        if (entity != null) {
            return entity.getPlanId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(ParallaxScrollEntity entity) {
        // True only when planId is non-null.
        return entity.getPlanId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on stored entities.
        return true;
    }

}
