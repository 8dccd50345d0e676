/*
 * Exposes a set of SQLite tables to other components through Android's content provider interface,
 * under the authority com.galnera.android. A static UriMatcher turns each incoming URI into an
 * integer code. Query, insert, update, delete and getType each switch on that code to pick a table
 * name. In query, update and delete, a URI ending in a numeric id also adds an _id filter. All
 * database access goes through the DatabaseHelper created in onCreate, which the framework calls
 * before the other methods. After a write whose URI matched a table, the content resolver is
 * notified so that observers can reload.
 */
package com.galnera.module.providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

public class GalneraProvider extends ContentProvider {

	private static final String TAG = "GalneraProvider";
	/**
	 * Shared by all five entry points. It is filled once in the static block and only read
	 * afterwards, so every method resolves a given URI to the same code.
	 */
	private static final UriMatcher URI_MATCHER;

	/**
	 * Codes come in pairs per table. The round value stands for the whole collection, and the same
	 * value plus one stands for a single row picked by the trailing id. NEWS_ID_DISTINCT is the
	 * only code outside that pattern.
	 */
	private static final int NEWS = 100;
	private static final int NEWS_ID = 101;
	private static final int NEWS_ID_DISTINCT = 102;
	private static final int COMMENTS = 200;
	private static final int COMMENT_ID = 201;
	private static final int MESSAGES = 300;
	private static final int MESSAGE_ID = 301;
	private static final int CHANNELS = 400;
	private static final int CHANNEL_ID = 401;
	private static final int CONVERSATION = 500;
	private static final int CONVERSATION_ID = 501;
	private static final int ACTIVITYS = 600;
	private static final int ACTIVITYS_ID = 601;
	private static final int REYILIST = 700;
	private static final int REYILIST_ID = 701;
	private static final int DOWNLOADNEWMODEL = 800;
	private static final int DOWNLOADNEWMODEL_ID = 801;
	private static final int PARISE = 900;
	private static final int PARISE_ID = 901;
	private static final int COMMENTPARISE_LIKE = 1000;
	private static final int COMMENTPARISE_LIKE_ID = 1001;
	private static final int COMMENTPARISE_UNLIKE = 1100;
	private static final int COMMENTPARISE_UNLIKE_ID = 1101;
	private static final int ARTICLEREADED = 1200;
	private static final int ARTICLEREADED_ID = 1201;
	private static final int HOURSMESSAGE = 1300;
	private static final int HOURSMESSAGE_ID = 1301;
	private static final int HEIKALIST = 1400;
	private static final int HEIKALIST_ID = 1401;

	static {
		// NO_MATCH is what match returns for any URI not registered below. No switch in this class
		// has a case or default for it, so such URIs fall through: delete and update return 0,
		// while insert, query and getType return null.
		URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
		URI_MATCHER.addURI("com.galnera.android", "news", NEWS);
		// The # wildcard matches only a segment of digits. In every _ID case, path segment 1 is
		// therefore a numeric string that the methods below write straight into an _id= clause.
		URI_MATCHER.addURI("com.galnera.android", "news/#", NEWS_ID);
		URI_MATCHER.addURI("com.galnera.android", "news_id_distinct",
				NEWS_ID_DISTINCT);
		URI_MATCHER.addURI("com.galnera.android", "comments", COMMENTS);
		URI_MATCHER.addURI("com.galnera.android", "comments/#", COMMENT_ID);
		URI_MATCHER.addURI("com.galnera.android", "messages", MESSAGES);
		URI_MATCHER.addURI("com.galnera.android", "messages/#", MESSAGE_ID);
		URI_MATCHER.addURI("com.galnera.android", "channels", CHANNELS);
		URI_MATCHER.addURI("com.galnera.android", "channels/#", CHANNEL_ID);
		URI_MATCHER.addURI("com.galnera.android", "conversation", CONVERSATION);
		URI_MATCHER.addURI("com.galnera.android", "conversation/#", CONVERSATION_ID);
		URI_MATCHER.addURI("com.galnera.android", "activitys", ACTIVITYS);
		URI_MATCHER.addURI("com.galnera.android", "activitys/#", ACTIVITYS_ID);
		URI_MATCHER.addURI("com.galnera.android", "reyilist", REYILIST);
		URI_MATCHER.addURI("com.galnera.android", "reyilist/#", REYILIST_ID);
		URI_MATCHER.addURI("com.galnera.android", "downloadnewmodel", DOWNLOADNEWMODEL);
		URI_MATCHER.addURI("com.galnera.android", "downloadnewmodel/#", DOWNLOADNEWMODEL_ID);
		// The constants spelled PARISE are tied to the path praise here and to the table praise in
		// every method, so the constant spelling and the path spelling differ on purpose of the
		// code as written.
		URI_MATCHER.addURI("com.galnera.android", "praise", PARISE);
		URI_MATCHER.addURI("com.galnera.android", "praise/#", PARISE_ID);
		URI_MATCHER.addURI("com.galnera.android", "commentparise_like", COMMENTPARISE_LIKE);
		URI_MATCHER.addURI("com.galnera.android", "commentparise_like/#", COMMENTPARISE_LIKE_ID);
		URI_MATCHER.addURI("com.galnera.android", "commentparise_unlike", COMMENTPARISE_UNLIKE);
		URI_MATCHER.addURI("com.galnera.android", "commentparise_unlike/#", COMMENTPARISE_UNLIKE_ID);
		URI_MATCHER.addURI("com.galnera.android", "articlereaded", ARTICLEREADED);
		URI_MATCHER.addURI("com.galnera.android", "articlereaded/#", ARTICLEREADED_ID);
		URI_MATCHER.addURI("com.galnera.android", "hoursmessage", HOURSMESSAGE);
		URI_MATCHER.addURI("com.galnera.android", "hoursmessage/#", HOURSMESSAGE_ID);
		URI_MATCHER.addURI("com.galnera.android", "heikalist", HEIKALIST);
		URI_MATCHER.addURI("com.galnera.android", "heikalist/#", HEIKALIST_ID);
	}

	/**
	 * Created in onCreate and reused by every call. Each operation asks it for a writable or
	 * readable database at the start of the call rather than keeping one open in a field.
	 */
	private DatabaseHelper mHelper;

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// The switch below chooses the table and builds the where clause. Count keeps the number
		// of rows removed and stays 0 when the URI matches no case.
		SQLiteDatabase db = mHelper.getWritableDatabase();
		
		Log.e("delete","db"+db);
		Uri notifyUri = null;
		int count = 0;

		// Path segment 0 is the table path, segment 1 is the row id
		switch (URI_MATCHER.match(uri)) {
		case NEWS:
			// For a collection URI, the caller's selection and arguments go to SQLite unchanged. A
			// null selection deletes every row of the table.
			count = db.delete("news", selection,
					selectionArgs);
			notifyUri = Galnera.News.CONTENT_URI;
			break;
		case NEWS_ID:
			// For an item URI, the id is combined with any caller selection, which is wrapped in
			// parentheses so that an OR inside it cannot widen the match. For example, news/7 with
			// selection read=1 OR top=1 becomes _id=7 AND (read=1 OR top=1). The selectionArgs
			// bind only to ? marks in the caller's part, because the id is written as literal
			// text.
			count = db.delete("news",
					"_id="
							+ uri.getPathSegments().get(1)
							+ (TextUtils.isEmpty(selection) ? "" : " AND ("
									+ selection + ")"), selectionArgs);
			// Observers are notified on the collection URI even when a single row was removed, so
			// anything watching the whole table reloads.
			notifyUri = Galnera.News.CONTENT_URI;
			break;
		case COMMENTS:
			count = db.delete("comments", selection,
					selectionArgs);
			notifyUri = Galnera.Comment.CONTENT_URI;
			break;
		case COMMENT_ID:
			count = db.delete("comments",
					"_id="
							+ uri.getPathSegments().get(1)
							+ (TextUtils.isEmpty(selection) ? "" : " AND ("
									+ selection + ")"), selectionArgs);
			notifyUri = Galnera.Comment.CONTENT_URI;
			break;
		case MESSAGES:
			count = db.delete("messages", selection,
					selectionArgs);
			notifyUri = Galnera.Message.CONTENT_URI;
			break;
		case MESSAGE_ID:
			count = db.delete("messages",
					"_id="
							+ uri.getPathSegments().get(1)
							+ (TextUtils.isEmpty(selection) ? "" : " AND ("
									+ selection + ")"), selectionArgs);
			notifyUri = Galnera.Message.CONTENT_URI;
			break;
		case CHANNELS:
			count = db.delete("channels", selection,
					selectionArgs);
			notifyUri = Galnera.Channel.CONTENT_URI;
			break;
		case CHANNEL_ID:
			count = db.delete("channels",
					"_id="
							+ uri.getPathSegments().get(1)
							+ (TextUtils.isEmpty(selection) ? "" : " AND ("
									+ selection + ")"), selectionArgs);
			notifyUri = Galnera.Channel.CONTENT_URI;
			break;
		case CONVERSATION:
			count = db.delete("conversation", selection,
					selectionArgs);
			notifyUri = Galnera.Conversation.CONTENT_URI;
			break;
		case CONVERSATION_ID:
			count = db.delete("conversation",
					"_id="
							+ uri.getPathSegments().get(1)
							+ (TextUtils.isEmpty(selection) ? "" : " AND ("
									+ selection + ")"), selectionArgs);
			notifyUri = Galnera.Conversation.CONTENT_URI;
			break;
		case ACTIVITYS:
			count = db.delete("activitys", selection,
					selectionArgs);
			notifyUri = Galnera.Activitys.CONTENT_URI;
			break;
		case ACTIVITYS_ID:
			count = db.delete("activitys",
					"_id="
							+ uri.getPathSegments().get(1)
							+ (TextUtils.isEmpty(selection) ? "" : " AND ("
									+ selection + ")"), selectionArgs);
			notifyUri = Galnera.Activitys.CONTENT_URI;
			break;
		case DOWNLOADNEWMODEL:
			count = db.delete("downloadnewmodel", selection,
					selectionArgs);
			notifyUri = Galnera.DownLoadNewModel.CONTENT_URI;
			break;
		case DOWNLOADNEWMODEL_ID:
			count = db.delete("downloadnewmodel",
					"_id="
							+ uri.getPathSegments().get(1)
							+ (TextUtils.isEmpty(selection) ? "" : " AND ("
									+ selection + ")"), selectionArgs);
			notifyUri = Galnera.DownLoadNewModel.CONTENT_URI;
			break;
		case PARISE:
			count = db.delete("praise", selection,
					selectionArgs);
			notifyUri = Galnera.Parise.CONTENT_URI;
			break;
		case PARISE_ID:
			count = db.delete("praise",
					"_id="
							+ uri.getPathSegments().get(1)
							+ (TextUtils.isEmpty(selection) ? "" : " AND ("
									+ selection + ")"), selectionArgs);
			notifyUri = Galnera.Parise.CONTENT_URI;
			break;
		case COMMENTPARISE_LIKE:
			count = db.delete("commentparise_like", selection,
					selectionArgs);
			notifyUri = Galnera.CommentParise_Like.CONTENT_URI;
			break;
		case COMMENTPARISE_LIKE_ID:
			count = db.delete("commentparise_like",
					"_id="
							+ uri.getPathSegments().get(1)
							+ (TextUtils.isEmpty(selection) ? "" : " AND ("
									+ selection + ")"), selectionArgs);
			notifyUri = Galnera.CommentParise_Like.CONTENT_URI;
			break;
		case COMMENTPARISE_UNLIKE:
			count = db.delete("commentparise_unlike", selection,
					selectionArgs);
			notifyUri = Galnera.CommentParise_UnLike.CONTENT_URI;
			break;
		case COMMENTPARISE_UNLIKE_ID:
			count = db.delete("commentparise_unlike",
					"_id="
							+ uri.getPathSegments().get(1)
							+ (TextUtils.isEmpty(selection) ? "" : " AND ("
									+ selection + ")"), selectionArgs);
			notifyUri = Galnera.CommentParise_UnLike.CONTENT_URI;
			break;
		case ARTICLEREADED:
			count = db.delete("articlereaded", selection,
					selectionArgs);
			notifyUri = Galnera.ArticleReaded.CONTENT_URI;
			break;
		case ARTICLEREADED_ID:
			count = db.delete("articlereaded",
					"_id="
							+ uri.getPathSegments().get(1)
							+ (TextUtils.isEmpty(selection) ? "" : " AND ("
									+ selection + ")"), selectionArgs);
			notifyUri = Galnera.ArticleReaded.CONTENT_URI;
			break;
		case HOURSMESSAGE:
			count = db.delete("hoursmessage", selection,
					selectionArgs);
			notifyUri = Galnera.HoursMessage.CONTENT_URI;
			break;
		case HOURSMESSAGE_ID:
			count = db.delete("hoursmessage",
					"_id="
							+ uri.getPathSegments().get(1)
							+ (TextUtils.isEmpty(selection) ? "" : " AND ("
									+ selection + ")"), selectionArgs);
			notifyUri = Galnera.HoursMessage.CONTENT_URI;
			break;
		case HEIKALIST:
			count = db.delete("heikalist", selection,
					selectionArgs);
			notifyUri = Galnera.HeiKaList.CONTENT_URI;
			break;
		case HEIKALIST_ID:
			count = db.delete("heikalist",
					"_id="
							+ uri.getPathSegments().get(1)
							+ (TextUtils.isEmpty(selection) ? "" : " AND ("
									+ selection + ")"), selectionArgs);
			notifyUri = Galnera.HeiKaList.CONTENT_URI;
			break;

		}

		// Skipped for unmatched URIs, so nothing is notified when no table was chosen. For a
		// matched URI, the notification is sent even if count is 0.
		if (notifyUri != null)
			getContext().getContentResolver().notifyChange(notifyUri, null);

		return count;
	}

	@Override
	public String getType(Uri uri) {
		// Maps each code to a MIME type: the dir form for collection codes, meaning a cursor of
		// many rows, and the item form for single-row codes.
		switch (URI_MATCHER.match(uri)) {
		case NEWS:
			return "vnd.android.cursor.dir/com.galnera.news";
		case NEWS_ID:
			return "vnd.android.cursor.item/com.galnera.news";
		case COMMENTS:
			return "vnd.android.cursor.dir/com.galnera.comments";
		case COMMENT_ID:
			return "vnd.android.cursor.item/com.galnera.comments";
		case MESSAGES:
			return "vnd.android.cursor.dir/com.galnera.messages";
		case MESSAGE_ID:
			return "vnd.android.cursor.item/com.galnera.message";
		case CHANNELS:
			return "vnd.android.cursor.dir/com.galnera.channels";
		case CHANNEL_ID:
			return "vnd.android.cursor.item/com.galnera.channel";
		case CONVERSATION:
			return "vnd.android.cursor.dir/com.galnera.conversation";
		case CONVERSATION_ID:
			return "vnd.android.cursor.item/com.galnera.conversation";
		case ACTIVITYS:
			return "vnd.android.cursor.dir/com.galnera.activitys";
		case ACTIVITYS_ID:
			return "vnd.android.cursor.item/com.galnera.activitys";
		case REYILIST:
			return "vnd.android.cursor.dir/com.galnera.reyilist";
		case REYILIST_ID:
			return "vnd.android.cursor.item/com.galnera.reyilist";
		case DOWNLOADNEWMODEL:
			return  "vnd.android.cursor.dir/com.galnera.downloadnewmodel";
		case DOWNLOADNEWMODEL_ID:
			return  "vnd.android.cursor.item/com.galnera.downloadnewmodel";
		case PARISE:
			return "vnd.android.cursor.dir/com.galnera.praise";
		case PARISE_ID:
			return "vnd.android.cursor.item/com.galnera.praise";
		case COMMENTPARISE_LIKE:
			return "vnd.android.cursor.dir/com.galnera.commentparise_like";
		case COMMENTPARISE_LIKE_ID:
			return "vnd.android.cursor.item/com.galnera.commentparise_like";
		case ARTICLEREADED:
			return  "vnd.android.cursor.dir/com.galnera.articlereaded";
		case ARTICLEREADED_ID:
			return  "vnd.android.cursor.item/com.galnera.articlereaded";
		case HOURSMESSAGE:
			return "vnd.android.cursor.dir/com.galnera.hoursmessage";
		case HOURSMESSAGE_ID:
			return "vnd.android.cursor.item/com.galnera.hoursmessage";
		case HEIKALIST:
			return "vnd.android.cursor.dir/com.galnera.heikalist";
		case HEIKALIST_ID:
			return "vnd.android.cursor.item/com.galnera.heikalist";
		case COMMENTPARISE_UNLIKE:
			return "vnd.android.cursor.dir/com.galnera.commentparise_unlike";
		case COMMENTPARISE_UNLIKE_ID:
			return "vnd.android.cursor.item/com.galnera.commentparise_unlike";
		}
		// Reached by NEWS_ID_DISTINCT and by unknown URIs, which tells the resolver that the type
		// is unknown.
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// Insert accepts only collection URIs. The switch below has no item cases, so a URI such
		// as news/5, or the distinct news URI, leaves tb null; nothing is written and null is
		// returned.
		SQLiteDatabase db = mHelper.getWritableDatabase();
		
		Uri ret = null;
		String tb = null;
		switch (URI_MATCHER.match(uri)) {
		case NEWS:
			tb = "news";
			break;
		case COMMENTS:
			tb = "comments";
			break;
		case MESSAGES:
			tb = "messages";
			break;
		case CHANNELS:
			tb = "channels";
			break;
		case CONVERSATION:
			tb = "conversation";
			break;
		case ACTIVITYS:
			tb = "activitys";
			break;
		case DOWNLOADNEWMODEL:
			tb = "downloadnewmodel";
			break;
		case PARISE:
			tb = "praise";
			break;
		case COMMENTPARISE_LIKE:
			tb = "commentparise_like";
			break;
		case COMMENTPARISE_UNLIKE:
			tb = "commentparise_unlike";
			break;
		case ARTICLEREADED:
			tb = "articlereaded";
			break;
		case HOURSMESSAGE:
			tb = "hoursmessage";
			break;
		case HEIKALIST:
			tb ="heikalist";
			break;
		}

		if (tb != null) {
			// The single insert runs inside a transaction so that it is committed as one unit when
			// endTransaction is called.
			db.beginTransaction();
			// CONFLICT_REPLACE makes a row that clashes with an existing one on a unique or
			// primary key constraint replace that row instead of failing. Inserting the same key
			// twice therefore leaves one row holding the latest values.
			long rowId = db.insertWithOnConflict(tb, null, values,
					SQLiteDatabase.CONFLICT_REPLACE);
			// Without this mark, endTransaction would roll the insert back instead of committing
			// it.
			db.setTransactionSuccessful();
			db.endTransaction();

			// The id is appended to the URI exactly as it was passed in. For example, inserting
			// through news with rowId 42 yields news/42.
			ret = ContentUris.withAppendedId(uri, rowId);
		}

		// Unlike delete and update, the notification goes to the incoming URI rather than to one
		// of the Galnera CONTENT_URI constants.
		if (ret != null)
			getContext().getContentResolver().notifyChange(uri, null);

		return ret;
	}

	@Override
	public boolean onCreate() {
		// Only constructs the helper; opening the database is left to the getReadableDatabase or
		// getWritableDatabase call each operation makes. Returning true reports the provider as
		// loaded.
		mHelper = new DatabaseHelper(getContext());

		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		// Reads use the readable database. The builder below gathers the table name and any _id
		// restriction from the switch and applies them when the query runs.
		SQLiteDatabase db = mHelper.getReadableDatabase();
		
		String limit = null;
		
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		if(!TextUtils.isEmpty(sortOrder))
		{
			limit = sortOrder;
		}
		
		String tb = null;
		switch (URI_MATCHER.match(uri)) {
		case NEWS:
			tb = "news";
			break;
		case NEWS_ID:
			// appendWhere adds text to the builder's own WHERE part, and at query time the
			// caller's selection is joined to it with AND. For example, news/7 with selection
			// read=1 returns only rows where _id is 7 and read is 1.
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			tb = "news";
			break;
		case NEWS_ID_DISTINCT:
			// Adds no filter. Instead, the builder emits SELECT DISTINCT over the news table, so
			// rows that are identical in every projected column appear only once.
			qb.setDistinct(true);
			tb = "news";
			break;
		case COMMENTS:
			tb = "comments";
			
			break;
		case COMMENT_ID:
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			tb = "comments";
			break;
		case MESSAGES:
			tb = "messages";
			break;
		case MESSAGE_ID:
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			tb = "messages";
			break;
		case CHANNELS:
			tb = "channels";
			break;
		case CHANNEL_ID:
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			tb = "channels";
			break;
		case CONVERSATION:
			tb = "conversation";
			break;
		case CONVERSATION_ID:
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			tb = "conversation";
			break;
		case ACTIVITYS:
			tb = "activitys";
			break;
		case ACTIVITYS_ID:
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			tb = "activitys";
			break;
		case DOWNLOADNEWMODEL:
			tb = "downloadnewmodel";
			break;
		case DOWNLOADNEWMODEL_ID:
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			tb = "downloadnewmodel";
			break;
		case PARISE:
			tb = "praise";
			break;
		case PARISE_ID:
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			tb = "praise";
			break;
		case COMMENTPARISE_LIKE:
			tb = "commentparise_like";
			break;
		case COMMENTPARISE_LIKE_ID:
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			tb = "commentparise_like";
			break;
		case COMMENTPARISE_UNLIKE:
			tb = "commentparise_unlike";
			break;
		case COMMENTPARISE_UNLIKE_ID:
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			tb = "commentparise_unlike";
			break;
		case ARTICLEREADED:
			tb = "articlereaded";
			break;
		case ARTICLEREADED_ID:
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			tb = "articlereaded";
			break;
		case HOURSMESSAGE:
			tb = "hoursmessage";
			break;
		case HOURSMESSAGE_ID:
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			tb = "hoursmessage";
			break;
		case HEIKALIST:
			tb = "heikalist";
			break;
		case HEIKALIST_ID:
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			tb = "heikalist";
			break;
		}

		// Unmatched URIs leave tb null. Returning null here stops the builder from running a query
		// with no table set.
		if (TextUtils.isEmpty(tb)) {
			return null;
		}

		// The table is set once after the switch so that a single call covers every case; each
		// case only records the name.
		qb.setTables(tb);

		// The groupBy and having arguments are null, so rows are never grouped or filtered after
		// grouping.
		return qb.query(db, projection, selection, selectionArgs, null, null,
				limit);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		// Chooses tables and combines _id clauses the same way as delete, but lists its cases in a
		// different order. Update, delete, insert, query and getType each keep their own list, so
		// a new table has to be added to every switch separately.
		SQLiteDatabase db = mHelper.getWritableDatabase();
		
		Uri notifyUri = null;
		int count = 0;
		switch (URI_MATCHER.match(uri)) {
		case NEWS:
			// A null selection applies values to every row of the table.
			count = db.update("news", values, selection,
					selectionArgs);
			notifyUri = Galnera.News.CONTENT_URI;
			break;
		case NEWS_ID:
			// For example, news/3 with a null selection becomes _id=3 and changes only rows whose
			// _id is 3. A non-empty selection is appended in parentheses after AND.
			count = db.update("news",
					values,
					"_id="
							+ uri.getPathSegments().get(1)
							+ (TextUtils.isEmpty(selection) ? "" : " AND ("
									+ selection + ")"), selectionArgs);
			// As in delete, an update to one row notifies observers of the whole collection URI.
			notifyUri = Galnera.News.CONTENT_URI;
			break;
		case ARTICLEREADED:
			count = db.update("articlereaded", values, selection,
					selectionArgs);
			notifyUri = Galnera.ArticleReaded.CONTENT_URI;
			break;
		case ARTICLEREADED_ID:
			count = db.update("articlereaded",
					values,
					"_id="
							+ uri.getPathSegments().get(1)
							+ (TextUtils.isEmpty(selection) ? "" : " AND ("
									+ selection + ")"), selectionArgs);
			notifyUri = Galnera.ArticleReaded.CONTENT_URI;
			break;
			
		case HOURSMESSAGE:
			count = db.update("hoursmessage", values, selection,
					selectionArgs);
			notifyUri = Galnera.HoursMessage.CONTENT_URI;
			break;
		case HOURSMESSAGE_ID:
			count = db.update("hoursmessage",
					values,
					"_id="
							+ uri.getPathSegments().get(1)
							+ (TextUtils.isEmpty(selection) ? "" : " AND ("
									+ selection + ")"), selectionArgs);
			notifyUri = Galnera.HoursMessage.CONTENT_URI;
			break;
		case HEIKALIST:
			count = db.update("heikalist", values, selection,
					selectionArgs);
			notifyUri = Galnera.HeiKaList.CONTENT_URI;
			break;
		case HEIKALIST_ID:
			count = db.update("heikalist",
					values,
					"_id="
							+ uri.getPathSegments().get(1)
							+ (TextUtils.isEmpty(selection) ? "" : " AND ("
									+ selection + ")"), selectionArgs);
			notifyUri = Galnera.HeiKaList.CONTENT_URI;
			break;
			
		case COMMENTS:
			count = db.update("comments", values, selection,
					selectionArgs);
			notifyUri = Galnera.Comment.CONTENT_URI;
			break;
		case COMMENT_ID:
			count = db.update("comments",
					values,
					"_id="
							+ uri.getPathSegments().get(1)
							+ (TextUtils.isEmpty(selection) ? "" : " AND ("
									+ selection + ")"), selectionArgs);
			notifyUri = Galnera.Comment.CONTENT_URI;
			break;
		case MESSAGES:
			count = db.update("messages", values, selection,
					selectionArgs);
			notifyUri = Galnera.Message.CONTENT_URI;
			break;
		case MESSAGE_ID:
			count = db.update("messages",
					values,
					"_id="
							+ uri.getPathSegments().get(1)
							+ (TextUtils.isEmpty(selection) ? "" : " AND ("
									+ selection + ")"), selectionArgs);
			notifyUri = Galnera.Message.CONTENT_URI;
			break;
		case CHANNELS:
			count = db.update("channels", values, selection,
					selectionArgs);
			notifyUri = Galnera.Channel.CONTENT_URI;
			break;
		case CHANNEL_ID:
			count = db.update("channels",
					values,
					"_id="
							+ uri.getPathSegments().get(1)
							+ (TextUtils.isEmpty(selection) ? "" : " AND ("
									+ selection + ")"), selectionArgs);
			notifyUri = Galnera.Channel.CONTENT_URI;
			break;
		case CONVERSATION:
			count = db.update("conversation", values,
					selection, selectionArgs);
			notifyUri = Galnera.Conversation.CONTENT_URI;
			break;
		case CONVERSATION_ID:
			count = db.update("conversation",
					values,
					"_id="
							+ uri.getPathSegments().get(1)
							+ (TextUtils.isEmpty(selection) ? "" : " AND ("
									+ selection + ")"), selectionArgs);
			notifyUri = Galnera.Conversation.CONTENT_URI;
			break;
		case ACTIVITYS:
			count = db.update("activitys", values, selection,
					selectionArgs);
			notifyUri = Galnera.Activitys.CONTENT_URI;
			break;
		case ACTIVITYS_ID:
			count = db.update("activitys",
					values,
					"_id="
							+ uri.getPathSegments().get(1)
							+ (TextUtils.isEmpty(selection) ? "" : " AND ("
									+ selection + ")"), selectionArgs);
			notifyUri = Galnera.Activitys.CONTENT_URI;
			break;
		case DOWNLOADNEWMODEL:
			count = db.update("downloadnewmodel", values, selection,selectionArgs);
			notifyUri = Galnera.DownLoadNewModel.CONTENT_URI;
			break;
		case DOWNLOADNEWMODEL_ID:
			// Written on one line, but built the same way as the other item cases: the id, then
			// AND and the parenthesised selection when one is given.
			count = db.update("downloadnewmodel", values, "_id="+ uri.getPathSegments().get(1)+(TextUtils.isEmpty(selection) ? "" : " AND ("+ selection + ")"), selectionArgs);
			notifyUri = Galnera.DownLoadNewModel.CONTENT_URI;
			break;
		case PARISE:
			count = db.update("praise", values, selection,selectionArgs);
			notifyUri = Galnera.Parise.CONTENT_URI;
			break;
		case PARISE_ID:
			count = db.update("praise", values, "_id="+ uri.getPathSegments().get(1)+(TextUtils.isEmpty(selection) ? "" : " AND ("+ selection + ")"), selectionArgs);
			notifyUri = Galnera.Parise.CONTENT_URI;
			break;
		case COMMENTPARISE_LIKE:
			count = db.update("commentparise_like", values, selection,selectionArgs);
			notifyUri = Galnera.CommentParise_Like.CONTENT_URI;
			break;
		case COMMENTPARISE_LIKE_ID:
			count = db.update("commentparise_like", values, "_id="+ uri.getPathSegments().get(1)+(TextUtils.isEmpty(selection) ? "" : " AND ("+ selection + ")"), selectionArgs);
			notifyUri = Galnera.CommentParise_Like.CONTENT_URI;
			break;
		case COMMENTPARISE_UNLIKE:
			count = db.update("commentparise_unlike", values, selection,selectionArgs);
			notifyUri = Galnera.CommentParise_UnLike.CONTENT_URI;
			break;
		case COMMENTPARISE_UNLIKE_ID:
			count = db.update("commentparise_unlike", values, "_id="+ uri.getPathSegments().get(1)+(TextUtils.isEmpty(selection) ? "" : " AND ("+ selection + ")"), selectionArgs);
			notifyUri = Galnera.CommentParise_UnLike.CONTENT_URI;
			break;
		}

		// Sent whenever a case matched, even if no row changed.
		if (notifyUri != null)
			getContext().getContentResolver().notifyChange(notifyUri, null);

		// The number of rows SQLite reports as changed, or 0 when the URI matched no case.
		return count;
	}

}
