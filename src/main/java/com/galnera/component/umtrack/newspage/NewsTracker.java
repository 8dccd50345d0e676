/*
 * Reports home-page channel clicks under event id app_index. Top-tab clicks send a constant label
 * through the static BaseUMTracker.track, while side-menu clicks send a one-entry map with the
 * clicked value under CHANNEL_ID_KEY. Callers share one lazily created instance.
 */
package com.galnera.component.umtrack.newspage;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.umtrack.base.BaseUMTracker;

import java.util.HashMap;

public class NewsTracker extends BaseUMTracker {
    public static final String EVENT_ID = "app_index";
    // 在侧滑菜单点击频道的总数
    public static final String TOP_CLICK_CHANNEL_TOTAL_NUMBER = "在侧滑菜单点击频道的总数";
    // 在侧滑菜单点击每个频道的id
    public static final String TOP_CLICK_CHANNEL_ID = "在侧滑菜单点击每个频道的id";
    // 在顶部横滑点击“推荐”的数量
    public static final String TOP_CLICK_RECOMMEND_NUMBER = "在顶部横滑点击“推荐”的数量";
    // 在顶部横滑点击“车与出行”的数量
    public static final String TOP_CLICK_CAR_NUMBER = "在顶部横滑点击“车与出行”的数量";
    // 在顶部横滑点击“年轻一代”的数量
    public static final String TOP_CLICK_AGE_NUMBER = "在顶部横滑点击“年轻一代”的数量";
    /**
     * Map key used by both side-menu methods, so each puts its value under this same key.
     */
    public static final String CHANNEL_ID_KEY = "home_column_channel_id";


    private static NewsTracker mInstance;

    public static NewsTracker getInstance() {
        if (mInstance == null) {
            synchronized (NewsTracker.class) {
                if (mInstance == null) {
                    mInstance = new NewsTracker();
                }
            }
        }
        return mInstance;
    }

    public void topClickRecommendNumber() {
        BaseUMTracker.track(EVENT_ID, TOP_CLICK_RECOMMEND_NUMBER);
    }

    public void topClickCarNumber() {
        BaseUMTracker.track(EVENT_ID, TOP_CLICK_CAR_NUMBER);
    }

    public void topClickAgeNumber() {
        BaseUMTracker.track(EVENT_ID, TOP_CLICK_AGE_NUMBER);
    }

    /**
     * Sends nothing for a null or empty string; otherwise it builds a single-entry map. For
     * example, clickText "12" gives {home_column_channel_id=12} under event app_index.
     */
    public void clickSlideChannelNumber(String clickText) {

        if (ObjectUtils.isNotEmpty(clickText)) {
            HashMap<String, String> map = new HashMap<>(1);
            map.put(CHANNEL_ID_KEY, String.valueOf(clickText));
            BaseUMTracker.track(EVENT_ID, map);
        }

    }

    /**
     * Same steps as clickSlideChannelNumber with the same key, so both send identical maps for the
     * same string.
     */
    public void clickSlideChannelId(String channelId) {
        if (ObjectUtils.isNotEmpty(channelId)) {
            HashMap<String, String> map = new HashMap<>(1);
            map.put(CHANNEL_ID_KEY, String.valueOf(channelId));
            BaseUMTracker.track(EVENT_ID, map);
        }
    }
}
