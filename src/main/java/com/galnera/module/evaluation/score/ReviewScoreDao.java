/*
 * Maps ReviewScore to the REVIEW_SCORE table for greenDAO. createTable and dropTable manage the
 * schema. The two bindValues methods write the six fields into statement slots 1 to 6, and readKey
 * and readEntity read them back from cursor columns at offset plus ordinal. updateKeyAfterInsert
 * copies the new row id into the entity. The column order in Properties, in the CREATE TABLE text,
 * in binding and in reading must stay identical, or values land in the wrong columns.
 */
package com.galnera.module.evaluation.score;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galnera.component.analytics.bean.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ReviewScoreDao extends AbstractDao<ReviewScore, Long> {

	public static final String TABLENAME = "REVIEW_SCORE";

	/**
	 * Properties of entity ReviewScore.<br/>
	 * Can be used for QueryBuilder and for referencing column names.
	 */
	public static class Properties {
		/**
		 * Each ordinal is the cursor offset used when reading, and the bind index is the ordinal
		 * plus one. ID is the primary key and is stored in the "_id" column.
		 */
		public final static Property ID = new Property(0, Long.class, "id", true, "_id");
		public final static Property UID = new Property(1, String.class, "uid", false, "UID");
		public final static Property REVIEW_PRODUCT_ID = new Property(2, String.class, "reviewProductId", false, "REVIEW_PRODUCT_ID");
		public final static Property SCORE = new Property(3, int.class, "score", false, "SCORE");
		public final static Property STAR = new Property(4, int.class, "star", false, "STAR");
		public final static Property TIME_STAMP = new Property(5, long.class, "time_stamp", false, "TIME_STAMP");
	}

	public ReviewScoreDao(DaoConfig config) {
		super(config);
	}

	public ReviewScoreDao(DaoConfig config, DaoSession daoSession) {
		super(config, daoSession);
	}

	/** Creates the underlying database table. */
	public static void createTable(Database db, boolean ifNotExists) {
		// The same prefix is applied to both the table and the index, so calling createTable twice
		// with ifNotExists true is harmless.
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		db.execSQL("CREATE TABLE " + constraint + "\"REVIEW_SCORE\" (" + //
				"\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
				"\"UID\" TEXT," + // 1: uid
				"\"REVIEW_PRODUCT_ID\" TEXT," + // 2: review_product_id
				"\"SCORE\" INTEGER NOT NULL ," + // 3: score
				"\"STAR\" INTEGER NOT NULL ," + // 4: star
				"\"TIME_STAMP\" INTEGER NOT NULL );"); // 5: time_stamp
		// The unique index allows at most one row per non-null product id, so a plain insert of a
		// second rating for the same product violates it. SQLite treats NULL values as distinct
		// here, so rows with no product id do not collide.
		db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_REVIEW_SCORE_REVIEW_PRODUCT_ID_DESC ON \"REVIEW_SCORE\" (\"REVIEW_PRODUCT_ID\" DESC);");
	}

	/** Drops the underlying database table. */
	public static void dropTable(Database db, boolean ifExists) {
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REVIEW_SCORE\"";
		db.execSQL(sql);
	}

	/** @inheritdoc */
	@Override
	protected final void bindValues(SQLiteStatement stmt, ReviewScore entity) {
		// Clearing first makes any slot skipped below read as NULL instead of keeping the previous
		// entity's value when greenDAO reuses the statement.
		stmt.clearBindings();

		Long id = entity.getId();
		// A null id is left unbound (NULL), so the AUTOINCREMENT key assigns a fresh row id on
		// insert.
		if (id != null) {
			stmt.bindLong(1, id);
		}

		String uid = entity.getUid();
		if (uid != null) {
			stmt.bindString(2, uid);
		}

		String reviewProductId = entity.getReviewProductId();
		if (reviewProductId != null) {
			stmt.bindString(3, reviewProductId);
		}
		// These primitive fields are always bound, which matches the NOT NULL columns they fill.
		stmt.bindLong(4, entity.getScore());
		stmt.bindLong(5, entity.getStar());
		stmt.bindLong(6, entity.getTime_stamp());
	}

	/** @inheritdoc */
	@Override
	protected final void bindValues(DatabaseStatement stmt, ReviewScore entity) {
		// Same binding as the SQLiteStatement overload but through greenDAO's statement wrapper,
		// so any column change has to be made in both methods.
		stmt.clearBindings();

		Long id = entity.getId();
		if (id != null) {
			stmt.bindLong(1, id);
		}

		String uid = entity.getUid();
		if (uid != null) {
			stmt.bindString(2, uid);
		}

		String reviewProductId = entity.getReviewProductId();
		if (reviewProductId != null) {
			stmt.bindString(3, reviewProductId);
		}
		stmt.bindLong(4, entity.getScore());
		stmt.bindLong(5, entity.getStar());
		stmt.bindLong(6, entity.getTime_stamp());
	}

	/** @inheritdoc */
	@Override
	public Long readKey(Cursor cursor, int offset) {
		// The key sits in the first column of the entity's block. A NULL there yields a null key.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}

	@Override
	public ReviewScore readEntity(Cursor cursor, int offset) {
		// Builds a new entity; the three integer columns are read without null checks because the
		// schema declares them NOT NULL.
		ReviewScore entity = new ReviewScore( //
				cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
				cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
				cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // review_product_id
				cursor.getInt(offset + 3), // score
				cursor.getInt(offset + 4), // star
				cursor.getLong(offset + 5) // time_stamp
		);
		return entity;
	}

	@Override
	public void readEntity(Cursor cursor, ReviewScore entity, int offset) {
		// Refreshes an existing instance in place, using the same offsets as the constructor-based
		// overload.
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
		entity.setReviewProductId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
		entity.setScore(cursor.getInt(offset + 3));
		entity.setStar(cursor.getInt(offset + 4));
		entity.setTime_stamp(cursor.getLong(offset + 5));
	}

	/** @inheritdoc */
	@Override
	protected final Long updateKeyAfterInsert(ReviewScore entity, long rowId) {
		// Once the insert's row id is set on the entity, hasKey returns true and later updates
		// target this row.
		entity.setId(rowId);
		return rowId;
	}

	/** @inheritdoc */
	@Override
	public Long getKey(ReviewScore entity) {
		if (entity != null) {
			return entity.getId();
		} else {
			return null;
		}
	}

	/** @inheritdoc */
	@Override
	public boolean hasKey(ReviewScore entity) {
		// An entity without an id counts as not yet stored.
		return entity.getId() != null;
	}

	/** @inheritdoc */
	@Override
	protected final boolean isEntityUpdateable() {
		// Lets greenDAO update existing rows by key rather than only insert them.
		return true;
	}

}
