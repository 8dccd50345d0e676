/*
 * Stores app settings, cached server data and one-time UI flags as key-value pairs in one
 * SharedPreferences file returned by getPrefs. Callers use static setter and getter pairs that
 * share the key constants declared at the top. Plain values are written with apply, so each setter
 * returns at once and the file is written in the background. Lists, maps and objects are turned
 * into JSON with Gson on write and parsed back on read. Some entries are keyed per user, room or
 * message type by joining a prefix with an id, the user-agreement flag is also kept in a second
 * file named hx_sp, and getFontSize moves two older font-size keys into FONT_SIZE_NEW the first
 * time it runs.
 */
package com.galnera.db.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.net.model.ChannelTab;
import com.galnera.component.net.model.ReportAlertEntity;
import com.galnera.dialog.model.DebugQuickLogin;
import com.galnera.module.audiovisual.model.VisualSubscribeUpdateData;
import com.galnera.module.choicev2.main.bean.ChoiceCustomizedForYou;
import com.galnera.module.comment.CommentDeleteReason;
import com.galnera.module.evaluation.nps.ReviewNpsCase;
import com.galnera.module.hole.bean.Picture;
import com.galnera.module.home.model.NewsSlideMenuData;
import com.galnera.utils.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members and no instances; nearly every method goes through getPrefs, while the
 * user-agreement pair also touches the hx_sp file and the privacy-policy config pair opens
 * PREF_NAME through a Context passed in by the caller.
 */
public class PersistenceUtils {
    // 公用
    public static final String PREF_NAME = "galnera_sp_persistence";
    /**
     * Label for ads that open a web page; getUrlClickAdText falls back to a string resource while
     * this key is absent, and the deeplink and mini program labels below work the same way.
     */
    public static final String URL_AD_CLICK_TEXT = "url_ad_click_text";
    public static final String VISUAL_VIDEO_NEED_MUTE = "visual_video_need_mute";
    public static final String VISUAL_VIDEO_BACK_TIME_STAMP = "visual_video_back_time_stamp";
    public static final String VISUAL_FM_UPDATE_TIME_STAMP = "visual_fm_update_time_stamp";
    public static final String VISUAL_VIDEO_FIRST_CLICK_PLAY = "visual_video_first_click_play";
    public static final String VISUAL_SUBSCRIBE_UPDATE_TIME_STAMP = "visual_subscribe_update_time_stamp";
    public static final String VISUAL_VIDEO_GUIDE_SET_TIPS = "visual_video_guide_set_tips";
    public static final String VISUAL_NOT_RECOMMEND_LIVE_TIME = "visual_not_recommend_live_time";
    public static final String VISUAL_VIDEO_LIVE_NOTICE_TIME_STAMP = "visual_video_live_notice_time_stamp";
    public static final String VISUAL_VIDEO_LIVE_NOTICE_RECOMMEND_TIME_STAMP = "visual_video_live_notice_recommend_time_stamp";
    public static final String VISUAL_SUBSCRIBE_UPDATE_SHOW_TIME_STAMP = "visual_subscribe_update_show_time_stamp";
    /**
     * Holds a Gson JSON object rather than a plain value; the getter reads it with a {} default,
     * so an absent entry parses to an empty instance instead of null.
     */
    public static final String VISUAL_SUBSCRIBE_UPDATE_SHOW_DATA = "visual_subscribe_update_show_data";
    public static final String DEEPLINK_AD_CLICK_TEXT = "deeplink_ad_click_text";
    public static final String MINIPROGRAM_CLICK_AD_CLICK_TEXT = "miniprogram_click_ad_click_text";
    public static final String NEWS_SLIDE_MENU_DATA = "news_slide_menu_data";
    public static final String NEWS_RED_POINT_TIME_STAMP = "news_red_point_time_stamp";
    /**
     * JSON array of strings; an absent entry reads as an empty list through the [] default.
     */
    public static final String NEWS_RED_POINT_LIVE_IDS = "news_red_point_live_ids";
    public static final String AD_MODE_CONFIG = "ad_mode_config";
    public static final String AD_MODE_DEBUG_CONFIG = "ad_mode_debug_config";
    public static final String DEV_DEBUG_SOURCE = "dev_debug_source";
    public static final String VISUAL_RECOMMEND_SUBSCRIBE_USER_EXPIRE_TIME = "visual_recommend_subscribe_user_expire_time";
    public static final String NEWS_REFRESH_TIME = "news_refresh_time";
    /**
     * JSON array of Picture objects written and read by the hole picture cache methods near the
     * end of the class.
     */
    public static final String CACHE_HOLE_PICTURE_LIST = "cache_hole_picture_list";
    // 字体大小
    public static final String FONT_SIZE = "font_size";
    /**
     * The font-size key in current use; getFontSize copies FONT_SIZE and ARTICLE_FONT_SIZE into it
     * and then sets each of those older keys to -1 to mark them as moved.
     */
    public static final String FONT_SIZE_NEW = "font_size_new";
    public static final String ARTICLE_FONT_SIZE = "article_font_size";

    private static final String NO_PERMISSION_TEXT = "delete_article_comment_text";

    /**
     * The value is in seconds, because setLastDateline divides its millisecond argument by 1000
     * before storing it.
     */
    private static final String KEY_LAST_DATELINE = "key_last_dateline";

    /**
     * Both channel caches hold JSON arrays of ChannelTab, and their getters return an empty list
     * when nothing is stored.
     */
    public static final String CACHE_MY_CHANNEL_LIST = "cache_my_channel_list";
    public static final String CACHE_MORE_CHANNEL_LIST = "cache_more_channel_list";
    public static final String CACHE_INTEREST_ID_LIST = "cache_interest_id_list";
    public static final String CACHE_INTEREST_INIT = "cache_interest_init_v2";
    /**
     * Written as a String into the hx_sp file and as a boolean into this file by
     * setCacheUserAgreementInit; the two entries are in different files, so their types never meet
     * under one key.
     */
    public static final String USER_AGREEMENT_KEY = "user_agreement_v2";
    public static final String CACHE_CITY_CODE = "cache_city_code";

    // quick Event
    public static final String LOG_APP_OPEN_KEY = "log_app_open_key";
    // push
    public static final String USER_GROUP_KEY = "push_deceive_group";

    // 收藏引导信息
    public static final String GUIDE_KEY_CACHE_FAVORITES = "guide_key_cache_favorites";

    // 分享到朋友圈
    public static final String SWITCH_READ_ARTICLE_SHARE_WECHAT_CYCLE = "key_switch_read_article_share_wechat_cycle";

    // APP夜间模式
    public static final String DARK_MODE_CONFIG = "dark_mode_config";
    public static final String DARK_MODE_FUNCTION_GUIDE = "dark_mode_function_guide";

    /** Whether the dark-mode guide was shown and dismissed. */
    public static boolean getDarkModeFunction() {
        return getPrefs().getBoolean(DARK_MODE_FUNCTION_GUIDE, false);
    }

    public static void setDarkModeFunction(boolean shown) {
        getPrefs().edit().putBoolean(DARK_MODE_FUNCTION_GUIDE, shown).apply();
    }

    // 企业页面 有重要变化（点击时间）
    private static final String COMPANY_DETAIL_IMPORTANT_CHANGE = "company_detail_important_change";
    //用户协议
    private static final String USER_AGREEMENT_VALUE = "user_agreement_agree";

    // ===================================以下是选股===================================
    //成为VIP荣誉值的本地变量
    private static final String VIP_HONOURABLE_VALUE = "vip_honourable_value";

    // 荣誉值tab条领取时间
    private static final String VIP_RECENT_TIP_BAR_TIME = "vip_recent_tip_bar_time";

    //单个股票、主题等最近更新查看时间
    private static final String CHOICE_RECENT_UPDATE_CLICK_TIME = "choice_recent_update_click_time";

    //买点动态查看时间
    private static final String CHOICE_BUY_DYNAMIC_CLICK_TIME = "choice_buy_dynamic_click_time";

    //VIP消息开关及查看时间
    private static final String CHOICE_VIP_MESSAGE_IS_OPEN = "choice_vip_message_is_open";
    /**
     * Stored in seconds, like the other choice click times in this block.
     */
    private static final String CHOICE_VIP_MESSAGE_CLICK_TIME = "choice_vip_message_click_time";

    //公司动态查看时间
    private static final String CHOICE_COMPANY_DYNAMIC_CLICK_TIME = "choice_company_dynamic_click_time";

    //为你定制列表
    private static final String CUSTOMIZED_FOR_YOU = "customized_for_you";
    //VIP服务条款url
    private static final String VIP_SERVICE_URL = "vip_service_url";

    //I阅读推送弹窗
    private static final String I_READER_PUSH_DIALOG = "i_reader_push_dialog";

    // 分享引导标志
    private static final String SHARE_GUIDE_OPEN_EVENT_INDEX = "share_guide_open_event_index";

    // push通知栏弹窗时间
    private static final String PUSH_NOTIFY_DIALOG_TIME = "push_notify_dialog_time";

    // 消息提示时间
    private static final String MESSAGE_TIPS_TIME = "message_tips_time";

    //视频新消息小红点
    private static final String CHANNEL_VIDEO_NEW_MESSAGE = "channel_video_new_message";
    /**
     * Stored as text formatted by the caller, not as a long.
     */
    private static final String CHECK_VIDEO_NEW_MESSAGE_TIME = "check_video_new_message_time";

    public static final String APPLY_INVOICE_URL = "apply_invoice_url";
    public static final String PRIVACY_POLICY_CONFIG = "privacy_policy_config";
    /**
     * The getter returns -1 when no agreement time has ever been saved.
     */
    public static final String PRIVACY_POLICY_AGREEMENT_TIME = "privacy_policy_agreement_time";

    // ==================================投稿上传视频申请路径===============================
    public static final String USER_CONTRIBUTE_URL = "user_contribute_url";
    public static final String USER_CONTRIBUTE_VIDEO_URL = "user_contribute_video_url";

    public static final String THIRD_PARTY_SDK_URL = "third_party_sdk_url";
    // ==================================权限申请说明====================================
    public static final String PERMISSION_INSTRUCTIONS_URL = "permission_instructions_url";
    public static final String PROTOCOL_URL = "protocol_url";
    /**
     * JSON array of ReportAlertEntity written through saveList and parsed by getReportReason.
     */
    public static final String REPORT_REASON = "moment_report_reason";

    //以下是注销用户相关
    public static final String USER_DELETE_INSTRUCTION_URL = "user_delete_instruction_url";
    public static final String USER_DELETE_CONFIRM_URL = "user_delete_confirm_url";
    public static final String USER_DELETE_POLICY_URL = "user_delete_policy_url";
    //以下是用户协议和隐私协议
    public static final String USER_REGISTER_PROTOCOL_URL = "user_register_protocol_url";
    public static final String USER_PRIVACY_PROTOCOL_URL = "user_privacy_protocol_url";

    // ==================================直播计时=======================================
    public static final String GALNERA_LIVE_TIME = "galnera_live_time";

    // ==================================视频设置=======================================
    public static final String SETTING_VIDEO_BACK_PLAY = "SettingVideoBackPlay";
    /**
     * Both video settings read as true until false is saved.
     */
    public static final String SETTING_FLOAT_VIDEO = "SettingFloatVideo";

    // ==================================开通Pro弹窗引导标志==============================
    private static final String GALNERA_PRO_GIFT_PACK_PRO_TAB = "galnera_pro_gift_pack_pro_tab";
    /**
     * These gift-pack flags only have setters that write true, and no method here writes false for
     * them, so once set each check stays true.
     */
    private static final String GALNERA_PRO_GIFT_PACK_ARTICLE_DETAIL = "galnera_pro_gift_pack_article_detail";
    private static final String GALNERA_PRO_GIFT_PACK_COMPANY_DETAIL = "galnera_pro_gift_pack_company_detail";
    private static final String GALNERA_PRO_GIFT_PACK_COMPANY_DYNAMIC_DETAIL = "galnera_pro_gift_pack_company_dynamic_detail";
    private static final String GALNERA_PRO_GIFT_PACK_COLUMN_INTRODUCE = "galnera_pro_gift_pack_column_introduce";

    // ==================================直播间指引遮罩==============================
    private static final String LIVE_ROOM_GUIDE_MASK = "live_room_guide_mask";
    // ==================================直播间试看弹窗标志==============================
    private static final String LIVE_ROOM_TRY_SEE_DIALOG = "live_room_try_see_dialog_";

    // ==================================直播预告id==============================
    public static final String HU_XIU_LIVE_NOTICE_ID_LIST = "hu_xiu_live_notice_id_list";

    // ==================================首页tab促销提示展示记录==============================
    public static final String KEY_MAIN_PROFILE_SALES_PROMOTION_TAB_TIPS = "key_main_profile_sales_promotion_tab_tips";
    // ==================================FM图片展示==============================
    public static final String KEY_VISUAL_FM_IMAGE_SHOW = "key_visual_fm_image_show";

    // ==================================微信绑定引导时间==============================
    public static final String GUIDE_WX_BIND = "guide_wx_bind";
    // ==================================FM音频播放时长==============================
    public static final String HU_XIU_FM_PLAY_DURATION_MAP = "hu_xiu_fm_play_duration_map";
    // ==================================文章视频4G提示==============================
    public static final String HU_XIU_ARTICLE_VIDEO_4G_MONTH_TIPS = "hu_xiu_article_video_4g_month_tips";

    // ==================================视频画质设置==============================
    private static final String VIDEO_QUALITY_SET = "video_quality_set";
    // 视频音量提示时间
    public static final String HU_XIU_VIDEO_VOICE = "hu_xiu_video_voice";

    // ==================================热门Tab配置==============================
    public static final String MOMENT_HOT_TAB_NAME = "moment_hot_tab_name";
    public static final String MOMENT_HOT_TAB_ICON = "moment_hot_tab_icon";
    public static final String MOMENT_HOT_TAB_ICON_NIGHT = "moment_hot_tab_icon_night";

    // ==================================OAID==============================
    public static final String OAId="OAId";
    // ==================================NPS设置记录==============================
    public static final String REVIEW_NPS_CASE_DATA = "review_nps_case_data";
    public static final String REVIEW_NPS_SWITCH_RECORD_ID = "review_nps_switch_record_id";
    // ==================================NPS引导用户注册时间==============================
    public static final String REVIEW_NPS_USER_REGISTER_DAY = "review_nps_user_register_day";
    // ==================================个人中心搜索页面阅读过的热词列表==============================
    public static final String SEARCH_INDEX_HOT_WORLDS_READ_LIST = "search_index_hot_worlds_read_list";
    // ==================================资讯列表是否展示24小时==============================
    public static final String TOGGLE_NEWS_LIST_SHOW_24 = "toggle_news_list_show_24";
    // ==================================删除评论原因==============================
    private static final String DELETE_COMMENT_REASON = "delete_comment_reason";
    //视频加载 播放画质设置
    private static int videoQuality;
    /**
     * Prefix joined with a message type to form one boolean key per type; type x gives the key
     * user_other_rights_x.
     */
    public static final String USER_OTHER_RIGHTS = "user_other_rights_";

    /**
     * Asks the application Context for the file on every call; Android keeps one SharedPreferences
     * instance per file name, so repeated calls do not reopen it, and with the multi-process flag
     * it rechecks the file for changes made by other processes.
     */
    public static SharedPreferences getPrefs() {
        int mode = Context.MODE_APPEND;
        // Below API 11 the multi-process flag is not added, so only MODE_APPEND is passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // 工具调用的
            //noinspection all
            mode |= Context.MODE_MULTI_PROCESS;
        }
        // Every key in this class lives in the same PREF_NAME file, so key strings must stay
        // unique across the whole class.
        return App.getInstance().getSharedPreferences(PREF_NAME, mode);
    }

    public static void setNoPermissionText(String toastText) {
        getPrefs().edit().putString(NO_PERMISSION_TEXT, toastText).apply();
    }

    public static String getNoPermissionText() {
        // The string resource is used only while the key is absent; a stored empty string is
        // returned as it is.
        return getPrefs().getString(NO_PERMISSION_TEXT, App.getInstance().getString(R.string.default_delete_no_permission_text));
    }

    /**
     * Stored through saveList as JSON, and getDeleteCommentReason returns that raw JSON text
     * instead of a parsed list.
     */
    public static void setDeleteCommentReason(List<CommentDeleteReason> deleteReasonList) {
        saveList(DELETE_COMMENT_REASON, deleteReasonList);
    }

    /**
     * Empty string when nothing was saved, or when saveList threw before it could write.
     */
    public static String getDeleteCommentReason() {
        return getPrefs().getString(DELETE_COMMENT_REASON, "");
    }


    /**
     * Shared JSON writer for several list setters; Gson works from the runtime objects, and any
     * exception is swallowed with no log, so a failed save leaves the earlier value in place.
     */
    public static <T> void saveList(String key, List<T> list) {
        try {
            Gson gson = new Gson();
            // A null list becomes the text null, which reads back as null through getList.
            String strJson = gson.toJson(list);
            getPrefs().edit().putString(key, strJson).apply();
        } catch (Exception e) {

        }
    }

    /**
     * Removes a key of any type, after which that key's getter returns its own default again.
     */
    public static void del(String key) {
        getPrefs().edit().remove(key).apply();
    }

    /**
     * Reads JSON written by saveList. An absent key gives an empty string, for which Gson returns
     * null, and any parse failure also returns null, so callers must handle null.
     */
    public static <T> List<T> getList(String key) {
        try {
            String json = getPrefs().getString(key, "");
            Gson gson = new Gson();
            List<T> list = gson.fromJson(json, new TypeToken<ArrayList<T>>() {
            }.getType());
            return list;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Uses a literal key, quickLoginUsers, that is not among the constants; the getter below must
     * use the same literal.
     */
    public static void saveDebugQuickLoginUserList(List<DebugQuickLogin> debugQuickLogins) {
        Gson gson = new Gson();
        String strJson = gson.toJson(debugQuickLogins);
        getPrefs().edit().putString("quickLoginUsers", strJson).apply();
    }

    /**
     * Has no exception handling, so malformed JSON throws out of this method, and an absent key
     * returns null.
     */
    public static List<DebugQuickLogin> getDebugQuickLoginUserList() {
        String json = getPrefs().getString("quickLoginUsers", "");
        Gson gson = new Gson();
        List<DebugQuickLogin> quickLoginUsers = gson.fromJson(json, new TypeToken<ArrayList<DebugQuickLogin>>() {
        }.getType());
        return quickLoginUsers;
    }

    public static void setNewsListShow24(boolean show24) {
        getPrefs().edit().putBoolean(PersistenceUtils.TOGGLE_NEWS_LIST_SHOW_24, show24).apply();
    }

    public static boolean isNewsListShow24() {
        // Reads true until false is saved with setNewsListShow24.
        return getPrefs().getBoolean(PersistenceUtils.TOGGLE_NEWS_LIST_SHOW_24, true);
    }

    // 发票链接
    public static void setApplyInvoiceUrl(String url) {
        getPrefs().edit().putString(APPLY_INVOICE_URL, url).apply();
    }

    public static String getApplyInvoiceUrl() {
        // This URL entry and the others like it below return an empty string while unset, so
        // callers test for emptiness rather than null.
        return getPrefs().getString(APPLY_INVOICE_URL, "");
    }

    // 用户投稿链接
    public static void setUserContributeUrl(String url) {
        getPrefs().edit().putString(USER_CONTRIBUTE_URL, url).apply();
    }

    public static String getUserContributeUrl() {
        return getPrefs().getString(USER_CONTRIBUTE_URL, "");
    }

    public static void setUserContributeVideoUrl(String url) {
        getPrefs().edit().putString(USER_CONTRIBUTE_VIDEO_URL, url).apply();
    }

    public static String getUserContributeVideoUrl() {
        return getPrefs().getString(USER_CONTRIBUTE_VIDEO_URL, "");
    }

    // 注销用户相关
    public static String getUserDeleteInstructionUrl() {
        return getPrefs().getString(USER_DELETE_INSTRUCTION_URL, "");
    }

    public static void setUserDeleteInstructionUrl(String url) {
        getPrefs().edit().putString(USER_DELETE_INSTRUCTION_URL, url).apply();
    }

    public static String getUserDeleteConfirmUrl() {
        return getPrefs().getString(USER_DELETE_CONFIRM_URL, "");
    }

    public static void setUserDeleteConfirmUrl(String url) {
        getPrefs().edit().putString(USER_DELETE_CONFIRM_URL, url).apply();
    }

    public static String getUserDeletePolicyUrl() {
        return getPrefs().getString(USER_DELETE_POLICY_URL, "");
    }

    public static void setUserDeletePolicyUrl(String url) {
        getPrefs().edit().putString(USER_DELETE_POLICY_URL, url).apply();
    }

    // 用户协议
    public static String getUserRegisterProtocolUrl() {
        return getPrefs().getString(USER_REGISTER_PROTOCOL_URL, "");
    }

    public static void setUserRegisterProtocolUrl(String url) {
        getPrefs().edit().putString(USER_REGISTER_PROTOCOL_URL, url).apply();
    }

    // 隐私协议
    public static String getUserPrivacyProtocolUrl() {
        return getPrefs().getString(USER_PRIVACY_PROTOCOL_URL, "");
    }

    public static void setUserPrivacyProtocolUrl(String url) {
        getPrefs().edit().putString(USER_PRIVACY_PROTOCOL_URL, url).apply();
    }

    // 权限申请说明
    public static String getPermissionInstructionsUrl() {
        return getPrefs().getString(PERMISSION_INSTRUCTIONS_URL, "");
    }

    public static void setPermissionInstructionsUrl(String url) {
        getPrefs().edit().putString(PERMISSION_INSTRUCTIONS_URL, url).apply();
    }

    public static String getThirdPartySdkUrl() {
        return getPrefs().getString(THIRD_PARTY_SDK_URL, "");
    }

    public static void setThirdPartySdkUrl(String url) {
        getPrefs().edit().putString(THIRD_PARTY_SDK_URL, url).apply();
    }

    public static void setReportReason(List<ReportAlertEntity> list) {
        saveList(REPORT_REASON, list);
    }

    /**
     * Parses the list saved by setReportReason; an absent key returns null, and malformed JSON
     * throws because nothing catches it.
     */
    public static List<ReportAlertEntity> getReportReason() {
        String json = getPrefs().getString(REPORT_REASON, "");
        Gson gson = new Gson();
        List<ReportAlertEntity> list = gson.fromJson(json, new TypeToken<ArrayList<ReportAlertEntity>>() {
        }.getType());
        return list;
    }

    // 协议链接
    public static void setProtocolUrl(String protocolUrl) {
        getPrefs().edit().putString(PROTOCOL_URL, protocolUrl).apply();
    }

    public static String getProtocolUrl() {
        return getPrefs().getString(PROTOCOL_URL, "");
    }

    // 资讯本地缓存字段
    public static void setLastDateline(long dateline) {
        // Stores seconds: a millisecond value of 12345678 is saved as 12345, dropping the
        // remainder, so readers must compare it with a clock value also divided by 1000.
        getPrefs().edit().putLong(KEY_LAST_DATELINE, dateline / 1000).apply();
    }

    public static long getLastDateline() {
        // 0 means no dateline has been saved yet.
        return getPrefs().getLong(KEY_LAST_DATELINE, 0);
    }

    // ==================================以下是选股==============================

    /**
     * 忽略最近更新的时间
     */
    public static void setRecentUpdateClickTime(long time) {
        // Same millisecond-to-second conversion as setLastDateline, so getRecentUpdateClickTime
        // returns seconds.
        getPrefs().edit().putLong(CHOICE_RECENT_UPDATE_CLICK_TIME, time / 1000).apply();
    }

    public static long getRecentUpdateClickTime() {
        return getPrefs().getLong(CHOICE_RECENT_UPDATE_CLICK_TIME, 0);
    }

    /**
     * 忽略买点动态的更新时间
     */
    public static void setBuyDynamicClickTime(long time) {
        // Converts to seconds before storing, like the other choice click times.
        getPrefs().edit().putLong(CHOICE_BUY_DYNAMIC_CLICK_TIME, time / 1000).apply();
    }

    public static long getBuyDynamicClickTime() {
        return getPrefs().getLong(CHOICE_BUY_DYNAMIC_CLICK_TIME, 0);
    }

    /**
     * Vip消息是否打开
     */
    public static void setVipMessageIsOpen(boolean isOpen) {
        getPrefs().edit().putBoolean(CHOICE_VIP_MESSAGE_IS_OPEN, isOpen).apply();
    }

    public static boolean getVipMessageIsOpen() {
        // Reads true until false is saved.
        return getPrefs().getBoolean(CHOICE_VIP_MESSAGE_IS_OPEN, true);
    }

    /**
     * Vip消息点击时间
     */
    public static void setVipMessageClickTime(long time) {
        // Converts to seconds before storing.
        getPrefs().edit().putLong(CHOICE_VIP_MESSAGE_CLICK_TIME, time / 1000).apply();
    }

    public static long getVipMessageClickTime() {
        return getPrefs().getLong(CHOICE_VIP_MESSAGE_CLICK_TIME, 0);
    }

    /**
     * 忽略公司动态的更新时间
     */
    public static void setCompanyDynamicClickTime(long time) {
        // Converts to seconds before storing.
        getPrefs().edit().putLong(CHOICE_COMPANY_DYNAMIC_CLICK_TIME, time / 1000).apply();
    }

    public static long getCompanyDynamicClickTime() {
        return getPrefs().getLong(CHOICE_COMPANY_DYNAMIC_CLICK_TIME, 0);
    }

    //储存字体大小
    public static void setArticleFontSize(int size) {
        getPrefs().edit().putInt(ARTICLE_FONT_SIZE, size).apply();
    }

    public static int getArticleFontSize() {
        // The default 3 is what getFontSize sees on a fresh install, so its move step runs once
        // and turns it into FONT_SIZE 2.
        return getPrefs().getInt(ARTICLE_FONT_SIZE, 3);
    }

    public static void setFontSize(int size) {
        // A positive value written here is moved into FONT_SIZE_NEW again by the next getFontSize
        // call and then reset to -1.
        getPrefs().edit().putInt(FONT_SIZE, size).apply();
    }

    public static void setFontSizeNew(int size) {
        getPrefs().edit().putInt(FONT_SIZE_NEW, size).apply();
    }

    /**
     * 将旧版本保存的字体大小迁移为新的取值
     */
    public static int getFontSize() {
        //清掉{@link ARTICLE_FONT_SIZE}，使用{@link FONT_SIZE}
        int articleSize = getArticleFontSize();
        // -1 marks the older value as already moved; any positive value, including the default 3
        // on a fresh install, is translated once.
        if (articleSize > 0) {
            // Maps six older levels onto four: 1 to 1, 2 and 3 to 2, 4 and 5 to 3, and 6 to 4. A
            // value above 6 matches no case, so FONT_SIZE is left unchanged, but the older key is
            // still cleared below.
            switch (articleSize) {
                case 1:
                    setFontSize(1);
                    break;
                case 2:
                case 3:
                    setFontSize(2);
                    break;
                case 4:
                case 5:
                    setFontSize(3);
                    break;
                case 6:
                    setFontSize(4);
                    break;
            }
            // Runs after the switch, so the older key is cleared even when no case matched, and
            // later calls skip this block.
            getPrefs().edit().putInt(PersistenceUtils.ARTICLE_FONT_SIZE, -1).apply();
        }
        //清掉{@link FONT_SIZE},使用{@link FONT_SIZE_NEW}
        int fontSize = getPrefs().getInt(FONT_SIZE, 2);
        // Reads FONT_SIZE after the first stage may have written it, so an older article size of 5
        // becomes FONT_SIZE 3 and then FONT_SIZE_NEW 4 within a single call.
        if (fontSize > 0) {
            // Spreads four levels over the newer scale: 1 to 1, 3 to 4, 4 to 6, and 2 or any other
            // positive value to 2.
            switch (fontSize) {
                case 1:
                    setFontSizeNew(1);
                    break;
                case 4:
                    setFontSizeNew(6);
                    break;
                case 3:
                    setFontSizeNew(4);
                    break;
                default:
                    setFontSizeNew(2);
                    break;
            }
            // Marks FONT_SIZE as moved, after which only FONT_SIZE_NEW is read.
            getPrefs().edit().putInt(PersistenceUtils.FONT_SIZE, -1).apply();
        }
        // Fresh install trace: the article default 3 writes FONT_SIZE 2, FONT_SIZE 2 writes
        // FONT_SIZE_NEW 2, and 2 is returned.
        return getPrefs().getInt(FONT_SIZE_NEW, 2);
    }

    public static void setCacheInterestIdList(List<String> list) {
        String ids = new Gson().toJson(list);
        getPrefs().edit().putString(CACHE_INTEREST_ID_LIST, ids).apply();
    }

    public static List<String> getCacheInterestIdList() {
        // The [] default gives an empty list when nothing is stored; malformed stored JSON throws,
        // because nothing catches it.
        String strJson = getPrefs().getString(CACHE_INTEREST_ID_LIST, "[]");
        return new Gson().fromJson(strJson, new TypeToken<List<String>>() {
        }.getType());
    }

    public static void setCacheInterestInit(boolean init) {
        getPrefs().edit().putBoolean(CACHE_INTEREST_INIT, init).apply();
    }

    public static boolean getCacheInterestInit() {
        return getPrefs().getBoolean(CACHE_INTEREST_INIT, false);
    }

    // ================================ 同意用户协议缓存 =========================

    /**
     * @return true 表示同意
     */
    public static boolean getCacheUserAgreementInit(Context context) {
        // 同意状态保存在 hx_sp 中
        SharedPreferences sp = context.getSharedPreferences("hx_sp", Context.MODE_APPEND | Context.MODE_MULTI_PROCESS);
        // Checks only that the text is not empty: setCacheUserAgreementInit(true) stores a fixed
        // text, while false stores an empty string, and an absent key also reads as empty, so both
        // of those give false.
        String init = sp.getString(USER_AGREEMENT_KEY, "");
        return !TextUtils.isEmpty(init);
    }

    public static void setCacheUserAgreementInit(boolean init) {
        // getCacheUserAgreementInit reads this hx_sp entry; the boolean written below into this
        // file is a second copy that it never reads.
        SPUtils.getInstance("hx_sp").put(USER_AGREEMENT_KEY, init ? USER_AGREEMENT_VALUE : "");
        //同步新旧数据
        getPrefs().edit().putBoolean(USER_AGREEMENT_KEY, init).apply();
    }

    public static void setCacheCityCode(String cityCode) {
        getPrefs().edit().putString(CACHE_CITY_CODE, cityCode).apply();
    }

    public static String getCacheCityCode() {
        return getPrefs().getString(CACHE_CITY_CODE, "");
    }

    public static long getAppOpenLogCache() {
        // -1 means no app-open time has been recorded yet.
        return getPrefs().getLong(LOG_APP_OPEN_KEY, -1);
    }

    public static void setAppOpenLogCache(long time) {
        getPrefs().edit().putLong(LOG_APP_OPEN_KEY, time).apply();
    }

    public static int getUserGroupCache() {
        // -1 means no push group has been cached.
        return getPrefs().getInt(USER_GROUP_KEY, -1);
    }

    public static void setUserGroupCache(int group) {
        getPrefs().edit().putInt(USER_GROUP_KEY, group).apply();
    }

    public static boolean getFavoriteGuideCache() {
        return getPrefs().getBoolean(GUIDE_KEY_CACHE_FAVORITES, false);
    }

    public static void setFavoriteGuideCache(boolean guideCache) {
        getPrefs().edit().putBoolean(GUIDE_KEY_CACHE_FAVORITES, guideCache).apply();
    }

    public static boolean isEnableReadArticleShareToWechatCycle() {
        return getPrefs().getBoolean(SWITCH_READ_ARTICLE_SHARE_WECHAT_CYCLE, false);
    }

    public static void setEnableReadArticleShareToWechatCycle(boolean enable) {
        getPrefs().edit().putBoolean(SWITCH_READ_ARTICLE_SHARE_WECHAT_CYCLE, enable).apply();
    }

    //折叠原因点击次数
    private static final String WHY_FOLD_CLICK_COUNT = "key_why_fold_click_count";

    /**
     * 仅统计点击次数
     */
    public static void setWhyFoldClickCount() {
        // Reads the count and writes it back plus one, so the first call turns the default 0 into
        // 1.
        int count = getWhyFoldClickCount();
        count++;
        getPrefs().edit().putInt(WHY_FOLD_CLICK_COUNT, count).apply();
    }

    public static int getWhyFoldClickCount() {
        return getPrefs().getInt(WHY_FOLD_CLICK_COUNT, 0);
    }

    // APP夜间模式
    public static int getDarkModeConfig() {
        return getPrefs().getInt(DARK_MODE_CONFIG, 1001);
    }

    public static void setDarkModeConfig(int config) {
        getPrefs().edit().putInt(DARK_MODE_CONFIG, config).apply();
    }

    // 企业页面 有重要变化（点击时间）
    public static void setCompanyDetailImportantChange(long time) {
        getPrefs().edit().putLong(COMPANY_DETAIL_IMPORTANT_CHANGE, time / 1000).apply();
    }

    public static long getCompanyDetailImportantChange() {
        return getPrefs().getLong(COMPANY_DETAIL_IMPORTANT_CHANGE, 0);
    }

    // 成为VIP荣誉值
    public static void setVipHonourableValue(String uid) {
        // The key is per user, and the value joins the time in milliseconds, @ and the uid; uid 42
        // gives the key vip_honourable_value42 with a value such as 123456@42.
        getPrefs().edit().putString(VIP_HONOURABLE_VALUE + uid, System.currentTimeMillis() + "@" + uid).apply();
    }

    public static String getVipHonourableValue(String uid) {
        // null means this uid has never been marked.
        return getPrefs().getString(VIP_HONOURABLE_VALUE + uid, null);
    }
    // 荣誉值tab条领取时间
    public static void setVipRecentTipBarTime(long time) {
        // Unlike the choice click times, this value is stored in whatever unit the caller passes,
        // with no division.
        getPrefs().edit().putLong(VIP_RECENT_TIP_BAR_TIME, time).apply();
    }

    public static long getVipRecentTipBarTime() {
        return getPrefs().getLong(VIP_RECENT_TIP_BAR_TIME, 0);
    }

    //为你定制列表
    public static void setCustomList(List<ChoiceCustomizedForYou> list) {
        try {
            // A serialization failure is only printed, and the earlier list stays stored.
            getPrefs().edit().putString(CUSTOMIZED_FOR_YOU, new Gson().toJson(list)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<ChoiceCustomizedForYou> getCustomList() {
        // An absent key gives an empty string, for which Gson returns null; malformed JSON is
        // caught and also gives null.
        String json = getPrefs().getString(CUSTOMIZED_FOR_YOU, "");
        try {
            List<ChoiceCustomizedForYou> customList = new Gson().fromJson(json, new TypeToken<List<ChoiceCustomizedForYou>>() {
            }.getType());
            return customList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //VIP服务条款的url
    public static void setVieServiceUrl(String url) {
        getPrefs().edit().putString(VIP_SERVICE_URL, url).apply();
    }

    public static String getVipServiceUrl() {
        return getPrefs().getString(VIP_SERVICE_URL, "");
    }

    public static void setIReaderPush(boolean show) {
        getPrefs().edit().putBoolean(I_READER_PUSH_DIALOG, show).apply();
    }

    public static boolean getIReaderPush() {
        return getPrefs().getBoolean(I_READER_PUSH_DIALOG, false);
    }

    public static void setShareGuideEventIndex(boolean show) {
        getPrefs().edit().putBoolean(SHARE_GUIDE_OPEN_EVENT_INDEX, show).apply();
    }

    public static boolean getShareGuideEventIndex() {
        return getPrefs().getBoolean(SHARE_GUIDE_OPEN_EVENT_INDEX, false);
    }

    public static void setPushNotifyDialogTime(long time) {
        getPrefs().edit().putLong(PUSH_NOTIFY_DIALOG_TIME, time).apply();
    }

    public static long getPushNotifyDialogTime() {
        return getPrefs().getLong(PUSH_NOTIFY_DIALOG_TIME, 0);
    }

    public static void setMessageTipsTime(String date) {
        // Stored as text formatted by the caller; the getter returns an empty string until one is
        // saved.
        getPrefs().edit().putString(MESSAGE_TIPS_TIME, date).apply();
    }

    public static String getMessageTipsTime() {
        return getPrefs().getString(MESSAGE_TIPS_TIME, "");
    }

    public static void setChannelVideoMessage(boolean message) {
        getPrefs().edit().putBoolean(CHANNEL_VIDEO_NEW_MESSAGE, message).apply();
    }

    public static boolean getChannelVideoMessage() {
        return getPrefs().getBoolean(CHANNEL_VIDEO_NEW_MESSAGE, false);
    }

    public static void setCheckVideoNewMessageTime(String date) {
        getPrefs().edit().putString(CHECK_VIDEO_NEW_MESSAGE_TIME, date).apply();
    }

    public static String getCheckVideoNewMessageTime() {
        return getPrefs().getString(CHECK_VIDEO_NEW_MESSAGE_TIME, "");
    }

    //频道Tab列表数据
    public static void setMyChannelList(List<ChannelTab> tabList) {
        try {
            // A failure is only printed, and nothing is written in that case.
            getPrefs().edit().putString(CACHE_MY_CHANNEL_LIST, new Gson().toJson(tabList)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<ChannelTab> getMyChannelList() {
        try {
            // An absent key parses the [] default to an empty list. A stored JSON null, written
            // when a null list was saved, parses to null and is returned as it is; only a thrown
            // exception reaches the new empty list below.
            String json = getPrefs().getString(CACHE_MY_CHANNEL_LIST, "[]");
            return new Gson().fromJson(json, new TypeToken<List<ChannelTab>>(){}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when reading or parsing threw.
        return new ArrayList<>();
    }

    public static void setMoreChannelList(List<ChannelTab> tabList) {
        try {
            getPrefs().edit().putString(CACHE_MORE_CHANNEL_LIST, new Gson().toJson(tabList)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles absent, null and malformed data the same way as getMyChannelList.
     */
    public static List<ChannelTab> getMoreChannelList() {
        try {
            String json = getPrefs().getString(CACHE_MORE_CHANNEL_LIST, "[]");
            return new Gson().fromJson(json, new TypeToken<List<ChannelTab>>(){}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    //READ_PHONE_STATE权限是否已申请
    public static final String PERMISSION_READ_PHONE_STATE_APPLY = "permission_read_phone_state_apply";

    public static void setPermissionReadPhoneStateApplied(boolean apply) {
        getPrefs().edit().putBoolean(PERMISSION_READ_PHONE_STATE_APPLY, apply).apply();
    }

    public static boolean getPermissionReadPhoneStateApplied() {
        return getPrefs().getBoolean(PERMISSION_READ_PHONE_STATE_APPLY, false);
    }

    //App版本号
    public static final String APP_VERSION_CODE = "app_version_code";

    public static void setAppVersionCode(int versionCode) {
        getPrefs().edit().putInt(APP_VERSION_CODE, versionCode).apply();
    }

    public static int getAppVersionCode() {
        // 0 when no version code has been saved.
        return getPrefs().getInt(APP_VERSION_CODE, 0);
    }

    // 直播时间戳
    public static void setLiveTime(String time) {
        getPrefs().edit().putString(GALNERA_LIVE_TIME, time).apply();
    }

    public static String getLiveTime() {
        // Returns null, not an empty string, when never set.
        return getPrefs().getString(GALNERA_LIVE_TIME, null);
    }

    public static void setSettingVideoBackPlayStatus(boolean on) {
        getPrefs().edit().putBoolean(SETTING_VIDEO_BACK_PLAY, on).apply();
    }

    public static boolean getSettingVideoBackPlayStatus() {
        return getPrefs().getBoolean(SETTING_VIDEO_BACK_PLAY, true);
    }

    public static void setSettingFloatVideoStatus(boolean on) {
        getPrefs().edit().putBoolean(SETTING_FLOAT_VIDEO, on).apply();
    }

    public static boolean getSettingFloatVideoStatus() {
        return getPrefs().getBoolean(SETTING_FLOAT_VIDEO, true);
    }

    // 存储文章，频道，用户的播放时长
    public static void setRecordDuration(String id, long duration) {
        // The id itself is the key, with no prefix, so it shares one key space with every other
        // entry in this file; an id equal to an existing key string would overwrite that setting.
        getPrefs().edit().putLong(id, duration).apply();
    }

    public static long getRecordDuration(String id) {
        // 0 when nothing has been recorded for this id.
        return getPrefs().getLong(id, 0);
    }

    public static void removeRecordDuration(String id) {
        getPrefs().edit().remove(id).apply();
    }

    public static void setPopProGiftPackProTab() {
        getPrefs().edit().putBoolean(GALNERA_PRO_GIFT_PACK_PRO_TAB, true).apply();
    }

    public static boolean isPoppedGiftPackProTab() {
        return getPrefs().getBoolean(GALNERA_PRO_GIFT_PACK_PRO_TAB, false);
    }

    public static void setPopProGiftPackArticleDetail() {
        getPrefs().edit().putBoolean(GALNERA_PRO_GIFT_PACK_ARTICLE_DETAIL, true).apply();
    }

    public static boolean isPoppedGiftPackArticleDetail() {
        return getPrefs().getBoolean(GALNERA_PRO_GIFT_PACK_ARTICLE_DETAIL, false);
    }

    public static void setPopProGiftPackCompanyDetail() {
        getPrefs().edit().putBoolean(GALNERA_PRO_GIFT_PACK_COMPANY_DETAIL, true).apply();
    }

    public static boolean isPoppedGiftPackCompanyDetail() {
        return getPrefs().getBoolean(GALNERA_PRO_GIFT_PACK_COMPANY_DETAIL, false);
    }

    public static void setPopProGiftPackCompanyDynamicDetail() {
        getPrefs().edit().putBoolean(GALNERA_PRO_GIFT_PACK_COMPANY_DYNAMIC_DETAIL, true).apply();
    }

    public static boolean isPoppedGiftPackCompanyDynamicDetail() {
        return getPrefs().getBoolean(GALNERA_PRO_GIFT_PACK_COMPANY_DYNAMIC_DETAIL, false);
    }

    public static void setPopProGiftPackColumnIntroduce() {
        getPrefs().edit().putBoolean(GALNERA_PRO_GIFT_PACK_COLUMN_INTRODUCE, true).apply();
    }

    public static boolean isPoppedGiftPackColumnIntroduce() {
        return getPrefs().getBoolean(GALNERA_PRO_GIFT_PACK_COLUMN_INTRODUCE, false);
    }

    //直播间遮罩
    public static void setLiveRoomGuideMask() {
        // Like the gift-pack flags, this flag only ever becomes true, because no method here
        // writes false for it.
        getPrefs().edit().putBoolean(LIVE_ROOM_GUIDE_MASK, true).apply();
    }

    public static boolean isLiveRoomGuideMask() {
        return getPrefs().getBoolean(LIVE_ROOM_GUIDE_MASK, false);
    }

    public static void setLiveRoomTrySeeDialog(String roomId) {
        // One key per room, made of the prefix and the room id; room 9 gives
        // live_room_try_see_dialog_9.
        getPrefs().edit().putBoolean(LIVE_ROOM_TRY_SEE_DIALOG + roomId, true).apply();
    }

    public static boolean getLiveRoomTrySeeDialogShowStatus(String roomId) {
        return getPrefs().getBoolean(LIVE_ROOM_TRY_SEE_DIALOG + roomId, false);
    }

    public static void removeLiveRoomTrySeeDialogShowStatus(String roomId) {
        // Removing the key brings back the false default for that room.
        try {
            getPrefs().edit().remove(LIVE_ROOM_TRY_SEE_DIALOG + roomId).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 直播提醒id集合
    public static void setCacheLiveNoticeIdList(List<Integer> ids) {
        // Stored as a JSON array of integers.
        String id = new Gson().toJson(ids);
        getPrefs().edit().putString(HU_XIU_LIVE_NOTICE_ID_LIST, id).apply();
    }

    public static List<Integer> getCacheLiveNoticeIdList() {
        String strJson = getPrefs().getString(HU_XIU_LIVE_NOTICE_ID_LIST, "[]");
        // The [] default gives an empty list when nothing is stored; malformed stored JSON throws,
        // because nothing catches it.
        return new Gson().fromJson(strJson, new TypeToken<List<Integer>>() {
        }.getType());
    }

    // 缓存FM音频播放时长
    public static void setCacheFmPlayDurationMap(Map<Integer, Integer> map) {
        // Gson writes the Integer map keys as JSON member names, which are strings, and the
        // getter's TypeToken turns them back into Integer keys.
        String temp = new Gson().toJson(map);
        getPrefs().edit().putString(HU_XIU_FM_PLAY_DURATION_MAP, temp).apply();
    }

    public static Map<Integer, Integer> getCacheFmPlayDurationMap() {
        String strJson = getPrefs().getString(HU_XIU_FM_PLAY_DURATION_MAP, "");
        // An absent key gives an empty string, for which Gson returns null, so callers must treat
        // null as having no stored durations.
        return new Gson().fromJson(strJson, new TypeToken<Map<Integer, Integer>>() {
        }.getType());
    }

    public static void setVideo4gMonthTips(String tips) {
        getPrefs().edit().putString(HU_XIU_ARTICLE_VIDEO_4G_MONTH_TIPS, tips).apply();
    }

    public static String getVideo4gMonthTips() {
        // null when never set.
        return getPrefs().getString(HU_XIU_ARTICLE_VIDEO_4G_MONTH_TIPS, null);
    }

    //播放器倍速
    public static final String AUDIO_SPEED = "audio_speed";

    public static void setAudioSpeed(float speed) {
        getPrefs().edit().putFloat(PersistenceUtils.AUDIO_SPEED, speed).apply();
    }

    public static float getAudioSpeed() {
        // A result of -1 means no speed has been saved.
        return getPrefs().getFloat(PersistenceUtils.AUDIO_SPEED, -1);
    }

    private static final String MESSAGE_BOX_COUNT = "message_box_count";

    public static void setMessageBoxCount(int count) {
        getPrefs().edit().putInt(MESSAGE_BOX_COUNT, count).apply();
    }

    public static int getMessageBoxCount() {
        // -1 means no count has been saved, which is different from a saved 0.
        return getPrefs().getInt(MESSAGE_BOX_COUNT, -1);
    }

    public static void setRecentlyMainPromotionTabTipsShownId(int id) {
        // Only the latest id is kept, so saving a new id makes isMainPromotionTabTipsShown return
        // false for the old one.
        getPrefs().edit().putInt(KEY_MAIN_PROFILE_SALES_PROMOTION_TAB_TIPS, id).apply();
    }

    public static boolean isMainPromotionTabTipsShown(int id) {
        // True only when the stored id equals the argument; with nothing stored the default -1 is
        // compared, so passing -1 returns true.
        return getPrefs().getInt(KEY_MAIN_PROFILE_SALES_PROMOTION_TAB_TIPS, -1) == id;
    }

    public static void setActivityVisualFmImageShow(boolean show) {
        getPrefs().edit().putBoolean(KEY_VISUAL_FM_IMAGE_SHOW, show).apply();
    }

    public static boolean isActivityVisualFmImageShow() {
        return getPrefs().getBoolean(KEY_VISUAL_FM_IMAGE_SHOW, false);
    }

    public static void setGuideWxBind(long cache) {
        getPrefs().edit().putLong(GUIDE_WX_BIND, cache).apply();
    }

    public static long getGuideWxBind() {
        return getPrefs().getLong(GUIDE_WX_BIND, 0);
    }

    /**
     * 视频画质设置，同时清掉内存中的缓存值
     */
    public static void setVideoQuality(int videoQuality) {
        // Clears the in-memory copy before writing, so the next getVideoQuality reads the new
        // value from the file instead of returning the old cached one.
        PersistenceUtils.videoQuality = 0;
        getPrefs().edit().putInt(VIDEO_QUALITY_SET, videoQuality).apply();
    }

    public static int getVideoQuality() {
        // The static field counts as filled only when positive, so a stored 0 or negative value is
        // read from the file on every call. After setVideoQuality(2), the first get reads 2 and
        // keeps it, and later gets return 2 without touching the file.
        if (videoQuality > 0) {
            return videoQuality;
        }
        // Assigns and returns in one step, keeping whatever was read, including 0, which the check
        // above treats as not yet cached.
        return videoQuality = getPrefs().getInt(VIDEO_QUALITY_SET, 0);
    }

    /**
     * 记录视频音量提示时间
     *
     * @param time
     */
    public static void setVideoVoiceTime(long time) {
        getPrefs().edit().putLong(HU_XIU_VIDEO_VOICE, time).apply();
    }

    public static long getVideoVoiceTime() {
        return getPrefs().getLong(HU_XIU_VIDEO_VOICE, 0);
    }

    public static void setMomentHotTabName(String tabName) {
        getPrefs().edit().putString(MOMENT_HOT_TAB_NAME, tabName).apply();
    }

    public static String getMomentHotTabName() {
        return getPrefs().getString(MOMENT_HOT_TAB_NAME, "");
    }

    public static void setMomentHotTabIcon(String tabIcon) {
        getPrefs().edit().putString(MOMENT_HOT_TAB_ICON, tabIcon).apply();
    }

    public static String getMomentHotTabIcon() {
        return getPrefs().getString(MOMENT_HOT_TAB_ICON, "");
    }

    public static void setMomentHotTabIconNight(String tabIcon) {
        getPrefs().edit().putString(MOMENT_HOT_TAB_ICON_NIGHT, tabIcon).apply();
    }

    public static String getMomentHotTabIconNight() {
        return getPrefs().getString(MOMENT_HOT_TAB_ICON_NIGHT, "");
    }

    /**
     * Empty string until saveOAId stores a value.
     */
    public static String getOAId() {
        return getPrefs().getString(OAId,"");
    }

    public static void saveOAId(String token) {
        getPrefs().edit().putString(OAId,token).apply();
    }

    public static void setReviewNpsCaseData(ReviewNpsCase reviewNpsCase) {
        try {
            // A serialization failure is only printed, and the earlier value stays stored.
            getPrefs().edit().putString(REVIEW_NPS_CASE_DATA, new Gson().toJson(reviewNpsCase)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ReviewNpsCase getReviewNpsCaseData() {
        try {
            // The {} default makes an absent entry parse to a ReviewNpsCase with Gson defaults
            // rather than null; null is returned only when parsing throws.
            String json = getPrefs().getString(REVIEW_NPS_CASE_DATA, "{}");
            ReviewNpsCase reviewNpsCase = new Gson().fromJson(json,
                    new TypeToken<ReviewNpsCase>(){}.getType());
            return reviewNpsCase;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static void setReviewNpsSwitchRecordId(String  recordId) {
        getPrefs().edit().putString(REVIEW_NPS_SWITCH_RECORD_ID, recordId).apply();
    }

    public static String getReviewNpsSwitchRecordId() {
        return getPrefs().getString(REVIEW_NPS_SWITCH_RECORD_ID, "");
    }

    public static void setReviewNpsUserRegisterDay(int day) {
        getPrefs().edit().putInt(REVIEW_NPS_USER_REGISTER_DAY, day).apply();
    }

    public static int getReviewNpsUserRegisterDay() {
        // 0 when no day has been saved.
        return getPrefs().getInt(REVIEW_NPS_USER_REGISTER_DAY, 0);
    }

    public static void setVisualVideoNeedMute(boolean needMute) {
        getPrefs().edit().putBoolean(VISUAL_VIDEO_NEED_MUTE, needMute).apply();
    }

    public static boolean getVisualVideoNeedMute() {
        return getPrefs().getBoolean(VISUAL_VIDEO_NEED_MUTE, true);
    }

    public static void setVisualVideoBackTimeStamp(long timeStamp) {
        getPrefs().edit().putLong(VISUAL_VIDEO_BACK_TIME_STAMP, timeStamp).apply();
    }

    public static long getVisualVideoBackTimeStamp() {
        return getPrefs().getLong(VISUAL_VIDEO_BACK_TIME_STAMP, 0);
    }

    public static void setVisualVideoFirstClickPlay(boolean firstClickPlay) {
        getPrefs().edit().putBoolean(VISUAL_VIDEO_FIRST_CLICK_PLAY, firstClickPlay).apply();
    }

    public static boolean getVisualVideoFirstClickPlay() {
        return getPrefs().getBoolean(VISUAL_VIDEO_FIRST_CLICK_PLAY, true);
    }

    public static void setSearchIndexReadHotWorldsList(String hotWordsReadList) {
        // Stored as one caller-built string, not as JSON.
        getPrefs().edit().putString(SEARCH_INDEX_HOT_WORLDS_READ_LIST, hotWordsReadList).apply();
    }

    public static String getSearchIndexReadHotWorldsList() {
        return getPrefs().getString(SEARCH_INDEX_HOT_WORLDS_READ_LIST, "");
    }

    /**
     * Writes only for a logged-in user and does nothing otherwise. The key joins the uid,
     * _un_subscribe_ and the entrance id, so uid 7 with entrance a gives 7_un_subscribe_a, and the
     * value is the current time in milliseconds.
     */
    public static void setCurrentUserLastInUserCenterUnSubscribeTime(String entranceId) {
        if (UserManager.get().isLogin()) {
            StringBuilder sb = new StringBuilder();
            sb.append(UserManager.get().getUid())
                    .append("_un_subscribe_")
                    .append(entranceId);
            getPrefs().edit().putLong(sb.toString(), System.currentTimeMillis()).apply();
        }
    }

    /**
     * Builds the same key with no login check and returns -1 when that key was never written.
     */
    public static long getCurrentUserLastInUserCenterUnSubscribeTime(String entranceId) {
        StringBuilder sb = new StringBuilder();
        sb.append(UserManager.get().getUid())
                .append("_un_subscribe_")
                .append(entranceId);
        return getPrefs().getLong(sb.toString(), -1);
    }

    /**
     * Same per-user scheme with _browse_ in the key; a call made while logged out stores nothing.
     */
    public static void setCurrentUserLastInUserCenterBrowseTime(String entranceId) {
        if (UserManager.get().isLogin()) {
            StringBuilder sb = new StringBuilder();
            sb.append(UserManager.get().getUid())
                    .append("_browse_")
                    .append(entranceId);
            getPrefs().edit().putLong(sb.toString(), System.currentTimeMillis()).apply();
        }
    }

    /**
     * -1 when this user has no browse time for the entrance.
     */
    public static long getCurrentUserLastInUserCenterBrowseTime(String entranceId) {
        StringBuilder sb = new StringBuilder();
        sb.append(UserManager.get().getUid())
                .append("_browse_")
                .append(entranceId);
        return getPrefs().getLong(sb.toString(), -1);
    }

    /**
     * Same per-user scheme with _show_ in the key, written only while logged in.
     */
    public static void setShowInTime(String entranceId) {
        if (UserManager.get().isLogin()) {
            StringBuilder sb = new StringBuilder();
            sb.append(UserManager.get().getUid())
                    .append("_show_")
                    .append(entranceId);
            getPrefs().edit().putLong(sb.toString(), System.currentTimeMillis()).apply();
        }
    }

    /**
     * -1 when no show time exists for this user and entrance.
     */
    public static long getShowInTime(String entranceId) {
        StringBuilder sb = new StringBuilder();
        sb.append(UserManager.get().getUid())
                .append("_show_")
                .append(entranceId);
        return getPrefs().getLong(sb.toString(), -1);
    }

    public static void setADMode(String mode) {
        getPrefs().edit().putString(AD_MODE_CONFIG, mode).apply();
    }

    public static String getADMode() {
        // Returns the string 0 when no mode has been saved.
        return getPrefs().getString(AD_MODE_CONFIG, "0");
    }

    public static String getDeepLinkAdClickText() {
        // The fallback text is loaded from a string resource on each call made while the key is
        // absent.
        return getPrefs().getString(DEEPLINK_AD_CLICK_TEXT, App.getInstance().getString(R.string.click_jmp_to_third_app));
    }

    public static void setDeepLinkAdClickText(String text) {
        getPrefs().edit().putString(DEEPLINK_AD_CLICK_TEXT, text).apply();
    }

    public static String getUrlClickAdText() {
        return getPrefs().getString(URL_AD_CLICK_TEXT, App.getInstance().getString(R.string.click_jmp_to_third_page));
    }

    public static void setUrlClickAdText(String text) {
        getPrefs().edit().putString(URL_AD_CLICK_TEXT, text).apply();
    }

    public static String getMiniprogramAdText() {
        return getPrefs().getString(MINIPROGRAM_CLICK_AD_CLICK_TEXT, App.getInstance().getString(R.string.click_jmp_to_miniprogram));
    }

    public static void setMiniprogramAdText(String text) {
        getPrefs().edit().putString(MINIPROGRAM_CLICK_AD_CLICK_TEXT, text).apply();
    }

    public static void setADDebugMode(String mode) {
        getPrefs().edit().putString(AD_MODE_DEBUG_CONFIG, mode).apply();
    }

    public static String getADDebugMode() {
        return getPrefs().getString(AD_MODE_DEBUG_CONFIG, "");
    }

    public static void setVisualVideoLiveNoticeTimeStamp(long timeStamp) {
        getPrefs().edit().putLong(VISUAL_VIDEO_LIVE_NOTICE_TIME_STAMP, timeStamp).apply();
    }

    public static long getVisualVideoLiveNoticeTimeStamp() {
        return getPrefs().getLong(VISUAL_VIDEO_LIVE_NOTICE_TIME_STAMP, 0);
    }

    public static void setVisualVideoLiveNoticeRecommendTimeStamp(long timeStamp) {
        getPrefs().edit().putLong(VISUAL_VIDEO_LIVE_NOTICE_RECOMMEND_TIME_STAMP, timeStamp).apply();
    }

    public static long getVisualVideoLiveNoticeRecommendTimeStamp() {
        return getPrefs().getLong(VISUAL_VIDEO_LIVE_NOTICE_RECOMMEND_TIME_STAMP, 0);
    }

    public static void setVisualSubscribeUpdateShowTimeStamp(long timeStamp) {
        getPrefs().edit().putLong(VISUAL_SUBSCRIBE_UPDATE_SHOW_TIME_STAMP, timeStamp).apply();
    }

    public static long getVisualSubscribeUpdateShowTimeStamp() {
        return getPrefs().getLong(VISUAL_SUBSCRIBE_UPDATE_SHOW_TIME_STAMP, 0);
    }

    public static void setVisualSubscribeUpdateShowData(VisualSubscribeUpdateData data) {
        try {
            // A serialization failure is only printed, and the earlier value stays stored.
            getPrefs().edit().putString(VISUAL_SUBSCRIBE_UPDATE_SHOW_DATA, new Gson().toJson(data)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static VisualSubscribeUpdateData getVisualSubscribeUpdateShowData() {
        try {
            // The {} default makes an absent entry parse to an empty instance; only a thrown
            // exception leads to the null below.
            String json = getPrefs().getString(VISUAL_SUBSCRIBE_UPDATE_SHOW_DATA, "{}");
            VisualSubscribeUpdateData data = new Gson().fromJson(json,
                    new TypeToken<VisualSubscribeUpdateData>(){}.getType());
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setVisualSubscribeUpdateTimeStamp(long timeStamp) {
        getPrefs().edit().putLong(VISUAL_SUBSCRIBE_UPDATE_TIME_STAMP, timeStamp).apply();
    }

    public static long getVisualSubscribeUpdateTimeStamp() {
        return getPrefs().getLong(VISUAL_SUBSCRIBE_UPDATE_TIME_STAMP, 0);
    }

    public static void setDevDebugSource(String debugSource) {
        getPrefs().edit().putString(DEV_DEBUG_SOURCE, debugSource).apply();
    }

    public static String getDevDebugSource() {
        return getPrefs().getString(DEV_DEBUG_SOURCE, "");
    }

    public static void setUserOtherRightsRedDotAlreadyShow(String msgType) {
        // Returns early when the flag is already true, which skips a redundant write; no method
        // here sets it back to false.
        if (isUserOtherRightsRedDotAlreadyshow(msgType)) {
            return;
        }
        String key = USER_OTHER_RIGHTS + msgType;
        getPrefs().edit().putBoolean(key, true).apply();
    }

    public static boolean isUserOtherRightsRedDotAlreadyshow(String msgType) {
        String key = USER_OTHER_RIGHTS + msgType;
        return getPrefs().getBoolean(key, false);
    }

    public static void setVisualNotRecommendLiveTime(String liveTime) {
        getPrefs().edit().putString(VISUAL_NOT_RECOMMEND_LIVE_TIME, liveTime).apply();
    }

    public static String getVisualNotRecommendLiveTime() {
        return getPrefs().getString(VISUAL_NOT_RECOMMEND_LIVE_TIME, "");
    }

    public static void setVisualFmUpdateTimeStamp(long timeStamp) {
        getPrefs().edit().putLong(VISUAL_FM_UPDATE_TIME_STAMP, timeStamp).apply();
    }

    public static long getVisualFmUpdateTimeStamp() {
        return getPrefs().getLong(VISUAL_FM_UPDATE_TIME_STAMP, 0);
    }

    public static void setVisualVideoGuideTips(boolean setGuide) {
        getPrefs().edit().putBoolean(VISUAL_VIDEO_GUIDE_SET_TIPS, setGuide).apply();
    }

    public static boolean getVisualVideoGuideTips() {
        return getPrefs().getBoolean(VISUAL_VIDEO_GUIDE_SET_TIPS, false);
    }

    public static void setVisualRecommendSubscribeUserExpireTime(long userExpireTime) {
        getPrefs().edit().putLong(VISUAL_RECOMMEND_SUBSCRIBE_USER_EXPIRE_TIME, userExpireTime).apply();
    }

    public static long getVisualRecommendSubscribeUserExpireTime() {
        // -1 when no expiry time has been saved.
        return getPrefs().getLong(VISUAL_RECOMMEND_SUBSCRIBE_USER_EXPIRE_TIME, -1);
    }

    public static void setNewsRefreshTime(long refreshTime) {
        getPrefs().edit().putLong(NEWS_REFRESH_TIME, refreshTime).apply();
    }

    public static long getNewsRefreshTime() {
        // -1 when no refresh time has been saved.
        return getPrefs().getLong(NEWS_REFRESH_TIME, -1);
    }

    public static void setCacheHolePictureList(List<Picture> pictureList) {
        try {
            getPrefs().edit().putString(CACHE_HOLE_PICTURE_LIST, new Gson().toJson(pictureList)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<Picture> getCacheHolePictureList() {
        try {
            // The [] default gives an empty list when nothing is stored; only a thrown exception
            // leads to the null below.
            String json = getPrefs().getString(CACHE_HOLE_PICTURE_LIST, "[]");
            return new Gson().fromJson(json, new TypeToken<List<Picture>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setNewsSlideMenuData(NewsSlideMenuData newsSlideMenuData) {
        try {
            getPrefs().edit().putString(NEWS_SLIDE_MENU_DATA, new Gson().toJson(newsSlideMenuData)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static NewsSlideMenuData getNewsSlideMenuData() {
        try {
            // The {} default makes an absent entry parse to an empty instance instead of null.
            String json = getPrefs().getString(NEWS_SLIDE_MENU_DATA, "{}");
            NewsSlideMenuData newsSlideMenuData = new Gson().fromJson(json,
                    new TypeToken<NewsSlideMenuData>(){}.getType());
            return newsSlideMenuData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setNewsRedPointTimeStamp(long timeStamp) {
        getPrefs().edit().putLong(NEWS_RED_POINT_TIME_STAMP, timeStamp).apply();
    }

    public static long getNewsRedPointTimeStamp() {
        return getPrefs().getLong(NEWS_RED_POINT_TIME_STAMP, 0);
    }

    public static void setNewsRedPointLiveIds(List<String> liveIds) {
        try {
            getPrefs().edit().putString(NEWS_RED_POINT_LIVE_IDS, new Gson().toJson(liveIds)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<String> getNewsRedPointLiveIds() {
        try {
            // The [] default gives an empty list when nothing is stored; only a thrown exception
            // returns null.
            String json = getPrefs().getString(NEWS_RED_POINT_LIVE_IDS, "[]");
            return new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static final String NEWS_RED_POINT_DISMISS_TIME_STAMP = "news_red_point_dismiss_time_stamp";
    public static void setNewsRedPointDismissTimeStamp(long timeStamp) {
        getPrefs().edit().putLong(NEWS_RED_POINT_DISMISS_TIME_STAMP, timeStamp).apply();
    }

    public static long getNewsRedPointDismissTimeStamp() {
        return getPrefs().getLong(NEWS_RED_POINT_DISMISS_TIME_STAMP, 0);
    }

    public static void setPrivacyPolicyConfig(Context context, String config) {
        // Opens the same PREF_NAME file as getPrefs, but through the passed Context and without
        // the API-level check, so a value saved here is also seen by getPrefs in the same process.
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_APPEND | Context.MODE_MULTI_PROCESS);
        sp.edit().putString(PRIVACY_POLICY_CONFIG, config).apply();
    }

    public static String getPrivacyPolicyConfig(Context context) {
        // Returns an empty string when no config has been saved.
        SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_APPEND | Context.MODE_MULTI_PROCESS);
        return sp.getString(PRIVACY_POLICY_CONFIG, "");
    }

    public static void setPrivacyPolicyAgreementTime(long timeStamp) {
        getPrefs().edit().putLong(PRIVACY_POLICY_AGREEMENT_TIME, timeStamp).apply();
    }

    public static long getPrivacyPolicyAgreementTime() {
        // -1 when no agreement time has been saved.
        return getPrefs().getLong(PRIVACY_POLICY_AGREEMENT_TIME, -1);
    }
}
