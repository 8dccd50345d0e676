package com.galnera.module.search;

import com.blankj.utilcode.util.SPUtils;

/**
 * The sort order last chosen on each search result tab (article, video, moment), kept on the
 * device so the tab opens with it next time; an empty value leaves the order to the server.
 */
public class HXSearchDescCache {

    /**
     * All three tabs share one preference file, and their keys keep them apart.
     */
    private static final String SP_NAME = "search_desc";
    private static final String KEY_ARTICLE = "article_desc";
    private static final String KEY_VIDEO = "video_desc";
    private static final String KEY_MOMENT = "moment_desc";

    private final SPUtils mSpUtils = SPUtils.getInstance(SP_NAME);

    /**
     * Each call makes a new object over the same preference file, so every instance sees the
     * others' writes.
     */
    public static HXSearchDescCache newInstance() {
        return new HXSearchDescCache();
    }

    public String getArticleDescValue() {
        // "" when never set, which leaves the order to the server.
        return mSpUtils.getString(KEY_ARTICLE, "");
    }

    public void setArticleDescType(String value) {
        mSpUtils.put(KEY_ARTICLE, value);
    }

    public String getVideoDescValue() {
        return mSpUtils.getString(KEY_VIDEO, "");
    }

    public void setVideoDescType(String value) {
        mSpUtils.put(KEY_VIDEO, value);
    }

    public String getMomentDescValue() {
        return mSpUtils.getString(KEY_MOMENT, "");
    }

    public void setMomentDescType(String value) {
        mSpUtils.put(KEY_MOMENT, value);
    }
}
