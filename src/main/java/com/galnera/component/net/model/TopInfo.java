/*
 * Describes a topic with its text, pictures, counters and state, most values kept as strings. The
 * participant count and avatar array sit beside each other but are filled independently.
 */
package com.galnera.component.net.model;

public class TopInfo extends BaseModel {
    public String id;
    public String title;
    public String content;
    public String pic;
    public String share_pic;
    public String is_top;
    public String state;
    public String uid;
    public long add_time;
    public String tag;
    public String comment; //评论总数
    public String is_favorite;
    public String summary;
    public String favorite_num; //收藏人数
    public String agree_num; //热议值
    public String comment_num; //评论数
    public String source_url;
    public String source_name;
    public int join_user_num;
    /**
     * Avatars of joined users; its length is not tied to join_user_num by any code here.
     */
    public Userinfo[] join_user_avatars;
}
