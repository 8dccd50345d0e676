/*
 * Maps VideoHistory records to the VIDEO_HISTORY SQLite table through greenDAO's AbstractDao,
 * keyed by the auto-incremented _id column. The Properties ordinals, the column order in
 * createTable, the bind indexes in both bindValues overloads and the cursor offsets in both
 * readEntity methods all describe the same eleven columns. Adding or reordering a field means
 * changing every one of them together. Bind positions are ordinal plus one, while cursor reads use
 * offset plus ordinal. Booleans are stored as 0/1 integers, and nullable strings and the id are
 * left unbound when null.
 */
package com.galnera.widget.player.videohistory;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnera.component.analytics.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 视频历史播放记录表
 */

public class VideoHistoryDao extends AbstractDao<VideoHistory, Long> {

    public static final String TABLENAME = "VIDEO_HISTORY";

    /**
     * Properties of entity VideoHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the only property flagged as primary key, and its column name _id differs from
         * the field name.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property videoId = new Property(2, String.class, "video_id", false, "VIDEO_ID");
        public final static Property aid = new Property(3, String.class, "aid", false, "AID");
        public final static Property playTime = new Property(4, long.class, "play_time", false, "PLAY_TIME");
        public final static Property totalTime = new Property(5, long.class, "total_time", false, "TOTAL_TIME");
        public final static Property timeStamp = new Property(6, long.class, "time_stamp", false, "TIME_STAMP");
        public final static Property uninterested = new Property(7, boolean.class, "uninterested", false, "UNINTERESTED");
        public final static Property report = new Property(8, boolean.class, "report", false, "REPORT");
        public final static Property reportReason = new Property(9, String.class, "report_reason", false, "REPORT_REASON");
        public final static Property seeFlag = new Property(10, boolean.class, "see_flag", false, "SEE_FLAG");
    }

    public VideoHistoryDao(DaoConfig config) {
        super(config);
    }

    public VideoHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // PLAY_TIME through SEE_FLAG are NOT NULL because their Java types are primitives and are
        // always bound; the TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_HISTORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"UID\" TEXT," + //1: uid
                "\"VIDEO_ID\" TEXT," + //2: videoId
                "\"AID\" TEXT," + //3: aid
                "\"PLAY_TIME\" INTEGER NOT NULL ," + //4: playTime
                "\"TOTAL_TIME\" INTEGER NOT NULL ," + //5: totalTime
                "\"TIME_STAMP\" INTEGER NOT NULL ," + //6: timeStamp
                "\"UNINTERESTED\" INTEGER NOT NULL ," + //7: uninterested
                "\"REPORT\" INTEGER NOT NULL ," + // 8: report
                "\"REPORT_REASON\" TEXT," + // 9: report_reason
                "\"SEE_FLAG\" INTEGER NOT NULL );"); // 10: see_flag
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoHistory entity) {
        // A null field skips its bind, so clearing first makes that index NULL instead of keeping
        // a value left from an earlier use of the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // With no id bound, the _id is NULL on insert and SQLite picks the next AUTOINCREMENT
        // rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String videoId = entity.getVideo_id();
        if (videoId != null) {
            stmt.bindString(3, videoId);
        }

        String aid = entity.getAid();
        if (aid != null) {
            stmt.bindString(4, aid);
        }

        stmt.bindLong(5, entity.getPlay_time());
        stmt.bindLong(6, entity.getTotal_time());
        stmt.bindLong(7, entity.getTime_stamp());
        // Booleans are stored as 1L or 0L; readEntity turns any nonzero value back into true.
        stmt.bindLong(8, entity.getUninterested() ? 1L : 0L);
        stmt.bindLong(9, entity.getReport() ? 1L : 0L);

        String reportReason = entity.getReport_reason();
        if (reportReason != null) {
            stmt.bindString(10, reportReason);
        }
        stmt.bindLong(11, entity.getSee_flag() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoHistory entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }

        String videoId = entity.getVideo_id();
        if (videoId != null) {
            stmt.bindString(3, videoId);
        }

        String aid = entity.getAid();
        if (aid != null) {
            stmt.bindString(4, aid);
        }

        stmt.bindLong(5, entity.getPlay_time());
        stmt.bindLong(6, entity.getTotal_time());
        stmt.bindLong(7, entity.getTime_stamp());
        stmt.bindLong(8, entity.getUninterested() ? 1L : 0L);
        stmt.bindLong(9, entity.getReport() ? 1L : 0L);

        String report_reason = entity.getReport_reason();
        if (report_reason != null) {
            stmt.bindString(10, report_reason);
        }
        stmt.bindLong(11, entity.getSee_flag() ? 1L : 0L);

    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is at offset + 0.
        // For a query whose VideoHistory columns begin at column 5, the key is read from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public VideoHistory readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull so that a NULL becomes null instead of 0 or an
        // empty value; the NOT NULL columns are read directly.
        VideoHistory entity = new VideoHistory( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // aid
                cursor.getLong(offset + 4), // playTime
                cursor.getLong(offset + 5), // totalTime
                cursor.getLong(offset + 6), // timeStamp
                cursor.getShort(offset + 7) != 0, // uninterested
                cursor.getShort(offset + 8) != 0, //report
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // report_reason
                cursor.getShort(offset + 10) != 0 // see_flag
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, VideoHistory entity, int offset) {
        // Fills an existing instance in place using the same offsets as the constructor-based
        // readEntity, so any change to one must be made in both.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideo_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPlay_time(cursor.getLong(offset + 4));
        entity.setTotal_time(cursor.getLong(offset + 5));
        entity.setTime_stamp(cursor.getLong(offset + 6));
        entity.setUninterested(cursor.getShort(offset + 7) != 0);
        entity.setReport(cursor.getShort(offset + 8) != 0);
        entity.setReport_reason(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSee_flag(cursor.getShort(offset + 10) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(VideoHistory entity, long rowId) {
        // Writes the generated rowid back into the entity so that later updates and deletes can
        // find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(VideoHistory entity) {
        // A null entity yields a null key here, while hasKey below needs a non-null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoHistory entity) {
        // True once an id is present, whether it came from an insert or from reading the row back
        // from a cursor.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates on these entities as well as inserts and
        // deletes.
        return true;
    }

}
