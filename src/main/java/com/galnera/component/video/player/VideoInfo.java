/*
 * Holds one video's metadata as read by Gson from the network model, where SerializedName renames
 * the Wi-Fi and mobile links and sizes. It also holds per-item playback state kept while the video
 * sits in a list or player. Its methods derive values from those fields: shape tests from width
 * and height, an object id, a cover URL with fallbacks, and a playback link chosen by the quality
 * setting or the connection type. Preload size estimates scale the stored byte size by duration.
 */
package com.galnera.component.video.player;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.helper.VideoQualityHelper;

import java.util.Set;

public class VideoInfo extends BaseModel {

    public String sd_link;
    public String hd_link;
    public String shareUrl;
    public String fhd_link;
    public float width;
    public float height;
    public String from;  // 列表页 or 详情页
    public int id;
    public String title;
    public String label;
    public String cover;
    public String description;
    public String content;
    public String cover_path;
    public String custom_cover_path; // 自定义封面
    public String url;
    public long durationTime;
    public String duration;
    public String show_duration;
    public long origin_duration;
    public String size;
    @SerializedName("wifi_size")
    public String wifiSize;
    @SerializedName("wifi_origin_size")
    public String wifiOriginSize;
    @SerializedName("flow_size")
    public String flowSize;
    @SerializedName("flow_origin_size")
    public String flowOriginSize;

    public String pic_path;
    public String coverUrl;
    public String videoUrl;
    @SerializedName("wifi_link")
    public String wifiLink;
    @SerializedName("flow_link")
    public String flowLink;
    public String fhd_size;
    public String hd_size;
    public String sd_size;
    public String abtest;
    public String aid;
    public String request_id;
    public String object_type;
    public String object_id;
    public boolean is_agree;
    public boolean report;
    public boolean uninterested;
    public boolean see_flag;
    public String report_reason;
    @Deprecated
    public Bitmap coverBitmapFromNet;
    public boolean isResumeClick; // 是否通过点击resume恢复过视频
    public boolean isPauseClick; // 点击了pause播放按钮，主动要求暂停了视频
    public boolean isPauseFlag; // 当前需要pause
    public boolean isContinue; // 回到详情页时，关闭当前页面，将视频播放放到详情页此属性只在小窗口播放时需要
    public boolean isMute; // 视频静音
    public boolean isForcePlay; // 强制播放视频
    public boolean isInPlayingState; // 视频是否在播放
    public int itemPosition; // 视频列表位置
    public boolean playComplete; // 视频是否播放完毕
    public boolean needReport; // 进出首页视频是否需要上报
    public Set<Integer> progressSet; // 视频进开始、完成、10的倍数等几个关键时刻的集合
    public long playTime; // 视频播放时长
    public long stayTime; // recyclerView端视频下沉时长
    public boolean fromVideoWindow; // 是否来自视频小窗口播放
    public int type;

    /**
     * Ratio of height to width above which isVisualVertical treats a video as tall.
     */
    public float mVerticalVideoScale = 1.7f;

    public void setVerticalVideoScale(float verticalVideoScale) {
        this.mVerticalVideoScale = verticalVideoScale;
    }

    public float getVerticalVideoScale() {
        return mVerticalVideoScale;
    }

    /**
     * 视频宽高比不小于16:9
     */
    public boolean isLarge169() {
        // Non-positive sizes give false. For example, 1920x1080 gives 1.777…, equal to 16/9, so
        // true; 1440x1080 gives 1.33, so false.
        return !(width <= 0 || height <= 0) && width / height >= 16f / 9f;
    }

    public boolean isVertical() {
        // Any height above width counts. For example, 720 wide by 1080 tall is vertical, but
        // isVisualVertical is false since 1.5 does not exceed 1.7; 1080x1920 gives 1.78 and passes
        // both.
        return !(height <= 0) && height > width;
    }

    public boolean isVisualVertical() {
        return !(width <= 0
                || height <= 0)
                && height / width > getVerticalVideoScale();
    }

    /**
     * Falls back to id even when it is 0, returning "0", whereas getValidObjectId returns "" for a
     * non-positive id.
     */
    public String getObjectId() {
        return ObjectUtils.isNotEmpty(object_id) ?
                object_id : String.valueOf(id);
    }

    public String getValidObjectId() {
        if (ObjectUtils.isNotEmpty(object_id)) {
            return object_id;
        } else if (id > 0) {
            return String.valueOf(id);
        }
        return "";
    }

    public String getVideoCover() {

        if (!TextUtils.isEmpty(cover)) {
            return cover;
        } else if (!TextUtils.isEmpty(cover_path)) {
            return cover_path;
        } else {
            return coverUrl;
        }
    }

    public String getVideoCustomCover() {
        return custom_cover_path;
    }

    public String getVideoLinkSuitForNetwork() {
        return getVideoLinkQuality();
    }

    /**
     * 根据设置中的视频清晰度来区分
     */
    public String getVideoLinkQuality() {
        final String videoUrl;
        // Setting 3 picks sd_link, 1 picks fhd_link and any other value picks hd_link; an empty
        // pick falls back through getVideoUrlFault.
        switch (VideoQualityHelper.getVideoQuality()) {
            case 3:
                videoUrl = sd_link;
                break;
            case 1:
                videoUrl = fhd_link;
                break;
            default:
                videoUrl = hd_link;
                break;
        }
        return TextUtils.isEmpty(videoUrl) ? getVideoUrlFault() : videoUrl;
    }

    /**
     * Tries hd_link, then url, then the videoUrl field; here the name means the field, unlike the
     * local of the same name in getVideoLinkQuality.
     */
    private String getVideoUrlFault() {
        if (TextUtils.isEmpty(hd_link)) {
            if (TextUtils.isEmpty(url)) {
                return videoUrl;
            } else {
                return url;
            }
        } else {
            return hd_link;
        }
    }

    public boolean isCustomCover() {
        return !TextUtils.isEmpty(custom_cover_path);
    }


    /**
     * 同种入口默认的，按照网络情况判断使用高清/标清
     */
    public String getVideoLinkDefault() {
        // With neither network-specific link set, fhd_link is returned; otherwise the link for the
        // current connection, Wi-Fi or mobile.
        if (ObjectUtils.isEmpty(wifiLink) && ObjectUtils.isEmpty(flowLink)) {
            return fhd_link;
        }
        return NetworkUtils3.isWifiConnected() ? wifiLink : flowLink;
    }

    public String getVideoFormatSize() {
        return NetworkUtils3.isWifiConnected() ? wifiSize : flowSize;
    }


    public long getVideoOriginSize() {
        // The size is stored as text and parsed on each call; Long.parseLong throws
        // NumberFormatException for a null or non-numeric value.
        return Long.parseLong(NetworkUtils3.isWifiConnected() ? wifiOriginSize : flowOriginSize);
    }

    /**
     * 获取预载计划的大小
     * - 视频时长不超过5s的预载整个内容
     * - 其余预载10s的内容，最多预载20%
     */
    public double getPreloadPlanSize() {
        // Example with size 1000: origin_duration 100 gives min(100, 200) = 100, while 30 gives
        // min(333.3, 200) = 200. A duration of 5 or less, zero included, returns the whole size
        // and never divides.
        long originDuration = origin_duration;
        long originSizeTotal = getVideoOriginSize();
        if (originDuration <= 5) {
            return originSizeTotal;
        }
        //  预载10s的内容
        return Math.min(originSizeTotal * (10f / originDuration), originSizeTotal * 0.2f);
    }

    /**
     * 获取多少秒的内容大小 按照比例计算
     */
    public double getSizeOfSeconds(float duration) {
        // Proportional share of the size: 10 of 40 units with size 8000 gives 2000. Non-positive
        // input gives 0, and input longer than the total gives -1; with origin_duration 0 any
        // positive input takes the -1 branch, so no division by zero happens.
        if (duration <= 0) {
            return 0;
        }
        if (duration > origin_duration) {
            return -1l;
        }
        return getVideoOriginSize() * (duration / origin_duration);
    }

    @Override
    public String toString() {
        // Prints only the link and cover fields plus aid.
        final StringBuilder sb = new StringBuilder("VideoInfo{");
        sb.append("url='").append(url).append('\'');
        sb.append(", cover_path='").append(cover_path).append('\'');
        sb.append(", pic_path='").append(pic_path).append('\'');
        sb.append(", sd_link='").append(sd_link).append('\'');
        sb.append(", hd_link='").append(hd_link).append('\'');
        sb.append(", fhd_link='").append(fhd_link).append('\'');
        sb.append(", aid='").append(aid).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public int videoSpeed = 3; /*默认第4档*/

}
