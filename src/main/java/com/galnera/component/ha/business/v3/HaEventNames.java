/*
 * Event names for analytics, each a string constant that callers send as the event identifier
 * alongside the properties keyed by HaEventKey. Most values are lowercase snake_case ending in
 * _click, _imp for exposure, or _pv for page views, but several are camelCase, such as
 * moduleExposure and videoPlay. Constant names are not a reliable guide to values: several map to
 * quite different strings, and some distinct constants hold identical ones. The two
 * floating-window names are bases that callers extend with a type suffix.
 */
package com.galnera.component.ha.business.v3;

public class HaEventNames {

    /**
     * The base has no trailing underscore, so code producing floatwindow_click_xxx adds the
     * separator before the window type.
     */
    public static final String FLOATWINDOW_CLICK = "floatwindow_click";//事件编码 floatwindow_click_xxx，编码值根据浮窗类型动态生成
    public static final String FLOATWINDOW_PV = "floatwindow_pv";//事件编码 floatwindow_pv_xxx，编码值根据浮窗类型动态生成

    //推送
    public final static String PUSH_HISTORY_CLICK = "push_history_click";
    public final static String PUSH_HISTORY_CONTENT_CLICK = "push_history_content_click";
    public final static String PUSH_SETTING_PV = "push_setting_pv";
    public final static String INFORMATION_SETTING_CLICK = "information_setting_click";
    public final static String INFORM_SETTING_CLICK = "inform_setting_click";
    /**
     * The value begins with 24h rather than echoing the constant name, so search logs for the
     * value, not for MOMENT.
     */
    public final static String MOMENT_CONTENT_SETTING_CLICK = "24h_content_setting_click";
    public final static String PERSON_INFORMATION_SETTING_CLICK = "person_information_setting_click";
    public final static String STOCK_UPDATE_SETTING_CLICK = "stock_update_setting_click";
    public final static String CONTENT_REMIND_SETTING_CLICK = "content_remind_setting_click";
    public final static String ATTENTION_UPDATE_CLICK = "attention_update_click";
    public final static String SYSTEM_MESSAGE_CLICK = "system_message_click";
    public final static String ATTENTION_REMIND_SETTING_CLICK = "attention_remind_setting_click";
    public final static String EVALUATE_REMIND_SETTING_CLICK = "evaluate_remind_setting_click";
    public final static String FEEDBACK_REMIND_SETTING_CLICK = "feedback_remind_setting_click";
    public final static String ARTICLE_SCHEDULE_SETTING_CLICK = "article_schedule_setting_click";
    public final static String MANAGE_PUSH_INTEREST_PV = "manage_push_interest_pv";
    public final static String NO_DISTURBING_SWITCH_CLICK = "no_disturbing_switch_click";
    public final static String NO_DISTURBING_SETTING_CLICK = "no_disturbing_setting_click";
    /**
     * DELETE_CLICK and DELETE_ALL_CLICK carry no page prefix, so the event name alone does not
     * show which list the delete came from.
     */
    public final static String DELETE_CLICK = "delete_click";
    public final static String ADMIRE_REMIND_SETTING_CLICK = "admire_remind_setting_click";
    public final static String DELETE_ALL_CLICK = "delete_all_click";
    public final static String SHOW_NUMBER_IMP = "show_number_imp";
    public final static String SEARCH_HISTORY_KEYWORD_IMP = "search_history_keyword_imp";
    public final static String DELETE_SINGLE_KEYWORD_CLICK = "delete_single_keyword_click";
    public final static String SEARCH_INDEX_PAGE_PV = "search_index_page_pv";
    /**
     * This is the same string as HaEventKey.BANNER_ADV_IMP, so one literal serves as both an event
     * name and a property key.
     */
    public final static String BANNER_ADV_IMP = "banner_adv_imp";        // Banner广告 （包括feed流中的banner）

    //行情更新提示
    public static final String UPDATE_TIP_TIMES_IMP = "update_tip_times_imp";       //行情更新提示_曝光
    public static final String UPDATE_TIP_TIMES_CLICK = "update_tip_times_click";   //行情更新提示_点击

    //交流日历内容运营位
    public final static String CALENDAR_ENTRY_TIMES_CLICK = "calendar_entry_times_click";   //运营入口点击
    public final static String CAL_LAYTHICK_DATE_TIMES_CLICK = "cal_laythick_date_times_click"; //日历浮层星期点击
    public final static String CAL_LAYTHICK_CLOSE_TIMES_CLICK = "cal_laythick_close_times_click";   //日历浮层关闭提醒按钮点击
    public final static String CONTENT_TIMES_CLICK = "content_times_click";  //页内运营位点击
    public final static String WEEK_DATE_TIMES_CLICK = "week_date_times_click"; //周日历日期点击

    //游戏活动命中标签运营位
    public final static String VIDEO_GAME_LABEL_TIMES_CLICK = "video_game_label_times_click";   //标签点击
    public final static String VIDEO_GAME_LABEL_TIMES_IMP = "video_game_label_times_imp";   //标签曝光

    public final static String YES_ELA_ENTRY_TIMES_CLICK = "yes_ela_entry_times_click";   //yes电竞开黑日详情点击
    public final static String YES_ELA_ENTRY_TIMES_IMP = "yes_ela_entry_times_imp";  //yes电竞开黑日详情-互动-曝光

    //首页换肤运营位
    public final static String MINE_SET_DARK_MODE_CHANGE_CLICK = "pattern_button_click";   //设置页夜间模式开关按钮点击
    public final static String VISUAL_BANNER_EXPOSURE = "media_index_imp";       //banner曝光事件/media_index_imp
    public final static String VISUAL_BANNER_CLICK = "media_banner_click";       //banner行点击
    public final static String VISUAL_RECOMMEND_PV = "media_index_recommend_pv";      //获取推荐页面（新增加用户行为，用户滑到推荐页面时触发）
    public final static String VISUAL_LIVE_PV = "media_index_live_pv";         //获取直播页面（新增加用户行为，用户滑到直播页面时触发）
    // 视野tab
    public final static String VISUAL_TOPIC_EXPOSURE = "featured_topic_imp";       //主题专题曝光（参数 话题id）
    public final static String VISUAL_TOPIC_CLICK = "recommend_position_click";         //视野首页切换tab （参数：tab）
    public final static String VISUAL_TOPIC_MORE_CLICK = "recommend_topic_more_click";           //更多精彩专题点击
    public final static String VISUAL_FM_EXPOSURE = "audio_column_imp";        //音频栏目曝光 （参数：栏目id）
    public final static String VISUAL_FM_MORE_CLICK = "audio_column_more_click";            //更多音频栏目点击
    public final static String VISUAL_LIVE_EXPOSURE = "live_column_imp";           //直播栏目曝光 （参数：栏目id）
    public final static String VISUAL_LIVE_MORE_CLICK = "live_more_click";                    //更多直播栏目点击
    public final static String VISUAL_LIVE_CONTENT_EXPOSURE = "live_content_imp";        //直播内容曝光
    /**
     * VISUAL_LIVE_CLICK and VISUAL_LIVE_PAGE_CLICK both hold live_click, and the two label
     * constants both hold live_label_click, so the name alone cannot show which screen sent the
     * event.
     */
    public final static String VISUAL_LIVE_CLICK = "live_click";
    public final static String VISUAL_LIVE_LABEL_CLICK = "live_label_click";
    public final static String VISUAL_VIDEO_EXPOSURE = "media_recommend_newest_imp";     //最新视频展示 （参数：视频id）
    /**
     * The newest_ prefix separates actions on the newest-video block from the same actions in the
     * list below, which use unprefixed names.
     */
    public final static String VISUAL_VIDEO_LIKE_CLICK = "newest_agree_or_cancel_click";          //最新视频点赞/取消点赞 （参数：参数视频id）
    public final static String VISUAL_VIDEO_FAV_CLICK = "newest_favorite_or_cancel_click";        //最新视频的收藏/取关
    public final static String VISUAL_VIDEO_USER_FOLLOW_CLICK = "newest_follow_author_click";       //关注作者
    public final static String VISUAL_VIDEO_LIST_LIKE_CLICK = "agree_or_cancel_click";     //点赞/取消点赞
    public final static String VISUAL_VIDEO_LIST_FAV_CLICK = "favorite_or_cancel_click";        //收藏/取消收藏
    /**
     * share_click is generic, while comment sharing uses comment_share_click further down, so the
     * two values differ.
     */
    public final static String VISUAL_VIDEO_LIST_SHARE_CLICK = "share_click";          //分享
    public final static String VISUAL_VIDEO_LIST_AUTHOR_CLICK = "attention_author_click";        //关注作者
    public final static String VISUAL_LIVE_NOTICE_EXPOSURE = "live_remind_tier_imp";      //直播预约提示曝光
    public final static String VISUAL_LIVE_NOTICE_CLICK = "live_remind_tier_click";        //直播预约提示点击
    public final static String VISUAL_LIVE_NOTICE_CLOSE_CLICK = "live_remind_tier_off";          //直播预约提示关闭
    public final static String VISUAL_BANNER_AUTHOR_CLICK = "media_banner_author_click";
    public final static String VISUAL_BANNER_AUTHOR_FOLLOW_CLICK = "media_banner_follow";
    public final static String VISUAL_LIVE_TOPIC_EXPOSURE = "live_topic_imp";                //今日直播参数（话题id）
    /**
     * book_click and intro_click are short generic names, and live_book_click below is a different
     * event for booking from the live page.
     */
    public final static String VISUAL_LIVE_TOPIC_LIST_RESERVE_CLICK = "book_click";//预约功能
    public final static String VISUAL_LIVE_TOPIC_LIST_EXPAND_CLICK = "intro_click";//收起/展开功能
    public final static String VISUAL_LIVE_TOPIC_LIST_CONTENT_CLICK = "topic_content_click";        //直播item点击跳转
    public final static String VISUAL_LIVE_PAGE_CLICK = "live_click";        //直播item点击跳转
    public final static String VISUAL_LIVE_PAGE_LABEL_CLICK = "live_label_click";        //直播标签item点击跳转
    public final static String VISUAL_LIVE_PAGE_RESERVE_CLICK = "live_book_click";        //直播预约item点击跳转


    //直播带货
    public final static String CAROUSEL_LIVE_CONTENT_CLICK = "carousel_live_content_click";//轮播直播内容点击
    public final static String CAROUSEL_FM_CONTENT_CLICK = "carousel_fm_content_click";  //轮播FM内容点击
    public final static String CAROUSE_VIDEO_CONTENT_CLICK = "carouse_video_content_click";      //轮播视频内容点击
    public final static String FM_CONTENT_IMP = "fm_content_imp";
    public final static String VIDEO_CONTENT_IMP = "video_content_imp";


    // 直播
    public final static String LIVE_PLAY = "broadcastPlay";
    public final static String VIDEO_PLAY = "videoPlay";

    //音频
    public final static String AUDIO_PLAY = "audio_play";//播放本地，网络音频（必填）
    public final static String AUDIO_CLICK = "audio_click";//播放本地，网络音频（必填）
    public final static String AUDIO_PAGE_PV = "audio_page_pv";//音频播放页面浏览（必填）

    //全局fm浮窗
    public final static String FM_ACTIVITY_FLOAT_PV = "FM_banner_imp";               //运营活动浮窗
    public final static String FM_ACTIVITY_FLOAT_CLICK = "FM_banner_click";          //运营活动浮窗
    public final static String FLOATWINDOW_SETTING_PV = "floatwindow_setting_pv";      //FM浮窗设置浏览
    public final static String OPEN_FLOATWINDOW_SETTING_CLICK = "open_floatwindow_setting_click";      //打开FM浮窗设置时点击
    public final static String CLOSE_FLOATWINDOW_SETTING_CLICK = "close_floatwindow_setting_click";      //关闭FM浮窗设置时点击


    public final static String VIEW_HEAR_TAB_CLICK = "view_hear_tab_click";  //热点tab点击
    public final static String INTEREST_MANAGE_CLICK = "interest_manage_click";      //管理推送兴趣标签设置点击
    public final static String HISTORY_LIST_PV = "history_list_pv";           //热投单推送历史浏览（必填）

    //三行文本挂件
    public final static String MODULE_EXPOSURE = "moduleExposure";//运营位曝光
    public final static String MODULE_CLICK = "moduleClick"; //运营位点击
    public static final String MODULE_STAY = "moduleStay";//详情页运营位停留时长


    //微信绑定
    public final static String BIND_WECHAT_GMWINDOW_IMP = "bind_wechat_gmwindow_imp"; //绑定微信引导浮窗曝光
    public final static String BIND_WECHAT_GO_BINDING_CLICK = "bind_wechat_go_binding_click"; //绑定微信引导浮窗马上绑定点击
    public final static String BIND_WECHAT_THINK_AGAIN_CLICK = "bind_wechat_think_again_click"; //绑定微信引导不再考虑点击


    //音频提醒
    public final static String AUDIO_NOTICE_BANNER_IMP = "audio_notice_banner_imp";
    public final static String AUDIO_NOTICE_BANNER_CLICK = "audio_notice_banner_click";
    public final static String AUDIO_NOTICE_BANNER_CLOSE = "audio_notice_banner_close";


    /**
     * Each comment action name covers both doing and undoing the action, and
     * HaEventKey.OBJECT_TYPE documents 1 for a like and 2 for cancelling one.
     */
    public final static String COMMENT_PRAISE_CLICK = "comment_praise_click";//点赞/取消点赞
    public final static String COMMENT_TREAD_CLICK = "comment_tread_click";//踩/取消踩
    public final static String COMMENT_SHARE_CLICK = "comment_share_click";//分享
    public final static String COMMENT_REPLY_CLICK = "comment_reply_click";//回复
    public final static String COMMENT_INPUT_CLICK = "comment_input_click";//输入评论(提交)
    public final static String COMMENT_BARRAGE_CLICK = "comment_barrage_click";//规范点击事件"comment_barrage_click"
    /**
     * This is the same string as HaEventKey.PLAY_TIME_SET, so play_time_set is both an event name
     * and a property key.
     */
    public final static String PLAY_TIME_SET = "play_time_set";//播放时间设置
    public final static String PLAY_SPEED_SET = "play_speed_set";//播放速度设置

    /**
     * /=========================================== icon =================================================
     */
    public final static String RELEASE_ENTRANCE_CLICK = "release_entrance_click";
    public final static String RELEASE_BARRAGE_LIVE_CLICK = "release_barrage_live_click";
    public final static String RELEASE_BARRAGE_VIDEO_CLICK = "release_barrage_video_click";
    public final static String RELEASE_BARRAGE_ARTICLE_CLICK = "release_barrage_article_click";
    public final static String RELEASE_BARRAGE_24H_CLICK = "release_barrage_24h_click";


    //音视频详情页
    public final static String YES_ELA_DETAIL_PAGE_PV = "yes_ela_detail_page_pv";
    public final static String YES_ELA_DETAIL_PAGE_IMP = "yes_ela_detail_page_imp";


    //tab
    public final static String VISUAL_INDEX_TAB_CLICK = "media_tab_click";


    //文件热点事件
    public final static String FOLLOWER_USER_CLICK = "follower_user_click";
    public final static String FOLLOWER_USER_MORE_CLICK = "follower_user_more_click";
    public final static String FOLLOWER_USER_IMP = "follower_user_imp";

    //作者楼层
    public static final String AUTHOR_FLOOR_TAB_IMP = "author_floor_tab_imp";
    public static final String AUTHOR_FLOOR_PAGE_PV = "author_floor_page_pv";

    //推送开关
    public static final String INFORM_SWITCH_OPEN_PV = "inform_switch_open_pv";
    public static final String INFORM_SWITCH_OPEN_CLICK = "inform_switch_open_click";
    public static final String INFORM_SWITCH_CANCEL_CLICK = "inform_switch_cancel_click";
}
