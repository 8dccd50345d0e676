/*
 * Keeps feed-screen state in process memory so a news list can be rebuilt after its screen is
 * recreated. Header wrapper, item list and scroll position are stored in three separate maps under
 * the same caller-chosen string key, alongside one shared article id. A single instance is reached
 * through getInstance, and nothing is persisted or evicted, so each value lives until the same key
 * is written again.
 */
package com.galnera.common.manager;

import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.NewsFeedListWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RestoreManager {

    private Map<String, NewsFeedListWrapper> mNewsFeedListHeaderData;
    private Map<String, ArrayList<FeedItem>> mNewsFeedListData;
    private Map<String, int[]> mNewsFeedListPosition;//首行索引和偏移量
    private String                           mArticleAid;

    private RestoreManager() {
        mNewsFeedListHeaderData = new HashMap<>();
        mNewsFeedListData = new HashMap<>();
        mNewsFeedListPosition = new HashMap<>();
    }

    public static RestoreManager getInstance() {
        return RestoreHolder.instance;
    }

    /**
     * The holder is initialised only on the first getInstance call, and JVM class initialisation
     * runs that creation once.
     */
    private static class RestoreHolder {
        private static RestoreManager instance = new RestoreManager();
    }

    public void setNewsHeaderData(String key, NewsFeedListWrapper newsHeaderData) {
        mNewsFeedListHeaderData.put(key, newsHeaderData);
    }

    public NewsFeedListWrapper getNewsHeaderData(String key) {
        return mNewsFeedListHeaderData.get(key);
    }

    public void setNewsListData(String key, ArrayList<FeedItem> newsListData) {
        mNewsFeedListData.put(key, newsListData);
    }

    public ArrayList<FeedItem> getNewsListData(String key) {
        return mNewsFeedListData.get(key);
    }

    /**
     * A fresh array is built on every call, so an array handed out earlier by getNewsListPosition
     * is never changed in place; for example (12, -40) is stored as [12, -40].
     */
    public void setNewsListPosition(String key, int firstVisibleItemPosition, int top) {
        int[] position = new int[2];
        position[0] = firstVisibleItemPosition;
        position[1] = top;
        mNewsFeedListPosition.put(key, position);
    }

    /**
     * Returns null when no position was ever stored for the key, so callers must check before
     * reading index 0 or 1.
     */
    public int[] getNewsListPosition(String key) {
        return mNewsFeedListPosition.get(key);
    }

    public void setArticleAid(String aid) {
        this.mArticleAid = aid;
    }

    public String getArticleAid() {
        return mArticleAid;
    }
}
