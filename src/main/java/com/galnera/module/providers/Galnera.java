package com.galnera.module.providers;

import android.net.Uri;
import android.provider.BaseColumns;

public class Galnera {

    /**
     * Authority segment shared by every CONTENT_URI below; a provider meant to serve these URIs
     * has to be registered under exactly this string.
     */
    public static final String AUTHORITY = "com.galnera.android";
    public static final int HUODONG = 1001;// 活动表 通过 HID 和 channelToID构造唯一
    public static final int REYI = 1002;
    public static final int HOURS = 1003;

    public static final int TJ_INDEX = 1;
    public static final int SZJ_INDEX = 2;
    public static final int NCC_INDEX = 3;
    public static final int ZWJ_INDEX = 4;
    public static final int SQD_INDEX = 5;

    public Galnera() {
    }

    /**
     * Names for the hoursmessage table, whose DDL requires template_id, top, myuid, moment_id and
     * avatar, while uid, dateline, content and comment may be null.
     */
    public static class HoursMessage implements BaseColumns {

        public static final String TABLE_NAME = "hoursmessage";
        public static final String MOMENT_ID = "moment_id";
        public static final String TEMPLATE_ID = "template_id";


        public static final String CONTENT = "content"; // 内容
        public static final String COMMENT = "comment"; // 该模板使用的最新一条评论
        public static final String TOP = "top";

        public static final String MYUID = "myuid";

        public static final String AVATAR = "avatar"; // 头像

        public static final String UID = "uid";
        public static final String DATELINE = "dateline";

        public static final String IS_HEADER = "is_header"; // 是否置顶
        public static final String CHANNEL = "channel";

        /**
         * Newest first: datelines 300, 100 and 200 come back as 300, 200, 100, and rows with a
         * NULL dateline sort last under DESC in SQLite.
         */
        public static final String DEFAULT_SORT_ORDER = DATELINE + " DESC ";

        /**
         * Built once at class load from AUTHORITY and TABLE_NAME, so the path segment is always
         * the table name; every other CONTENT_URI here follows the same pattern.
         */
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME);

    }

    /**
     * Column names for the news table. The string values, not the constant names, are what land in
     * the schema, so VIDEO maps to a column literally named VideoPlayerActivity and NEWS_SORT maps
     * to sort_line.
     */
    public static class News implements BaseColumns {

        public static final String TABLE_NAME = "news";

        // 文章类型
        public static final String ARTICLE_TYPE = "article_type"; // 0代表正常，1代表置顶

        /**
         * Forms the news table's unique key only together with CHANNEL and IS_HEADER, so on its
         * own it does not identify a row.
         */
        public static final String NEWS_ID = "news_id";
        public static final String TITLE = "title";
        public static final String LIST_ITEM_PIC = "list_item_pic";
        public static final String LIST_ITEM_PIC2 = "pic_path2"; // 用于判断 图标什么的
        public static final String SHARE_PIC_PATH = "share_pic_path"; // 分享图标
        public static final String URL = "url";
        public static final String H5_URL = "h5_url";
        public static final String AUTHOR = "author";
        public static final String AUTHOR_URL = "author_url";
        public static final String SOURCE_URL = "sourceurl";
        public static final String AUTHOR_AVATAR = "author_avatar";
        public static final String IS_VIP = "is_vip";
        public static final String AUTHOR_IS_LOOK = "author_is_look";
        /**
         * This and AUTHOR_GRADE are declared here but created as columns in the comments, messages
         * and conversation tables, not in news.
         */
        public static final String AUTHOR_APPLY = "author_apply"; // 是否是认证 大于0是蓝V
        public static final String AUTHOR_GRADE = "author_grade"; // 何种等级
        public static final String TIME = "time";
        public static final String FDATELINE = "fdateline";
        public static final String SUMMARY = "summary";

        // 计数
        public static final String COMMENTS_COUNT = "comments_count";
        public static final String AGREE_NUM = "agree_num";
        public static final String QIANGXIAN = "qiangxian";
        public static final String RETWEET = "retweet";

        //转发
        public static final String RETWEET_AUTHOR = "retweet_author";
        public static final String RETWEET_AUTHOR_AVATAR = "retweet_author_avatar";
        public static final String RETWEET_SUMMARY = "retweet_summary";
        public static final String RETWEET_SOURCE = "retweet_source";
        public static final String RETWEET_SOURCEURL = "retweet_sourceurl";


        // 视频
        public static final String VIDEO = "VideoPlayerActivity"; // 是否存在视频 类型
        public static final String SD_LINK = "sd_link";
        public static final String HD_LINK = "hd_link";
        public static final String FHD_LINK = "fhd_link";
        public static final String SD_SIZE = "sd_size";
        public static final String HD_SIZE = "hd_size";
        public static final String FHD_SIZE = "fhd_size";
        public static final String DURATION = "duration";

        // 点赞
        public static final String FAVORITE = "favorite";
        public static final String LIKED = "liked";

        public static final String CONTENT = "content";
        public static final String ARTICLE_HOT_COMMENT = "article_hotcomment";
        public static final String ABOUT_ARTICLE = "abotu_article";
        public static final String NEXT_ARTICLE = "next_article";
        public static final String SHOW_TYPE = "show_type";
        /**
         * Defaults to 0 in the DDL, like the other counters marked NOT NULL there.
         */
        public static final String FAV_NUM = "fav_num";

        public static final String COUNT_LABEL = "count_label";
        public static final String SPECIAL = "special";
        public static final String VIPDATALIST = "vipdatalist";
        public static final String LABEL = "label";// 标签
        public static final String NEWS_SORT = "sort_line"; // 置顶排序
        public static final String PIC_SORT = "displayer";
        public static final String CHANNEL = "channel";
        public static final String IS_HEADER = "is_header";
        public static final String IS_QXK = "is_qxk";
        public static final String IS_REPORT = "is_report"; //判断本条记录是否是研报

        public static final String IS_FREE = "is_free";

        public static final String REPORT_TYPE = "report_type";
        public static final String REPORT_DIRECTION = "report_direction";
        public static final String DIRECTION_INTRODUCE = "direction_introduce";

        public static final String IS_PDF = "is_pdf";

        public static final String VIEWNUM = "viewnum"; //浏览数

        public static final String MARKETING = "marketing";
        public static final String MARKETING_TITLE = "marketing_title";
        public static final String MARKETING_PIC_PATH = "marketing_pic_path";
        public static final String MARKETING_PIC_PATH1 = "marketing_pic_path1";
        public static final String MARKETING_URL = "marketing_url";
        public static final String MARKETING_ARTICLE_TYPE = "marketing_article_type";
        public static final String MARKETING_SHOW_TYPE = "marketing_show_type";
        /**
         * Mixed-case value; SQLite matches column names without regard to case, so queries using
         * either spelling reach the same column.
         */
        public static final String MARKETING_AD_TIME_LENGTH = "MARKETING_ad_time_length";
        public static final String MARKETING_AUTHOR_AVATAR = "marketing_author_avatar";
        public static final String MARKETING_LABEL = "marketing_label";

        public static final String RELATED_ARTICLES = "related_articles";
        public static final String RELATION_INFO = "relation_info";

        /**
         * This and SURPLUS_READ_NUM default to 0 in the DDL, so a row written without them reads
         * back as 0.
         */
        public static final String IS_ALLOW_READ = "is_allow_read";
        public static final String SURPLUS_READ_NUM = "surplus_read_num";

        public static final String AUTHOR_ICON = "author_icon";

        /**
         * Ascending on displayer: values 2, 0 and 1 come back as 0, 1, 2.
         */
        public static final String DEFAULT_PIC_SORT_ORDER = PIC_SORT + " ASC"; // 正序
        /**
         * Largest sort_line first. Both sort columns default to 0, so rows inserted without them
         * tie, and SQLite returns ties in no guaranteed order.
         */
        public static final String DEFAULT_NEWS_SORT_ORDER = NEWS_SORT + " DESC"; // 逆序

        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME);

    }

    /**
     * Names for the comments table, keyed by comment_id, news_id and ref_comment_id together;
     * comment_id and news_id are TEXT here, although news stores news_id as INTEGER.
     */
    public static class Comment implements BaseColumns {

        public static final String TABLE_NAME = "comments";

        public static final String COMMENT_ID = "comment_id";
        public static final String NEWS_ID = "news_id";
        /**
         * Defaults to 0 in the DDL, so a row inserted without it takes 0 and is then unique among
         * such rows on comment_id and news_id alone.
         */
        public static final String REF_COMMENT_ID = "ref_comment_id";
        public static final String AUTHOR = "author";
        public static final String TIME = "time";
        public static final String AVATAR = "avatar";
        public static final String CONTENT = "content";
        public static final String UP = "up";
        public static final String DOWN = "down";
        /**
         * The value authorId is camel case, unlike author_id in messages and conversation, so the
         * same field has two column names across tables.
         */
        public static final String AUTHOR_ID = "authorId";
        public static final String TYPE = "type";
        public static final String MESSAGE = "message";

        public static final String AUTHOR_SIGNATURE = "signature"; // 个人简介
        public static final String SUB_COMMENTS_COUNT = "sub_comments_count";

        public static final String DEFAULT_SORT_ORDER = TIME + " DESC ";

        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME);

        /**
         * Codes for the type column; its DDL default of 0 makes a row inserted without a type a
         * TYPE_COMMENT.
         */
        public static final int TYPE_COMMENT = 0; // 评论
        public static final int TYPE_REVIEW = 1; // 跟帖

    }

    /**
     * Names for the messages table, one row per message_id, with author, content, time and
     * author_id required.
     */
    public static class Message implements BaseColumns {

        public static final String TABLE_NAME = "messages";

        public static final String MESSAGE_ID = "message_id";
        public static final String AUTHOR = "author";
        public static final String CONTENT = "content";
        public static final String TIME = "time";
        public static final String TYPE = "type";
        public static final String AUTHOR_ID = "author_id";
        public static final String IS_NEW = "is_new";
        public static final String UNREAD_COUNT = "unread_count";
        public static final String AVATAR = "avatar";
        public static final String DEFAULT_SORT_ORDER = TIME + " DESC ";

        /**
         * Same string as Conversation.AUTHOR_SYSTEM.
         */
        public static final String ADMIN_ACCOUNT = "admin";// 官方账号

        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME);

    }

    /**
     * Names for channels; url and channel_id are each unique in the DDL, so no two channels can
     * share either value.
     */
    public static class Channel implements BaseColumns {
        public static final String TABLE_NAME = "channels";

        public static final String URL = "url";
        public static final String NAME = "name";
        public static final String CHANNEL_ID = "channel_id";
        /**
         * Same column name, sort_line, as News.NEWS_SORT and Activitys.ORDER; in channels it
         * defaults to 99999.
         */
        public static final String ORDER = "sort_line";
        public static final String NEED_LOGIN = "need_login";

        /**
         * Ascending by sort_line, so channels stored with orders 2 and 1 plus one stored without
         * an order come back as 1, 2, then 99999.
         */
        public static final String DEFAULT_SORT_ORDER = Channel.ORDER + " ASC";

        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME);

    }

    /**
     * Names for conversation rows, unique on pid, pmid and author_id together; CONVERSATION_ID
     * maps to pmid and CONVERSATION_LIST_ID maps to pid.
     */
    public static class Conversation implements BaseColumns {

        public static final String TABLE_NAME = "conversation";

        public static final String AUTHOR = "author";
        public static final String AUTHOR_ID = "author_id";
        public static final String AVATAR = "avatar";
        public static final String CONVERSATION_ID = "pmid";
        public static final String CONVERSATION_LIST_ID = "pid";
        public static final String IS_NEW = "is_new";
        public static final String TIME = "time";
        public static final String CONTENT = "content";

        /**
         * The two orders run opposite ways over time: for times 100, 300 and 200, DESC gives 300,
         * 200, 100, while DEFAULT_SORT_ORDER_CONVERSATION gives 100, 200, 300.
         */
        public static final String DEFAULT_SORT_ORDER = TIME + " DESC";
        public static final String DEFAULT_SORT_ORDER_CONVERSATION = TIME + " ASC";

        public static final String AUTHOR_SYSTEM = "admin";// 系统
        /**
         * Kept as a String although author_id is an INTEGER column; SQLite's integer affinity
         * turns a numeric text like this into an integer when it is stored in or compared with
         * that column.
         */
        public static final String AUTHOR_ID_SYSTEM = "-9999";// 系统

        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME);

    }

    /**
     * Names for the activitys table, unique on hid and channel; NEWS_SORT and ORDER are the same
     * sort_line column under two names.
     */
    public static class Activitys implements BaseColumns {

        public static final String TABLE_NAME = "activitys";

        public static final String TITLE = "title";
        public static final String URL = "url";
        public static final String STARTDATE = "startdate";
        public static final String ENDDATE = "enddate";
        public static final String CITY = "city";
        public static final String SUMMARY = "summary";
        public static final String LINK = "link";
        public static final String PIC = "pic";
        public static final String HID = "hid";
        public static final String SPONSOR_URL = "sponsor_url"; //发起者页面 主办方
        public static final String SHOW_TYPE = "show_type";
        public static final String STATE = "state"; // 文本形式地状态"报名中" ... state_int 状态码
        public static final String STATE_INT = "state_int"; // 状态码
        public static final String JOIN_TYPE = "join_type"; // 0not yet,1GALNERA member only,2be invited,3be checked,4not included
        public static final String JOIN_OR_PAY = "join_or_pay";
        public static final String TICKET_FEE = "ticket_fee";
        public static final String CHANNEL = "channel";
        public static final String NEWS_SORT = "sort_line";
        public static final String IS_HEADER = "is_header";
        /**
         * This and DEFAULT_NEWS_SORT_ORDER sort the same column in opposite directions: sort_line
         * 1, 2, 3 comes back as 1, 2, 3 versus 3, 2, 1.
         */
        public static final String DEFAULT_SORT_ORDER = NEWS_SORT + " ASC";
        public static final String ORDER = "sort_line";
        public static final String DEFAULT_NEWS_SORT_ORDER = NEWS_SORT + " DESC";
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME);

    }

    /**
     * Names for downloadnewmodel, which is unique on article_version only.
     */
    public static class DownLoadNewModel implements BaseColumns {
        public static final String TABLE_NAME = "downloadnewmodel";
        public static final String ARTICLE_URL = "article_url";
        public static final String ARTICLE_TEXT = "article_text";
        public static final String ARTICLE_VERSION = "article_version";
        public static final String CHANNEL = "channel";

        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME);
    }

    /**
     * Names for the praise table, where aid and pid are TEXT and there is no unique key, so one
     * aid can hold several rows; IS_ACTICLE defaults to 1 in the DDL.
     */
    public static class Parise implements BaseColumns {
        public static final String TABLE_NAME = "praise";
        public static final String AID = "aid";
        public static final String PID = "pid";
        public static final String STATUS = "status"; //1表示 赞过 2 表示踩过
        public static final String IS_ACTICLE = "is_acticle";

        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME);
    }

    /**
     * Single-column table of required pid values with no unique key; CommentParise_UnLike below
     * has the same shape.
     */
    public static class CommentParise_Like implements BaseColumns {

        public static final String TABLE_NAME = "commentparise_like";
        public static final String PID = "pid";

        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME);

    }

    public static class CommentParise_UnLike implements BaseColumns {

        public static final String TABLE_NAME = "commentparise_unlike";
        public static final String PID = "pid";

        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME);

    }

    /**
     * One required aid per row; the DDL adds no unique key, so an aid may appear more than once.
     */
    public static class ArticleReaded implements BaseColumns {

        public static final String TABLE_NAME = "articlereaded";
        public static final String AID = "aid";
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME);


    }


    /**
     * Names for heikalist, where each row is a required type plus a nullable json text.
     */
    public static class HeiKaList implements BaseColumns {
        public static final String TABLE_NAME = "heikalist";
        public static final String TYPE = "type";
        public static final String JSON = "json";
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + TABLE_NAME);
    }

}
