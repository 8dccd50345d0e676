/*
 * Builds the analytics exposure log for an audiovisual feed entry. It gathers the embedded feed
 * item's aid, its video object id, comma-joined topic ids and comma-joined activity tag urls, each
 * defaulting to empty when the feed item or the part is missing. It then builds a moduleExposure
 * HaLog only for item type 1006; any other type gives null.
 */
package com.galnera.utils.exposure;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.logic.v2.HXLog;
import com.galnera.component.net.model.ActivityTag;
import com.galnera.component.net.model.FeedItem;
import com.galnera.module.audiovisual.model.AudioVisual;
import com.galnera.module.evaluation.bean.HXTopic;

public class HaLogVisualExposureUtils {
    public static final String TAG = "haLogVisualExposureV2";

    public static HaLog reportHaLogVisualExposureV2(Context context, AudioVisual audioVisual, String subscribe) {
        // A null context or audioVisual returns null before any field is read.
        if (null == context || null == audioVisual) return null;
        String title = "";
        HaLog haLog = null;
        StringBuilder topicIdBuilder = new StringBuilder();
        StringBuilder tagUrlBuilder = new StringBuilder();
        // The aid and the video id fall back to empty strings, so the parameters below never
        // receive null from a missing feed item or video.
        String aid = audioVisual.feedItem != null ? audioVisual.feedItem.getAid() : "";
        String videoId = (audioVisual.feedItem != null && audioVisual.feedItem.video != null) ? audioVisual.feedItem.video.object_id : "";
        // Joins tag ids with a comma after every position but the last. For example, ids 5 and 9
        // give "5,9". Null topics add nothing.
        if (audioVisual.feedItem != null && ObjectUtils.isNotEmpty(audioVisual.feedItem.tags)) {
            int size = audioVisual.feedItem.tags.size();
            for (int i = 0; i < size; i++) {
                HXTopic topic = audioVisual.feedItem.tags.get(i);
                if (null != topic) {
                    topicIdBuilder.append(topic.tag_id);
                    if (i != size - 1) {
                        topicIdBuilder.append(",");
                    }
                }
            }
        }
        // Applies the same joining to activity tag urls.
        if (audioVisual.feedItem != null && ObjectUtils.isNotEmpty(audioVisual.feedItem.activityTag)) {
            int size = audioVisual.feedItem.activityTag.size();
            for (int i = 0; i < size; i++) {
                ActivityTag activityTag = audioVisual.feedItem.activityTag.get(i);
                if (null != activityTag) {
                    tagUrlBuilder.append(activityTag.url);
                    if (i != size - 1) {
                        tagUrlBuilder.append(",");
                    }
                }
            }
        }
        // Only this item type produces a log; for any other type the values collected above are
        // dropped.
        if (1006 == audioVisual.itemType) {
            title = "推荐_最新";
            haLog = HXLog.builder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addCustomParam("page_position", title)
                    .addCustomParam("subscribe", subscribe)
                    .addCustomParam("aid", aid)
                    .addCustomParam("video_id", videoId)
                    .addCustomParam("topic_id", topicIdBuilder.toString())
                    .addCustomParam("tag_url", tagUrlBuilder.toString())
                    .build();
        }
        if (!TextUtils.isEmpty(title)) {
        }
        return haLog;
    }
}
