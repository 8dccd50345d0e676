/*
 * Plain holder for an article summary: its id, links, picture, video, retweet, special lists,
 * author name and timestamp. It also has nested holders for the user name and special-list
 * entries.
 */
package com.galnera.component.net.model;

import com.galnera.component.video.player.VideoInfo;

/**
 * 文章信息
 */
public class ArticleInfo extends BaseModel {

    public int article_type;
    /**
     * Starts as an empty string rather than null when no aid is set.
     */
    public String aid = "";
    public String url;
    public String title;
    public String pic_path;

    public VideoInfo video;

    public Retweet retweet;
    public SpecialList[] special;
    public long dateline; //时间戳

    public String label;
    public String count_label;

    public UserInfo user_info;

    public int show_type;

    public boolean read; //标记已读文章
    public int position;
    public String h5_url;
    public String share_url;

    /**
     * 用户信息
     */
    public class UserInfo extends BaseModel {
        public String username;
    }

    public class SpecialList extends BaseModel {
        public String id;
        public String name;
    }
}
