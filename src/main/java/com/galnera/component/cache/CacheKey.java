/*
 * Builds string keys for a local cache of feed, article, topic, timeline and anthology data. Fixed
 * keys are exposed as constants. Per-item keys start from a prefix constant plus an id, and when
 * Global.user is set they append the user's uid and then vip.vip_status, so the same item is
 * cached separately for each user and membership state. Paging, timestamp and channel variants add
 * labelled suffixes such as _page_ or _timestamp_ to a key built elsewhere. Every method is static
 * and reads Global.user at call time, so a key computed before and after login or a VIP change
 * differs.
 */
package com.galnera.component.cache;

import com.galnera.utils.Global;

public class CacheKey {

    /**
     * Prefix for per-channel banner keys; getChannelBannerCacheKey adds an underscore and the
     * channel id.
     */
    public static final String CACHE_CHANNEL_BANNER = "cache_channel_banner_v2";

    public static final String CACHE_NEWS_LIST = "cache_news_list";
    @Deprecated
    public static final String CACHE_NEWS_NORMAL_LIST = "cache_news_normal_list";
    public static final String CACHE_NEWS_NORMAL_LIST_NEW = "cache_news_normal_list_new";
    @Deprecated
    public static final String CACHE_NEWS_RECOMMEND_LIST = "cache_news_recommend_list";
    public static final String CACHE_NEWS_RECOMMEND_LIST_NEW = "cache_news_recommend_list_new";
    public static final String CACHE_NEWS_FIXED_COLLECTION_LIST = "cache_news_fixed_collection_list";
    public static final String CACHE_NEWS_RECOMMEND = "cache_news_recommend";//专题推荐
    public static final String CACHE_NEWS_TOP_RECOMMEND_LIST = "cache_news_top_recommend_list";
    public static final String CACHE_NEWS_BANNER = "cache_news_banner";
    public static final String CACHE_NEWS_CHANNEL_NORMAL_LIST = "cache_news_channel_normal_list";
    public static final String CACHE_NEWS_CHANNEL_RECOMMEND_LIST = "cache_news_channel_recommend_list";

    public static final String CACHE_SLIDE_TIMELINE_LIST = "cache_slidetimeline_list";
    public static final String CACHE_TIMELINE_DETAIL = "cache_timeline_detail";
    public static final String CACHE_24_LIST = "cache_24_list";
    /**
     * Prefix for getTimelineCacheKey, not a complete key by itself.
     */
    public static final String CACHE_KEY_TIMELINE = "timelineId";
    /**
     * Prefix for getMomentTopicCacheKey; the topic's moment list is keyed under its own prefix
     * below.
     */
    public static final String CACHE_KEY_MOMENT_HOTTEST = "momentTopicIdNew";
    /**
     * Prefix for getArticleCacheKey.
     */
    public static final String CACHE_KEY_AID = "aid";

    public static final String CACHE_SLIDE_SPECIAL_LIST = "cache_slidespecial_list_v2";
    /**
     * Prefix for getExtraCacheKey.
     */
    public static final String CACHE_KEY_EXTRA = "eventId_v3";

    public static final String CACHE_SLIDE_ANTHOLOGY_LIST = "cache_slideanthology_list";
    /**
     * Prefixes for the two anthology key builders, which also append a page suffix.
     */
    public static final String CACHE_KEY_ANTHOLOGY = "anthologyId";
    public static final String CACHE_KEY_ANTHOLOGY_AUTHOR = "anthologyDetailAuthor";

    //兴趣详情列表
    public static final String CACHE_INTEREST_LIST = "cache_interest_list";

    //栏目列表内容缓存
    public static final String CACHE_SLIDE_CHANNEL_LIST = "cache_slidechannel_list_v3";

    //话题动态列表缓存
    public static final String CACHE_KEY_MOMENT_HOTTEST_MOMENT_LIST = "momentTopicMomentList";

    //语料库详情缓存
    public static final String CACHE_CORPUS_DETAIL = "cache_corpus_detail";

    //最新24小时新闻缓存
    public static final String CACHE_NEWS_NEWEST_24 = "cache_news_newest_24";

    //远程广告配置缓存
    public static final String CACHE_KEY_REMOTE_AD_CONFIG = "cache_key_remote_ad_config";

    /**
     * Joins the prefix, id, uid and vip_status with no separators, so aid "42" with uid 7 and
     * vip_status 1 yields "aid4271". With no logged-in user the key is just "aid42", and a null
     * aid becomes the text "null" through string concatenation.
     */
    public static String getArticleCacheKey(String aid) {
        String aidWithUid = CACHE_KEY_AID + aid;
        if (Global.user != null) {
            aidWithUid = (aidWithUid + Global.user.uid);
        }

        // The VIP part is added only when both the user and its vip object exist, so a user
        // without vip data gets a key that ends with the uid.
        if (Global.user != null && Global.user.vip != null) {
            aidWithUid = aidWithUid + Global.user.vip.vip_status;
        }

        return aidWithUid;
    }

    /**
     * Follows the same user-scoped pattern as getArticleCacheKey: id "9" with uid 7 and vip_status
     * 0 gives "eventId_v3970".
     */
    public static String getExtraCacheKey(String id) {
        String extraId = CACHE_KEY_EXTRA + id;
        if (Global.user != null) {
            extraId = extraId + Global.user.uid;
        }
        if (Global.user != null && Global.user.vip != null) {
            extraId = extraId + Global.user.vip.vip_status;
        }
        return extraId;
    }

    /**
     * getMomentTopicMomentListCacheKey builds a second key for the same tid under a different
     * prefix, and the two prefixes differ within their first characters, so these entries cannot
     * overwrite each other.
     */
    public static String getMomentTopicCacheKey(String tid) {
        String cacheKey = CACHE_KEY_MOMENT_HOTTEST + tid;
        if (Global.user != null) {
            cacheKey = cacheKey + Global.user.uid;
        }
        if (Global.user != null && Global.user.vip != null) {
            cacheKey = cacheKey + Global.user.vip.vip_status;
        }
        return cacheKey;
    }

    public static String getMomentTopicMomentListCacheKey(String tid) {
        String cacheKey = CACHE_KEY_MOMENT_HOTTEST_MOMENT_LIST + tid;
        if (Global.user != null) {
            cacheKey = cacheKey + Global.user.uid;
        }
        if (Global.user != null && Global.user.vip != null) {
            cacheKey = cacheKey + Global.user.vip.vip_status;
        }
        return cacheKey;
    }

    public static String getTimelineCacheKey(String tid) {
        String cacheKey = CACHE_KEY_TIMELINE + tid;
        if (Global.user != null) {
            cacheKey = cacheKey + Global.user.uid;
        }
        if (Global.user != null && Global.user.vip != null) {
            cacheKey = cacheKey + Global.user.vip.vip_status;
        }
        return cacheKey;
    }

    /**
     * Builds the user-scoped key first and appends the page last, e.g. aid "3", no user, page 2
     * gives "anthologyId3_page_2".
     */
    public static String getAnthologyCacheKey(String aid, int page) {
        String cacheKey = CACHE_KEY_ANTHOLOGY + aid;
        if (Global.user != null) {
            cacheKey = cacheKey + Global.user.uid;
        }
        if (Global.user != null && Global.user.vip != null) {
            cacheKey = cacheKey + Global.user.vip.vip_status;
        }
        return getCacheKeyWithPage(cacheKey, page);
    }

    public static String getAnthologyAuthorCacheKey(String aid, int page) {
        String cacheKey = CACHE_KEY_ANTHOLOGY_AUTHOR + aid;
        if (Global.user != null) {
            cacheKey = cacheKey + Global.user.uid;
        }
        if (Global.user != null && Global.user.vip != null) {
            cacheKey = cacheKey + Global.user.vip.vip_status;
        }
        return getCacheKeyWithPage(cacheKey, page);
    }

    /**
     * Appends "_page_" and the page number as written, so 0 or negative pages also produce
     * distinct keys such as "_page_-1".
     */
    public static String getCacheKeyWithPage(String cacheKey, int page) {
        cacheKey = cacheKey + "_page_" + String.valueOf(page);
        return cacheKey;
    }

    /**
     * Labels a feed position by its last dateline: "cache_news_list" with 1700 gives
     * "cache_news_list_timestamp_1700".
     */
    public static String getCacheKeyWithLastDateline(String cacheKey, long lastDateline) {
        cacheKey = cacheKey + "_timestamp_" + String.valueOf(lastDateline);
        return cacheKey;
    }

    /**
     * The channel id comes before the timestamp: channel 5 and dateline 1700 give the base key
     * followed by "_channelId_5_timestamp_1700".
     */
    public static String getChannelCacheKeyWithLastDateline(String cacheKey, int channelId, long lastDateline) {
        cacheKey = cacheKey + "_channelId_" + channelId + "_timestamp_" + String.valueOf(lastDateline);
        return cacheKey;
    }

    /**
     * Unlike the per-item builders this ignores Global.user, so all users share one banner entry
     * per channel; channel 5 gives "cache_channel_banner_v2_5".
     */
    public static String getChannelBannerCacheKey(int channelId) {
        return CACHE_CHANNEL_BANNER + "_" + channelId;

    }

    /**
     * Returns the fixed constant with no user or id suffix.
     */
    public static String getRemoteADConfigCacheKey() {
        return CACHE_KEY_REMOTE_AD_CONFIG;
    }
}
