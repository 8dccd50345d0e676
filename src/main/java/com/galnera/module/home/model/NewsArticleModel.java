package com.galnera.module.home.model;

import com.galnera.component.net.model.User;
import com.google.gson.annotations.SerializedName;

/**
 * 首页文章类数据：标题、链接与作者 (the home feed's articles, deep reads, morning reads and events); the shown action
 * is {@link BaseArticleModel}'s.
 */
public class NewsArticleModel extends BaseArticleModel {

    private String title;

    private String url;

    /**
     * May be null. The holders read the name and avatar through safe calls.
     */
    @SerializedName("user_info")
    private User userInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }
}
