/*
 * Holds the video-article part of a recommendation, filled by parsing or by
 * NewsRecommendInfo.getNewsRecommendVideoInfo, which assigns video and tags straight from the
 * source item.
 */
package com.galnera.module.news.info;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.module.evaluation.bean.HXTopic;

import java.util.List;

public class NewsRecommendVideoInfo extends BaseModel {

    public String object_id;
    public String title;
    public String pic_path;
    public long dateline;
    public int is_video_article;
    public VideoInfo video;
    public String label;
    public String url; // 标签的跳转链接
    public List<HXTopic> tags;


    /**
     * Leaves out url and tags, so two objects that differ only in those fields print alike.
     */
    @Override
    public String toString() {
        return "NewsRecommendVideoInfo{" +
                "object_id='" + object_id + '\'' +
                ", title='" + title + '\'' +
                ", pic_path='" + pic_path + '\'' +
                ", dateline=" + dateline +
                ", is_video_article=" + is_video_article +
                ", video=" + video +
                ", label='" + label + '\'' +
                '}';
    }
}
