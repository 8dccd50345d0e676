/*
 * Holds one entry of the hottest-topic list and derives display and playback values from it. When
 * video_info is present, the video's cover, size and ids take priority over the topic's own
 * fields; otherwise cover_path, width and height are used. transform packs these values into a
 * VideoInfo for the player, and isRead and setRead expose is_read.
 */
package com.galnera.module.moment.hottest.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.annotations.SerializedName;
import com.galnera.common.Transformable;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.video.player.VideoInfo;

//如果 object_type 为topic 表示普通话题
public class MomentHottestTopic extends BaseModel implements Transformable<VideoInfo> {

    public static final int COMMON = 1;
    public static final int AD = 2;
    public static final int VIP = 3;
    public static final int ALL = 9;

    public static final String TOPIC = "topic";
    public static final String LIVE = "live";
    public static final String DISCUSS = "discuss";

    public String id;
    public int pageSort;
    public String object_type;
    public long create_time;
    public String cover_path;
    public String tag;
    public String title;
    public int type;
    public boolean is_free;
    public int live_type;
    public int join_num;
    public String share_url;
    public HottestVideo video_info;
    public long videoPosition;
    public boolean showTopDate;
    public String live_type_name;
    public int width;
    public int height;
    /**
     * Filled from the JSON key is_top rather than from the field name.
     */
    @SerializedName("is_top")
    public boolean isTop;
    public boolean is_read;

    /**
     * Both live checks need object_type to equal the string "24"; type 1 or 2 then means
     * image-text live and type 3 means video live.
     */
    public boolean isImageTextLive() {
        return String.valueOf(24).equals(object_type) && (type == 1 || type == 2);
    }

    public boolean isVideoLive() {
        return String.valueOf(24).equals(object_type) && type == 3;
    }

    public boolean isVideo() {
        return video_info != null;
    }

    public boolean isCommonHottest() {
        return TOPIC.equals(object_type);
    }

    public boolean isLive() {
        return LIVE.equals(object_type);
    }

    public boolean isDiscuss() {
        return DISCUSS.equals(object_type);
    }

    public String getShareImageUrl() {
        if (video_info != null) {
            return CDNImageArguments.getShareThumbUrl(video_info.cover_path);
        }
        return CDNImageArguments.getShareThumbUrl(cover_path);
    }

    public String getVideoPath() {
        return video_info != null ? video_info.url : null;
    }

    /**
     * Unlike getCoverPath, this never returns the gif, and an empty video cover falls back to the
     * topic's cover.
     */
    public String getStaticCoverPath() {
        if (video_info != null && !ObjectUtils.isEmpty(video_info.cover_path)) {
            return video_info.cover_path;
        } else {
            return cover_path;
        }
    }

    public String getVideoObjectId() {
        return video_info == null ? null : video_info.object_id;
    }

    public String getVideoObjectType() {
        return video_info == null ? null : video_info.object_type;
    }

    /**
     * Prefers the gif, then the video cover; here an empty video cover is returned as is, not
     * replaced by the topic's.
     */
    public String getCoverPath() {
        if (video_info != null) {
            if (!ObjectUtils.isEmpty(video_info.gif_path)) {
                return video_info.gif_path;
            } else {
                return video_info.cover_path;
            }
        }
        return cover_path;
    }

    public int getWidth() {
        return video_info != null ? video_info.width : width;
    }

    public int getHeight() {
        return video_info != null ? video_info.height : height;
    }

    /**
     * The header always spans the full screen width.
     */
    public int getHeaderWidth() {
        return ScreenUtils.getScreenWidth();
    }

    public int getHeaderHeight() {
        // Scales the item height to the screen width: a 1080px screen and a 1920x1080 item give
        // 1080 * 1080 / 1920 = 607.
        int headerWidth = getHeaderWidth();
        int headerHeight = 0;
        try {
            // A zero width leaves the height at 0, which then falls back to 16:9.
            headerHeight = getWidth() == 0 ? 0 : (int) ((float) (headerWidth * getHeight()) / (float) getWidth());
        } catch (Exception e) {

        }
        // Falls back to 16:9 of the screen width, e.g. 1080 / 16 * 9 = 607.
        return headerHeight == 0
                ? (int) ((float) ScreenUtils.getScreenWidth() / (float) 16 * (float) 9)
                : headerHeight;
    }

    @Override
    public VideoInfo transform() {
        VideoInfo info = new VideoInfo();
        info.videoUrl = getVideoPath();
        info.coverUrl = getStaticCoverPath();
        info.playTime = videoPosition;
        info.object_id = getVideoObjectId();
        info.object_type = getVideoObjectType();
        // Without a video the size is 0, not the topic's own width and height.
        info.width = video_info == null ? 0 : video_info.width;
        info.height = video_info == null ? 0 : video_info.height;
        return info;
    }

    public boolean isRead() {
        return is_read;
    }

    public void setRead() {
        is_read = true;
    }
}
