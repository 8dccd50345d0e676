/*
 * Reads and writes single values in the app's shared preferences, fetching the SharedPreferences
 * from PersistenceUtils on every call so both classes work on the same file and keys. Numbers,
 * flags and texts are stored as they are. The subscribe list and the moment exposure are stored as
 * Gson JSON strings and parsed again on each read. Every setter goes through edit() and apply(),
 * so the next getter sees the new value at once while the disk write happens later.
 */
package com.galnera.db.sp;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnera.module.moment.info.MomentBriefExposure;
import com.galnera.module.special.SpecialSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Stored values that PersistenceUtils has no accessor for; they live in the same preferences
 * file. Limits that were never stored read as -1, texts as "" and times as 0.
 */
public class SpHelper {

    /**
     * The key strings are what is on disk: renaming one makes values stored under the old key
     * unreadable through this class.
     */
    private static final String COMMENT_MAX_LENGTH = "comment_max_length";
    private static final String COMMENT_MAX_LINES = "comment_max_lines";
    private static final String COMMENT_MAX_IMAGE_COUNT = "comment_max_image_count";
    private static final String COMMENT_WARN_LENGTH = "comment_warn_length";
    private static final String WINDOW_TIP_COUNT = "window_tip_count";
    private static final String FM_TIPS_CLOSED = "fm_tips_closed";
    private static final String VIP_MSG_TIP_VISIBLE = "vip_msg_tip_visible";
    private static final String VIP_MSG_LAST_SHOW_TIME = "vip_msg_last_show_time";
    private static final String SPECIAL_SUBSCRIBE_LIST = "special_subscribe_list";
    private static final String PROXY_ADDRESS = "proxy_address";
    private static final String MOMENT_BRIEF_EXPOSURE = "moment_brief_exposure";
    private static final String BROWSER_HOME_URL = "browser_home_url";
    private static final String MT_LAST_OPENED_URL = "mt_last_opened_url";
    private static final String PUSH_CONFIG_VERSION = "push_config_version";
    private static final String ARTICLE_STAR_RULE = "article_star_rule";
    private static final String VIDEO_STAR_RULE = "video_star_rule";
    private static final String BUY_GUIDE_DATE = "buy_guide_date";
    private static final String COMPANY_LAST_TAB_CLICK_TIME = "company_last_tab_click_time";
    private static final String COMPANY_DYNAMIC_HIDE_TIME = "company_dynamic_hide_time";
    private static final String NEWEST_TIP_SHOW_TIME = "newest_tip_show_time";

    /**
     * Not cached, so whatever PersistenceUtils returns at call time is used.
     */
    private static SharedPreferences prefs() {
        return PersistenceUtils.getPrefs();
    }

    /**
     * No setter here writes these four limits; -1 means the key was never stored.
     */
    public static int getCommentMaxLength() {
        return prefs().getInt(COMMENT_MAX_LENGTH, -1);
    }

    public static int getCommentMaxLines() {
        return prefs().getInt(COMMENT_MAX_LINES, -1);
    }

    public static int getCommentMaxImageCount() {
        return prefs().getInt(COMMENT_MAX_IMAGE_COUNT, -1);
    }

    public static int getWarnLength() {
        return prefs().getInt(COMMENT_WARN_LENGTH, -1);
    }

    /**
     * Counts from 0 when never set; the caller stores the new count back with setWindowTipCount.
     */
    public static int getWindowTipCount() {
        return prefs().getInt(WINDOW_TIP_COUNT, 0);
    }

    public static void setWindowTipCount(int count) {
        // apply() updates the in-memory value at once, writes to disk in the background and
        // reports nothing about success.
        prefs().edit().putInt(WINDOW_TIP_COUNT, count).apply();
    }

    public static boolean isTipsClosed() {
        return prefs().getBoolean(FM_TIPS_CLOSED, false);
    }

    public static void setTipsClosed(boolean closed) {
        prefs().edit().putBoolean(FM_TIPS_CLOSED, closed).apply();
    }

    public static void setTipVisible(boolean visible) {
        prefs().edit().putBoolean(VIP_MSG_TIP_VISIBLE, visible).apply();
    }

    public static void setLastShowTime(long time) {
        prefs().edit().putLong(VIP_MSG_LAST_SHOW_TIME, time).apply();
    }

    public static List<SpecialSubscribe> getSubscribeList() {
        List<SpecialSubscribe> list = null;
        String json = prefs().getString(SPECIAL_SUBSCRIBE_LIST, "");
        // An empty string means nothing was stored, so parsing is skipped; the TypeToken keeps the
        // element type, which a plain List.class would lose.
        if (!json.isEmpty()) {
            list = new Gson().fromJson(json, new TypeToken<List<SpecialSubscribe>>() {
            }.getType());
        }
        // Gson gives null for a stored JSON null, which is what saving a null list writes, so
        // callers get an empty list in that case too.
        return list != null ? list : new ArrayList<SpecialSubscribe>();
    }

    public static void saveSubscribeList(List<SpecialSubscribe> list) {
        // The whole list is rewritten each time; there is no per-item update.
        prefs().edit().putString(SPECIAL_SUBSCRIBE_LIST, new Gson().toJson(list)).apply();
    }

    public static MomentBriefExposure getMomentBriefExposure() {
        String json = prefs().getString(MOMENT_BRIEF_EXPOSURE, "");
        // Unlike the list, a missing value reads as null here, and so does a stored JSON null.
        return json.isEmpty() ? null : new Gson().fromJson(json, MomentBriefExposure.class);
    }

    public static void saveMomentBriefExposure(MomentBriefExposure exposure) {
        prefs().edit().putString(MOMENT_BRIEF_EXPOSURE, new Gson().toJson(exposure)).apply();
    }

    /**
     * A debug HTTP proxy as "host:port"; "" for none.
     */
    public static String getProxyAddress() {
        return prefs().getString(PROXY_ADDRESS, "");
    }

    public static String getHomeUrl() {
        return prefs().getString(BROWSER_HOME_URL, "");
    }

    public static String getLastOpenedUrl() {
        return prefs().getString(MT_LAST_OPENED_URL, "");
    }

    public static int getPushConfigVersion() {
        return prefs().getInt(PUSH_CONFIG_VERSION, 0);
    }

    public static String getArticleStarRule() {
        return prefs().getString(ARTICLE_STAR_RULE, "");
    }

    public static String getVideoStarRule() {
        return prefs().getString(VIDEO_STAR_RULE, "");
    }

    public static String getBuyGuideDate() {
        return prefs().getString(BUY_GUIDE_DATE, "");
    }

    public static void setBuyGuideDate(String date) {
        prefs().edit().putString(BUY_GUIDE_DATE, date).apply();
    }

    public static void saveLastTabClickTime(long time) {
        prefs().edit().putLong(COMPANY_LAST_TAB_CLICK_TIME, time).apply();
    }

    public static void putLastHideTime(long time) {
        prefs().edit().putLong(COMPANY_DYNAMIC_HIDE_TIME, time).apply();
    }

    /**
     * 0 when never set, so any real time stamp compares as later.
     */
    public static long getNewestTipShowTime() {
        return prefs().getLong(NEWEST_TIP_SHOW_TIME, 0L);
    }

    public static void setNewestTipShowTime(long time) {
        prefs().edit().putLong(NEWEST_TIP_SHOW_TIME, time).apply();
    }

    /**
     * A viewed channel video list has no new message left to point at.
     */
    public static void setChannelVideoViewed(boolean viewed) {
        // The flag stored through PersistenceUtils is the inverse: viewed true stores false for
        // the channel video message.
        PersistenceUtils.setChannelVideoMessage(!viewed);
    }

    /**
     * Generic access for callers that keep their own key; a missing key reads 0.
     */
    public static long getLong(String key) {
        return prefs().getLong(key, 0L);
    }

    /**
     * Writes under any key in the same file, so a key equal to one of the names above overwrites
     * that value.
     */
    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
