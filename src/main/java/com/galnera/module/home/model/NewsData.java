/*
 * A Gson model for one home feed article that adds a picture, publish time, original flag, video
 * fields, labels, a collection id and a morning-read flag to the inherited title, link and author.
 * Whether the article counts as a video comes only from the is_video_article string, which is
 * exposed both as isVideoType and as IArticleType's isVideoArticle.
 */
package com.galnera.module.home.model;

import com.galnera.component.video.player.VideoInfo;
import com.galnera.module.home.IArticleType;
import com.google.gson.annotations.SerializedName;

/**
 * 首页文章：最新列表、视频推荐、观点与风向标中的一篇
 */
public class NewsData extends NewsArticleModel implements IArticleType {

    @SerializedName("pic_path")
    private String picPath;

    /** 发布时间（秒） */
    private long dateline;

    /**
     * Read from is_original; a missing key leaves it false.
     */
    @SerializedName("is_original")
    private boolean original;

    /** "1" 为视频文章 */
    @SerializedName("is_video_article")
    private String videoArticle;

    /**
     * Read from the video key on its own; isVideoType does not look at it.
     */
    @SerializedName("video")
    private VideoInfo videoInfo;

    /** 视频角标 */
    @SerializedName("video_mark_logo")
    private String videoMarkLogo;

    /** 标题前的标签 */
    @SerializedName("title_label")
    private String titleLabel;

    /** 赞助等标签 */
    private String label;

    /** 所属风向标 id */
    @SerializedName("collection_id")
    private String collectionId;

    /** 是否是早报文章 */
    @SerializedName("is_morning_read")
    private boolean morningRead;

    /** 是否在视频文章的转码列表中（本地） */
    public transient boolean videoArticleList;

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    /**
     * Holds whatever number the JSON gives; nothing here converts it to milliseconds.
     */
    public long getDateline() {
        return dateline;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    public String getVideoArticle() {
        return videoArticle;
    }

    public void setVideoArticle(String videoArticle) {
        this.videoArticle = videoArticle;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public String getVideoMarkLogo() {
        return videoMarkLogo;
    }

    public void setVideoMarkLogo(String videoMarkLogo) {
        this.videoMarkLogo = videoMarkLogo;
    }

    public String getTitleLabel() {
        return titleLabel;
    }

    public void setTitleLabel(String titleLabel) {
        this.titleLabel = titleLabel;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public boolean isMorningRead() {
        return morningRead;
    }

    public void setMorningRead(boolean morningRead) {
        this.morningRead = morningRead;
    }

    /**
     * Only the exact string "1" counts; null, "0" or "true" give false.
     */
    public boolean isVideoType() {
        return "1".equals(videoArticle);
    }
    /**
     * Delegates, so the interface method and isVideoType always agree.
     */
    @Override
    public boolean isVideoArticle() {
        return isVideoType();
    }
}
