/*
 * A Gson model for a deep-read card that adds a cover, an introduction, a view count, a favorite
 * flag and a label text to the inherited title, link, author and shown action.
 */
package com.galnera.module.home.model;

import com.galnera.component.net.model.CountInfo;
import com.google.gson.annotations.SerializedName;

/**
 * 首页深度（精读）文章
 */
public class Deep extends NewsArticleModel {

    @SerializedName("cover_url")
    private String coverUrl;

    private String introduction;

    /**
     * This is the shared net.model CountInfo, not the one nested in ClubContent.
     */
    @SerializedName("count_info")
    private CountInfo countInfo;

    /**
     * Read from is_favorite; a missing key leaves it false.
     */
    @SerializedName("is_favorite")
    private boolean favorite;

    /** 卡片上的标签文字 */
    @SerializedName("template_text")
    private String templateText;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public CountInfo getCountInfo() {
        return countInfo;
    }

    public void setCountInfo(CountInfo countInfo) {
        this.countInfo = countInfo;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getTemplateText() {
        return templateText;
    }

    public void setTemplateText(String templateText) {
        this.templateText = templateText;
    }
}
