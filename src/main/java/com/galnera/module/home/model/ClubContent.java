/*
 * A Gson model for one recommended item: its id, type, title, link and recommendation text, plus a
 * view count and a list of users.
 */
package com.galnera.module.home.model;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 源流内容推荐模块中的一条（简报 50、话题 65、播客 68）
 */
public class ClubContent extends BaseModel {

    @SerializedName("object_id")
    private String objectId;

    @SerializedName("object_type")
    private String objectType;

    private String title;

    private String url;

    @SerializedName("recommend_text")
    private String recommendText;

    /**
     * Public and named as their JSON keys, so Gson fills count_info and user_list by field name
     * under its default naming; renaming either field breaks parsing.
     */
    public CountInfo count_info;

    public List<User> user_list;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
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

    public String getRecommendText() {
        return recommendText;
    }

    public void setRecommendText(String recommendText) {
        this.recommendText = recommendText;
    }

    /** 阅读数与其后缀文字 */
    public static class CountInfo extends BaseModel {
        /**
         * Both stay strings; nothing here parses view_num into a number.
         */
        public String view_num;
        public String count_text;
    }
}
