/*
 * Property keys for analytics events, kept as string constants that callers pair with values when
 * they build an event. The string value, not the constant name, is what callers use as the key, so
 * renaming a constant changes nothing outside Java, but editing a value changes the key the
 * receiving side sees. Trailing comments mark most keys as required (必填), and some note an
 * expected type such as int or string. The class has no methods, so those notes are conventions
 * that each caller has to keep. Keys are grouped under headed sections: push, click, page, audio
 * and video, FM, live, tags, recharge, reviews and short-news columns.
 */
package com.galnera.component.ha.business.v3;

public class HaEventKey {
    /**
     * The value is uppercase while nearly every other key here is lowercase, and Java string keys
     * differ by case, so "test" would be a different key.
     */
    public static final String TEST = "TEST";
    /**
     * 事件属性
     */
    public static final String AID = "aid";//文章id（必填）string
    public static final String TAB = "tab";//文章频道类型（必填）第一个tab的:文章名称（热门、快讯、专栏、视野头条）；第二个tab:栏目名称（推荐、直击现场、疯投圈、自现场、福利Club）string
    public static final String TAB_NAME = "tab_name";
    public static final String TAB_ICON = "tab_icon";
    /**
     * Paired with PRE_SUBSCRIBE: for example, PRE_SUBSCRIBE 0 with SUBSCRIBE 1 describes a new
     * subscription rather than just a current state.
     */
    public static final String SUBSCRIBE = "subscribe";//话题订阅状态（必填）0未订阅，1已订阅 int
    /**
     * AD_ID and ADV_ID hold the same string, adv_id, so either constant names one property, and
     * setting both on one event writes the same key twice.
     */
    public static final String AD_ID = "adv_id";//广告标识（必填）
    public static final String ADV_ID = "adv_id";//广告id（必填）数字Int
    public static final String ADV_POSITION = "adv_position";//广告位置（必填）数字
    public static final String AD_MODE = "ad_mode";
    /**
     * These three values are shaped like event names, and HaEventNames.BANNER_ADV_IMP holds the
     * same string as BANNER_ADV_IMP here.
     */
    public static final String BANNER_ADV_IMP = "banner_adv_imp";
    public static final String BANNER_ADV_CLICK = "banner_adv_click";
    public static final String FEED_ADV_CLICK = "feed_adv_click";
    /**
     * REQUEST_ID and RESULT_TIMESTAMP describe the recommendation result being reported, while
     * VISIT_SOURCE_REQUEST_ID further down names the request that first led to the visit.
     */
    public static final String REQUEST_ID = "request_id";//请求标识（必填）
    public static final String TRACKING_ID = "tracking_id";
    public static final String RESULT_TIMESTAMP = "result_timestamp";//推荐结果最后更新的时间戳（必填）
    public static final String CLICK_TYPE = "click_type";//点击类型（必填）
    public static final String ARTICLE_TYPE = "article_type";//图文标识（非必填）
    /**
     * AUTHOR_IDS and PUBLISHER_IDS are plural keys, distinct from the single AUTHOR_ID key further
     * down, so pick the one the event expects.
     */
    public static final String AUTHOR_IDS = "author_ids";//作者id（必填）
    public static final String PUBLISHER_IDS = "publisher_ids";//发布者id（必填）
    public static final String ARTICLE_ID = "article_id";//文章id（必填）
    public static final String IS_OM_SETTING = "is_om_setting";//是否Om主体设置（必填）
    public static final String KEYWORD = "keyword";//关键词（必填）
    public static final String SHOW_NUMBER = "show_number";//显示数量（必填）
    public static final String AB_TEST = "abtest";//ab测试（必填）
    public static final String PROGRAM_ID = "prxogram_id";//活动ID（必填）
    public static final String MODE = "mode";//模式（必填）
    public static final String PAGE_POSITION = "page_position";//所在页面位置（必填）
    public static final String COMMENT_ID = "comment_id";//评论id（必填）
    public static final String CONTENT = "content";//内容（必填）
    public static final String CONTENT_ID = "content_id";
    public static final String ELEMENT = "element";//元素（必填）
    /**
     * Some values break the lowercase snake_case pattern, such as IPid, productid, isCeiling and
     * itemstyle. They must be sent exactly as written, since a differently cased key is a
     * different string.
     */
    public static final String IP_ID = "IPid";//IP的id（必填）
    public static final String KEYWORDS = "keywords";//热词（必填）
    public static final String PRODUCT_ID = "productid";//商品id（必填）
    /**
     * SPEED and PLAY_SPEED are two different keys for playback speed, so an event must use the one
     * its receiver expects.
     */
    public static final String SPEED = "speed";//播放速度（必填）
    public static final String CEILING = "isCeiling";//是否置顶（必填）
    public static final String ISSUE = "issue";//期数（必填）
    public static final String SWITCH_NAME = "switch_name";//开关名称（必填）
    public static final String TIME_LINE_ID = "timeline_id";//时间线ID（必填）
    public static final String SWITCH_STATE = "switch_state";//开关状态（必填）
    public static final String TITLE = "title";//标题（必填）
    public static final String ITEM_STYLE = "itemstyle";
    public static final String COLLECTED_ID = "collected_id";//收藏id（必填）
    public static final String PIC_ID = "pic_id";//图片id（必填）
    public static final String DESC = "desc";
    /**
     * A range is split into separate start and end properties rather than one combined string, so
     * a caller sets both RANG_START and RANG_END.
     */
    public static final String RANGES = "ranges";
    public static final String RANG_START = "ranges_start";//时长）（必填）
    public static final String RANG_END = "ranges_end";
    public static final String PLAYED_SECS = "played_secs";//已播放时长（必填）
    public static final String SLIDE_FIRST_TIME = "slide_first_time";//首次拖动时间（必填）
    /**
     * DURATIONS_START and DURATIONS_END bound one span and carry the same required note, so an
     * event with one needs the other.
     */
    public static final String DURATIONS_START = "durations_start";//时长范围（必填）
    public static final String DURATIONS_END = "durations_end";//时长范围（必填）
    public static final String RANK_TYPE = "rank_type";//排行榜，热门，直击，视野
    public static final String CHANNEL_ID = "channel_id";//频道（必填）
    public static final String CHANNEL_NAME = "channel_name";//频道名
    public static final String OBJECT_TYPE = "object_type";//被操作的对象的类型：点赞1 取消点赞2（必填）
    /**
     * SELECT_TAB_NAME and SELECT_TAB_INDEX identify the chosen tab by label and by position, and
     * SEC_TAB_NAME adds the second-level tab.
     */
    public static final String SELECT_TAB_NAME = "select_tab_name";//选择Tab 名称（必填）
    public static final String SELECT_TAB_INDEX = "select_tab_index";//选择Tab 位置（必填）
    public static final String SEC_TAB_NAME = "sec_tab_name";//二级tab名称
    public static final String PLAY_TIME_SET = "play_time_set";//播放时间设置（必填）
    public static final String SHARPNESS = "sharpness";//清晰度（必填）
    public static final String TOPIC_TAG = "topic_tag";//标签（必填）
    public static final String PRE_SUBSCRIBE = "pre_subscribe";//之前的订阅状态（必填）
    public static final String FLOATWINDOW_TYPE = "floatwindow_type";
    public static final String INTERVAL = "interval";//时间间隔（必填） String
    public static final String PLAY_TYPE = "play_type";//播放方式（必填） String
    public static final String TOPIC_ID = "topic_id";//话题或频道内容（必填）
    public static final String AUTHOR_ID = "author_id";//作者ID（必填）
    public static final String ITEM_CONTENT = "item_content";//item位置内容（必填）
    public static final String ITEM_TYPE = "item_type";
    /**
     * PAGE_STAY_S_TIME and PAGE_STAY_E_TIME have the same values as STAY_START_TIME and
     * STAY_END_TIME below, so either pair writes the same two keys.
     */
    public static final String PAGE_STAY_S_TIME = "stay_stime";//页面停留开始时间
    public static final String PAGE_STAY_E_TIME = "stay_etime";//页面停留结束时间

    //推送事件属性
    public static final String CURRENT_AID = "current_aid";//点击主体aid（必填）
    public static final String CURRENT_AID_TYPE = "current_aid_type";//点击主体aid类型【数据埋点值见下发文档】（必填）
    public static final String RELATED_AID = "related_aid"; //点击主体关联aid（必填）
    public static final String RELATED_AID_TYPE = "related_aid_type"; //点击主体关联aid类型【数据埋点值见下发文档】（必填）
    /**
     * STAY_TIMES is a length in seconds that may have a fraction, while STAY_START_TIME and
     * STAY_END_TIME are points in time. Together the three describe one stay.
     */
    public static final String STAY_TIMES = "stay_times";//停留秒时长(示例：9.5s、8.9s)（必填）
    public static final String STAY_END_TIME = "stay_etime";//停留时间点（必填）
    public static final String STAY_START_TIME = "stay_stime";//停留开始时间点（必填）
    /**
     * PLAY_START_TIME and PLAY_END_TIME mirror the stay pair for playback, with PLAY_TIMES as the
     * length in seconds.
     */
    public static final String PLAY_START_TIME = "play_stime";//播放开始时间点（必填）
    public static final String PLAY_END_TIME = "play_etime";//播放结束时间点（必填）
    public static final String PLAYER_SIZE = "player_size";//播放器尺寸（必填）
    public static final String PLAY_TIMES = "play_times";//动态播放时长秒数（必填）
    public static final String MATERIAL_ID = "material_id";//推送内容id（必填）
    public static final String NO_DISTURBING = "no_disturbing";//免打扰时间段（必填）
    public static final String MOMENT_ID = "moment_id";//当前动态ID（必填）
    public static final String START_MODE = "start_mode";//入口开启形式（必填）

    /**
     * 点击事件属性
     */
    public static final String OBJECT_ID = "object_id";//若点击的为模块，填写模块ID ，若为热词，热词文案（必填）

    /**
     * 页面标识
     */
    public static final String COLUMN_ID = "column_id";//专栏id（必填）
    public static final String COLUMN_NAME = "column_name";// 专栏名称（必填）
    public static final String EXTRAS_ID = "extras_id";//必填（点击专题页时，显示对应的专题id，点击频道页时，显示对应的频道tab哦，点击primetime页时，显示对应的primetime的标签）

    /**
     * 音视频专属事件属性
     */
    public static final String MODE_OPTION = "mode_option";//播放方式（必填）
    public static final String PLAY_CRATE = "play_crate";//码率（必填）
    public static final String AUDIO_ID = "audio_id";//音频id（非必填）
    /**
     * Audio length has two possible keys, video_duration and audio_duration, so use one
     * consistently for a given event.
     */
    public static final String VIDEO_DURATION = "video_duration";//视频或音频总时长（秒）（必填）
    public static final String AUDIO_DURATION = "audio_duration";//音频总时长（必填）
    public static final String VIDEO_ID = "video_id";//视频id（必填）
    public static final String LIST_AUDIO_ID = "listAudio_id";//音频播放列表id（必填）
    /**
     * The PRE_ and CURRENT_ keys record a switch between items. For example, PRE_VIDEO_ID holds
     * the old id and CURRENT_VIDEO_ID holds the new one; PRE_AID and PRE_COLLECTED_ID follow the
     * same idea.
     */
    public static final String PRE_VIDEO_ID = "pre_video_id";//播放前视频id（必填）
    public static final String CURRENT_VIDEO_ID = "current_video_id";//当前视频id（必填）
    public static final String PRE_AID = "pre_aid";//上一文章id
    public static final String CURRENT_AUDIO_ID = "current_audio_id";//当前音频id（必填）
    public static final String PRE_COLLECTED_ID = "pre_collected_id";//上一期收藏内容，没收藏可为空（必填）
    public static final String VIEW_VIDEO_ID = "view_video_id";//栏目视频id（必填）
    public static final String BUTTON_NAME = "button_name";//商品购买按钮（必填）
    public static final String PLAY_SPEED = "play_speed";//播放速度（必填）
    public static final String MODULAR_INDEX = "modular_index";//模块区域（必填）类似 banner、列表
    public static final String VIEW_AID = "view_aid";//视频文章id（必填）

    /**
     * fm
     */
    public static final String AUDIO_COLUMN_ID = "audio_column_id";//FM版块栏目ID（必填）
    /**
     * DAY and F_DAY are separate keys, and F_DAY holds a pair of day values rather than one.
     */
    public static final String DAY = "day";
    public static final String F_DAY = "f_day";//日期范围，示例：20191010，20191011（必填）

    /**
     * 其他属性
     */
    public static final String POPUPWINDOW_TYPE = "popupwindow_type";


    /**
     * 直播
     */
    public static final String LIVE_ID = "live_id";   //直播带货标识


    /**
     * 视频
     */
    public static final String PRE_LIVE_ID = "pre_live_id";//上个直播播放id
    public static final String POPUP_WINDOW_OPTIONS = "popup_window_options";//弹窗选项


    public static final String MSG_ID = "msg_id";       //消息id
    public static final String READ_TIME = "read_time";       //阅读时长
    public static final String LIVE_STATUS = "live_status";     //内容类型
    public static final String LIVE_DURATION = "live_duration";
    public static final String STARTED_AT = "started_at";
    public static final String LIVE_PLAY_TYPE = "broadcastPlayType";     //播放方式

    /**
     * VISIT_SOURCE names where a visit came from, and VISIT_SOURCE_REQUEST_ID ties that visit to
     * the request that started the flow.
     */
    public static final String VISIT_SOURCE = "visit_source";   //访问来源
    public static final String VISIT_SOURCE_REQUEST_ID = "visit_source_request_id";   //始发流量id


    /**
     * tag 标签运营位
     */
    public static final String TAG_ID = "tag_id";   //tag标签id
    public static final String TAG_URL = "tag_url";   //tag标签链接
    public static final String RANK_NAME = "rank_name";   //床位榜名字


    /**
     * 标签事件属性
     */
    public static final String BRIEF_ID = "brief_id";//短内容id


    /** 充值 */
    public static final String RECHARGE_OPTION = "recharge_option";    //充值选项
    public static final String RECHARGE_CHANNEL = "recharge_channel";  //充值渠道

    public static final String PUBLISH_CONTENT_TYPE = "publish_content_type";   //投票一句话评论类型



    /** 观点 */
    public static final String REVIEW_VIEW_ID="review_view_id";      //观点tab Id
    public static final String REVIEW_PRODUCT_ID= "review_product_id";   //跳转商品id
    public static final String SHORT_REVIEWS_ID = "shortReviewsId";

    /**播放器*/
    public static final String FONT_SIZE = "font_size"; //字体大小


    /** 快讯专栏 */
    public static final String BRIEF_COLUMN_ID = "brief_column_id";      //快讯专栏id
    public static final String BRIEF_COLUMN_NAME = "brief_column_name";   //快讯专栏名字

}
