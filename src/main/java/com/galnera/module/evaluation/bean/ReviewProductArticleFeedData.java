/*
 * Article feed entry carrying an author, a video and like state.
 */
package com.galnera.module.evaluation.bean;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;
import com.galnera.component.video.player.VideoInfo;

public class ReviewProductArticleFeedData extends BaseModel {
    public String object_id; //文章id
    public String object_type;
    public String url;
    public String title;
    public String pic_path;
    public long publish_time;
    public int favorite_num; //点赞数
    public boolean is_favorite;//是否点赞
    public User user_info;
    public VideoInfo video;

    /**
     * Unlike the snake_case fields above, these three flags are camelCase, and nothing in this
     * class sets them.
     */
    public boolean isFirst;
    public boolean isLast;
    public boolean onlyOne;
}
