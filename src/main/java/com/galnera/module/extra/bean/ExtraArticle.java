/*
 * Article list item parsed from the network, carrying text, cover, author and an optional single
 * video. As a MultiItemEntity, getItemType picks the adapter layout from the object_type string.
 */
package com.galnera.module.extra.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;

public class ExtraArticle extends BaseModel implements MultiItemEntity {

    /**
     * 文章
     */
    public static final int TYPE_TEXT_ARTICLE = 1;
    /**
     * 视频
     */
    public static final int TYPE_VIDEO = 2;
    /**
     * 图片
     */
    public static final int TYPE_IMAGE = 3;

    /**
     * 文章 ID
     */
    public String object_id;
    /**
     * 标题
     */
    public String title;

    /**
     * 简要
     */
    public String summary;

    /**
     * 封面图区分类型 ：1-文章 2-视频 3-图片
     */
    public String object_type;

    /**
     * 文章地址
     */
    public String url;
    /**
     * 发布用户头像
     */
    public String head_img;


    /**
     * 发布时间
     */
    public String publish_time;
    /**
     * 是视频文章
     */
    public boolean is_video_article;
    /**
     * 赞助
     */
    public boolean is_sponsor;
    /**
     * Tag
     */
    public String tag;

    public User user_info;
    /**
     * 单视频
     */
    public Video video_info;

    @Override
    public int getItemType() {
        // Only object_type "1" gives the text layout. "2", "3", null or any other value all give
        // TYPE_VIDEO, so image articles share the video layout.
        return String.valueOf(TYPE_TEXT_ARTICLE).equals(object_type) ? TYPE_TEXT_ARTICLE : TYPE_VIDEO;
    }

    public String getOutsideUrl() {
        return url;
    }

    public boolean isVideoType() {
        // Compares as strings, so only the exact text "2" counts as a video.
        return this.object_type.equals(String.valueOf(TYPE_VIDEO));
    }
}
