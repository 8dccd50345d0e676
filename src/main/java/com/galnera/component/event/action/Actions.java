/*
 * Defines string constants that name application events, as public static final String fields with
 * no methods and no shared state. The value text, not the field name, is what separates one event
 * from another, and Java compares string contents exactly, so one changed character makes a new
 * event. Most values start with "com.galnera" and then one of several forms: "action.",
 * "actions_", "action_" or "actions.". A few values have no "com.galnera" start at all. Some
 * values are built by joining literal parts with +, but every initializer is still a compile-time
 * constant expression.
 */
package com.galnera.component.event.action;

/**
 * Every member is static, so code reads a value as Actions.NAME without making an instance. Each
 * field is a constant variable, so the compiler copies its text into each class that uses it.
 * After a value is edited here, any user that was not recompiled keeps the old text.
 */
public class Actions {

    /**
     * Shows the most common form: "com.galnera.actions_" followed by the field name in lower case.
     * ACTIONS_BROWSER_TITLE gives "com.galnera.actions_browser_title". Many fields below follow
     * this form, but the rule is not enforced, so the value must be read rather than derived from
     * the name.
     */
    public static final String ACTIONS_BROWSER_TITLE = "com.galnera.actions_browser_title";
    public static final String ACTIONS_EDIT_VIDEO_BACK = "com.galnera.actions_edit_video_back";

    /**
     * The field name starts with ACTION_, but the value uses the "actions_" form. A field's name
     * prefix does not fix its value prefix. When adding a field, copy the exact value wanted
     * instead of building it from the name.
     */
    public static final String ACTION_HOLE_HISTORY_MODE_CHANGE = "com.galnera.actions_hole_history_mode_change";
    /**
     * This value has exactly the same text as ACTIONS_DARK_MODE_CHANGED. Because equal strings are
     * equal values, the two names stand for one event value, and code holding either name receives
     * the same string.
     */
    public static final String ACTIONS_SCREEN_RECEIVEER = "com.galnera.actions_dark_mode_changed";
    public static final String ACTION_HOLE_MODE_CHANGE = "com.galnera.actions_hole_mode_change";
    /**
     * Uses the "action." form, with words run together as "switchtotab". ACTION_SWITCH_TAB_24
     * shares that stem but ends in "24" instead of "_choice", so the two values differ.
     */
    public static final String ACTION_SWITCH_TAB_CHOICE = "com.galnera.action.switchtotab_choice";
    public static final String ACTIONS_REFRESH_UNREAD_MESSAGE = "com.galnera.actions_refresh_unread_message";
    /**
     * The name has no ACTION or ACTIONS prefix, yet the value still starts with
     * "com.galnera.actions_". The value alone is what matters when the field is used.
     */
    public static final String SWITCH_NEW_MOMENT_TAB = "com.galnera.switch_new_moment_tab";
    public static final String ACTIONS_MOMENT_NEW_PAGE_STATUS = "com.galnera.actions_moment_new_page_status";
    public static final String ACTIONS_VISUAL_RECOMMEND_PAGE_STATUS = "com.galnera.actions_visual_recommend_page_status";
    public static final String ACTIONS_VISUAL_VIDEO_LIST_PAGE_STATUS = "com.galnera.actions_visual_video_list_page_status";
    public static final String ACTIONS_VISUAL_VIDEO_RECOMMEND_PAGE_STATUS = "com.galnera.actions_visual_video_recommend_page_status";
    /**
     * One of several pro-related values, next to ACTIONS_GALNERA_SHOW_PRO_GIFT_PACK and the two
     * dismiss values. Each has its own full string, so they stay distinct even though they share
     * words.
     */
    public static final String ACTIONS_GALNERA_SWITCH_TO_PRO_TAB = "com.galnera.actions_galnera_switch_to_pro_tab";
    public static final String ACTIONS_FONT_SIZE_SET_CHANGE = "com.galnera.actions_font_size_set_change";
    public static final String ACTIONS_HOLE_REQ_RANK_PERIOD = "com.galnera.actions_hole_req_rank_period";

    //机选
    public static final String ACTIONS_SWITCH_CHOICE_TAB = "com.galnera.actions_switch_choice_tab";

    // 切换tab
    public static final String ACTION_USER_BIND_OK = "com.galnera.action.user_bind_ok";
    /**
     * Some values use the "com.galnera.action." form and others "com.galnera.actions_"; the prefix is
     * part of the matched string and cannot be normalised without changing the event.
     */
    public static final String ACTIONS_SWITCH_MAIN_TAB = "com.galnera.actions_switch_main_tab";
    public static final String ACTIONS_AUDIO_NOTIFY_COMMENT_NUMBER = "com.galnera.actions_audio_notify_comment_number";
    public static final String ACTIONS_MAIN_TAB_DOUBLE_CLICK_CHOICE = "com.galnera.actions_main_tab_double_click_choice";
    public static final String ACTIONS_GALNERA_SHOW_VIP_ASSISTANT_WECHAT = "com.galnera.actions_galnera_show_vip_assistant_wechat";

    /**
     * Uses a third prefix form, "action_" with an underscore. "com.galnera.action_x",
     * "com.galnera.action.x" and "com.galnera.actions_x" are three different strings, so the
     * separator character must be kept exactly as written.
     */
    public static final String ACTION_CHANGE_NEWS_CHANNEL_TAB = "com.galnera.action_change_news_channel_tab";
    public static final String ACTIONS_ITEM_VIDEO_CLICK = "com.galnera.actions_item_video_click";

    public static final String ACTIONS_HIDE_LIST_DIALOG = "com.galnera.actions_hide_list_dialog";
    public static final String ACTIONS_GALNERA_SHOW_PRO_GIFT_PACK = "com.galnera.actions_galnera_show_pro_gift_pack";
    public static final String ACTIONS_DISMISS_PRO_GIFT_PACK = "com.galnera.actions_dismiss_pro_gift_pack";
    public static final String ACTIONS_DISMISS_PRO_GIFT_PACK_WITH_RECEIVED = "com.galnera.actions_dismiss_pro_gift_pack_with_received";
    public static final String ACTIONS_GALNERA_SHOW_NOTICE_DIALOG = "com.galnera.actions_galnera_show_notice_dialog";
    /**
     * The field starts with ACTIONS_, but its value uses "action_choice_vip_message". The
     * neighbouring ACTIONS_CHOICE_CLICK uses "actions_". Grouped names do not promise a shared
     * value form.
     */
    public static final String ACTIONS_CHOICE_VIP_MESSAGE = "com.galnera.action_choice_vip_message";
    public static final String ACTIONS_CHOICE_CLICK = "com.galnera.actions_choice_click";
    /**
     * This value is ACTIONS_CHOICE_CLICK's value with "_read_article" appended. It is still a
     * separate string, not a variant that the shorter value covers.
     */
    public static final String ACTIONS_CHOICE_CLICK_READ_ARTICLE = "com.galnera.actions_choice_click_read_article";
    public static final String ACTIONS_CHOICE_RED_DOT_MESSAGE = "com.galnera.actions_choice_red_dot_message";
    public static final String ACTIONS_CLICK_RECOMMEND_ARTICLE = "com.galnera.actions_click_recommend_article";
    public static final String ACTIONS_CLICK_RECOMMEND_ARTICLE_LIST = "com.galnera.actions_click_recommend_article_list";
    public static final String ACTIONS_CLICK_REVIEW_CONTENT_ERROR = "com.galnera.actions_click_review_content_error";
    public static final String ACTIONS_CLICK_RECOMMEND_TOPIC = "com.galnera.actions_click_recommend_topic";
    public static final String ACTIONS_CLICK_RECOMMEND_REMOVE_IN_LIST = "com.galnera.actions_click_recommend_remove_in_list";
    public static final String ACTIONS_CLICK_VISUAL_UPDATE_HINT = "com.galnera.actions_click_visual_update_hint";
    public static final String ACTIONS_DAY_PICTURE_SWITCH = "com.galnera.actions_day_picture_switch";
    public static final String ACTIONS_SCREEN_ROTATION_SWITCH = "com.galnera.actions_screen_rotation_switch";
    public static final String ACTIONS_RECOMMENDATION_DIS_LIKE = "com.galnera.actions_recommendation_dis_like";
    public static final String ACTIONS_CLICK_REVIEW_CHANNEL_TYPE = "com.galnera.actions_click_review_channel_type";

    //完成数据请求
    public static final String ACTIONS_FINISH_MOMENT_MESSAGE = "com.galnera.actions_finish_moment_message";

    /**
     * Four comment-related values follow, all in the "actions_comment_" form, each ending in its
     * own word: praise, disagree, switch_change, remove_success.
     */
    public static final String ACTIONS_COMMENT_PRAISE = "com.galnera.actions_comment_praise";
    public static final String ACTIONS_COMMENT_DISAGREE = "com.galnera.actions_comment_disagree";
    public static final String ACTIONS_COMMENT_SWITCH_CHANGE = "com.galnera.actions_comment_switch_change";
    public static final String ACTIONS_COMMENT_REMOVE_SUCCESS = "com.galnera.actions_comment_remove_success";

    public static final String ACTIONS_PAUSE_ARTICLE_DETAIL_VIDEO = "com.galnera.actions_pause_article_detail_video";
    public static final String ACTIONS_NOT_RECOMMEND_LIVE_EVENT = "com.galnera.actions_not_recommend_live_event";
    //ha日志测试修改标志
    public static final String ACTIONS_HA_LOG_TEST_UPDATE = "com.galnera.actions_ha_log_test_update";

    public static final String ACTIONS_CLICK_COMMENT_DIALOG_SUBMIT = "com.galnera.actions_click_comment_dialog_submit";

    // 评论的Item点赞动作
    public static final String ACTION_PRAISE = "com.galnera.action.praise";
    /**
     * The value puts the words in a different order from the field name: "cancelpraise" for
     * PRAISE_CANCEL. Searching the values for "praise_cancel" will not find it.
     */
    public static final String ACTION_PRAISE_CANCEL = "com.galnera.action.cancelpraise";

    public static final String ACTIONS_SYNC_LARGESS_STATUS = "com.galnera.actions_sync_largess_status";
    /**
     * The value omits the word "moment" that appears in the field name. It differs from
     * ACTIONS_SYNC_LARGESS_STATUS only by the extra "single_", giving
     * "com.galnera.actions_sync_single_largess_status".
     */
    public static final String ACTIONS_SYNC_SINGLE_MOMENT_LARGESS_STATUS = "com.galnera.actions_sync_single_largess_status";
    public static final String ACTIONS_SYNC_MOMENT_COMMENT_NUMBER = "com.galnera.actions_sync_moment_comment_number";
    // 频道定制完成之后刷新列表
    public static final String ACTIONS_UPDATE_TAB_CHANNEL = "com.galnera.actions_update_tab_channel";

    public static final String ACTIONS_ALI_AUTH_FAIL = "com.galnera.actions_ali_auth_fail";//支付授权失败
    public static final String ACTIONS_ALI_AUTH_SUCCESS = "com.galnera.actions_ali_auth_success";//支付授权成功
    public static final String ACTIONS_WITHDRAW_AUTH_REAL_NAME_SUCCESS = "com.galnera.actions_withdraw_auth_real_name_success";//提现授权实名认证
    public static final String ACTIONS_VIP_CODE_ACTIVATION_OK = "com.galnera.actions_vip_code_activation_ok";//vip代码激活成功

    //3.删除动态项
    public static final String ACTION_AUTHOR_REMOVE_ITEM = "com.galnera.action.author_detail_remove_item";
    public static final String ACTION_AUTHOR_DETAIL_SHAKE = "com.galnera.action.author_detail_shake";

    /**
     * From here, a run of moment values shares the "com.galnera.actions_moment_" start.
     * ACTIONS_JMP_MOMENT_DETAIL in the same run places "moment" later in its value.
     */
    public static final String ACTIONS_CHANGE_DEFAULT_MOMENT_TAB = "com.galnera.actions_change_default_moment_tab";
    public static final String ACTIONS_MOMENT_SYNC_VOTE = "com.galnera.actions_moment_sync_vote";
    public static final String ACTIONS_MOMENT_FOLD_COMMENT = "com.galnera.actions_moment_fold_comment";
    public static final String ACTIONS_MOMENT_CONTENT_EXPAND_OR_COLLAPSE = "com.galnera.actions_moment_content_expand_or_collapse";
    public static final String ACTIONS_MOMENT_LOOK_MORE_COMMENT = "com.galnera.actions_moment_look_more_comment";
    public static final String ACTIONS_MOMENT_REMOVE_COMMENT = "com.galnera.actions_moment_remove_comment";
    public static final String ACTIONS_MOMENT_MAKE_CARD = "com.galnera.actions_moment_make_card";
    public static final String ACTIONS_JMP_MOMENT_DETAIL = "com.galnera.actions_jmp_moment_detail";
    public static final String ACTIONS_MOMENT_COMMENT_SUCCESS = "com.galnera.actions_moment_comment_success";
    /**
     * The value is one literal moved to the next line. Nothing is joined, so the result is exactly
     * "com.galnera.actions_moment_live_feed_timer_finish".
     */
    public static final String ACTIONS_MOMENT_LIVE_FEED_TIMER_FINISH =
            "com.galnera.actions_moment_live_feed_timer_finish";

    public static final String ACTIONS_MOMENT_SHARE = "com.galnera.actions_moment_share";
    public static final String ACTIONS_MOMENT_PRAISE = "com.galnera.actions_moment_praise";
    public static final String ACTIONS_MOMENT_LIST_COMMENT_DIALOG = "com.galnera.actions_moment_list_comment_dialog";
    /**
     * Split literals like this are joined at compile time into one string,
     * "com.galnera.actions_moment_list_click_comment_icon". The dot at the start of the second part
     * is needed for that result.
     */
    public static final String ACTIONS_MOMENT_LIST_CLICK_COMMENT_ICON = "com.galnera" +
            ".actions_moment_list_click_comment_icon";
    public static final String ACTIONS_MOMENT_LIST_NEW_MOVE_TOP = "com.galnera.actions_moment_list_new_move_top";
    /**
     * Part of this value is upper case. Java strings differ by case, so
     * "com.galnera.ACTIONS_MOMENT_VIDEO_AGREE" and a lower-case spelling would be two separate
     * values. The case must be kept as written.
     */
    public static final String ACTIONS_MOMENT_VIDEO_AGREE = "com.galnera.ACTIONS_MOMENT_VIDEO_AGREE";

    public static final String ACTIONS_MOMENT_DETAIL_VIDEO_DESTROY = "com.galnera.actions_moment_detail_video_destroy";
    //更新名称简介
    public static final String ACTIONS_UPDATE_INTRODUCTION = "com.galnera.actions_update_introduction";
    public static final String ACTIONS_CHANGED_AVATAR = "com.galnera.actions_changed_avatar";

    /**
     * Run-together form "loginsuccess". ACTION_LOGOUT_SUCCESS uses "logoutsuccess" in the same
     * form, while ACTION_LOGOUT_REAL_SUCCESS uses "action_logout_real_success". These are three
     * distinct values.
     */
    public static final String ACTION_LOGIN_SUCCESS = "com.galnera.action.loginsuccess";
    public static final String ACTIONS_SWITCH_ACCOUNT = "com.galnera.actions_switch_account";
    public static final String ACTIONS_REFRESH_USER_INFO_API = "com.galnera.actions_refresh_user_info_api";
    public static final String ACTIONS_COMPANY_DETAIL_DYNAMIC = "com.galnera.actions_company_detail_dynamic";
    public static final String ACTIONS_GET_USER_INFO = "com.galnera.actions_get_user_info";
    public static final String ACTIONS_SWITCH_COLUMN = "com.galnera.actions_switch_column";
    public static final String ACTIONS_VISUAL_HISTORY_SELECT_PICTURE = "com.galnera.actions_visual_history_select_picture";
    public static final String ACTIONS_SHOW_OTHER_CARD = "com.galnera.actions_show_other_card";
    public static final String ACTIONS_HIDE_OTHER_CARD = "com.galnera.actions_hide_other_card";
    public static final String ACTIONS_SHOW_CHANNEL_CUSTOM = "com.galnera.actions_show_channel_custom";
    public static final String ACTIONS_REVIEW_VIEW_SEND_SUCCESS = "com.galnera.actions_review_view_send_success";
    /**
     * The two parts join into "com.galnera.actions_exposure_article_detail_products". The split
     * does not change the text, and the field stays a compile-time constant.
     */
    public static final String ACTIONS_EXPOSURE_ARTICLE_DETAIL_PRODUCTS = "com.galnera" +
            ".actions_exposure_article_detail_products";
    //发送审核失败通知
    public static final String ACTIONS_REVIEW_VIEW_SEND_FAIL = "com.galnera.actions_review_view_send_fail";




    public static final String ACTIONS_HIDDEN_MESSAGE_HINT = "com.galnera.actions_hidden_message_hint";

    public static final String ACTIONS_CLOSE_SETTING = "com.galnera.actions_close_setting";

    /**
     * Split right after "com". The second part supplies ".galnera", so the joined text is
     * "com.galnera.actions_small_image_title_long_click".
     */
    public static final String ACTIONS_SMALL_IMAGE_TITLE_LONG_CLICK = "com" +
            ".galnera.actions_small_image_title_long_click";

    // 订阅通知
    public static final String ACTIONS_FAVORITE_STATUS_CHANGER = "com.galnera.actions_favorite_status_changer";
    /**
     * Subscription values that follow: timeline, column, topic and notify. Each follows the
     * "actions_" form with its own ending. ACTIONS_COLUMN_SUBSCRIBE_CHANGE and
     * ACTIONS_CORPUS_SUBSCRIBE, defined further down, are separate values again.
     */
    public static final String ACTIONS_TIMELINE_SUBSCRIBE_STATUS = "com.galnera.actions_timeline_subscribe_status";
    public static final String ACTIONS_SUBSCRIBE_COLUMN = "com.galnera.actions_subscribe_column";
    public static final String ACTIONS_SUBSCRIBE_TOPIC = "com.galnera.actions_subscribe_topic";
    public static final String ACTIONS_SUBSCRIBE_NOTIFY = "com.galnera.actions_subscribe_notify";

    public static final String ACTIONS_TAKE_PHOTO = "com.galnera.actions_take_photo";
    public static final String ACTIONS_FAVORITE = "com.galnera.actions_favorite";
    public static final String ACTIONS_FAVORITE_ADD = "com.galnera.actions_favorite_add";
    public static final String ACTIONS_FAVORITE_DEL = "com.galnera.actions_favorite_del";
    //力度表达
    public static final String ACTIONS_LARGESS_CUSTOM_NUM = "com.galnera.action.actions_largess_custom_num";
    /**
     * Like the field above it, this value contains both forms: "com.galnera.action." followed by
     * "actions_largess_select_coin_item". Both pieces are part of the exact text.
     */
    public static final String ACTIONS_LARGESS_SELECT_COIN_ITEM = "com.galnera.action.actions_largess_select_coin_item";
    public static final String ACTIONS_NOTIFY_LARGESS_ADAPTER = "com.galnera.action.actions_notify_largess_adapter";
    /**
     * The remaining largess values drop the "action." segment and use plain
     * "com.galnera.actions_largess_...". So the largess group holds two value shapes side by side.
     */
    public static final String ACTIONS_LARGESS_SUCCESS = "com.galnera.actions_largess_success";
    public static final String ACTIONS_LARGESS_SWITCH = "com.galnera.actions_largess_switch";
    public static final String ACTIONS_NOTITY_REWARD_SWITCH = "com.galnera.actions_notity_reward_switch";
    public static final String ACTIONS_LARGESS_SHOW_SOFT_INPUT = "com.galnera.actions_largess_show_soft_input";
    //投票回复
    public static final String ACTIONS_EXTRA_JOIN_DISCUSS = "com.galnera.actions_extra_join_discuss";//评论
    public static final String ACTIONS_EXTRA_VIEWPOINT_SHARE = "com.galnera.actions_extra_viewpoint_share";//分享
    public static final String ACTIONS_EXTRA_PRAISE_REFRESH = "com.galnera.actions_extra_praise_refresh";//点赞成功后刷新
    public static final String ACTIONS_LARGESS_HINT_HIDE_SOFT_INPUT = "com.galnera.actions_largess_hint_hidesoftinput";
    /** 收藏文章 */
    public static final String ACTIONS_COLLECTION_ARTICLE = "com.galnera.actions_collection_article";
    /**
     * A single literal wrapped onto a second line; the value is
     * "com.galnera.actions_article_detail_cancel_favorite".
     */
    public static final String ACTIONS_ARTICLE_DETAIL_CANCEL_FAVORITE =
            "com.galnera.actions_article_detail_cancel_favorite";

    /** 更新数据列表数据 */
    public static final String ACTION_REFRESH_NEWS_LIST_ITEM = "com.galnera.action.refreshnewslistitem";
    public static final String ACTION_UPDATE_CONTACT = "com.galnera.action.updatecontact";
    public static final String ACTION_GET_COUNTRY_CODE = "com.galnera.action.getcountrycode";
    /**
     * The value differs from ACTIONS_REFRESH_ARTICLE_CACHE only in "update" against "refresh".
     * Each stands for its own event.
     */
    public static final String ACTIONS_UPDATE_ARTICLE_CACHE = "com.galnera.actions_update_article_cache";
    public static final String ACTIONS_REFRESH_ARTICLE_CACHE = "com.galnera.actions_refresh_article_cache";
    /**
     * 请备注姓名页面
     */
    public static final String ACTION_UPDATE_USERNAME = "com.galnera.action.updateusername";
    /**
     * 获取图标，背景图是否显示
     */
    public static final String ACTIONS_CHECK_SHOW_VISUAL_FM_IMAGE = "com.galnera.actions_check_show_visual_fm_image";
    /**
     * 检测设置中的几条动态是否输入查看
     */
    public static final String ACTIONS_CHECK_SHOW_MAIN_PROFILE_TIPS = "com.galnera" +
            ".actions_check_show_main_profile_tips";
    public static final String ACTIONS_SHARE_PLATFORM = "com.galnera.actions_share_platform";
    /**
     * Joined text is "com.galnera.actions_visual_recommend_comment_show_position". The second part
     * begins with the dot that separates it from "com.galnera".
     */
    public static final String ACTIONS_VISUAL_RECOMMEND_COMMENT_SHOW_POSITION = "com.galnera" +
            ".actions_visual_recommend_comment_show_position";

    /**
     * Run-together "action." form: the words of the field name appear without separators as
     * "hideinputcommentlayout".
     */
    public static final String ACTION_HIDE_INPUT_COMMENT_LAYOUT = "com.galnera.action.hideinputcommentlayout";

    public static final String ACTION_FINSH_COLUMN_INTRODUCE = "com.galnera.action.finsh_column_introduce";

    public static final String ACTIONS_EVENT_PROGRESS_LOAD_MORE = "com.galnera.actions_event_progress_load_more";

    /*****************************************8支付成功通知*****************************************/
    public static final String ACTION_SELECT_XIUBI_NUM = "com.galnera.ui.adapter.pay.ConfirmPayAdapter";
    public static final String ACTION_BRIEF_CANCEL_RESULT = "com.galnera.action_brief_cancel_result";
    public static final String ACTION_BREIEF_PAY_RESULT = "com.galnera.action_breief_pay_result";
    /**
     * 支付成功后删除该条快讯
     */
    public static final String ACTION_REMOVE_NEWS_BRIEF = "com.galnera.action_remove_news_brief";
    /**
     * Uses the "action_" underscore form. ACTION_REMOVE_PUBLISH_SELECT_IMAGE, which removes the
     * image counterpart, uses "action.24publish_select_image", so the pair does not share a form.
     */
    public static final String ACTION_REMOVE_PUBLISH_SELECT_VIDEO = "com.galnera.action_remove_publish_select_video";
    /**
     * 微信支付成功
     */
    public static final String ACTION_WX_PAY_SUCCESS = "com.galnera.component.playpay" +
            ".wx_payok_success";
    /**
     * A single literal wrapped; the value is
     * "com.galnera.action_withdraw_result_notification_received". ACTION_WITHDRAW_SUCCESS uses the
     * dotted "action.withdraw.success" instead.
     */
    public static final String ACTION_WITHDRAW_RESULT_NOTIFICATION_RECEIVED =
            "com.galnera.action_withdraw_result_notification_received";
    public static final String ACTION_MOMENT_PUBLISHED_SUCCESS = "com.galnera.action_moment_published_success";
    /**
     * 微信支付错误
     */
    public static final String ACTION_WX_PAY_ERROE = "com.galnera.component.playpay" +
            ".wx_payok_error";
    /**
     * 支付宝支付成功
     */
    public static final String ACTION_ALI_PAY_SUCCESS = "com.galnera.component.playpay" +
            ".ali_payok_success";
    /**
     * 支付宝支付错误
     */
    public static final String ACTION_ALI_PAY_ERROR = "com.galnera.component.playpay" +
            ".ali_payok_error";
    /**
     * 回调提现状态刷新
     */
    public static final String ACTION_WITHDRAW_SUCCESS = "com.galnera.action.withdraw.success";
    /**
     * Uses the "action_" form. The payment success and error values defined around it start with
     * "com.galnera.component.playpay.", so this one does not share their start.
     */
    public static final String ACTION_WX_PAY_RESULT = "com.galnera.action_wx_pay_result";

    /**
     * Pro下单支付成功后播报
     */
    public static final String ACTION_HX_CHOICE_PAY_SUCCESS = "com.galnera.component.playpay.payok";
    public static final String ACTION_HX_CHOICE_PAY_FAIL = "com.galnera.action_hx _choice_pay_fail";


    /**
     * A plain "actions_" value. ACTIONS_CHANNEL_VIDEO_BY_AID and
     * ACTIONS_CLEAR_CHANNEL_VIDEO_RED_POINT, further down, are separate channel-video values.
     */
    public static final String ACTIONS_CHANNEL_VIDEO_NEW_MESSAGE = "com.galnera.actions_channel_video_new_message";

    /**
     * The name has no ACTION prefix, but the value uses the "action." form.
     * ACTION_LISTADAPTER_NOTITY follows the same shape with "notify_list_adapter".
     */
    public static final String NOTIFY_ADAPTER = "com.galnera.action.notify_article_detail_adapter";
    /**
     * The part after "com.galnera." is upper case, matching the field name. ACTIONS_SCROLL_LABEL
     * below mixes cases ("ACTIONS_scroll_label"), and those exact cases are part of each value.
     */
    public static final String ACTIONS_INTEREST_SELECT_CHANGE = "com.galnera.ACTIONS_INTEREST_SELECT_CHANGE";
    public static final String ACTIONS_SCROLL_LABEL = "com.galnera.ACTIONS_scroll_label";

    public static final String ACTIONS_AD_UPDATE_SUCCESS = "com.galnera.actions_ad_update_success";
    /**
     * 去除评论广播
     */
    public static final String ACTIONS_REMOVE_COMMENT = "com.galnera.actions_remove_comment";
    /**
     * ACTION_ADD_COMMENT_SUCCESS, one letter shorter in name, has a wholly different value ending
     * in "submitcommentactivity_add_comment_success". Picking the wrong one of the two names
     * yields a different event string.
     */
    public static final String ACTIONS_ADD_COMMENT_SUCCESS = "com.galnera.actions_add_comment_success";
    public static final String ACTIONS_OAUTH_SHOW_DIALOG_PROGRESS = "com.galnera.actions_oauth_show_dialog_progress";
    public static final String ACTIONS_OAUTH_DISMISS_DIALOG_PROGRESS = "com.galnera.actions_oauth_dismiss_dialog_progress";
    //增加当前评论成功广播
    public static final String ACTION_ADD_COMMENT_SUCCESS = "com.galnera.ui.activity.submitcommentactivity_add_comment_success";
    /**
     * This value lacks the "com.galnera" prefix used by most entries. It stays distinct from the
     * others only through its own full text.
     */
    public static final String ACTION_DEL_TWENTYFOUR_NOTITY = "com.adapter.MomentAdapter.del";
    //删除当前评论成功广播
    public static final String ACTION_REMOVE_COMMENT_SUCCESS = "com.galnera.ui.activity.submitcommentactivity_remove_comment_success";
    //跳转频道tab
    public static final String ACTION_SWITCH_CHANNEL_TAB = "com.galnera.action.switch_channel_tab";
    //rn 点赞
    public static final String ACTION_SYNC_PRAISE_IN_VIDEO = "com.galnera.action.syncpraiseinvideo";
    //rn 收藏视频
    public static final String ACTION_SYNC_COLLECTION_IN_VIDEO = "com.galnera.action.synccollectioninvideo";
    public static final String ACTION_PHONE_LOGIN = "com.galnera.action_phone_login";
    /**
     * The odd spelling "noupdata" is part of the value. ACTION_CLOSE_UPDATA_DIALOG uses
     * "colseupdata". Each value must be copied exactly when referenced.
     */
    public static final String POP_NO_UPDATA = "com.galnera.action.noupdata";
    public static final String ACTION_CLOSE_UPDATA_DIALOG = "com.galnera.action.colseupdata";
    public static final String POP_OPERATION_BANNER = "com.galnera.action.operation_banner";
    /**
     * This value is the start of the three values after it, which add "_hide", "_resume" and
     * "_stop". All four are still separate strings.
     */
    public static final String ACTIONS_CHOICE_RECENT_UPDATE = "com.galnera.actions_choice_recent_update";
    public static final String ACTIONS_CHOICE_RECENT_UPDATE_HIDE = "com.galnera.actions_choice_recent_update_hide";  // 近期更新消失
    public static final String ACTIONS_CHOICE_RECENT_UPDATE_RESUME = "com.galnera.actions_choice_recent_update_resume";  // 近期更新恢复
    public static final String ACTIONS_CHOICE_RECENT_UPDATE_STOP = "com.galnera.actions_choice_recent_update_stop";  // 近期更新停止

    //收起播放器
    public static final String ACTION_PACK_UP_AUDIO = "com.galnera.action.pack_up_audio";

    public static final String ACTIONS_VIDEO_RECORDER_SUCCESS = "com.galnera.actions_video_recorder_success";
    public static final String ACTIONS_SHAKE_CALL_FRIEND_SHAKE = "com.galnera.actions_shake_call_friend_shake";

    /**
     * A single wrapped literal; the value is "com.galnera.actions_corpus_detail_author_load_more".
     */
    public static final String ACTIONS_CORPUS_DETAIL_AUTHOR_LOAD_MORE =
            "com.galnera.actions_corpus_detail_author_load_more";
    public static final String ACTIONS_COLUMN_SUBSCRIBE_CHANGE = "com.galnera.actions_column_subscribe_change";


    public static final String ACTIONS_CLONSE_VIDEO_RANK_LIST_DIALOG =
            "com.galnera.actions_clonse_video_rank_list_dialog";
    public static final String ACTIONS_VISUAL_VIDEO_RANK_LIST_DIALOG_CLICK_ITEM =
            "com.galnera.actions_visual_video_rank_list_dialog_click_item";
    /**
     * Joined text is "com.galnera.action.actions_audio_list_click_item", which carries both the
     * "action." segment and an "actions_" word.
     */
    public static final String ACTIONS_AUDIO_LIST_CLICK_ITEM = "com.galnera.action" +
            ".actions_audio_list_click_item";
    public static final String ACTIONS_UNLOCK_RIGHTS_SUCCESS_COLUMN =
            "com.galnera.actions_unlock_rights_success_column";//栏目解锁权益
    public static final String ACTIONS_UNLOCK_RIGHTS_SUCCESS_DEEP_CASE =
            "com.galnera.actions_unlock_rights_success_deep_case";//深度解锁权益
    /**
     * Paired with ACTION_SHOW_BOOK_BAR. The two values differ only in "hide" against "show" inside
     * the run-together form.
     */
    public static final String ACTION_HIDE_BOOK_BAR = "com.galnera.action.hidebookbar";
    public static final String ACTION_SHOW_BOOK_BAR = "com.galnera.action.showbookbar";
    //查看更多
    public static final String ACTIONS_CORPUS_ARTICLE_LOAD_MORE = "com.galnera.actions_corpus_article_load_more";
    public static final String ACTIONS_LOOK_MORE_CORPUS = "com.galnera.actions_look_more_corpus";
    public static final String ACTIONS_REVIEW_VIEW_REMOVE_MEDIA = "com.galnera.actions_review_view_remove_media";

    //个人中心试听订阅气泡布局
    public static final String ACTIONS_USER_CENTER_TRY_SHOW_GUIDE_SUBSCRIBE_FLOAT =
            "com.galnera.actions_user_center_try_show_guide_subscribe_float";

    /**
     * The field starts with ACTION_, but the joined value is
     * "com.galnera.actions_timeline_shared_element_sync", in the "actions_" form.
     */
    public static final String ACTION_TIMELINE_SHARED_ELEMENT_SYNC = "com.galnera" +
            ".actions_timeline_shared_element_sync";

    public static final String ACTIONS_VISUAL_CLICK_LIVE_MORE = "com.galnera.actions_visual_click_live_more";

    /**
     * Three member values that share the "actions_member_" start: service protocol, diamond
     * technology and diamond retail. ACTIONS_DIAMOND_RIGHTS_DETAIL, further down, does not share
     * that start.
     */
    public static final String ACTIONS_MEMBER_SERVICE_PROTOCOL = "com.galnera.actions_member_service_protocol";
    public static final String ACTIONS_MEMBER_DIAMOND_TECHNOLOGY = "com.galnera.actions_member_diamond_technology";
    public static final String ACTIONS_MEMBER_DIAMOND_RETAIL = "com.galnera.actions_member_diamond_retail";

    public static final String ACTIONS_SAERCH_SWITCH_TAB = "com.galnera.actions_saerch_switch_tab";

    /**
     * Completes the unlock-rights set with the column and deep-case values. All three share
     * "actions_unlock_rights_success_" and differ only in the final word.
     */
    public static final String ACTIONS_UNLOCK_RIGHTS_SUCCESS_COMPANY =
            "com.galnera.actions_unlock_rights_success_company";

    public static final String ACTIONS_STOP_VIDEO = "com.galnera.actions_stop_video";
    public static final String ACTIONS_OPTIONAL_LIST_GOTO_OTHER_PAGE =
            "com.galnera.actions_optional_list_goto_other_page";
    public static final String ACTIONS_VISUAL_RECOMMEND_SCREEN_CHANGE =
            "com.galnera.actions_visual_recommend_screen_change";
    public static final String ACTION_PLACE_ORDER_SUCCESS = "com.galnera.action_place_order_success";
    public static final String ACTIONS_FINISH_PREVIEW_ACTIVITY = "com.galnera.actions_finish_preview_activity";
    /****************************************从视频流跳转搜索**************************************/
    public static final String ACTIONS_SAERCH_TO_VIDEO_FEED = "com.galnera.actions_saerch_to_video_feed";

    /***************************************更新最新的 职务 行业**********************************/
    public static final String ACTIONS_SELECT_POSITION_OR_INDUSTRY =
            "com.galnera.actions_select_position_or_industry";

    public static final String ACTIONS_RECEIVED_REWARD_MESSAGE =
            "com.galnera.actions_received_reward_message";

    /**
     * Equal to ACTIONS_RECEIVED_REWARD_MESSAGE's value with "_pulled" appended. It is a separate
     * event string.
     */
    public static final String ACTIONS_RECEIVED_REWARD_MESSAGE_PULLED =
            "com.galnera.actions_received_reward_message_pulled";

    /**
     * Joined text is "com.galnera.action.24published_success_audit". The part after "action."
     * begins with a digit, which a string value allows.
     */
    public static final String ACTION_24_PUBLISHED_SUCCESS_AUDIT = "com.galnera.action" +
            ".24published_success_audit";
    public static final String ACTION_24_PUBLISHED_FAILURE = "com.galnera.action.24published_failure";
    public static final String ACTION_TABLE_PAID_SUCCESS = "com.galnera.action.tablepaidsuccess";
    /**
     * Joined text is "com.galnera.action.tabletakepositionstatechanged", all run together after
     * the "action." segment.
     */
    public static final String ACTION_TABLE_TAKE_POSITION_STATE_CHANGED = "com.galnera.action" +
            ".tabletakepositionstatechanged";
    public static final String ACTIONS_REVIEW_RELEVANCE_SEARCH_CLICK_TAG =
            "com.galnera.actions_review_relevance_search_click_tag";

    public static final String ACTIONS_SEARCH_HISTORY_EMPTY = "com.galnera.actions_search_history_empty";
    public static final String ACTIONS_SEARCH_RESULT_EXEC_SEARCH = "com.galnera.actions_search_result_exec_search";

    public static final String ACTIONS_SUBMISSION_SHAKE = "com.galnera.actions_submission_shake";

    public static final String ACTIONS_ARTICLE_COMMENT_SHARE = "com.galnera.actions_article_comment_share";

    // add comment
    public static final String ACTIONS_SUBMIT_COMMENT = "com.galnera.actions_submit_comment";

    /**
     * Joined text is "com.galnera.ACTIONS_ARTICLE_DETAIL_CLICK_MORE". The upper case comes from
     * the second literal and is part of the exact value.
     */
    public static final String ACTIONS_ARTICLE_DETAIL_CLICK_MORE = "com.galnera" +
            ".ACTIONS_ARTICLE_DETAIL_CLICK_MORE";

    public static final String ACTIONS_REVIEW_LAUNCH_PUBLISH_SERVICE_SUCCESS =
            "com.galnera.actions_review_launch_publish_service_success";

    /**
     * Joined text is "com.galnera.actions_sync_dynamic_comment_num". ACTIONS_SYNC_DYNAMIC_PRAISE
     * and ACTIONS_SYNC_DYNAMIC_DETAIL_COMMENT_LIST share the "actions_sync_dynamic_" start.
     */
    public static final String ACTIONS_SYNC_DYNAMIC_COMMENT_NUM = "com.galnera" +
            ".actions_sync_dynamic_comment_num";
    public static final String ACTIONS_SYNC_DYNAMIC_PRAISE = "com.galnera.actions_sync_dynamic_praise";

    public static final String ACTIONS_CLSOE_COMMENT_DIALOG = "com.galnera.actions_clsoe_comment_dialog";

    public static final String ACTIONS_REVIEW_COLLECTION_ARTICLE =
            "com.galnera.actions_review_collection_article";

    public static final String ACTIONS_REMOVE_NOT_PUBLISH_SUCCESS_REVIEW =
            "com.galnera.actions_remove_not_publish_success_review";
    /**
     * Joined text is "com.galnera.action.actions_destroy_audio_service", with both the "action."
     * and "actions_" pieces.
     */
    public static final String ACTIONS_DESTROY_AUDIO_SERVICE = "com.galnera.action" +
            ".actions_destroy_audio_service";

    public static final String ACTIONS_AUTHORIZATION_SUCCESS = "com.galnera.actions_authorization_success";
    public static final String ACTION_SHOW_BLACK_CARD_DIALOG = "com.galnera.action.showblackcarddialog";
    public static final String ACTIONS_SELECT_CALENDAR_DAY = "com.galnera.actions_select_calendar_day";
    public static final String ACTIONS_VISUAL_MUTE_SET_CHANGE = "com.galnera.actions_visual_mute_set_change";

    public static final String ACTIONS_FETCH_NEWS_RECOMMEND_ARTICLE =
            "com.galnera.actions_fetch_news_recommend_article";

    /**
     * Paired with ACTIONS_DISPATCH_EVENT_SUBSCRIBE. The two values share "actions_dispatch_event_"
     * and differ in the last word only.
     */
    public static final String ACTIONS_DISPATCH_EVENT_COLUMN = "com.galnera.actions_dispatch_event_column";
    public static final String ACTIONS_DISPATCH_EVENT_SUBSCRIBE = "com.galnera.actions_dispatch_event_subscribe";

    public static final String ACTION_SWITCH_TAB_24 = "com.galnera.action.switchtotab24";
    public static final String ACTION_CHOICE_COMPANY_DYNAMIC = "com.galnera.action_choice_company_dynamic";
    /**
     * Joined text is "com.galnera.action_choice_company_dynamic_hide", which is
     * ACTION_CHOICE_COMPANY_DYNAMIC's value with "_hide" added.
     */
    public static final String ACTION_CHOICE_COMPANY_DYNAMIC_HIDE = "com.galnera" +
            ".action_choice_company_dynamic_hide";
    public static final String ACTION_REFRESH_COMPANY_DYNAMIC = "com.galnera.action_refresh_company_dynamic";

    // CLICK_TO_USE_COUPONS
    public static final String ACTION_CLICK_TO_USE_COUPON = "com.galnera.action_click_to_use_coupons";
    /**
     * Joined text is "com.galnera.action_expand_invalid_coupons". The value leaves out the
     * "click_to" words in the field name.
     */
    public static final String ACTION_CLICK_TO_EXPAND_INVALID_COUPONS = "com.galnera" +
            ".action_expand_invalid_coupons";
    public static final String ACTION_CHOSE_COUNTRY = "com.galnera.action.choose_country";
    /**
     * Joined text is "com.galnera.action_live_float_window_status".
     */
    public static final String ACTION_LIVE_FLOAT_WINDOW_STATUS = "com.galnera" +
            ".action_live_float_window_status";
    /**
     * Joined text is "com.galnera.action_finish_quick_login_oatuh_page". The spelling in the
     * literal is kept as it stands.
     */
    public static final String ACTION_FINISH_QUICK_LOGIN_OATUH_PAGE = "com.galnera" +
            ".action_finish_quick_login_oatuh_page";

    // removeallfromblacklist;
    public static final String ACTION_REMOVE_ALL_FROM_BLACKLIST = "action_remove_all_from_blacklist";

    /**
     * Paired with ACTION_EXIT_EDIT_MODE. Both use the "action_" form and differ only in "enter"
     * against "exit".
     */
    public static final String ACTION_ENTER_EDIT_MODE = "com.galnera.action_enter_edit_mode";
    public static final String ACTION_EXIT_EDIT_MODE = "com.galnera.action_exit_edit_mode";
    /**
     * Joined text is "com.galnera.action.audio_audio_activity_audio_list_sequence". The repeated
     * "audio" comes straight from the literal.
     */
    public static final String AUDIO_ACTIVITY_AUDIO_LIST_SEQUENCE = "com.galnera.action" +
            ".audio_audio_activity_audio_list_sequence";
    public static final String ACTION_SUBSCRIBE_SET_CHANGE = "com.galnera.action.subscribe_set_change";
    public static final String ACTIONS_SUBSCRIBE_AUDIO = "com.galnera.actions_subscribe_audio";
    public static final String ACTIONS_SUBSCRIBE_AUDIO_COLUMN = "com.galnera.actions_subscribe_audio_column";
    public static final String ACTIONS_AUDIO_COLUMN_DETAIL_CLICK_AUDIO =
            "com.galnera.actions_audio_column_detail_click_audio";
    /**
     * The next two values add "_pay" and "_ok" to this one. All three are distinct strings.
     */
    public static final String ACTIONS_FINISH_SELECT_TICKET = "com.galnera.actions_finish_select_ticket";
    public static final String ACTIONS_FINISH_SELECT_TICKET_PAY = "com.galnera.actions_finish_select_ticket_pay";
    public static final String ACTIONS_FINISH_SELECT_TICKET_OK = "com.galnera.actions_finish_select_ticket_ok";
    public static final String ACTIONS_ENTER_FM_LIST_PAGE = "com.galnera.actions_enter_fm_list_page";

    /**
     * Joined text is "com.galnera.action.actions_init_article_audio_listener".
     */
    public static final String ACTIONS_INIT_ARTICLE_AUDIO_LISTENER = "com.galnera.action" +
            ".actions_init_article_audio_listener";

    public static final String ACTIONS_DARK_MODE_CHANGED = "com.galnera.actions_dark_mode_changed";
    /**
     * Three dark-mode values sit close together here: "dark_mode_changed" in the line above,
     * "dark_mode_setting_change" and "dark_mode_change". The first and last differ only by a final
     * "d", so the exact ending decides which event is meant.
     */
    public static final String ACTION_DARK_MODE_SETTING_CHANGE = "com.galnera.actions_dark_mode_setting_change";
    public static final String ACTION_DARK_MODE_CHANGE = "com.galnera.actions_dark_mode_change";  // 跟随系统改变

    public static final String ACTIONS_PLAY_VIDEO_BY_AID = "com.galnera.actions_play_video_by_aid";
    //资讯列表音频item状态改变
    public static final String ACTIONS_CHOICE_AUDIO_PLAY_STATUS = "com.galnera.actions_choice_audio_play_status";

    public static final String ACTIONS_DAY_TO_DAY_UPDATE_SHOW = "com.galnera.actions_day_to_day_update_show";


    /**
     * Joined text is "com.galnera.actions_click_product_picture".
     */
    public static final String ACTIONS_CLICK_PRODUCT_PICTURE = "com.galnera" +
            ".actions_click_product_picture";

    /**
     * Joined text is "com.galnera.action.bylocaid_remove_24item". The field starts with ACTIONS_,
     * but the value uses the "action." form.
     */
    public static final String ACTIONS_BYLOCAID_REMOVE_24ITEM = "com.galnera" +
            ".action.bylocaid_remove_24item";
    public static final String ACTIONS_AUTHOR_UPDATE_REWARD_GUIDE = "com.galnera" +
            ".action.actions_author_update_reward_guide";

    /**
     * 24快讯图片编辑
     */
    public static final String ACTION_PUBLISH24_CLICK_IMAGE_EDIT_IMAGE = "com.galnera" +
            ".action.24publish_click_image_edit";
    /**
     * Split after "com". The joined text is "com.galnera.action.24publish_edit_image_success". The
     * next field splits the same way to give "com.galnera.action.24publish_review_image_confirm".
     */
    public static final String ACTION_PUBLISH24_EDIT_IMAGE_SUCCESS = "com" +
            ".galnera.action.24publish_edit_image_success";
    public static final String ACTION_PUBLISH24_REVIEW_IMAGE_CONFIRM = "com" +
            ".galnera.action.24publish_review_image_confirm";
    /**
     * Three lines, two literals. They join into
     * "com.galnera.action_publish24_click_image_jmp_max_screen_image", in the "action_" form,
     * unlike the neighbouring "action.24publish_" values.
     */
    public static final String ACTION_PUBLISH24_CLICK_IMAGE_JMP_MAX_SCREEN_VIDEO =
            "com.galnera" +
                    ".action_publish24_click_image_jmp_max_screen_image";

    /**
     * 移除多图选择配置的广播
     */
    public static final String ACTION_REMOVE_PUBLISH_SELECT_IMAGE = "com.galnera" +
            ".action.24publish_select_image";
    /**
     * Joined text is "com.galnera.Actions.actions_detail_24_notifydatasetchanged". The capitalised
     * "Actions" segment is only literal text, so renaming this class would not change the value.
     */
    public static final String ACTIONS_DETAIL_24_NOTIFYDATASETCHANGED = "com.galnera.Actions" +
            ".actions_detail_24_notifydatasetchanged";
    public static final String ACTION_RED_STATE_GONE = "com.galnera.action.red_state_gone";
    public static final String ACTION_24_DETAIL_CONTENT_SHARE = "action_24_detail_content_share";
    /**
     * ACTIONS_NOTIFY_24_LIST, further down, is a separate value: "actions_notify_24_list" without
     * "by_position_".
     */
    public static final String ACTIONS_BY_POSITION_NOTIFY_24_LIST = "com.galnera.actions_by_position_notify_24_list";
    public static final String ACTION_LOGOUT_REAL_SUCCESS = "com.galnera.action_logout_real_success";
    public static final String ACTION_USER_BIND_CANCEL = "com.galnera.action_user_bind_cancel";
    public static final String ACTIONS_LOCATION_POSITION = "com.galnera.action.loction_position";
    /**
     * The three values from here start with "com.galnera.component." followed by an "action_"
     * word. The playpay payment values above have a different path.
     */
    public static final String ACTION_CHECK_ORDER = "com.galnera.component.action_check_order";
    public static final String ACTION_PAY_ERROE = "com.galnera.component.action_pay_erroe";
    public static final String ACTION_PAY_SUCCESS = "com.galnera.component.action_pay_success";

    public static final String ACTIONS_SHAKE_OBTAIN_PRIZE_SUCCESS =
            "com.galnera.actions_shake_obtain_prize_success";
    /**
     * Uses the "action." form with "notify_list_adapter". The field name's spelling does not
     * appear in the value.
     */
    public static final String ACTION_LISTADAPTER_NOTITY = "com.galnera.action.notify_list_adapter";

    public static final String ACTIONS_VISUAL_SHOW_RANK_LIST = "com.galnera.actions_visual_show_rank_list";

    /**
     * Paired with ACTIONS_TIGER_RUN_PAY_FAIL. The two values differ only in the last word.
     */
    public static final String ACTIONS_TIGER_RUN_PAY_SUCCESS = "com.galnera.actions_tiger_run_pay_success";
    public static final String ACTIONS_TIGER_RUN_PAY_FAIL = "com.galnera.actions_tiger_run_pay_fail";
    public static final String ACTIONS_GALNERA_JUMP_TO_WECHATA_PROGRAM =
            "com.galnera.actions_galnera_jump_to_wechata_program";
    public static final String ACTIONS_TIGER_RUN_EVENT_APPLY_SUCCESS =
            "com.galnera.actions_tiger_run_event_apply_success";
    /**
     * Paired with ACTIONS_VISUAL_COLLAPSE_HISTORY. The two values differ only in "expand" against
     * "collapse".
     */
    public static final String ACTIONS_VISUAL_EXPAND_HISTORY = "com.galnera.actions_visual_expand_history";
    public static final String ACTIONS_VISUAL_COLLAPSE_HISTORY = "com.galnera.actions_visual_collapse_history";

    public static final String ACTIONS_CORPUS_SUBSCRIBE = "com.galnera.actions_corpus_subscribe";

    // 点击添加icon 开始定制
    public static final String ACTIONS_CLICK_ADD_ICON_START_BOXING = "com.galnera" +
            ".actions_click_add_icon_start_boxing";

    public static final String ACTION_LOGOUT_SUCCESS = "com.galnera.action.logoutsuccess";

    /**
     * Joined text is "com.galnera.actions_video_live_add_comment_success". The video-live values
     * here and just below all join a "com.galnera" part to a ".actions_video_live_..." part.
     */
    public static final String ACTIONS_VIDEO_LIVE_ADD_COMMENT_SUCCESS = "com.galnera" +
            ".actions_video_live_add_comment_success";
    public static final String ACTIONS_VIDEO_LIVE_LIKE_SUCCESS = "com.galnera" +
            ".actions_video_live_like_success";
    public static final String ACTIONS_VIDEO_LIVE_CLOSE_PAGE = "com.galnera" +
            ".actions_video_live_close_page";
    /**
     * Split after "com". The joined text is "com.galnera.actions_live_reserve_dialog_mode_change",
     * although the field starts with ACTION_.
     */
    public static final String ACTION_LIVE_RESERVE_DIALOG_MODE_CHANGE = "com" +
            ".galnera.actions_live_reserve_dialog_mode_change";
    public static final String ACTIONS_VIDEO_LIVE_UPDATE_REPLY = "com.galnera" +
            ".actions_video_live_update_reply";

    public static final String ACTIONS_CLEAR_MESSAGE_PV = "com.galnera.actions_clear_message_pv";

    public static final String ACTIONS_MAKE_CARD_SHARE = "com.galnera.actions_make_card_share";

    public static final String ACTIONS_SYNC_ARTICLE_DETAIL_DISLIKE_REASON =
            "com.galnera.actions_sync_article_detail_dislike_reason";

    /**
     * The value runs "hotwords" together, while the field name has HOT_WORDS. A search for
     * "hot_words" in the values will not find it.
     */
    public static final String ACTIONS_CLICK_HOT_WORDS_TAG = "com.galnera.actions_click_hotwords_tag";

    public static final String ACTIONS_CHANNEL_VIDEO_BY_AID = "com.galnera.actions_channel_video_by_aid";
    //红点提示
    public static final String ACTIONS_CLEAR_CHANNEL_VIDEO_RED_POINT = "com.galnera" +
            ".actions_clear_channel_video_red_point";
    public static final String ACTIONS_VISUAL_EXPOSURE_FM = "com.galnera.actions_visual_exposure_fm";

    /**
     * Joined text is "com.galnera.action.actions_pop_audio_player".
     */
    public static final String ACTIONS_POP_AUDIO_PLAYER = "com.galnera.action" +
            ".actions_pop_audio_player";

    public static final String ACTIONS_VISUAL_EXPOSURE_LIVE = "com.galnera" +
            ".actions_visual_exposure_live";

    public static final String ACTIONS_GET_MY_ARTICLE_SHARE_URL = "com.galnera.action.get_my_article_share_url";
    public static final String ACTIONS_GET_MY_MOMENT_SHARE_URL = "com.galnera.action.get_my_moment_share_url";
    public static final String ACTIONS_SHOW_AUDIO_BOTTOM_FLOAT_VIEW = "com.galnera" +
            ".action.actions_req_float_permission_fail";
    /**
     * Joined text is "com.galnera.action.actions_show_req_permission_dialog".
     */
    public static final String ACTIONS_SHOW_REQ_PERMISSION_DIALOG = "com.galnera" +
            ".action.actions_show_req_permission_dialog";
    /**
     * Joined text is "com.galnera.action.actions_hint_audio_bottom_float_view".
     */
    public static final String ACTIONS_HINT_AUDIO_BOTTOM_FLOAT_VIEW = "com.galnera" +
            ".action.actions_hint_audio_bottom_float_view";

    public static final String ACTIONS_CLICK_BOTTOM_TAB = "com.galnera.actions_click_bottom_tab";


    public static final String ACTIONS_XIU_COMMAND_SUCCESS = "com.galnera.actions_xiu_command_success";

    public static final String ACTIONS_IGNORE_RECOMMEND_SUBSCRIBE_USER =
            "com.galnera.actions_ignore_recommend_subscribe_user";

    public static final String ACTIONS_SECOND_FLOOR_PRELOAD = "com.galnera.actions_second_floor_preload";

    /**
     * 不感兴趣
     */
    public static final String ACTION_VISUAL_VIDEO_FEED_DISLIKE = "com.galnera" +
            ".actions_visual_video_feed_dislike";
    /**
     * 举报
     */
    public static final String ACTION_VISUAL_VIDEO_FEED_REPORT = "com.galnera" +
            ".actions_visual_video_feed_report";

    /**
     * Joined text is "com.galnera.actions_visual_video_feed_report_commit", which is
     * ACTION_VISUAL_VIDEO_FEED_REPORT's value with "_commit" added.
     */
    public static final String ACTION_VISUAL_VIDEO_FEED_REPORT_COMMIT = "com.galnera" +
            ".actions_visual_video_feed_report_commit";

    /**
     * Uses the "action." form. The value "publish_insert_list" shares no words with the field name
     * beyond "insert" and "list".
     */
    public static final String ACTIONS_INSERT_LIST = "com.galnera.action.publish_insert_list";
    /************************************点击搜索历史关键字*******************************************/
    public static final String ACTIONS_CLICK_HISTORY_TAG = "com.galnera.actions_click_history_tag";

    public static final String ACTIONS_CLOSE_RANK_DIALOG = "com.galnera.actions_close_rank_dialog";

    public static final String ACTIONS_VISUAL_PLAY_FM_AUDIO = "com.galnera.actions_visual_play_fm_audio";

    public static final String ACTIONS_DISMISS_MENU_DIALOG = "com.galnera" +
            ".actions_dismiss_menu_dialog";
    /**
     * After "com.galnera." this value has no action segment at all: it is
     * "com.galnera.refresh_interest_list".
     */
    public static final String ACTIONS_REFRESH_INTEREST_LIST = "com.galnera.refresh_interest_list";
    public static final String ACTIONS_VISUAL_VIDEO_NEED_MUTE = "com.galnera.actions_visual_video_need_mute";

    /**
     * Uses a fourth form, "com.galnera.actions." with a dot. The joined text is
     * "com.galnera.actions.actions_end_tab_visual_anim", and its start counterpart follows the
     * same shape.
     */
    public static final String ACTIONS_END_TAB_VISUAL_ANIM = "com.galnera" +
            ".actions.actions_end_tab_visual_anim";
    public static final String ACTIONS_START_TAB_VISUAL_ANIM = "com.galnera" +
            ".actions.actions_start_tab_visual_anim";

    /**
     * Joined text is "com.galnera.actions.start_tabbar_news_loading". The end counterpart gives
     * "com.galnera.actions.end_tabbar_news_loading".
     */
    public static final String START_TAB_BAR_NEWS_DASH_LOADING = "com.galnera" +
            ".actions.start_tabbar_news_loading";
    public static final String END_TAB_BAR_NEWS_DASH_LOADING = "com.galnera" +
            ".actions.end_tabbar_news_loading";

    public static final String ACTIONS_OPEN_CODE_ACTIVITY = "com.galnera.actions_open_code_activity";


    /**
     * Joined text is "com.galnera.actions.actions_start_tab_bar_pro_view", in the dotted
     * "actions." form, paired with the end value below.
     */
    public static final String ACTIONS_START_TAB_BAR_PRO_VIEW = "com.galnera" +
            ".actions.actions_start_tab_bar_pro_view";
    public static final String ACTIONS_END_TAB_BAR_PRO_VIEW = "com.galnera" +
            ".actions.actions_end_tab_bar_pro_view";

    public static final String ACTIONS_FM_AUDIO_INDEX_SUBSCRIBE_MOVE_CHANGE = "com.galnera" +
            ".actions_fm_audio_index_subscribe_move_change";

    /**
     * Split after "com". The joined text is "com.galnera.actions_visual_video_close_live_notice",
     * in the "actions_" form despite the ACTION_ field prefix.
     */
    public static final String ACTION_VISUAL_VIDEO_CLOSE_LIVE_NOTICE = "com" +
            ".galnera.actions_visual_video_close_live_notice";
    public static final String ACTIONS_IMPORTANT_CHANGE_SHOW = "com.galnera.actions_important_change_show";

    public static final String ACTIONS_BOTTOM_DIALOG_CLICK_OTHER_SHARE_PLATFORM = "com" +
            ".galnera.actions_bottom_dialog_click_other_share_platform";

    /**
     * From here to ACTIONS_UPDATE_SHAKE_JS_STYLE, the ACTIONS_ fields run in alphabetical order of
     * name. The ACTION_ fields then follow in the same order up to
     * ACTION_WECHAT_LOGIN_SHARE_DETAIL. Placing a new field by name keeps that order.
     */
    public static final String ACTIONS_ACTIVATION_VIP_FAIL = "com.galnera.actions_activation_vip_fail";
    public static final String ACTIONS_ACTIVATION_VIP_SUCCESS = "com.galnera.actions_activation_vip_success";
    public static final String ACTIONS_ACTIVITY_BUY_SUCCESS = "com.galnera.actions_activity_buy_success";
    public static final String ACTIONS_BIND_SUCCESS = "com.galnera.actions_bind_success";
    public static final String ACTIONS_CLICK_REVIEW_PRODUCT_SHORT_COMMENT_MORE =
            "com.galnera.actions_click_review_product_short_comment_more";
    public static final String ACTIONS_COMMENT_LIST_DIALOG_DESTROY = "com.galnera.actions_comment_list_dialog_destroy";
    public static final String ACTIONS_DIAMOND_RIGHTS_DETAIL = "com.galnera.actions_diamond_rights_detail";
    public static final String ACTIONS_EVENT_SELECT_TICKET = "com.galnera.actions_event_select_ticket";
    public static final String ACTIONS_IREADER_JOIN_EVENT_FLAG = "com.galnera.actions_ireader_join_event_flag";
    public static final String ACTIONS_MAIN_STATUS_BAR_COLOR = "com.galnera.actions_main_status_bar_color";
    public static final String ACTIONS_MAIN_TAB_CLICK_PROFILE = "com.galnera.actions_main_tab_click_profile";
    public static final String ACTIONS_MINE_CHOICE_SUBSCRIBE_MORE = "com.galnera.actions_mine_choice_subscribe_more";
    public static final String ACTIONS_NEWS_CLOSE_SLIDE_MENU = "com.galnera.actions_news_close_slide_menu";
    public static final String ACTIONS_NOTIFY_24_LIST = "com.galnera.actions_notify_24_list";
    /**
     * This and the next value use the "action.notify_" form, unlike ACTIONS_NOTIFY_24_LIST just
     * above, which uses "actions_notify_".
     */
    public static final String ACTIONS_NOTIFY_COLUMN_ARTICLE = "com.galnera.action.notify_column_article";
    public static final String ACTIONS_NOTIFY_INNOVATION = "com.galnera.action.notify_innovation";
    /**
     * Shares "actions_received_unread_" with ACTIONS_RECEIVED_UNREAD_PROFILE_MESSAGE. The two
     * differ only in "moment" against "profile".
     */
    public static final String ACTIONS_RECEIVED_UNREAD_MOMENT_MESSAGE =
            "com.galnera.actions_received_unread_moment_message";
    public static final String ACTIONS_RECEIVED_UNREAD_PROFILE_MESSAGE =
            "com.galnera.actions_received_unread_profile_message";
    public static final String ACTIONS_REQ_MOMENT_SETTINGS = "com.galnera.actions_req_moment_settings";
    public static final String ACTIONS_RESERVE_SUCCESS = "com.galnera.actions_reserve_success";
    public static final String ACTIONS_SEARCH_EDIT_TEXT_HINT = "com.galnera.actions_search_edit_text_hint";
    /**
     * Paired with ACTIONS_SHAKE_HOME_SHOW_PROGRESS. The two values differ only in "dismiss"
     * against "show".
     */
    public static final String ACTIONS_SHAKE_HOME_DISMISS_PROGRESS = "com.galnera.actions_shake_home_dismiss_progress";
    public static final String ACTIONS_SHAKE_HOME_SHOW_PROGRESS = "com.galnera.actions_shake_home_show_progress";
    public static final String ACTIONS_SYNC_DYNAMIC_DETAIL_COMMENT_LIST =
            "com.galnera.actions_sync_dynamic_detail_comment_list";
    public static final String ACTIONS_UPDATE_SHAKE_JS_STYLE = "com.galnera.actions_update_shake_js_style";
    public static final String ACTION_CHECK_CHOICE_MAIN_USER_STATE_DIFF =
            "com.galnera.action_check_choice_main_user_state_diff";
    public static final String ACTION_GET_USER_INFO_SUCCESS = "com.galnera.action_get_user_info_success";
    public static final String ACTION_REMOVE_LOCAL_ITEM = "com.galnera.action.remove_local_item";
    /**
     * The value holds "action" twice: the "action." segment followed by "action_remove_review".
     */
    public static final String ACTION_REMOVE_REVIEW = "com.galnera.action.action_remove_review";
    public static final String ACTION_SKULIST_CLONE = "com.galnera.skulist.clone ";
    public static final String ACTION_START_MIAOTOU_H5_ACTIVITY_ON_HAND =
            "com.galnera.action_start_miaotou_h5_activity_on_hand";
    public static final String ACTION_WECHAT_LOGIN_SHARE_DETAIL = "com.galnera.action.wechat_login_share_detail";
    /**
     * The value reads like a class path ending in ".delcomment", but it is only literal text.
     * Moving or renaming a class of that name would not change it.
     */
    public static final String DEL_COMMENT_SUCCESS = "com.galnera.ui.adapter.MyCommentAdapter.delcomment";
}
