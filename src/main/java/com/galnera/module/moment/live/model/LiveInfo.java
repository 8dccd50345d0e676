/*
 * Holds one live-stream entry as parsed from a server response, with getters that turn raw fields
 * into display decisions: an image height from stored dimensions and the screen width, a count
 * label chosen by status_int, booking versus sharing mode, and which tab to open. Nested RoomInfo
 * carries the room's stream addresses and picks one by a type code 0, 1 or 2, while WatchInfo
 * feeds the trial-viewing check. Gson fills fields by their names, except watchInfo, which is
 * mapped from watch_info.
 */
package com.galnera.module.moment.live.model;

import android.app.Activity;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.annotations.SerializedName;
import com.galnera.R;
import com.galnera.component.net.model.BaseModel;
import com.galnera.module.audiovisual.model.VisualTag;
import com.galnera.module.live.liveroom.bean.InteractiveZone;
import com.galnera.module.share.HxShareInfo;
import com.galnera.utils.UserManager;

import java.util.List;

/**
 * Description: 直播详情Model
 */
public class LiveInfo extends BaseModel {

    /**
     * Tab indices compared with recommend_tab; getDefaultTab returns TAB_0 when room_info is
     * absent.
     */
    public static final int TAB_0 = 0;
    public static final int TAB_1 = 1;
    public static final int TAB_2 = 2;

    /**
     * The live_type value that isProLive and isTrySeeUser test for.
     */
    public static final int PRO_VIDEO_LIVE = 3;


    public String title;
    public String url;
    public String share_url;
    public String share_default_name;
    public String share_subtitle;
    public String live_type_name;
    public String label_text;
    public String img_path;
    public String wechat_qrcode_path;
    public String wechat_button_content;
    public String status_label_text;// 不可预约/已预约
    public String status_button_text;// 预约按钮/分享按钮
    public String status_time_text;// 时间
    public String live_avatar;
    public String summary;
    public VisualTag tag_info;
    public List<VisualTag> tag_list;
    public HxShareInfo share_info;
    public RoomInfo room_info;

    public int live_status_int;

    public int agree_num;
    public int join_person_num;
    public int join_num;
    public int reservation_num;
    public int moment_live_id;
    public int live_room_id;
    public int live_type;
    public int type;
    public long start_time;
    public long end_time;
    public long advance_start_time;
    public long page_sort;
    public boolean is_reservation; // 预约状态
    public boolean is_agree;
    public boolean is_allow_reply_barrage;
    public boolean is_open_barrage;
    public List<InteractiveZone> barrage_info; // 弹幕
    public List<LiveTelevise> barrage;
    /**
     * Source width and height in pixels; getImageHeight scales height by screen width over this
     * width to keep the aspect ratio.
     */
    public int width;
    public int height;
    public int size;
    public int position;
    public int status_int;  // 0 未开始 1 进行中 2 已结束
    public boolean onlyOne;
    public boolean lastOne;
    public int recommend_tab; // 默认选中 0=主动直播间 1=回顾 2=热聊
    @SerializedName("watch_info") public WatchInfo watchInfo;
    // 是否是专业视频直播播放
    public boolean isProLive() {
        return this.live_type == PRO_VIDEO_LIVE;
    }

    /**
     * 获取默认的tab
     */
    public int getDefaultTab() {
        // Reads recommend_tab from room_info, not the top-level recommend_tab field that
        // isDefaultSelectHot uses.
        if (room_info == null) return TAB_0;
        return room_info.recommend_tab;
    }

    public int getImageHeight() {
        int width = getImageWidth();
        int height = 0;

        try {
            // width * getHeight() is an int product, then divided as float and truncated: screen
            // 1080, width 1920, height 1080 gives 1166400 / 1920f = 607.5, so 607. Float division
            // does not throw on a zero width, and 0 / 0f is NaN, which casts to 0.
            height = (int) (width * getHeight() / (getWidth() * 1f));
        } catch (Exception ignored) {
        }

        // A zero height falls back to 16:9 of the screen width, dividing first: 1080 / 16 = 67,
        // times 9 = 603.
        if (height == 0) {
            height = ScreenUtils.getScreenWidth() / 16 * 9;
        }

        return height;
    }

    public String getJoinPersonNum(Activity activity) {
        // Status 0 shows reservation_num, while 1 and 2 show join_num, each with its own string
        // resource. A count of zero or less, or any other status, yields null so the caller can
        // hide the label.
        switch (status_int) {
            case 0:
                if (reservation_num <= 0) {
                    return null;
                } else
                    return activity.getString(R.string.moment_live_join_person_num, reservation_num);
            case 1:
                if (join_num <= 0) {
                    return null;
                } else
                    return activity.getString(R.string.moment_live_join_person_num2, join_num);
            case 2:
                if (join_num <= 0) {
                    return null;
                } else
                    return activity.getString(R.string.moment_live_join_person_num_end, join_num);
        }
        return null;
    }

    /**
     * true 代表是预约状态 false 代表的是分享状态
     */
    public boolean isPreview() {
        // A not-started entry is in booking mode when no advance time is set (0 or negative) or
        // when that time, in seconds and scaled by 1000 to compare with the millisecond clock, is
        // still ahead. Any status other than 0 gives false.
        return (status_int == 0 && advance_start_time <= 0) || (status_int == 0 && advance_start_time * 1000 > System.currentTimeMillis());
    }

    private int getWidth() {
        return width;
    }

    private int getHeight() {
        return height;
    }

    /**
     * Images are laid out at the full screen width.
     */
    private int getImageWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public boolean isCloseComment() {
        return !is_open_barrage;
    }

    public boolean isDefaultSelectHot() {
        return recommend_tab == TAB_2;
    }

    public boolean isRtcMode() {
        return room_info != null && room_info.live_room_type == 2;
    }

    public boolean isRtcDocument() {
        // A stricter form of isRtcMode that also needs live_room_mode 2.
        return room_info != null && room_info.live_room_type == 2 && room_info.live_room_mode == 2;
    }

    public boolean isTrySeeUser() {
        // Unlike WatchInfo.trySeeUser, this counts any status other than FULL_WATCH, including an
        // unset 0, and also requires a pro video live and a logged-out user. A null watchInfo
        // means no trial.
        return watchInfo != null && watchInfo.watchStatus != WatchInfo.WatchStatus.FULL_WATCH && live_type == PRO_VIDEO_LIVE && !UserManager.get().isLogin();
    }

    public static class LiveTelevise extends BaseModel {
        public String title;
        public int type;
        public int uid;
    }

    public static class RoomInfo extends BaseModel {
        public int canvas_type; // 直播背景类型 1=图片 2=视频
        public boolean is_playback;
        public int live_room_mode;  // 直播间模式 1=视频 2=文档
        public int live_room_type;//直播间类型 1=普通直播 2=RTC直播
        public boolean is_open_actor_hall; // TODO 是否允许反嘘、推荐（其实是点赞，在音频直播里这样定义）
        public int recommend_tab; // 默认选中 0=主动直播间 1=回顾 2=热聊
        public String introduce_text;
        public String rtmp_pull_url;
        public VideoInfo preheat_video_info;
        public ImageInfo preheat_image_info;
        public PlaybackInfo playback_info;


        /**
         * @param type 0代表获取预热视频地址 1代表直播地址 2代表回顾视频地址
         */
        public String getVideoPath(int type) {
            // Type 1 returns rtmp_pull_url as is, and type 2 needs is_playback set. Any other type
            // or missing info gives null. An empty url can still come back, which hasVideo screens
            // out.
            if (type == 0 && preheat_video_info != null) {
                return preheat_video_info.url;
            }
            if (type == 1) {
                return rtmp_pull_url;
            }
            if (type == 2 && is_playback && playback_info != null) {
                return playback_info.url;
            }
            return null;
        }

        /**
         * 判断是否有视频
         *
         * @param type 0代表获取预热视频地址 1代表直播地址 2代表回顾视频地址
         */
        public boolean hasVideo(int type) {
            // Covers the same three cases as getVideoPath, but each also requires a non-empty url,
            // so at most one flag can be true.
            boolean hasBack = type == 2 && is_playback && playback_info != null && ObjectUtils.isNotEmpty(playback_info.url);
            boolean hasPreview = type == 0 && preheat_video_info != null && ObjectUtils.isNotEmpty(preheat_video_info.url);
            boolean hasLive = type == 1 && ObjectUtils.isNotEmpty(rtmp_pull_url);

            return hasBack || hasPreview || hasLive;
        }
    }


    public static class ImageInfo extends BaseModel {
        public String suffix;
        public String url;
        public int width;
        public int height;
    }

    public static class VideoInfo extends BaseModel {
        public String url;
        public String duration;
        public String format;
        public String cover_path;
        public String media_id;
        public String video_id;
        public String title;
        public int width;
        public int height;
    }

    public static class PlaybackInfo extends BaseModel {
        public String url;
        public String duration;
        public String cover_path;
    }

    /**
     * Sets only the title; every other field keeps its Java default.
     */
    public LiveInfo(String title) {
        this.title = title;
    }

    /**
     * Leaves every field at its Java default.
     */
    public LiveInfo() {
    }
}
