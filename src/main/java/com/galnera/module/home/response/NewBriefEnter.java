/*
 * Gson model of the 24-hour brief entry on the home page. It holds the brief's id and column name,
 * its title, link and head image, and an update text that arrives in two parts.
 */
package com.galnera.module.home.response;

import com.galnera.component.net.model.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * 首页 24 小时（简报）入口
 */
public class NewBriefEnter extends BaseModel {

    /**
     * Kept as a string, so the id stays in whatever form the server sends.
     */
    @SerializedName("brief_id")
    private String briefId;

    @SerializedName("brief_column_name")
    private String briefColumnName;

    private String title;

    private String url;

    @SerializedName("head_img")
    private String headImg;

    /**
     * The update text comes split across update_text and update_text_part2. This model keeps both
     * halves and leaves it to the view to join or style them.
     */
    @SerializedName("update_text")
    private String updateText;

    @SerializedName("update_text_part2")
    private String updateTextPart2;

    /**
     * Public and unannotated, unlike the other fields, so callers read it directly. It matches a
     * JSON key spelled exactly show_time, because the underscore is part of the field name itself.
     */
    public String show_time;

    public String getBriefId() {
        return briefId;
    }

    public void setBriefId(String briefId) {
        this.briefId = briefId;
    }

    public String getBriefColumnName() {
        return briefColumnName;
    }

    public void setBriefColumnName(String briefColumnName) {
        this.briefColumnName = briefColumnName;
    }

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

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getUpdateText() {
        return updateText;
    }

    public void setUpdateText(String updateText) {
        this.updateText = updateText;
    }

    public String getUpdateTextPart2() {
        return updateTextPart2;
    }

    public void setUpdateTextPart2(String updateTextPart2) {
        this.updateTextPart2 = updateTextPart2;
    }
}
