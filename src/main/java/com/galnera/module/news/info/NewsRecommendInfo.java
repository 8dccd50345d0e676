/*
 * Models one item of the mixed recommendation feed, where object_type decides the kind: 33 is an
 * audio column, 1 a video and 24 a live room. One object carries the fields of all three kinds.
 * getNewsRecommendFmInfo, getNewsRecommendVideoInfo and getLiveInfo each copy the matching subset
 * into a kind-specific model. getId picks the identifier with the same type checks, and equals and
 * hashCode both rest on it, so sets and list lookups treat two items as the same when their chosen
 * ids match, whatever their other fields hold.
 */
package com.galnera.module.news.info;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.fmaudio.bean.AudioList;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.module.audiovisual.model.VisualTag;
import com.galnera.module.evaluation.bean.HXTopic;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.utils.ParseUtils;
import java.util.List;
import java.util.Objects;

public class NewsRecommendInfo extends BaseModel {

    public String object_id;

    public String title;
    public String pic_path;
    public String recommend_pic_path; // 推荐页面图片
    public long dateline;
    public int is_video_article;
    public VideoInfo video;
    public String label;
    public List<HXTopic> tags;

    /**
     * Gson maps the audio_column_id key here; getId returns it for audio-column items.
     */
    @SerializedName("audio_column_id")
    public int audioColumnId;
    public String name;
    public AudioList audio_list; // 音频list


    public int moment_live_id;
    public String summary; // 描述
    public String img_path;
    public VisualTag tag_info; // 标签信息
    public String advance_text;
    public String advance_start_time;
    public long start_time;
    public long end_time;
    public int is_display;
    public int join_num;     // 直播参与人数
    public String live_type_name; // 直播类型的名称
    public int live_type;              //当前直播的类型（3:视频付费直播）
    public String live_room_id;        //直播的房间号
    public LiveInfo.RoomInfo room_info;//直播间的信息


    public int object_type;
    public int type;
    public int status_int; // 直播状态 1直播中  2直播结束
    public String status_label_text;
    public String status_button_text;

    /**
     * The checks run in the order fm, live, video, so each type has one id source. Type 33 gives
     * audioColumnId, type 24 parses live_room_id rather than moment_live_id, type 1 parses
     * object_id, and any other type gives -1.
     */
    public int getId() {
        if (isFm()) {
            return audioColumnId;
        } else if (isLive()) {
            return ParseUtils.parseInt(live_room_id);
        } else if (isVideo()) {
            // Parsing is left to ParseUtils.parseInt, so what a non-numeric id yields depends on
            // that helper.
            return ParseUtils.parseInt(object_id);
        }
        return -1;
    }

    public boolean isFm() {
        return object_type == 33;

    }

    public boolean isVideo() {
        return object_type == 1;

    }

    public boolean isLive() {
        return this.object_type == 24;
    }


    /**
     * Copies the audio subset only. object_type is not carried over, so the returned
     * NewsRecommendFm keeps 0 there, and audio_list is shared by reference rather than copied.
     */
    public NewsRecommendFm getNewsRecommendFmInfo() {

        NewsRecommendFm info = new NewsRecommendFm();
        info.audioColumnId = audioColumnId;
        info.name = this.name;
        info.title = title;
        info.summary = summary;
        info.pic_path = pic_path;
        info.recommend_pic_path = recommend_pic_path;
        info.audio_list = audio_list;
        return info;
    }

    /**
     * Copies the video subset, including url, by plain assignment, so video and tags are the same
     * objects as on this item. recommend_pic_path and object_type are not carried over.
     */
    public NewsRecommendVideoInfo getNewsRecommendVideoInfo() {
        NewsRecommendVideoInfo info = new NewsRecommendVideoInfo();
        info.object_id = this.object_id;
        info.title = this.title;
        info.pic_path = this.pic_path;
        info.dateline = this.dateline;
        info.is_video_article = this.is_video_article;
        info.video = this.video;
        info.url = this.url;
        info.label = this.label;
        info.tags = this.tags;
        return info;

    }

    /**
     * Copies every live field; tag_info and room_info are assigned by reference, so changes made
     * to those objects show through both models.
     */
    public NewsRecmmendLiveInfo getLiveInfo() {

        NewsRecmmendLiveInfo info = new NewsRecmmendLiveInfo();

        info.status_int = this.status_int;
        info.status_label_text = this.status_label_text;
        info.status_button_text = this.status_button_text;
        info.moment_live_id = this.moment_live_id;
        info.object_type = this.object_type;
        info.title = this.title;
        info.summary = this.summary;
        info.img_path = this.img_path;
        info.type = this.type;
        info.tag_info = this.tag_info;
        info.advance_text = this.advance_text;
        info.advance_start_time = this.advance_start_time;
        info.start_time = this.start_time;
        info.end_time = this.end_time;
        info.join_num = this.join_num;

        info.live_type_name = this.live_type_name;
        info.live_type = this.live_type;
        info.live_room_id = this.live_room_id;

        info.room_info = this.room_info;
        return info;
    }


    /**
     * Equality uses getId alone. For example, an audio item with column id 5 and a video item
     * whose parsed object_id is 5 compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof NewsRecommendInfo) {
            NewsRecommendInfo info = (NewsRecommendInfo) obj;
            return info.getId() == getId();
        }

        return false;
    }


    /**
     * Declared after the methods, but getNewsRecommendVideoInfo copies it into
     * NewsRecommendVideoInfo.url.
     */
    public String url; // 标签的跳转链接

    /**
     * Hashes getId alone, as equals compares it, so equal items hash alike in sets and maps.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }
}
