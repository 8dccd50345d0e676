/*
 * Holds audio play records in a database of its own, opened through SQLiteOpenHelper at version 1,
 * with the unique id as the primary key. Reads rebuild an AudioPlayRecord from a row by column
 * position, and writes replace any row with the same id.
 */
package com.galnera.db.audio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The table of audio play records (AudioPlayRecord), one row an audio.
 */
public class AudioRecordDao extends SQLiteOpenHelper {

    private static final String DB_NAME = "audio_play_record.db";
    private static final String TABLE = "AUDIO_PLAY_RECORD";

    public AudioRecordDao(Context context) {
        // The application context is used so the helper holds no activity.
        super(context.getApplicationContext(), DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (UNIQUE_ID TEXT PRIMARY KEY, POSITION INTEGER, PROGRESS_TIME INTEGER, STATUS INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public AudioPlayRecord queryById(String uniqueId) {
        if (uniqueId == null) {
            return null;
        }
        // Columns are read by index 0 to 3, which relies on the column order in onCreate, since
        // the query selects all columns.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, "UNIQUE_ID = ?", new String[]{uniqueId},
                null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new AudioPlayRecord(cursor.getString(0),
                    cursor.isNull(1) ? null : cursor.getLong(1),
                    cursor.isNull(2) ? null : cursor.getLong(2),
                    cursor.getInt(3));
        }
    }

    public void insertOrReplace(AudioPlayRecord record) {
        // A record without an id is dropped silently, because the id is the primary key.
        if (record == null || record.getUniqueId() == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("UNIQUE_ID", record.getUniqueId());
        values.put("POSITION", record.getPosition());
        values.put("PROGRESS_TIME", record.getProgressTime());
        values.put("STATUS", record.getStatus());
        // CONFLICT_REPLACE deletes the old row for this id and inserts the new one, so all four
        // columns come from the record.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteAll() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}
