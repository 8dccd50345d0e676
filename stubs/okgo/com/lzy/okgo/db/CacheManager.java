// Stand-in for OkGo 3.x's cache table (com.lzy.okgo.db.CacheManager): the response cache, kept in a
// SQLite database of the app (okgo_cache.db), one row per cache key.
package com.lzy.okgo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;

import java.util.ArrayList;
import java.util.List;

public class CacheManager {

    private static final String TABLE = "cache";
    private static final String[] COLUMNS = {"cache_key", "content_type", "data", "update_time"};
    private static CacheManager instance;

    private final SQLiteOpenHelper helper;

    private CacheManager(Context context) {
        helper = new SQLiteOpenHelper(context, "okgo_cache.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (cache_key TEXT PRIMARY KEY, content_type TEXT,"
                        + " data BLOB, update_time INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager(OkGo.getInstance().getContext());
        }
        return instance;
    }

    /** The entry stored under the key, or null. */
    public CacheEntity<?> get(String key) {
        if (key == null) {
            return null;
        }
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, COLUMNS, "cache_key = ?",
                new String[]{key}, null, null, null)) {
            return cursor.moveToFirst() ? read(cursor) : null;
        }
    }

    public List<CacheEntity<?>> getAll() {
        List<CacheEntity<?>> all = new ArrayList<>();
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, COLUMNS, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                all.add(read(cursor));
            }
        }
        return all;
    }

    public boolean remove(String key) {
        return helper.getWritableDatabase().delete(TABLE, "cache_key = ?", new String[]{key}) > 0;
    }

    /** Stores the entry, replacing what its key held. */
    public void replace(CacheEntity<?> entity) {
        ContentValues values = new ContentValues();
        values.put("cache_key", entity.getKey());
        values.put("content_type", entity.getContentType());
        values.put("data", entity.getData());
        values.put("update_time", entity.getUpdateTime());
        // Each row holds the raw body bytes, not the serialized converted object that OkGo's cache
        // table stores.
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private static CacheEntity<?> read(Cursor cursor) {
        return new CacheEntity<Object>(cursor.getString(0), cursor.getString(1), cursor.getBlob(2), cursor.getLong(3));
    }
}
