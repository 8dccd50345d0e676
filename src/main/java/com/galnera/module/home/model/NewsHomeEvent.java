/*
 * A Gson model for a special event card: name, introduction, cover, join count as text, sponsor,
 * show time, style and background type, on top of the inherited article fields.
 */
package com.galnera.module.home.model;

import com.google.gson.annotations.SerializedName;

/**
 * 首页特别推荐（号外）卡片
 */
public class NewsHomeEvent extends NewsArticleModel {

    private String name;

    private String introduce;

    @SerializedName("cover_path")
    private String coverPath;

    @SerializedName("join_person_num")
    private String joinPersonNum;

    public String sponsor_name;

    public String show_time;

    /** 卡片样式：1 普通，2 赞助 */
    public int style_type = 1;

    public int bg_type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getJoinPersonNum() {
        return joinPersonNum;
    }

    public void setJoinPersonNum(String joinPersonNum) {
        this.joinPersonNum = joinPersonNum;
    }

    /**
     * Any style other than 2 counts as normal, so 0, 1 or 3 all give true.
     */
    public boolean isNormalStyle() {
        return style_type != 2;
    }
}
