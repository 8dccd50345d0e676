package com.galnera.db.base;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries the rows of the app's tables across a schema upgrade: each table is copied aside, all
 * tables are dropped and created in the new schema, and the rows come back in the columns the old
 * and the new table share (a new column takes its default, or 0 or empty text when it may not be
 * empty; dropped columns are lost).
 */
public final class MigrationHelper {

    private static final String TEMP_SUFFIX = "_MIGRATION_TEMP";

    public interface ReCreateAllTableListener {

        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database database, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            // DaoConfig is built only to read the table name that each DAO class declares.
            tables.add(new DaoConfig(database, daoClass).tablename);
        }
        for (String table : tables) {
            String temp = table + TEMP_SUFFIX;
            // Removes a copy left behind by an interrupted run, so the CREATE ... AS SELECT below
            // does not fail.
            database.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
            // A table that is new in this schema has nothing to copy, and later gets no rows back.
            if (tableExists(database, table)) {
                // CREATE TABLE AS copies the data and column names but not keys or constraints;
                // the copy is only read back.
                database.execSQL("CREATE TABLE \"" + temp + "\" AS SELECT * FROM \"" + table + "\"");
            }
        }
        // Drop uses IF EXISTS and create does not use IF NOT EXISTS, so each table comes back
        // empty in the new schema.
        listener.onDropAllTables(database, true);
        listener.onCreateAllTables(database, false);
        for (String table : tables) {
            String temp = table + TEMP_SUFFIX;
            if (!tableExists(database, temp)) {
                continue;
            }
            List<String> oldColumns = columns(database, temp);
            StringBuilder names = new StringBuilder();
            StringBuilder values = new StringBuilder();
            try (Cursor cursor = database.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
                int nameIndex = cursor.getColumnIndex("name");
                int typeIndex = cursor.getColumnIndex("type");
                int notNullIndex = cursor.getColumnIndex("notnull");
                int defaultIndex = cursor.getColumnIndex("dflt_value");
                int pkIndex = cursor.getColumnIndex("pk");
                while (cursor.moveToNext()) {
                    String column = cursor.getString(nameIndex);
                    String value;
                    // Shared columns are copied by name. For example, old (ID, NAME) and new (ID,
                    // NAME, AGE INTEGER NOT NULL) give INSERT (ID,NAME,AGE) SELECT ID,NAME,0.
                    if (oldColumns.contains(column)) {
                        value = "\"" + column + "\"";
                    } else if (cursor.getInt(notNullIndex) == 1 && cursor.isNull(defaultIndex)
                            && cursor.getInt(pkIndex) == 0) {
                        // A new column the rows must fill: numbers start at 0, text empty.
                        String type = cursor.getString(typeIndex).toUpperCase(java.util.Locale.ROOT);
                        value = type.contains("INT") || type.contains("REAL") || type.contains("NUM")
                                || type.contains("BOOL") ? "0" : "''";
                    } else {
                        // Columns that may be null, have a default or are part of the key are left
                        // out, so SQLite fills them itself.
                        continue;
                    }
                    if (names.length() > 0) {
                        names.append(',');
                        values.append(',');
                    }
                    names.append('"').append(column).append('"');
                    values.append(value);
                }
            }
            // With no column to fill, the insert is skipped; the copy is still dropped.
            if (names.length() > 0) {
                database.execSQL("INSERT INTO \"" + table + "\" (" + names + ") SELECT " + values
                        + " FROM \"" + temp + "\"");
            }
            database.execSQL("DROP TABLE \"" + temp + "\"");
        }
    }

    private static boolean tableExists(Database database, String table) {
        try (Cursor cursor = database.rawQuery(
                "SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            // COUNT(*) always returns one row, so the check is on its value.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database database, String table) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                names.add(cursor.getString(nameIndex));
            }
        }
        return names;
    }
}
