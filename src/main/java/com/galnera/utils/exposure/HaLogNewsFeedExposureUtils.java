/*
 * Builds the analytics exposure log for one news-feed item. A fixed list of IExposure strategies
 * is scanned in order, and the first one whose isHit accepts the item's type supplies the object
 * id and the object type. reportHaLogNewsFeedExposureV2 then picks a page position and a parameter
 * key from the item type and builds a moduleExposure HaLog through the HXLog builder. The strategy
 * list is filled once in the static block and is only read afterwards. An item that no strategy
 * accepts, or whose type the switch does not handle, yields null instead of a log.
 */
package com.galnera.utils.exposure;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.adplatform.utils.ADUtils;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.logic.v2.HXLog;
import com.galnera.component.net.model.FeedItem;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HaLogNewsFeedExposureUtils {
    /**
     * Checked in insertion order, so if two strategies ever accepted the same type the earlier one
     * would win. The types accepted by the strategies here are all distinct, so at most one
     * matches any item.
     */
    private static final List<IExposure> S_EXPOSURE_LIST = new ArrayList<>();

    static {
        S_EXPOSURE_LIST.add(new NormalExposure());
        S_EXPOSURE_LIST.add(new AdOneExposure());
        S_EXPOSURE_LIST.add(new AdScrollExposure());
        S_EXPOSURE_LIST.add(new SpecialExposure());
        S_EXPOSURE_LIST.add(new ColumnExposure());
        S_EXPOSURE_LIST.add(new NewsPaperExposure());
        S_EXPOSURE_LIST.add(new RoundTableExposure());
        S_EXPOSURE_LIST.add(new CorpusExposure());
        S_EXPOSURE_LIST.add(new CorpusListExposure());
        S_EXPOSURE_LIST.add(new TimelineExposure());
        S_EXPOSURE_LIST.add(new ChoiceBigImageExposure());
        S_EXPOSURE_LIST.add(new ExtraExposure());
        S_EXPOSURE_LIST.add(new AdVideoExposure());
        S_EXPOSURE_LIST.add(new StickyVideoArticleExposure());
    }

    /**
     * Returns the id from the first matching strategy, or null when none matches. It scans the
     * list separately from getObjectType, and both scans land on the same strategy because both
     * test the same item type.
     */
    private static String getObjectId(FeedItem feedItem) {
        for (IExposure exposure : S_EXPOSURE_LIST) {
            if (exposure.isHit(feedItem)) {
                return exposure.getObjectId(feedItem);
            }
        }
        return null;
    }

    /**
     * -1 means no strategy accepts the item, and reportHaLogNewsFeedExposureV2 treats that as
     * nothing to report.
     */
    private static int getObjectType(FeedItem feedItem) {
        for (IExposure exposure : S_EXPOSURE_LIST) {
            if (exposure.isHit(feedItem)) {
                return exposure.getObjectType(feedItem);
            }
        }
        return -1;
    }

    /**
     * Strategy for one family of feed item types. isHit decides by item type alone, and the other
     * two methods are only reached after isHit returned true for the same item.
     */
    interface IExposure {
        boolean isHit(FeedItem feedItem);

        String getObjectId(FeedItem feedItem);

        int getObjectType(FeedItem feedItem);
    }

    /**
     * Type 25 items are treated as articles and identified by their aid.
     */
    static class StickyVideoArticleExposure implements IExposure {

        @Override
        public boolean isHit(FeedItem feedItem) {
            return 25 == feedItem.getItemType();
        }

        @Override
        public String getObjectId(FeedItem feedItem) {
            return feedItem.aid;
        }

        @Override
        public int getObjectType(FeedItem feedItem) {
            return 1; // 文章位
        }
    }

    /**
     * Type 21 items are identified by the ad data's id; a missing adData gives a null id.
     */
    static class AdVideoExposure implements IExposure {

        @Override
        public boolean isHit(FeedItem feedItem) {
            return 21 == feedItem.getItemType();
        }

        @Override
        public String getObjectId(FeedItem feedItem) {
            return null == feedItem.adData ? null : feedItem.adData.id;
        }

        @Override
        public int getObjectType(FeedItem feedItem) {
            return 10; // 广告位
        }
    }

    /**
     * Type 17 items are identified by event_id turned into text, and String.valueOf never returns
     * null, so this id is never null.
     */
    static class ExtraExposure implements IExposure {

        @Override
        public boolean isHit(FeedItem feedItem) {
            return 17 == feedItem.getItemType();
        }

        @Override
        public String getObjectId(FeedItem feedItem) {
            return String.valueOf(feedItem.event_id);
        }

        @Override
        public int getObjectType(FeedItem feedItem) {
            return 16; // 号外位
        }
    }

    /**
     * Type 22 items depend on ArticleJudge.isArticle: articles report aid with object type 1, and
     * anything else reports hid with object type 3. Both methods must keep using the same check so
     * the id and the type agree.
     */
    static class ChoiceBigImageExposure implements IExposure {

        @Override
        public boolean isHit(FeedItem feedItem) {
            return 22 == feedItem.getItemType();
        }

        @Override
        public String getObjectId(FeedItem feedItem) {
            return ArticleJudge.isArticle(feedItem) ? feedItem.aid : feedItem.hid;
        }

        @Override
        public int getObjectType(FeedItem feedItem) {
            return ArticleJudge.isArticle(feedItem) ? 1 : 3;
        }
    }

    /**
     * Type 19 items use the id of the first timeline entry; an empty list or an empty first entry
     * gives a null id.
     */
    static class TimelineExposure implements IExposure {

        @Override
        public boolean isHit(FeedItem feedItem) {
            return 19 == feedItem.getItemType();
        }

        @Override
        public String getObjectId(FeedItem feedItem) {
            return !ObjectUtils.isEmpty(feedItem.timeline_list) && !ObjectUtils.isEmpty(feedItem.timeline_list.get(0)) ? feedItem.timeline_list.get(0).id : null;
        }

        @Override
        public int getObjectType(FeedItem feedItem) {
            return 17; // 时间线位
        }
    }

    /**
     * For type 18, getObjectId always returns null.
     */
    static class CorpusListExposure implements IExposure {

        @Override
        public boolean isHit(FeedItem feedItem) {
            return 18 == feedItem.getItemType();
        }

        @Override
        public String getObjectId(FeedItem feedItem) {
            return null;
        }

        @Override
        public int getObjectType(FeedItem feedItem) {
            return 13; // 文集位
        }
    }

    /**
     * Type 20 items use the first collection's id when collection_list is non-empty, else null.
     */
    static class CorpusExposure implements IExposure {

        @Override
        public boolean isHit(FeedItem feedItem) {
            return 20 == feedItem.getItemType();
        }

        @Override
        public String getObjectId(FeedItem feedItem) {
            if (feedItem != null && ObjectUtils.isNotEmpty(feedItem.collection_list)) {
                return feedItem.collection_list.get(0).id;
            }
            return null;
        }

        @Override
        public int getObjectType(FeedItem feedItem) {
            return 13; // 文集位
        }
    }

    /**
     * Type 14 items prefer a non-empty aid, fall back to a non-empty hid, and otherwise give null.
     */
    static class RoundTableExposure implements IExposure {

        @Override
        public boolean isHit(FeedItem feedItem) {
            return 14 == feedItem.getItemType();
        }

        @Override
        public String getObjectId(FeedItem feedItem) {
            if (feedItem != null && !TextUtils.isEmpty(feedItem.aid)) {
                return feedItem.aid;
            } else if (feedItem != null && !TextUtils.isEmpty(feedItem.hid)) {
                return feedItem.hid;
            } else {
                return null;
            }
        }

        @Override
        public int getObjectType(FeedItem feedItem) {
            return 9;
        }
    }

    /**
     * Accepts two item types, 12 and 13, and reports both as articles keyed by aid.
     */
    static class NewsPaperExposure implements IExposure {

        @Override
        public boolean isHit(FeedItem feedItem) {
            return 12 == feedItem.getItemType() || 13 == feedItem.getItemType();
        }

        @Override
        public String getObjectId(FeedItem feedItem) {
            return feedItem.aid;
        }

        @Override
        public int getObjectType(FeedItem feedItem) {
            return 1; // 文章位
        }
    }

    /**
     * Type 11 items use aid as their id but report object type 13, the same as types 18 and 20.
     */
    static class ColumnExposure implements IExposure {

        @Override
        public boolean isHit(FeedItem feedItem) {
            return 11 == feedItem.getItemType();
        }

        @Override
        public String getObjectId(FeedItem feedItem) {
            return feedItem.aid;
        }

        @Override
        public int getObjectType(FeedItem feedItem) {
            return 13; // 文集位
        }
    }

    /**
     * Type 10 items are identified by special_id.
     */
    static class SpecialExposure implements IExposure {

        @Override
        public boolean isHit(FeedItem feedItem) {
            return 10 == feedItem.getItemType();
        }

        @Override
        public String getObjectId(FeedItem feedItem) {
            return feedItem.special_id;
        }

        @Override
        public int getObjectType(FeedItem feedItem) {
            return 12;
        }
    }

    /**
     * Type 8 items follow the same id rule as type 21, taking adData's id or null.
     */
    static class AdScrollExposure implements IExposure {

        @Override
        public boolean isHit(FeedItem feedItem) {
            return 8 == feedItem.getItemType();
        }

        @Override
        public String getObjectId(FeedItem feedItem) {
            return null == feedItem.adData ? null : feedItem.adData.id;
        }

        @Override
        public int getObjectType(FeedItem feedItem) {
            return 10; // 广告位
        }
    }

    /**
     * Type 2 items may be an ad or an article. With adData present they report the ad id and
     * object type 10; without it they report aid and object type 1.
     */
    static class AdOneExposure implements IExposure {

        @Override
        public boolean isHit(FeedItem feedItem) {
            return 2 == feedItem.getItemType();
        }

        @Override
        public String getObjectId(FeedItem feedItem) {
            return null != feedItem.adData ? feedItem.adData.id : feedItem.aid;
        }

        @Override
        public int getObjectType(FeedItem feedItem) {
            return null != feedItem.adData ? 10 : 1;
        }
    }

    /**
     * Type 1 uses the same ad-or-article rule as type 2.
     */
    static class NormalExposure implements IExposure {

        @Override
        public boolean isHit(FeedItem feedItem) {
            return 1 == feedItem.getItemType();
        }

        @Override
        public String getObjectId(FeedItem feedItem) {
            return null != feedItem.adData ? feedItem.adData.id : feedItem.aid;
        }

        @Override
        public int getObjectType(FeedItem feedItem) {
            return null != feedItem.adData ? 10 : 1;
        }
    }

    /**
     * Returns the built HaLog, or null for a null context or item, for an item no strategy
     * accepts, or for an accepted type the switch has no case for (8, 10, 11, 12, 13, 14 and 25).
     * channelType, channelColumnId and channelColumnName pass straight into the subscribe,
     * channel_id and channel_name parameters.
     */
    public static HaLog reportHaLogNewsFeedExposureV2(Context context, FeedItem feedItem, String channelType, String channelColumnId, String channelColumnName) {
        if (null == context || null == feedItem) return null;
        String title = "";
        HaLog haLog = null;
        // The id string is converted to int here and back to text in each branch, so every id
        // parameter below carries Utils.stringToInt's result, not the raw id string.
        int objectId = Utils.stringToInt(getObjectId(feedItem));
        int objectType = getObjectType(feedItem);
        // Stops before the switch for items no strategy accepts. objectType also decides between
        // the ad branch and the article branch below.
        if (-1 == objectType) return null;
        // Only types 1, 2, 17, 18, 19, 20, 21 and 22 build a log; every other type leaves haLog
        // null.
        switch (feedItem.getItemType()) {
            case 1:
            case 2:
            case 21: {
                // Object type 10 comes only from adData. For example, a type 2 item with adData
                // takes this branch and sends the ad's id as adv_id along with the current ad
                // mode. The same item without adData falls to the article branch and sends its
                // aid.
                if (10 == objectType) {
                    title = "广告位";
                    haLog = HXLog.builder()
                            .attachPage(context)
                            .setActionType(8)
                            .setEventName("moduleExposure")
                            .setModuleName("rows")
                            .addCustomParam("page_position", title)
                            .addCustomParam("adv_id", String.valueOf(objectId))
                            .addCustomParam("ad_mode", ADUtils.getTrackADModeValue())
                            .addCustomParam("subscribe", channelType)
                            .addCustomParam("channel_id", channelColumnId)
                            .addCustomParam("channel_name", channelColumnName)
                            .build();
                } else {
                    // Reached by types 1 and 2 without adData. Type 21 always reports object type
                    // 10, so it never gets here.
                    title = "文章位";
                    haLog = HXLog.builder()
                            .attachPage(context)
                            .setActionType(8)
                            .setEventName("moduleExposure")
                            .setModuleName("rows")
                            .addCustomParam("page_position", title)
                            .addCustomParam("aid", String.valueOf(objectId))
                            .addCustomParam("subscribe", channelType)
                            .addCustomParam("channel_id", channelColumnId)
                            .addCustomParam("channel_name", channelColumnName)
                            .build();
                }
                break;
            }
            case 17: {
                // extras_id carries the converted event_id from the type 17 strategy.
                title = "号外位";
                haLog = HXLog.builder()
                        .attachPage(context)
                        .setActionType(8)
                        .setEventName("moduleExposure")
                        .setModuleName("rows")
                        .addCustomParam("page_position", title)
                        .addCustomParam("extras_id", String.valueOf(objectId))
                        .addCustomParam("subscribe", channelType)
                        .addCustomParam("channel_id", channelColumnId)
                        .addCustomParam("channel_name", channelColumnName)
                        .build();
                break;
            }
            case 18:
            // Both types share the collected_id key. For type 18 the id source is always null, and
            // type 20 sends the first collection's id.
            case 20: {
                title = "文集位";
                haLog = HXLog.builder()
                        .attachPage(context)
                        .setActionType(8)
                        .setEventName("moduleExposure")
                        .setModuleName("rows")
                        .addCustomParam("page_position", title)
                        .addCustomParam("collected_id", String.valueOf(objectId))
                        .addCustomParam("subscribe", channelType)
                        .addCustomParam("channel_id", channelColumnId)
                        .addCustomParam("channel_name", channelColumnName)
                        .build();
                break;
            }
            case 19: {
                // timeline_id carries the converted id of the first timeline entry.
                title = "时间线位";
                haLog = HXLog.builder()
                        .attachPage(context)
                        .setActionType(8)
                        .setEventName("moduleExposure")
                        .setModuleName("rows")
                        .addCustomParam("page_position", title)
                        .addCustomParam("timeline_id", String.valueOf(objectId))
                        .addCustomParam("subscribe", channelType)
                        .addCustomParam("channel_id", channelColumnId)
                        .addCustomParam("channel_name", channelColumnName)
                        .build();
                break;
            }
            // The value sent under aid is the hid when ArticleJudge says the item is not an
            // article.
            case 22: {
                title = "pro会员";
                haLog = HXLog.builder()
                        .attachPage(context)
                        .setActionType(8)
                        .setEventName("moduleExposure")
                        .setModuleName("rows")
                        .addCustomParam("page_position", title)
                        .addCustomParam("aid", String.valueOf(objectId))
                        .addCustomParam("subscribe", channelType)
                        .addCustomParam("channel_id", channelColumnId)
                        .addCustomParam("channel_name", channelColumnName)
                        .build();
                break;
            }
        }
        if (!TextUtils.isEmpty(title)) {
        }
        // haLog is null here only when the item type had no case in the switch.
        return haLog;
    }
}
