package com.galnera.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galnera.component.ha.bean.HaLogDao;
import com.galnera.db.action.HXUserAction;
import com.galnera.db.action.HXUserActionManger;
import com.galnera.db.base.MigrationHelper;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * A schema upgrade of the app database keeps the stored rows: the tables are built again in the
 * new schema and each row comes back in the columns the old and new table share; a new column
 * that may not be empty gets a value instead of failing the copy.
 */
@RunWith(RobolectricTestRunner.class)
public class MigrationTest {

    @Test
    public void rowsSurviveAnUpgradeThatAddsColumns() {
        Database db = new StandardDatabase(SQLiteDatabase.create(null));
        // The analytics log table as an older version had it: no module or page columns yet.
        db.execSQL("CREATE TABLE \"HA_LOG\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"UID\" INTEGER NOT NULL,"
                + " \"ACTION_TYPE\" INTEGER NOT NULL, \"TIMESTAMP\" INTEGER NOT NULL, \"EVENT_NAME\" TEXT)");
        db.execSQL("INSERT INTO HA_LOG (UID, ACTION_TYPE, TIMESTAMP, EVENT_NAME) VALUES (1001, 2, 1700000000, 'pv')");
        db.execSQL("INSERT INTO HA_LOG (UID, ACTION_TYPE, TIMESTAMP, EVENT_NAME) VALUES (1002, 3, 1700000500, 'click')");

        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database database, boolean ifNotExists) {
                HaLogDao.createTable(database, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database database, boolean ifExists) {
                HaLogDao.dropTable(database, ifExists);
            }
        }, HaLogDao.class);

        try (Cursor cursor = db.rawQuery("SELECT UID, EVENT_NAME, MODULE_NAME, OBJECT_TYPE FROM HA_LOG ORDER BY TIMESTAMP", null)) {
            assertEquals(2, cursor.getCount());
            assertTrue(cursor.moveToFirst());
            assertEquals(1001, cursor.getInt(0));
            assertEquals("pv", cursor.getString(1));
            assertTrue("a new column starts empty", cursor.isNull(2));
            assertEquals("a new column that may not be empty starts at 0", 0, cursor.getInt(3));
            assertTrue(cursor.moveToNext());
            assertEquals("click", cursor.getString(1));
        }
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE name LIKE '%MIGRATION%'", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("no copy is left behind", 0, cursor.getInt(0));
        }
    }

    /**
     * A key that versions before writes replaced their row left with several rows takes a new value in place: the
     * row read back first holds it, and no further row is added.
     */
    @Test
    public void aNewValueForAKeyWithDuplicateRowsReplacesTheRowReadFirst() {
        HXUserActionManger actions = HXUserActionManger.newInstance(RuntimeEnvironment.getApplication());
        for (String value : new String[]{"{\"ignoreNum\":1}", "{\"ignoreNum\":2}"}) {
            actions.getDao().insert(new HXUserAction(null, "recommend_subscribe", null, value, 1700000000L, 1700000000L));
        }

        actions.insertOrReplace("recommend_subscribe", "{\"ignoreNum\":3}");

        List<HXUserAction> rows = actions.queryOfUser("recommend_subscribe");
        assertEquals("rows of the key", 2, rows.size());
        assertEquals("{\"ignoreNum\":3}", rows.get(0).getStr());
    }
}
