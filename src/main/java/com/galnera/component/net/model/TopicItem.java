/*
 * Models one item of a topic feed, mostly as string fields, and can embed the poster's Userinfo
 * and a TopInfo for the topic it belongs to. Gson fills it, with one field renamed from its JSON
 * key, and is_visiable defaults to false when the key is absent.
 */
package com.galnera.component.net.model;

import com.google.gson.annotations.SerializedName;

public class TopicItem extends BaseModel {
    public String  id;
    public String tag;
    public String top;
    public String content;
    public long add_time;
    public String state;
    public String pic;
    public String share_pic;
    public String comment_num;
    public String favorite_num;
    public String is_favorite;
    public String from;
    public String push_status;
    public String is_top;
    public String uid;
    public Userinfo userinfo;
    public String  copy_content;
    public String  source_name;
    public String  source_url;
    public String summary;
    public String title;  // 觀點 標題
    public String comment_id;
    public String  content_quote;
    public String agree_num;
    public String topic_id;// 圈子 id
    public String aid; // 圈子 文章 id
    public String type;// 1： 投票 2：答题 app图文直播
    public String url;//  圈子 url
    public TopInfo topic_info;//  圈子 话题
    public String comment;//  圈子 评论数
    public long date;
    public int join_user_num;
    public Userinfo[] join_user_avatars;
    /**
     * Gson reads this field from the JSON key convention_url; the Java name differs, so code
     * reading the JSON must use that key.
     */
    @SerializedName(value = "convention_url")
    public String protocol;
    // 是否显示所关联的话题
    public boolean is_visiable = false;
}
