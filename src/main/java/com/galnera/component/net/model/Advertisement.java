/*
 * Holds an advertisement's article id, title, author avatar, pictures, show type, label, link,
 * article type and ad duration. toString returns the object as JSON built by Gson.
 */
package com.galnera.component.net.model;

import com.google.gson.Gson;

public class Advertisement extends BaseModel {

    public String aid;
    public String title;
    public String author_avatar;
    public String pic_path;
    public String show_type;
    public String label;
    public String url;
    public String sd_path;
    public String article_type;//	文章类型


    public String ad_time_length;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
