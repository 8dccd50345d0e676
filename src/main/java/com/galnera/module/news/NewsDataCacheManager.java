/*
 * Process-wide singleton that checks whether news list caches exist and briefly holds recommended
 * news data between a producer and a consumer. getQueryCacheObservable builds the cache keys for a
 * channel, looks each one up in the OkGo CacheManager on the IO scheduler, and emits a single
 * Boolean on the main thread that is true only when every key has an entry. The recommended data
 * is a static field set by productRecommendNewsData, read by getCacheRecommendNewsData and cleared
 * by consumeRecommendNewsData.
 */
package com.galnera.module.news;

import com.galnera.component.cache.CacheKey;
import com.galnera.component.net.model.NewsFeedListWrapper;
import com.lzy.okgo.db.CacheManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsDataCacheManager {

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and the JVM's
     * class initialization makes that creation thread-safe.
     */
    private final static class NewsDataCacheManagerHolder {
        static NewsDataCacheManager INSTANCE = new NewsDataCacheManager();
    }

    public static NewsDataCacheManager getInstance() {
        return NewsDataCacheManagerHolder.INSTANCE;
    }

    /**
     * Static, so it is shared by every caller no matter how the manager was obtained; stays null
     * until produced and returns to null after consume.
     */
    private static NewsFeedListWrapper mRecommendNewsData;

    public Observable<Boolean> getQueryCacheObservable(final int channelId) {
        // Channel 1 checks three keys (normal, recommend and the 24-hour list); every other
        // channel checks only its own normal and recommend keys.
        if (1 == channelId) {
            String menuNewsNomalKey = CacheKey.getCacheKeyWithLastDateline("cache_news_normal_list", 0L);
            String menuNewsRecommendKey = CacheKey.getCacheKeyWithLastDateline("cache_news_recommend_list", 0L);
            String menuNews24HoursKey = "cache_news_newest_24";
            return Observable.just(menuNewsNomalKey, menuNewsRecommendKey, menuNews24HoursKey)
                    .map(s -> CacheManager.getInstance().get(s) != null)
                    .toList()
                    .map(booleans -> {
                        // The result is the AND of all lookups: results of true, false and true
                        // give false, and only an all-true list gives true.
                        boolean flag = true;
                        for (Boolean b : booleans) {
                            if (!b) {
                                flag = false;
                            }
                        }
                        return flag;
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Channel keys embed channelId, so each channel's cache is checked separately.
            String menuNewsChannelNomalKey = CacheKey.getChannelCacheKeyWithLastDateline("cache_news_channel_normal_list", channelId, 0L);
            String menuNewsChannelRecommendKey = CacheKey.getChannelCacheKeyWithLastDateline("cache_news_channel_recommend_list", channelId, 0L);
            return Observable.just(menuNewsChannelNomalKey, menuNewsChannelRecommendKey)
                    .map(s -> CacheManager.getInstance().get(s) != null)
                    .toList()
                    .map(booleans -> {
                        boolean flag = true;
                        for (Boolean b : booleans) {
                            if (!b) {
                                flag = false;
                            }
                        }
                        return flag;
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Overwrites any earlier unconsumed data.
     */
    public void productRecommendNewsData(NewsFeedListWrapper newsData) {
        NewsDataCacheManager.mRecommendNewsData = newsData;
    }

    public void consumeRecommendNewsData() {
        NewsDataCacheManager.mRecommendNewsData = null;
    }

    public NewsFeedListWrapper getCacheRecommendNewsData() {
        return mRecommendNewsData;
    }
}
