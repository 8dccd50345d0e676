/*
 * Holds one live-broadcast recommendation as plain public fields. They are filled either by
 * parsing or by NewsRecommendInfo.getLiveInfo, which copies every field declared here. Three
 * checks turn the numeric codes into yes/no answers: status_int for live or ended, and live_type
 * for the paid video kind. toString prints every field for logging.
 */
package com.galnera.module.news.info;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.audiovisual.model.VisualTag;
import com.galnera.module.moment.live.model.LiveInfo;

public class NewsRecmmendLiveInfo extends BaseModel {
    public int status_int; // 直播状态 1直播中  2直播结束

    public String status_label_text;
    public String status_button_text;

    public int moment_live_id;
    public int object_type;
    public String title;
    public String summary; // 描述
    public String img_path;
    public int type;
    public VisualTag tag_info; // 标签信息
    public String advance_text;
    public String advance_start_time;
    public long start_time;
    public long end_time;
    public int join_num;     // 直播参与人数
    public String live_type_name; // 直播类型的名称
    public int live_type;              //当前直播的类型（3:视频付费直播）
    public String live_room_id;        //直播的房间号
    public LiveInfo.RoomInfo room_info;//直播间的信息

    /**
     * True only for status 2. Any other value, including the default 0 of an object that was never
     * filled, counts as not ended.
     */
    public boolean isEnd() {
        return status_int == 2;
    }

    /**
     * True only for status 1, so an object whose status is 0 is neither live nor ended.
     */
    public boolean isLiveing() {
        return status_int == 1;
    }

    /**
     * Only code 3, paid video live per the field's note, gives true; every other live_type reads
     * as false.
     */
    public boolean isProLive() {
        return live_type == 3;
    }

    @Override
    public String toString() {
        return "NewsRecmmendLiveInfo{" +
                "status_int=" + status_int +
                ", status_label_text='" + status_label_text + '\'' +
                ", status_button_text='" + status_button_text + '\'' +
                ", moment_live_id=" + moment_live_id +
                ", object_type=" + object_type +
                ", title='" + title + '\'' +
                ", summary='" + summary + '\'' +
                ", img_path='" + img_path + '\'' +
                ", type=" + type +
                ", tag_info=" + tag_info +
                ", advance_text='" + advance_text + '\'' +
                ", advance_start_time='" + advance_start_time + '\'' +
                ", start_time=" + start_time +
                ", end_time=" + end_time +
                ", join_num=" + join_num +
                ", live_type_name='" + live_type_name + '\'' +
                ", live_type=" + live_type +
                ", live_room_id='" + live_room_id + '\'' +
                ", room_info=" + room_info +
                '}';
    }
}
