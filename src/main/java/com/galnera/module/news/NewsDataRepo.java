/*
 * Builds the RxJava 1 observables behind a news feed: each request method posts the common
 * parameters with OkGo and adapts the response into an Observable, and most of them fall back to a
 * cached copy when the network fails. reqGetFeedListWithAD is the main path. It zips several of
 * these requests, chosen by channel and by whether a first or a further page is wanted. It passes
 * the results through transformFeedData, which removes duplicates against banners and the old list
 * and merges in ads, and then fills read status. The class declares no fields of its own, so each
 * returned observable stands on its own.
 */
package com.galnera.module.news;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.component.cache.CacheKey;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.utils.Utils;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.base.App;
import com.galnera.component.adplatform.datarepo.ADDataRepo;
import com.galnera.component.baichuan.handler.NewsFeedListHandlerV2;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BannerItem;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.model.NewsBannerWrapper;
import com.galnera.component.net.model.NewsFeedListWrapper;
import com.galnera.component.net.model.NewestMoment;
import com.galnera.component.net.params.CommonParams;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.module.news.info.NewsRecommendInfo;
import com.galnera.module.news.NewsMomentInfo;
import com.galnera.utils.ArticleJudge;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import com.galnera.component.controller.FeedsDistinctController;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func5;
import rx.functions.Func6;

import com.galnera.module.news.datatransformer.ChannelDataTransformer;

/**
 * Nothing here subscribes; callers pick the threads and subscribe to the returned observables, and
 * the request runs on their schedule.
 */
@Deprecated
public class NewsDataRepo extends BaseModel {

    public static NewsDataRepo newInstance() {
        return new NewsDataRepo();
    }

    /**
     * Fetches recommended reading articles and marks every non-null item with
     * isRecommendReadingArticle; this observable never ends in onError, because a network or parse
     * failure becomes an empty list.
     */
    public Observable<List<FeedItem>> getRecommendReadingArticleObservable(@Nullable String articleId) {
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        // articleId only decides the page size: null or empty asks for 3 articles and any other
        // value asks for 1; the id itself is not added to the request.
        params.put("pageSize", TextUtils.isEmpty(articleId) ? 3 : 1);
        return OkGo.<HttpResponse<List<FeedItem>>>post(UrlLoader.load(NetworkConstants.getRecommendArticle()))
                .params(params)
                .converter(new JsonConverter<HttpResponse<List<FeedItem>>>(true) {
                })
                .adapt(new ObservableResponse<>())
                .map(new Func1<Response<HttpResponse<List<FeedItem>>>, List<FeedItem>>() {
                    @Override
                    public List<FeedItem> call(Response<HttpResponse<List<FeedItem>>> listResponse) {
                        // A missing response, a missing body or an empty data list each collapse
                        // into a new empty list, so the tagging step never receives null.
                        if (listResponse == null || listResponse.body() == null || ObjectUtils.isEmpty(listResponse.body().data)) {
                            return new ArrayList<>();
                        }
                        return listResponse.body().data;
                    }
                })
                .map(new Func1<List<FeedItem>, List<FeedItem>>() {
                    @Override
                    public List<FeedItem> call(List<FeedItem> feedItemList) {
                        // Null entries are skipped, not removed, so the returned list keeps its
                        // size and may still contain nulls.
                        if (!ObjectUtils.isEmpty(feedItemList)) {
                            for (FeedItem feedItem : feedItemList) {
                                if (feedItem == null) {
                                    continue;
                                }
                                feedItem.isRecommendReadingArticle = true;
                            }
                        }
                        return feedItemList;
                    }
                })
                .onErrorReturn(new Func1<Throwable, List<FeedItem>>() {
                    @Override
                    public List<FeedItem> call(Throwable e) {
                        // Replaces the error with an empty list so subscribers see a normal item
                        // instead of onError.
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * 获取Feed流数据，返回中间结构类 {@link NewsFeedListWrapper}
     *
     * @param channelId       频道ID
     * @param isRefresh       是否是第一页
     * @param needBaichuan    是否需要百川集合。
     * @param feedList        旧的列表数据
     * @param bannerItemList  加载更多时使用的bannerItemList
     * @return 出现异常时为空。
     */
    public Observable<NewsFeedListWrapper> reqGetFeedListWithAD(final int channelId,
                                                                final boolean isRefresh,
                                                                final boolean needBaichuan,
                                                                @Nullable final List<FeedItem> feedList,
                                                                @Nullable final List<BannerItem> bannerItemList) {
        // Both paging cursors are 0 on refresh, which requests the first page; when loading more,
        // ArticleJudge derives them from the normal and recommend items already in feedList, so a
        // null or empty old list must be handled there.
        final long lastDateline = isRefresh ? 0 : ArticleJudge.getLastNormalFeedDateline(feedList);
        final long recommendTime = isRefresh ? 0 : ArticleJudge.getLastRecommendFeedDateline(feedList);
        Observable<NewsFeedListWrapper> newsFeedListObservable;
        // Four request shapes follow. A channel 1 refresh zips six sources, including the news
        // recommend block, and other channels zip five without it. Load more zips only the normal
        // and recommend lists and reuses the caller's bannerItemList. zip emits only after every
        // source has emitted, so an error from any source ends in the null returned by the final
        // onErrorReturn.
        if (isRefresh) {
            if (1 == channelId) {
                // reqNewsRecommend catches its own errors and emits a null response, so its
                // failure does not break this zip; the banner and list requests in this class have
                // no such guard.
                newsFeedListObservable = Observable.zip(reqGetNormalArticleFeedList(lastDateline),
                        reqGetRecommendArticleFeedList(recommendTime),
                        reqGetNewsFixedPositionCollectionList(channelId),
                        reqGetFocusListWithBcData(1),
                        reqNewsRecommend(),
                        ADDataRepo.getFeedListObservable(String.valueOf(channelId)),
                        new Func6<Response<HttpResponse<FeedList>>,
                                Response<HttpResponse<FeedList>>,
                                Response<HttpResponse<FeedList>>,
                                List<BannerItem>,
                                Response<HttpResponse<List<NewsRecommendInfo>>>,
                                List<ADData>,
                                NewsFeedListWrapper>() {
                            @Override
                            public NewsFeedListWrapper call(Response<HttpResponse<FeedList>> feedListResponse,
                                                            Response<HttpResponse<FeedList>> recommendResponse,
                                                            Response<HttpResponse<FeedList>> newsFixedPositionResponse,
                                                            List<BannerItem> newsBannerItemResponse,
                                                            Response<HttpResponse<List<NewsRecommendInfo>>> newsRecommendResponse,
                                                            List<ADData> adDatas) {
                                // Channel 1 lists are passed on exactly as received, without the
                                // channel data transform the other channels get.
                                return transformFeedData(1,
                                        true,
                                        needBaichuan,
                                        feedList,
                                        feedListResponse,
                                        recommendResponse,
                                        newsFixedPositionResponse,
                                        newsBannerItemResponse,
                                        newsRecommendResponse,
                                        adDatas);
                            }
                        });
            } else {
                // Same sources from channel-scoped endpoints, where channelId also goes into the
                // request parameters and the cache keys.
                newsFeedListObservable = Observable.zip(reqGetChannelNormalArticleFeedList(channelId, lastDateline),
                        reqGetChannelRecommendArticleFeedList(channelId, recommendTime),
                        reqGetNewsFixedPositionCollectionList(channelId),
                        reqGetFocusListWithBcData(channelId),
                        ADDataRepo.getFeedListObservable(String.valueOf(channelId)),
                        new Func5<Response<HttpResponse<FeedList>>,
                                Response<HttpResponse<FeedList>>,
                                Response<HttpResponse<FeedList>>,
                                List<BannerItem>,
                                List<ADData>,
                                NewsFeedListWrapper>() {

                            @Override
                            public NewsFeedListWrapper call(Response<HttpResponse<FeedList>> feedListResponse,
                                                            Response<HttpResponse<FeedList>> recommendResponse,
                                                            Response<HttpResponse<FeedList>> newsFixedPositionResponse,
                                                            List<BannerItem> newsBannerItemResponse,
                                                            List<ADData> adDatas) {
                                // 将数据转换为频道的数据源
                                Response<HttpResponse<FeedList>> transformedFeedListResponse = transformResponseToChannelData(feedListResponse);
                                Response<HttpResponse<FeedList>> transformedRecommendResponse = transformResponseToChannelData(recommendResponse);

                                // The news recommend response is null here because only channel
                                // 1's first page requests it.
                                return transformFeedData(channelId,
                                        true,
                                        needBaichuan,
                                        feedList,
                                        transformedFeedListResponse,
                                        transformedRecommendResponse,
                                        newsFixedPositionResponse,
                                        newsBannerItemResponse,
                                        null,
                                        adDatas);
                            }
                        });
            }
        } else { // 加载更多的场景
            if (1 == channelId) {
                // 只加载普通列表和推荐列表
                newsFeedListObservable = Observable.zip(reqGetNormalArticleFeedList(lastDateline),
                        reqGetRecommendArticleFeedList(recommendTime),
                        new Func2<Response<HttpResponse<FeedList>>,
                                Response<HttpResponse<FeedList>>,
                                NewsFeedListWrapper>() {

                            // Load more on channel 1 uses the lists as received, just like its
                            // refresh path.
                            @Override
                            public NewsFeedListWrapper call(Response<HttpResponse<FeedList>> feedListResponse,
                                                            Response<HttpResponse<FeedList>> recommendResponse) {
                                // Fixed-position data and ads are null on this path, so
                                // transformFeedData skips that section and the handler receives
                                // null ads; bannerItemList is used for banner dedup and is also
                                // put back into the returned wrapper.
                                return transformFeedData(1,
                                        false,
                                        needBaichuan,
                                        feedList,
                                        feedListResponse,
                                        recommendResponse,
                                        null,
                                        bannerItemList,
                                        null,
                                        null);
                            }
                        });
            } else {
                // Channel load more mirrors the channel refresh path but without fixed positions,
                // a new banner fetch or ads.
                newsFeedListObservable = Observable.zip(reqGetChannelNormalArticleFeedList(channelId, lastDateline),
                        reqGetChannelRecommendArticleFeedList(channelId, recommendTime),
                        new Func2<Response<HttpResponse<FeedList>>,
                                Response<HttpResponse<FeedList>>,
                                NewsFeedListWrapper>() {

                            @Override
                            public NewsFeedListWrapper call(Response<HttpResponse<FeedList>> feedListResponse,
                                                            Response<HttpResponse<FeedList>> recommendResponse) {
                                // 将数据转换为频道的数据源
                                Response<HttpResponse<FeedList>> transformedFeedListResponse = transformResponseToChannelData(feedListResponse);
                                Response<HttpResponse<FeedList>> transformedRecommendResponse = transformResponseToChannelData(recommendResponse);

                                return transformFeedData(channelId,
                                        false,
                                        needBaichuan,
                                        feedList,
                                        transformedFeedListResponse,
                                        transformedRecommendResponse,
                                        null,
                                        bannerItemList,
                                        null,
                                        null);
                            }
                        });
            }
        }

        return newsFeedListObservable
                .map(new Func1<NewsFeedListWrapper, NewsFeedListWrapper>() {
                    @Override
                    public NewsFeedListWrapper call(NewsFeedListWrapper feedListWrapper) {
                        return feedListWrapper;
                    }
                })
                .map(new Func1<NewsFeedListWrapper, NewsFeedListWrapper>() {
                    // Fills in each item's read status through HxReadRecorder synchronously, on
                    // whatever thread emits here, before the wrapper reaches subscribers; a null
                    // wrapper or an empty list passes through untouched.
                    @Override
                    public NewsFeedListWrapper call(NewsFeedListWrapper wrapper) {
                        if (wrapper != null && !ObjectUtils.isEmpty(wrapper.getFeedItemList())) {
                            wrapper.setFeedItemList(HxReadRecorder.newInstance(App.getInstance()).fillArticleReadStatusSync(wrapper.getFeedItemList()));
                        }
                        return wrapper;
                    }
                })
                .onErrorReturn(new Func1<Throwable, NewsFeedListWrapper>() {
                    @Override
                    public NewsFeedListWrapper call(Throwable throwable) {
                        // Any failure in the zipped requests or in the transforms becomes a single
                        // null item, so subscribers must null-check the wrapper instead of relying
                        // on onError.
                        return null;
                    }
                });
    }

    /**
     * 处理Feed 流数据
     *
     * @param channelId                  频道id
     * @param isRefresh                  是否是第一页
     * @param needBaichuan               是否需要百川
     * @param feedList                   旧的数据源
     * @param feedListResponse           普通列表数据
     * @param recommendResponse          推荐列表数据
     * @param newsFixedPositionResponse  专辑数据
     * @param newsBannerItemResponse     banner数据
     * @param newsRecommendResponse      推荐数据源，仅在推荐频道第一页时才会有
     * @param adDatas                    广告数据
     */
    private NewsFeedListWrapper transformFeedData(final int channelId,
                                                  final boolean isRefresh,
                                                  final boolean needBaichuan,
                                                  @Nullable final List<FeedItem> feedList,
                                                  Response<HttpResponse<FeedList>> feedListResponse,
                                                  Response<HttpResponse<FeedList>> recommendResponse,
                                                  Response<HttpResponse<FeedList>> newsFixedPositionResponse,
                                                  List<BannerItem> newsBannerItemResponse,
                                                  Response<HttpResponse<List<NewsRecommendInfo>>> newsRecommendResponse,
                                                  List<ADData> adDatas) {
        // success is true only when the normal list is non-empty and came from cache and every
        // other non-empty list also came from cache. For example, a cached normal list with a
        // recommend list from the network gives false. An empty normal list leaves it false
        // whatever the others are. An empty recommend list leaves it unchanged.
        boolean success = false;
        List<FeedItem> feedListItems = new ArrayList<>();
        List<FeedItem> recommendFeedItems = new ArrayList<>();
        List<FeedItem> fixedPositionItems = new ArrayList<>();
        // The normal list is first filtered against the benchmark banners, and the filtered list
        // is written back into the response so the following steps work on it.
        if (feedListResponse != null && feedListResponse.body() != null && feedListResponse.body().data != null && !ObjectUtils.isEmpty(feedListResponse.body().data.datalist)) {
            FeedsDistinctController feedDedupHelper = new FeedsDistinctController();
            List<BannerItem> distinctBenchmarkDataList = getDistinctBenchmarkDataList(channelId, newsBannerItemResponse);
            feedListResponse.body().data.datalist = feedDedupHelper.distinctByBannerList(distinctBenchmarkDataList, feedListResponse.body().data.datalist);
            // When loading more onto a non-empty old list, new items pass through
            // distinctBySpecificRule and then distinct, both against feedList, so entries already
            // in feedList are not added again; on refresh or with no old list the new items are
            // taken whole.
            if (!ObjectUtils.isEmpty(feedList) && !isRefresh) {
                feedListItems.addAll(feedDedupHelper.distinct(feedList, feedDedupHelper.distinctBySpecificRule(feedList, feedListResponse.body().data.datalist)));
            } else {
                // 频道1的第一页单独去重
                if (1 == channelId && isRefresh) {
                    // Only channel 1's first page is de-duplicated within itself through
                    // Utils.removeDuplicate; other channels' first pages are kept as received.
                    feedListResponse.body().data.datalist = Utils.removeDuplicate(feedListResponse.body().data.datalist);
                }
                feedListItems.addAll(feedListResponse.body().data.datalist);
            }
            success = feedListResponse.isFromCache();
        }

        if (recommendResponse != null && recommendResponse.body() != null && recommendResponse.body().data != null && !ObjectUtils.isEmpty(recommendResponse.body().data.datalist)) {
            // Recommend items get the same old-list dedup as the normal list but are never
            // filtered against banners.
            if (!ObjectUtils.isEmpty(feedList) && !isRefresh) {
                FeedsDistinctController feedDedupHelper = new FeedsDistinctController();
                recommendFeedItems.addAll(feedDedupHelper.distinct(feedList, feedDedupHelper.distinctBySpecificRule(feedList, recommendResponse.body().data.datalist)));
            } else {
                recommendFeedItems.addAll(recommendResponse.body().data.datalist);
            }
            // The && keeps success false once any earlier list set it false.
            success = success && recommendResponse.isFromCache();
        }

        // Only the refresh paths supply this response; load more passes null, so
        // fixedPositionItems stays empty then.
        if (newsFixedPositionResponse != null && newsFixedPositionResponse.body() != null && newsFixedPositionResponse.body().data != null && !ObjectUtils.isEmpty(newsFixedPositionResponse.body().data.datalist)) {
            if (!ObjectUtils.isEmpty(feedList) && !isRefresh) {
                FeedsDistinctController feedDedupHelper = new FeedsDistinctController();
                fixedPositionItems.addAll(feedDedupHelper.distinct(feedList, feedDedupHelper.distinctBySpecificRule(feedList, newsFixedPositionResponse.body().data.datalist)));
            } else {
                fixedPositionItems.addAll(newsFixedPositionResponse.body().data.datalist);
            }
            success = success && newsFixedPositionResponse.isFromCache();
        }

        // Computed from the three deduplicated lists before merging, so ads alone never make
        // hasTimeline true.
        final boolean hasTimeline = ObjectUtils.isNotEmpty(feedListItems)
                || ObjectUtils.isNotEmpty(recommendFeedItems)
                || ObjectUtils.isNotEmpty(fixedPositionItems);
        // The handler receives the old list, the three new lists and the ads, and produces the
        // final merged order.
        NewsFeedListHandlerV2 baichuanHandler = new NewsFeedListHandlerV2(channelId,
                isRefresh,
                needBaichuan,
                feedList,
                feedListItems,
                recommendFeedItems,
                fixedPositionItems,
                adDatas);
        // Parallax ad data must be ignored before getProcessedFeedList runs, because that call
        // builds the list with whatever setting is in place at that moment.
        baichuanHandler.setIgnoreParallaxADData(true);
        List<FeedItem> collateFeedItemList = baichuanHandler.getProcessedFeedList();
        // Banners and the news recommend response go into the wrapper unchanged for the caller to
        // show.
        return new NewsFeedListWrapper(isRefresh, success, hasTimeline, collateFeedItemList, newsBannerItemResponse, newsRecommendResponse);
    }

    /**
     * 转换数据，根据频道的数据源规则来判断
     *
     * @param transformResponse 需要转换的数据
     */
    private Response<HttpResponse<FeedList>> transformResponseToChannelData(Response<HttpResponse<FeedList>> transformResponse) {
        // Rewrites datalist in place through ChannelDataTransformer and returns the same response
        // object; a missing or empty list is returned untouched.
        if (transformResponse != null && transformResponse.body() != null && transformResponse.body().data != null && !ObjectUtils.isEmpty(transformResponse.body().data.datalist)) {
            transformResponse.body().data.datalist = ChannelDataTransformer.newInstance().transform(transformResponse.body().data.datalist);
        }
        return transformResponse;
    }

    /**
     * 获取用于去重的banner数据，频道1只取第一个object_type为1的banner
     *
     * @param bannerItemList 需要对比过滤的bannerItemList
     * @param currentChannelId 当前频道的id
     */
    @NonNull
    private List<BannerItem> getDistinctBenchmarkDataList(int currentChannelId, List<BannerItem> bannerItemList) {
        // A new list is built, so bannerItemList itself is never changed by the filtering.
        List<BannerItem> distinctBenchmarkDataList = new ArrayList<>();
        if (ObjectUtils.isEmpty(bannerItemList)) {
            return distinctBenchmarkDataList;
        }
        // Channel 1 keeps at most one benchmark banner: the first one, and only when its
        // object_type is 1. For example, banners of types 2 then 1 give an empty list, so nothing
        // is removed from the feed. Other channels filter against every banner.
        if (1 == currentChannelId) {
            if (ObjectUtils.isNotEmpty(bannerItemList)) {
                BannerItem bannerItem = bannerItemList.get(0);
                if (bannerItem != null && 1 == bannerItem.object_type) {
                    distinctBenchmarkDataList.add(bannerItem);
                }
            }
        } else {
            distinctBenchmarkDataList.addAll(bannerItemList);
        }
        return distinctBenchmarkDataList;
    }

    /**
     * Banner list request; with REQUEST_FAILED_READ_CACHE, OkGo tries the network first and reads
     * the cached copy only when the request fails.
     */
    public Observable<Response<HttpResponse<List<BannerItem>>>> reqGetNewsBannerListObservable(int channelId) {

        return OkGo.<HttpResponse<List<BannerItem>>>post(UrlLoader.load(NetworkConstants.getNewsBannerListUrl()))
                .cacheKey(CacheKey.getChannelBannerCacheKey(1))
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(CommonParams.build())
                .params("platform", "Android")
                .params("channel_id", channelId)
                .converter(new JsonConverter<HttpResponse<List<BannerItem>>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Normal feed page keyed by last_dateline, where 0 asks for the first page; the dateline is
     * part of the cache key, so each page has its own fallback copy.
     */
    public Observable<Response<HttpResponse<FeedList>>> reqGetNormalArticleFeedList(long dateline) {

        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("last_dateline", dateline);

        return OkGo.<HttpResponse<FeedList>>post(UrlLoader.load(NetworkConstants.getNewsCommonFeedsV2()))
                .cacheKey(CacheKey.getCacheKeyWithLastDateline("cache_news_normal_list", dateline))
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .converter(new JsonConverter<HttpResponse<FeedList>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Channel version of the normal feed; the paging value is sent as last_id, while the cache key
     * combines channelId with the same value.
     */
    public Observable<Response<HttpResponse<FeedList>>> reqGetChannelNormalArticleFeedList(int channelId, long dateline) {

        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("channel_id", channelId);
        params.put("last_id", dateline);

        return OkGo.<HttpResponse<FeedList>>post(UrlLoader.load(NetworkConstants.getNewsChannelCommonFeeds()))
                .cacheKey(CacheKey.getChannelCacheKeyWithLastDateline("cache_news_channel_normal_list", channelId, dateline))
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .converter(new JsonConverter<HttpResponse<FeedList>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Fixed-position collection for a channel; only the refresh paths of reqGetFeedListWithAD
     * request it.
     */
    private Observable<Response<HttpResponse<FeedList>>> reqGetNewsFixedPositionCollectionList(int channelId) {
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("cid", channelId);

        return OkGo.<HttpResponse<FeedList>>post(UrlLoader.load(NetworkConstants.getNewsFixedPositionCollectionList()))
                .cacheKey("cache_news_fixed_collection_list")
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .converter(new JsonConverter<HttpResponse<FeedList>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Recommend feed paged by recommend_time with eight items per request, cached for each cursor
     * value like the normal list.
     */
    private Observable<Response<HttpResponse<FeedList>>> reqGetRecommendArticleFeedList(long recommendTime) {

        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("recommend_time", recommendTime);
        params.put("pagesize", 8);

        return OkGo.<HttpResponse<FeedList>>post(UrlLoader.load(NetworkConstants.getRecommendFeedsUrl()))
                .cacheKey(CacheKey.getCacheKeyWithLastDateline("cache_news_recommend_list", recommendTime))
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .converter(new JsonConverter<HttpResponse<FeedList>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Same as the recommend feed but scoped by channel_id in both the request and the cache key.
     */
    private Observable<Response<HttpResponse<FeedList>>> reqGetChannelRecommendArticleFeedList(int channelId, long recommendTime) {

        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("channel_id", channelId);
        params.put("recommend_time", recommendTime);
        params.put("pagesize", 8);

        return OkGo.<HttpResponse<FeedList>>post(UrlLoader.load(NetworkConstants.getNewsChannelRecommendFeeds()))
                .cacheKey(CacheKey.getChannelCacheKeyWithLastDateline("cache_news_channel_recommend_list", channelId, recommendTime))
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .converter(new JsonConverter<HttpResponse<FeedList>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * First page of the normal feed that lets through only a network answer: the filter drops null
     * and cache-sourced responses, so a cache fallback after a failed request is never delivered.
     */
    public Observable<Response<HttpResponse<FeedList>>> reqGetFirstPageNormalFeedList() {
        return reqGetNormalArticleFeedList(0).filter(new Func1<Response<HttpResponse<FeedList>>, Boolean>() {
            @Override
            public Boolean call(Response<HttpResponse<FeedList>> response) {
                return response != null && !response.isFromCache();
            }
        });
    }

    /**
     * Same network-only filter applied to the first recommend page.
     */
    public Observable<Response<HttpResponse<FeedList>>> reqGetFirstPageRecommendFeedList() {
        return reqGetRecommendArticleFeedList(0).filter(new Func1<Response<HttpResponse<FeedList>>, Boolean>() {
            @Override
            public Boolean call(Response<HttpResponse<FeedList>> response) {
                return response != null && !response.isFromCache();
            }
        });
    }

    /**
     * 获取Banner列表数据（包含广告）
     */
    public Observable<List<BannerItem>> reqGetFocusListWithBcData(int channelId) {
        // Fetches the banner list and the feed focus ads together and merges them through
        // NewsBannerWrapper.getBannerItemListWithAD; a banner request error is not caught here, so
        // it ends this observable and any zip built on it.
        return reqGetNewsBannerListObservable(channelId)
                .map(new Func1<Response<HttpResponse<List<BannerItem>>>, List<BannerItem>>() {
                    @Override
                    public List<BannerItem> call(Response<HttpResponse<List<BannerItem>>> response) {
                        // A response without a body maps to null, and the wrapper then receives
                        // null as its banner list.
                        if (response != null && response.body() != null) {
                            return response.body().data;
                        }
                        return null;
                    }
                })
                .zipWith(ADDataRepo.getFeedFocusObservable(String.valueOf(channelId)), new Func2<List<BannerItem>, List<ADData>, NewsBannerWrapper>() {
                    @Override
                    public NewsBannerWrapper call(List<BannerItem> bannerItemList, List<ADData> adDataList) {
                        return new NewsBannerWrapper(bannerItemList, adDataList);
                    }
                })
                .map(new Func1<NewsBannerWrapper, List<BannerItem>>() {
                    @Override
                    public List<BannerItem> call(NewsBannerWrapper newsBannerWrapper) {
                        return newsBannerWrapper.getBannerItemListWithAD();
                    }
                });
    }

    /**
     * News recommend block for channel 1's first page; errors become a null response, so the
     * six-way zip in reqGetFeedListWithAD can still emit.
     */
    public Observable<Response<HttpResponse<List<NewsRecommendInfo>>>> reqNewsRecommend() {
        return OkGo.<HttpResponse<List<NewsRecommendInfo>>>post(UrlLoader.load(NetworkConstants.getNewsRecommendUrl()))
                .params(CommonParams.build())
                .cacheKey("cache_news_recommend")
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .converter(new JsonConverter<HttpResponse<List<NewsRecommendInfo>>>() {
                })
                .adapt(new ObservableResponse<>())
                .onErrorReturn(new Func1<Throwable, Response<HttpResponse<List<NewsRecommendInfo>>>>() {
                    @Override
                    public Response<HttpResponse<List<NewsRecommendInfo>>> call(Throwable throwable) {
                        return null;
                    }
                });
    }

    /** The news list's moment header: the newest moments and the live shown over them. */
    public Observable<Response<HttpResponse<NewsMomentInfo>>> reqNewsNewestMomentV2() {
        // No cache key or cache mode is set, so a failed request reaches the subscriber as onError
        // with nothing to fall back on.
        return OkGo.<HttpResponse<NewsMomentInfo>>post(UrlLoader.load(NetworkConstants.getNewsNewestMomentV2Url()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<NewsMomentInfo>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /** The newest moments of the news list's moment card; an empty answer gives an empty list. */
    public Observable<List<NewestMoment>> reqNewsNewestMoment() {
        return OkGo.<HttpResponse<List<NewestMoment>>>post(UrlLoader.load(NetworkConstants.getNewsNewestMomentUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<List<NewestMoment>>>() {
                })
                .adapt(new ObservableResponse<>())
                .map(new Func1<Response<HttpResponse<List<NewestMoment>>>, List<NewestMoment>>() {
                    @Override
                    public List<NewestMoment> call(Response<HttpResponse<List<NewestMoment>>> response) {
                        // A null response, body or data each give a new empty list, but a network
                        // error still ends in onError because no onErrorReturn is set.
                        if (response == null || response.body() == null || response.body().data == null) {
                            return new ArrayList<>();
                        }
                        return response.body().data;
                    }
                });
    }
}
