/*
 * One piece of content within a timeline event, always of view type 3002. It carries text, a link,
 * a video, images and layout flags for its row.
 */
package com.galnera.module.article.info;

import android.text.TextUtils;

import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.module.moment.info.MomentImageEntity;

import java.util.List;

public class TimelineEventContent extends BaseMultiItemModel {
    public String                   id;
    public String                   timeline_id;
    public String                   admin_uid;
    public String                   summary;
    public String                   is_del;
    public String                   url;
    public VideoInfo                video_info;
    public List<MomentImageEntity> image_urls;
    public long                     publish_time;
    public boolean                  showBottomView;//是否显示
    public boolean                  hideBottomLine;
    public boolean                  groupEnd;
    public boolean                  lastContentType;
    public boolean                  isFromShare;
    public boolean                  is_key_point;//是否关键点


    @Override
    public int getItemType() {
        return 3002;
    }

    public boolean imageValid() {

        // False for a null or empty image list; a single image is enough.
        return image_urls != null && image_urls.size() > 0;
    }

    public boolean videoValid() {
        // Needs both a video_info object and a non-empty url, so a video with an empty url counts
        // as absent.
        return video_info != null && !TextUtils.isEmpty(video_info.url);
    }
}
