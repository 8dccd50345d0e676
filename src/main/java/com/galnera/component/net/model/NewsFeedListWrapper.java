/*
 * Carries one feed load result to its consumer: feed items, optional banners, an optional raw
 * newest-moment response, and flags telling whether the load was a pull-to-refresh, came from
 * cache, and has more pages. After construction only the feed list can be replaced, through
 * setFeedItemList.
 */
package com.galnera.component.net.model;

import com.galnera.component.net.HttpResponse;
import com.galnera.module.news.info.NewsRecommendInfo;
import com.lzy.okgo.model.Response;

import java.util.List;

public class NewsFeedListWrapper extends BaseModel {

    private final boolean isPullToRefresh;
    private final boolean hasMore;
    private List<BannerItem> bannerItemList;
    private List<FeedItem> feedItemList;
    /**
     * Holds the whole network response object, not an extracted list; it is null when the
     * four-argument constructor is used.
     */
    private Response<HttpResponse<List<NewsRecommendInfo>>> newestMomentList;
    private final boolean isFromCache;

    /**
     * Leaves bannerItemList and newestMomentList null.
     */
    public NewsFeedListWrapper(boolean isPullToRefresh,
                               boolean isFromCache,
                               boolean hasMore,
                               List<FeedItem> feedItemList) {
        this.isPullToRefresh = isPullToRefresh;
        this.isFromCache = isFromCache;
        this.hasMore = hasMore;
        this.feedItemList = feedItemList;
    }

    public NewsFeedListWrapper(boolean isPullToRefresh,
                               boolean isFromCache,
                               boolean hasMore,
                               List<FeedItem> feedItemList,
                               List<BannerItem> bannerItemList,
                               Response<HttpResponse<List<NewsRecommendInfo>>> newestMomentList) {
        // Chains to the shorter constructor so the flags and feed list are set in one place before
        // the optional parts are added.
        this(isPullToRefresh, isFromCache, hasMore, feedItemList);
        this.bannerItemList = bannerItemList;
        this.newestMomentList = newestMomentList;
    }

    public List<BannerItem> getBannerItemList() {
        return bannerItemList;
    }

    public List<FeedItem> getFeedItemList() {
        return feedItemList;
    }

    public Response<HttpResponse<List<NewsRecommendInfo>>> getNewestMomentList() {
        return newestMomentList;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public boolean isFromCache() {
        return isFromCache;
    }

    public boolean isPullToRefresh() {
        return isPullToRefresh;
    }

    /**
     * Replaces the stored list reference; the flags and the other lists keep their values.
     */
    public void setFeedItemList(List<FeedItem> feedItemList) {
        this.feedItemList = feedItemList;
    }
}
