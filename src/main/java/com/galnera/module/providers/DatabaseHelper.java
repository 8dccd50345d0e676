/*
 * Builds and versions the app's SQLite cache through SQLiteOpenHelper, taking every table and
 * column name from the Galnera contract constants. On first open, onCreate runs createTables, then
 * the trigger and index hooks, inside one transaction that is committed only after all three steps
 * have run. On upgrade, onUpgrade drops each of the thirteen tables and calls createTables again,
 * but not the two hooks. A column change in Galnera or in the DDL below reaches existing installs
 * only when DB_VERSION is raised.
 */
package com.galnera.module.providers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens galnera.db; every table here is a cache that a version bump throws away and rebuilds.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * File name of the database in the app's private database directory; renaming it makes the
     * helper open a new empty database and leaves the old file behind.
     */
    private static final String DB_NAME = "galnera.db";

    /**
     * Version the helper compares with the one stored in the file. A stored value below it, such
     * as 83, leads to onUpgrade. A stored value above it reaches SQLiteOpenHelper's default
     * onDowngrade, which throws, because this class does not override it.
     */
    private static final int DB_VERSION = 84;

    /**
     * Passes a null CursorFactory, so queries use the platform's default cursor; the file is not
     * opened until getReadableDatabase or getWritableDatabase is called.
     */
    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Called by SQLiteOpenHelper only when the file's stored version is 0, that is, on the first
     * open on a device.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The transaction wraps all DDL so the schema is committed as a whole.
        db.beginTransaction();
        createTables(db);
        // Both hooks have empty bodies; running them after createTables lets any statement added
        // to them refer to tables that already exist.
        createTriggers(db);
        createIndexes(db);
        // Without this call, endTransaction rolls back every CREATE above.
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Runs one CREATE TABLE IF NOT EXISTS per table, thirteen in all. On a file that already holds
     * a table of that name, the statement is skipped even if the old columns differ, which is why
     * onUpgrade drops every table first. Besides news and activitys, the keys are: comments
     * UNIQUE(comment_id, news_id, ref_comment_id), messages on message_id, channels on both url
     * and channel_id, and conversation UNIQUE(pid, pmid, author_id). The comments, messages and
     * conversation tables reuse the News author_apply and author_grade names for their own
     * columns.
     */
    private void createTables(SQLiteDatabase db) {

        // One row per article per list. UNIQUE(news_id, channel, is_header) lets the same news_id
        // be stored once as a header and once as a normal item in each channel. For example,
        // news_id 7 in channel 2 can appear twice, with is_header 0 and with is_header 1, but a
        // second insert of either pair breaks the constraint unless the caller picks a conflict
        // strategy. title and channel are NOT NULL with no default, so every insert must supply
        // them.
        db.execSQL("CREATE TABLE IF NOT EXISTS news (" +
                " _id INTEGER PRIMARY KEY AUTOINCREMENT," +
                Galnera.News.ARTICLE_TYPE + " INTEGER NOT NULL DEFAULT 0," +// 是否置顶
                Galnera.News.NEWS_ID + " INTEGER ," +// 新闻ID
                Galnera.News.TITLE + " TEXT NOT NULL," +// 标题
                Galnera.News.LIST_ITEM_PIC + " TEXT," + // 首页缩略图
                Galnera.News.LIST_ITEM_PIC2 + " TEXT," +
                Galnera.News.SHARE_PIC_PATH + " TEXT," + // 分享出去时缩略图
                Galnera.News.URL + " TEXT," +// 新闻地址
                Galnera.News.H5_URL + " TEXT," +// 新闻地址
                Galnera.News.AUTHOR + " TEXT," + //作者
                Galnera.News.AUTHOR_URL + " TEXT," +//作者个人页
                Galnera.News.SOURCE_URL + " TEXT," + // 原文地址
                Galnera.News.AUTHOR_AVATAR + " TEXT," + // 作者头像
                Galnera.News.IS_VIP + " INTEGER ," +// 会员
                Galnera.News.TIME + " INTEGER," + // 时间
                Galnera.News.FDATELINE + " INTEGER," +// 类似 23小时前
                Galnera.News.SUMMARY + " TEXT," + // 简介

                Galnera.News.COMMENTS_COUNT + " INTEGER ," +
                Galnera.News.AGREE_NUM + " INTEGER ," +
                Galnera.News.QIANGXIAN + " INTEGER ," +
                Galnera.News.RETWEET + " INTEGER ," +

                Galnera.News.RETWEET_AUTHOR + " TEXT," +// 作者
                Galnera.News.RETWEET_AUTHOR_AVATAR + " TEXT," +// 作者头像
                Galnera.News.RETWEET_SUMMARY + " TEXT," +
                Galnera.News.RETWEET_SOURCE + " TEXT," +
                Galnera.News.RETWEET_SOURCEURL + " TEXT," +

                // 视频
                Galnera.News.VIDEO + " INTEGER ," +
                Galnera.News.SD_LINK + " TEXT," +
                Galnera.News.HD_LINK + " TEXT," +
                Galnera.News.FHD_LINK + " TEXT," +
                Galnera.News.SD_SIZE + " TEXT," +
                Galnera.News.HD_SIZE + " TEXT," +
                Galnera.News.FHD_SIZE + " TEXT," +
                Galnera.News.DURATION + " TEXT," +

                // 点赞
                Galnera.News.FAVORITE + " INTEGER NOT NULL DEFAULT 0," +
                Galnera.News.LIKED + " INTEGER NOT NULL DEFAULT 0," +

                Galnera.News.CONTENT + " TEXT," + // 正文连接
                Galnera.News.ARTICLE_HOT_COMMENT + " TEXT," +
                Galnera.News.ABOUT_ARTICLE + " TEXT," +
                Galnera.News.NEXT_ARTICLE + " TEXT," +
                Galnera.News.SHOW_TYPE + " TEXT," +
                Galnera.News.FAV_NUM + "  INTEGER NOT NULL DEFAULT 0," +

                Galnera.News.COUNT_LABEL + " TEXT," +
                Galnera.News.SPECIAL + " TEXT," +
                Galnera.News.VIPDATALIST + " TEXT," +

                Galnera.News.NEWS_SORT + " INTEGER NOT NULL DEFAULT 0," + // 置顶排序
                Galnera.News.PIC_SORT + " INTEGER NOT NULL DEFAULT 0," +
                Galnera.News.CHANNEL + " INTEGER NOT NULL," + // 频道
                Galnera.News.IS_HEADER + " INTEGER NOT NULL DEFAULT 0," +

                Galnera.News.IS_QXK + " TEXT," +
                Galnera.News.IS_REPORT + "  INTEGER," +    //是否是报告
                Galnera.News.IS_FREE + "  INTEGER," +    //是都是免费阅读
                Galnera.News.REPORT_TYPE + "  INTEGER," +
                Galnera.News.REPORT_DIRECTION + "  TEXT," +    //研报所属类型
                Galnera.News.DIRECTION_INTRODUCE + "  TEXT," +    //研报介绍
                Galnera.News.IS_PDF + " INTEGER," +
                Galnera.News.VIEWNUM + "  INTEGER NOT NULL DEFAULT 0," +    //浏览数
                Galnera.News.MARKETING + "  INTEGER NOT NULL DEFAULT 0," +
                Galnera.News.MARKETING_TITLE + "  TEXT," +
                Galnera.News.MARKETING_PIC_PATH + "  TEXT," +
                Galnera.News.MARKETING_PIC_PATH1 + "  TEXT," +
                Galnera.News.MARKETING_URL + "  TEXT," +
                Galnera.News.MARKETING_ARTICLE_TYPE + "  INTEGER," +
                Galnera.News.MARKETING_SHOW_TYPE + "  INTEGER," +
                Galnera.News.MARKETING_AD_TIME_LENGTH + "  TEXT," +
                Galnera.News.MARKETING_AUTHOR_AVATAR + "  TEXT," +
                Galnera.News.MARKETING_LABEL + "  TEXT," +
                Galnera.News.RELATED_ARTICLES + " TEXT," +
                Galnera.News.RELATION_INFO + " TEXT," +
                Galnera.News.LABEL + " TEXT," +
                Galnera.News.SURPLUS_READ_NUM + " INTEGER NOT NULL DEFAULT 0," +
                Galnera.News.IS_ALLOW_READ + " INTEGER NOT NULL DEFAULT 0," +
                Galnera.News.AUTHOR_ICON + " TEXT," +
                "UNIQUE(" + Galnera.News.NEWS_ID + " , " + Galnera.News.CHANNEL + " , " + Galnera.News.IS_HEADER + ")" +
                ");");

        // 评论 和 跟帖
        db.execSQL("CREATE TABLE IF NOT EXISTS comments (" +
                " _id INTEGER PRIMARY KEY AUTOINCREMENT," +
                Galnera.Comment.COMMENT_ID + " TEXT NOT NULL," +
                Galnera.Comment.NEWS_ID + " TEXT NOT NULL," +
                Galnera.Comment.REF_COMMENT_ID + " INTEGER NOT NULL DEFAULT 0," +
                Galnera.Comment.AUTHOR + " TEXT NOT NULL," +
                Galnera.Comment.TIME + " INTEGER NOT NULL," +
                Galnera.Comment.AVATAR + " TEXT," +
                Galnera.Comment.CONTENT + " TEXT NOT NULL," +
                Galnera.Comment.UP + " INTEGER NOT NULL DEFAULT 0," +
                Galnera.Comment.DOWN + " INTEGER NOT NULL DEFAULT 0," +
                Galnera.Comment.AUTHOR_ID + " INTEGER NOT NULL," +
                Galnera.Comment.TYPE + " INTEGER NOT NULL DEFAULT 0," +
                Galnera.Comment.MESSAGE + " TEXT," +
                Galnera.News.AUTHOR_APPLY + " INTEGER DEFAULT 0," +
                Galnera.News.AUTHOR_GRADE + " INTEGER DEFAULT 0," +
                Galnera.Comment.SUB_COMMENTS_COUNT + " INTEGER NOT NULL DEFAULT 0," +
                Galnera.Comment.AUTHOR_SIGNATURE + " TEXT," +
                "UNIQUE(" + Galnera.Comment.COMMENT_ID + " , " + Galnera.Comment.NEWS_ID + ", " + Galnera.Comment.REF_COMMENT_ID + ")" +
                ");");

        // 消息
        db.execSQL("CREATE TABLE IF NOT EXISTS messages(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                Galnera.Message.AUTHOR + " TEXT NOT NULL," +
                Galnera.Message.MESSAGE_ID + " TEXT NOT NULL UNIQUE ," +
                Galnera.Message.CONTENT + " TEXT NOT NULL," +
                Galnera.Message.TIME + " INTEGER NOT NULL," +
                Galnera.Message.TYPE + " INTEGER NOT NULL DEFAULT 0," +
                Galnera.Message.AUTHOR_ID + " INTEGER NOT NULL," +
                Galnera.News.AUTHOR_APPLY + " INTEGER DEFAULT 0," +
                Galnera.News.AUTHOR_GRADE + " INTEGER DEFAULT 0," +
                Galnera.Message.IS_NEW + " INTEGER NOT NULL DEFAULT 0," +
                Galnera.Message.UNREAD_COUNT + " INTEGER NOT NULL DEFAULT 0," +
                Galnera.Message.AVATAR + " TEXT," +
                "UNIQUE (" + Galnera.Message.MESSAGE_ID + "));");

        // 频道列表
        db.execSQL("CREATE TABLE IF NOT EXISTS channels (" +
                " _id INTEGER PRIMARY KEY AUTOINCREMENT," +
                Galnera.Channel.URL + " TEXT NOT NULL UNIQUE ," +
                Galnera.Channel.NAME + " TEXT NOT NULL," +
                Galnera.Channel.CHANNEL_ID + " TEXT NOT NULL," +
                Galnera.Channel.ORDER + " INTEGER NOT NULL DEFAULT 99999," +
                Galnera.Channel.NEED_LOGIN + " INTEGER DEFAULT 0," +
                "UNIQUE (" + Galnera.Channel.CHANNEL_ID + "));");


        // 站内信通话体
        db.execSQL("CREATE TABLE IF NOT EXISTS conversation(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                Galnera.Conversation.AUTHOR + " TEXT NOT NULL," +
                Galnera.Conversation.AUTHOR_ID + " INTEGER NOT NULL," +
                Galnera.News.AUTHOR_APPLY + " INTEGER DEFAULT 0," +
                Galnera.News.AUTHOR_GRADE + " INTEGER DEFAULT 0," +
                Galnera.Conversation.AVATAR + " TEXT," +
                Galnera.Conversation.CONVERSATION_ID + " INTEGER NOT NULL," +
                Galnera.Conversation.CONVERSATION_LIST_ID + " INTEGER NOT NULL," +
                Galnera.Conversation.IS_NEW + " INTEGER NOT NULL DEFAULT 0," +
                Galnera.Conversation.TIME + " INTEGER NOT NULL," +
                Galnera.Conversation.CONTENT + " TEXT NOT NULL," +
                "UNIQUE (" + Galnera.Conversation.CONVERSATION_LIST_ID + "," + Galnera.Conversation.CONVERSATION_ID + "," + Galnera.Conversation.AUTHOR_ID + "));");

        // Activities are keyed by UNIQUE(hid, channel), so one hid may be cached once per channel;
        // title and channel are required, and channel is TEXT here although news declares it
        // INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS activitys(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                Galnera.Activitys.TITLE + " TEXT NOT NULL," +
                Galnera.Activitys.STARTDATE + " INTEGER DEFAULT 0 ," +
                Galnera.Activitys.ENDDATE + " INTEGER DEFAULT 0," +
                Galnera.Activitys.CITY + " TEXT, " +
                Galnera.Activitys.SUMMARY + " TEXT," +
                Galnera.Activitys.LINK + " TEXT," +
                Galnera.Activitys.PIC + " TEXT," +
                Galnera.Activitys.HID + " TEXT," +
                Galnera.Activitys.SPONSOR_URL + " TEXT, " +
                Galnera.Activitys.SHOW_TYPE + " TEXT," +
                Galnera.Activitys.STATE + " TEXT, " +
                Galnera.Activitys.STATE_INT + " INTEGER DEFAULT 0," +
                Galnera.Activitys.JOIN_TYPE + "  INTEGER DEFAULT 0," +
                Galnera.Activitys.JOIN_OR_PAY + " TEXT," +
                Galnera.Activitys.TICKET_FEE + " TEXT," +
                Galnera.Activitys.CHANNEL + " TEXT NOT NULL," +
                Galnera.Activitys.NEWS_SORT + " INTEGER NOT NULL DEFAULT 0," +
                Galnera.Activitys.IS_HEADER + " INTEGER NOT NULL DEFAULT 0," +
                "UNIQUE(" + Galnera.Activitys.HID + "," + Galnera.Activitys.CHANNEL + "));");

        // Keyed only on article_version, so two rows with the same version but different URLs
        // collide. No column is NOT NULL, and SQLite lets several rows with a NULL article_version
        // coexist because NULLs count as distinct under UNIQUE.
        db.execSQL("CREATE TABLE IF NOT EXISTS downloadnewmodel (" +
                " _id INTEGER PRIMARY KEY AUTOINCREMENT," +
                Galnera.DownLoadNewModel.ARTICLE_VERSION + " INTEGER," +
                Galnera.DownLoadNewModel.ARTICLE_URL + " TEXT," +
                Galnera.DownLoadNewModel.ARTICLE_TEXT + " TEXT," +
                Galnera.DownLoadNewModel.CHANNEL + " INTEGER," +
                "UNIQUE(" + Galnera.DownLoadNewModel.ARTICLE_VERSION + "));"
        );
        // No UNIQUE key, so inserting the same aid and pid pair twice stores two rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS praise (" +
                " _id INTEGER PRIMARY KEY AUTOINCREMENT," +
                Galnera.Parise.AID + " TEXT," +
                Galnera.Parise.PID + " TEXT," +
                Galnera.Parise.STATUS + " INTEGER," + //1 表示赞过 2 表示踩过
                Galnera.Parise.IS_ACTICLE + " INTEGER NOT NULL DEFAULT 1" +  //1 表示是文章 2表示 评论
                ");"
        );

        // Each row holds one required pid and there is no UNIQUE key, so an insert for a pid
        // already present adds a second row.
        db.execSQL("CREATE TABLE IF NOT EXISTS commentparise_like (" +
                " _id INTEGER PRIMARY KEY AUTOINCREMENT , " +
                Galnera.CommentParise_Like.PID + " TEXT NOT NULL " +
                " );");

        // Same shape as commentparise_like: a single required pid column and no UNIQUE key.
        db.execSQL("CREATE TABLE IF NOT EXISTS commentparise_unlike (" +
                " _id INTEGER PRIMARY KEY AUTOINCREMENT , " +
                Galnera.CommentParise_UnLike.PID + " TEXT NOT NULL " +
                " );");

        // 看过的文章
        db.execSQL("CREATE TABLE IF NOT EXISTS articlereaded (" +
                " _id INTEGER PRIMARY KEY AUTOINCREMENT , " +
                Galnera.ArticleReaded.AID + " TEXT NOT NULL " +
                " );");

        // No UNIQUE key, so inserting the same moment_id twice stores two rows. template_id, top,
        // myuid, moment_id and avatar are required, while is_header and channel default to 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS hoursmessage(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT ," +
                Galnera.HoursMessage.TEMPLATE_ID + " INTEGER NOT NULL ," +// 模板ID
                Galnera.HoursMessage.TOP + " TEXT NOT NULL ," +// 置顶
                Galnera.HoursMessage.MYUID + " TEXT NOT NULL ," +// 自己的ID
                Galnera.HoursMessage.MOMENT_ID + " TEXT NOT NULL ," +// 信息id
                Galnera.HoursMessage.CONTENT + " TEXT ," +// 信息
                Galnera.HoursMessage.COMMENT + " TEXT ," +// 评论
                Galnera.HoursMessage.AVATAR + " TEXT NOT NULL ," +// 头像
                Galnera.HoursMessage.UID + " TEXT ," +
                Galnera.HoursMessage.DATELINE + " INTEGER ," +
                Galnera.HoursMessage.IS_HEADER + " INTEGER NOT NULL DEFAULT 0 ," +
                Galnera.HoursMessage.CHANNEL + " INTEGER NOT NULL DEFAULT 0 " +
                ");");

        // Each row pairs a required type with a nullable json text, and nothing stops several rows
        // from sharing one type.
        db.execSQL("CREATE TABLE IF NOT EXISTS heikalist ( _id INTEGER PRIMARY KEY AUTOINCREMENT , " +
                Galnera.HeiKaList.TYPE + " TEXT NOT NULL , " +
                Galnera.HeiKaList.JSON + " TEXT " +
                "  );");

    }

    /**
     * Trigger hook run by onCreate after createTables; its body is empty and onUpgrade does not
     * call it, so statements added here reach only fresh installs.
     */
    private void createTriggers(SQLiteDatabase db) {
    }

    /**
     * Index hook with an empty body, run last in onCreate; like createTriggers, it is not called
     * on upgrade.
     */
    private void createIndexes(SQLiteDatabase db) {
    }

    /**
     * Wipes all cached data instead of migrating columns. Apart from the guard below, oldVersion
     * and newVersion are not consulted, so moving from 80 or from 83 to 84 takes the same path.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Holds on every normal upgrade, since the helper calls onUpgrade only when the stored
        // version, for example 83, is below the one passed to its constructor, 84.
        if (oldVersion < DB_VERSION) {
            // Drop order does not matter because no table declares a foreign key; IF EXISTS keeps
            // the statement from failing when a table was never created on this device.
            db.execSQL("DROP TABLE IF EXISTS " + Galnera.Channel.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + Galnera.CommentParise_Like.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + Galnera.ArticleReaded.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + Galnera.CommentParise_UnLike.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + Galnera.Parise.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + Galnera.DownLoadNewModel.TABLE_NAME);
            // Each name in this list must match a table built by createTables; a table created
            // there but left out here would keep its old columns after an upgrade, because CREATE
            // TABLE IF NOT EXISTS would skip it.
            db.execSQL("DROP TABLE IF EXISTS " + Galnera.News.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + Galnera.Comment.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + Galnera.Message.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + Galnera.Conversation.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + Galnera.Activitys.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + Galnera.HoursMessage.TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + Galnera.HeiKaList.TABLE_NAME);
            // Recreates every table empty; with no transaction of its own, these statements run
            // inside the transaction SQLiteOpenHelper opens around onUpgrade.
            createTables(db);
        }
        // Records 84 in the file; SQLiteOpenHelper also sets the version after onUpgrade returns,
        // so the next open sees no pending upgrade.
        db.setVersion(DB_VERSION);
    }
}
