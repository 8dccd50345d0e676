/*
 * Holds process-wide state as public static fields that any part of the app reads and writes
 * directly: the signed-in user, skin data, balances, day/night and dark-mode flags, live-room and
 * audio-list UI state, location strings and feature switches. Only the user and skin setters do
 * real work, parsing a JSON string with Gson; the other methods are plain accessors.
 * videoArticleDetailTiming is the only concurrent collection; the other fields are plain statics
 * with no locking.
 */
package com.galnera.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.galnera.component.net.model.NewlyBalanceList;
import com.galnera.component.net.model.SkinData;
import com.galnera.component.net.model.User;
import com.galnera.module.live.liveroom.bean.InteractiveZone;
import com.galnera.module.promotion.mainprofile.model.MarkingActivityData;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class Global {

    public static User user;
    public static SkinData SKIN_DATA;
    public static NewlyBalanceList mNewlyBalances;

    public static String version;

    public static final int SYS_TIME_DELAY = 5 * 1000;

    public static String[] checkChannelVideoMessageTime;
    /**
     * A ConcurrentHashMap, so entries can be put and read from different threads without outside
     * locking.
     */
    public static ConcurrentHashMap<String, Integer> videoArticleDetailTiming = new ConcurrentHashMap<>();//服务端给我们的视频时长

    public static boolean HA_LOG_SWITCH = false;
    public static boolean DAY_MODE = true;//日夜间模式
    public static int mBrightness; // night-mode screen brightness, 0-100 (DarkModePrefs loads it)
    public static boolean DARK_SYS_MODE = false;//系统深色模式
    public static boolean mWifiTo4gNet;
    public static boolean mLiveFromFloatWindow;//是否从浮窗进入直播间
    public static String mLiveInteractiveLastDateline;//直播间最后一条互动专区的时间戳
    public static List<InteractiveZone> mLiveInteractiveCacheList;//直播间互动专区最后一条互动专区的缓存列表

    public static int mSelectHomeFragment = 0;//首页选中的页面
    public static boolean isShowCommentActivity = false; // 是否显示发表评论页
    public static int SELECT_SOURCE_FROM = 0; //选择原始来源
    public static int mVideoFrom; // where the last video playback was started from

    public static boolean enabledBrowserDownloadFile = false;
    public static boolean iReaderSwitch;
    public static String AB_TEST_URL_KEY = "ab_test_url_key";

    public static boolean AUDIO_LIST_SCROLL_DOWN = false;// 是否为下滑状态
    public static boolean AUDIO_LIST_SCROLL_STATE_IDLE = false;// 是否为停止滑动状态

    public static float COMMENT_DIALOG_HEIGHT_PERCENT = 0.68f;

    public static MarkingActivityData mMarkingActivityData;//荣誉勋章轮播信息

    public static String LATITUDE, LONGITUDE, RADIUS;//纬度，经度，半径
    //友盟一键登录用户是否同意协议
    public static boolean UM_ONE_KEY_LOGIN_AGREE_AGREEMENT = false;//true:同意协议；false:不同意协议

    public static boolean getIReaderSwitch() {
        return iReaderSwitch;
    }

    public static void setIReaderSwitch(boolean iReaderSwitch) {
        Global.iReaderSwitch = iReaderSwitch;
    }

    public static void setUser(User u) {
        user = u;
    }

    /**
     * Null or empty input clears the user; otherwise the JSON is parsed into a User. A parse
     * failure is printed and swallowed, and the previous user stays in place rather than being
     * cleared.
     */
    public static void setUser(String data) {
        try {
            if (TextUtils.isEmpty(data)) {
                user = null;
            } else {
                user = new Gson().fromJson(data, User.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same empty-clears rule as setUser(String) but has no try block, so malformed JSON
     * throws Gson's exception to the caller and SKIN_DATA keeps its old value.
     */
    public static void setSkinData(String data) {
        if (TextUtils.isEmpty(data)) {
            SKIN_DATA = null;
        } else {
            SKIN_DATA = new Gson().fromJson(data, SkinData.class);
        }
    }

    /**
     * After this call mNewlyBalances is exactly the passed list, null included.
     */
    public static void setNewlyBalances(NewlyBalanceList balances) {
        if (mNewlyBalances != null) {
            mNewlyBalances = new NewlyBalanceList();
        }

        mNewlyBalances = balances;
    }

    /**
     * Returns the stored list as is; null until one has been set.
     */
    public static NewlyBalanceList getNewlyBalances() {
        if (mNewlyBalances == null) {
            return null;
        }

        return mNewlyBalances;
    }
}
