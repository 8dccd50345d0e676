/*
 * Reports channel-page interactions to Umeng, all under the one event id "channel_new". Callers
 * take the shared object from getInstance() and call one method per interaction. Each plain method
 * passes a fixed label to the inherited track(eventId, label), while clickArticleIdNum sends the
 * article id as a map attribute instead. The class keeps no state beyond the cached instance.
 */
package com.galnera.component.umtrack.channal;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.umtrack.base.BaseUMTracker;

import java.util.HashMap;

public class ChannelNewTracker extends BaseUMTracker {
    /**
     * Every method here sends under this id, so only the label or the map attribute tells
     * interactions apart within the event.
     */
    public static final String EVENT_ID = "channel_new";
    /*点击焦点图1的数量*/
    public static final String CLICK_FOCAL_IMAGE1_NUM = "点击焦点图1的数量";
    /*点击焦点图2的数量*/
    public static final String CLICK_FOCAL_IMAGE2_NUM = "点击焦点图2的数量";
    /*点击焦点图3的数量*/
    public static final String CLICK_FOCAL_IMAGE3_NUM = "点击焦点图3的数量";
    /*点击文章的id*/
    public static final String CLICK_ARTICLE_ID = "点击文章的id";
    /**
     * Map key used by clickArticleIdNum; the article id becomes its value rather than a label.
     */
    public static final String ARTICLE_ID_KEY = "index_article_id";
    /**
     * Counts article taps as a label with no id; clickArticleIdNum reports which article was
     * tapped, as a separate call.
     */
    public static final String CLICK_ARTICLE_NUM = "点击文章的数量";
    /*频道页用户平均单次停留时长*/
    public static final String CHANNEL_PAGE_STAY_TIME_NUM = "频道页用户平均单次停留时长";
    /*点击文集进入文集详情的数量*/
    public static final String CLICK_CORPUS_NUM = "点击文集进入文集详情的数量";
    public static final String CLICK_CORPUS_MORE_NUM_NUM = "点击文集more的数量";
    /*点击号外进入号外详情的数量*/
    public static final String CLICK_EXTRA_TO_DETAIL_NUM = "点击号外进入号外详情的数量";
    public static final String CLICK_EXTRA_MORE_TO_DETAIL_NUM = "点击号外more的数量";
    public static final String CLICK_TIMELINE_TO_DETAIL_NUM = "点击时间线进入时间线详情的数量";
    public static final String CLICK_TIMELINE_MORE_NUM = "点击时间线more的数量";
    /**
     * Cached by getInstance; it is null until the first call.
     */
    private static ChannelNewTracker mInstance;

    /**
     * The first call builds the instance while holding the class lock and checks for null a second
     * time inside it. Later calls see the cached object and return it without locking.
     */
    public static ChannelNewTracker getInstance() {
        if (mInstance == null) {
            synchronized (ChannelNewTracker.class) {
                if (mInstance == null) {
                    mInstance = new ChannelNewTracker();
                }
            }
        }
        return mInstance;
    }

    /*点击焦点图1的数量*/
    public void clickFocalImage1Num() {
        track(EVENT_ID, CLICK_FOCAL_IMAGE1_NUM);
    }

    /*点击焦点图2的数量*/
    public void clickFocalImage2Num() {
        track(EVENT_ID, CLICK_FOCAL_IMAGE2_NUM);
    }

    /*点击焦点图3的数量*/
    public void clickFocalImage3Num() {
        track(EVENT_ID, CLICK_FOCAL_IMAGE3_NUM);
    }

    /*点击文章的数量*/
    public void clickArticleNum() {
        track(EVENT_ID, CLICK_ARTICLE_NUM);
    }

    /*点击文章id*/
    public void clickArticleIdNum(String id) {
        // ObjectUtils.isNotEmpty is false for a null or zero-length string, so such ids send
        // nothing; for example, id "123" sends {index_article_id=123} under channel_new.
        if (ObjectUtils.isNotEmpty(id)) {
            // Capacity 1 because the map carries exactly one entry.
            HashMap<String, String> map = new HashMap<>(1);
            map.put(ARTICLE_ID_KEY, String.valueOf(id));
            // Goes through the map overload, so this event never produces the debug log line.
            BaseUMTracker.track(EVENT_ID, map);
        }
    }

    /*频道页用户平均单次停留时长*/
    public void channelPageStayTime() {
        // Sends only the label; this method attaches no duration value.
        track(EVENT_ID, CHANNEL_PAGE_STAY_TIME_NUM);
    }

    /*点击文集进入文集详情的数量*/
    public void clickCorpusNum() {
        track(EVENT_ID, CLICK_CORPUS_NUM);
    }

    /*点击文集more的数量*/
    public void clickCorpusMoreNum() {
        track(EVENT_ID, CLICK_CORPUS_MORE_NUM_NUM);
    }

    /*点击号外进入号外详情的数量*/
    public void clickExtraToDetailNum() {
        track(EVENT_ID, CLICK_EXTRA_TO_DETAIL_NUM);
    }

    /*点击号外more的数量*/
    public void clickExtraMoreToDetailNum() {
        track(EVENT_ID, CLICK_EXTRA_MORE_TO_DETAIL_NUM);
    }

    /*点击时间线进入时间线详情的数量*/
    public void clickTimelineToDetailNum() {
        track(EVENT_ID, CLICK_TIMELINE_TO_DETAIL_NUM);
    }

    /*点击时间线more的数量*/
    public void clickTimelineMoreNum() {
        track(EVENT_ID, CLICK_TIMELINE_MORE_NUM);
    }
}
