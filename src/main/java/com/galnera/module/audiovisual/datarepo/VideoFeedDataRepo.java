/*
 * Builds the RxJava streams that load one page of a video feed and turn each server or local reply
 * into a Response holding a VisualFeedDataResponse. reqData is the entry point: it records the
 * request parameter in a per-instance VideoFeedDataRepoCache, which it replaces on every refresh,
 * then picks a request by the parameter's numeric source. Most branches are OkGo POSTs carrying
 * CommonParams, followed by transform classes. The default branch zips the live feed, the main
 * video feed and, when enabled, a recommended-subscribe list. The cache is handed to the live
 * transforms, so it stays tied to this instance until the next refresh.
 */
package com.galnera.module.audiovisual.datarepo;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.App;
import com.galnera.component.ActivityManager;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.model.SearchList;
import com.galnera.component.net.params.CommonParams;
import com.galnera.component.readrecorder.HxReadRecord;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.db.live.HXLive;
import com.galnera.db.live.HXLiveDbManger;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.audiovisual.datarepo.transform.TransformDataAuthorResponse;
import com.galnera.module.audiovisual.datarepo.transform.TransformDataBrowseRecordResponse;
import com.galnera.module.audiovisual.datarepo.transform.TransformDataResponse;
import com.galnera.module.audiovisual.datarepo.transform.TransformFilterRecordResponse;
import com.galnera.module.audiovisual.datarepo.transform.TransformFilterUnInterestedResponse;
import com.galnera.module.audiovisual.datarepo.transform.TransformParamResponse;
import com.galnera.module.audiovisual.datarepo.transform.TransformSearchVideoDataResponse;
import com.galnera.module.audiovisual.datarepo.transform.TransformVideoDataJoinLiveResponse;
import com.galnera.module.audiovisual.datarepo.transform.TransformVideoLiveResponse;
import com.galnera.module.audiovisual.datarepo.transform.TransformVideoRankVideoDataResponse;
import com.galnera.module.audiovisual.model.LiveTopicMoreWrapper;
import com.galnera.module.audiovisual.model.ReviewVideoDataResponse;
import com.galnera.module.audiovisual.model.VisualFeedDataResponse;
import com.galnera.module.audiovisual.model.VisualRecommendSubscribeResponse;
import com.galnera.module.audiovisual.model.VisualVideoAndLiveZip;
import com.galnera.module.audiovisual.transform.ReviewVideoTransformDataResponse;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.search.datarepo.HXSearchVideoCache;
import com.galnera.module.search.datarepo.SearchDataRepo;
import com.galnera.module.search.entity2.HXSearchVideoListEntity;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.helper.VideoHistoryHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

/**
 * Instances come only from newInstance, and each keeps its own cache and context; the context set
 * through setContext is the one the default branch of reqData passes to
 * RecommendSubscribeUserReqUtils.
 */
public class VideoFeedDataRepo {

    private final String TAG = VideoFeedDataRepo.class.getSimpleName();

    /**
     * Null until the first refreshing reqData or a setDataRepoCache call; reqVideoFeed checks it
     * before joining live data, and the zip paths pass it to TransformVideoLiveResponse as it
     * stands.
     */
    private VideoFeedDataRepoCache mDataRepoCache;
    /**
     * Used only in the default branch of reqData, so it must be set before a request with an
     * unmatched source.
     */
    private Context mContext;

    /**
     * Private so that callers go through newInstance.
     */
    private VideoFeedDataRepo() {
    }

    /**
     * Lets a caller supply a cache; the next refreshing reqData still replaces it with a new one.
     */
    public void setDataRepoCache(VideoFeedDataRepoCache dataRepoCache) {
        this.mDataRepoCache = dataRepoCache;
    }

    /**
     * Returns the field itself, so the caller shares the object the transforms were given rather
     * than a snapshot.
     */
    public VideoFeedDataRepoCache getDataRepoCache() {
        return mDataRepoCache;
    }

    /**
     * A new repo, with a null cache and context, on every call; nothing is shared between
     * instances.
     */
    public static VideoFeedDataRepo newInstance() {
        return new VideoFeedDataRepo();
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Returns a cold Observable, so no request runs until it is subscribed; some branches write
     * derived values (filterIds, flags, times) back into dataRepoParam before building the stream,
     * and those mutations persist in the caller's object.
     */
    public Observable<Response<HttpResponse<VisualFeedDataResponse>>> reqData(final VideoFeedDataRepoParameter dataRepoParam) {
        // A refresh drops the previous cache entirely, so anything the live transforms kept for
        // earlier pages is gone after this.
        if (dataRepoParam.isRefresh) {
            mDataRepoCache = new VideoFeedDataRepoCache();
            mDataRepoCache.dataRepoParam = dataRepoParam;
        }
        // On a load-more with no prior refresh and no injected cache, mDataRepoCache is null and
        // the parameter is simply not recorded.
        if (mDataRepoCache != null) {
            mDataRepoCache.dataRepoParam = dataRepoParam;
        }
        switch (dataRepoParam.source) {
            case 6:
                // 文章页来源
                return reqArticleFeedList(dataRepoParam.sourceId, dataRepoParam.topContentId,
                        dataRepoParam.filterTopContentId, dataRepoParam.lastId);
            case 4:
                // 作者页来源接口
                return reqAudioVideoList(dataRepoParam);
            case 3:
                // 收藏夹中的列表
                return reqCollectionVideoFeed(dataRepoParam);
            case 1:
                // 我的收藏
                return reqFavoriteVideoFeed(dataRepoParam.lastId, dataRepoParam.topContentId,
                        dataRepoParam.filterTopContentId);
            case 2:
                // 视频活动接口
                return reqEventRecommendFeed(dataRepoParam);
            case 5:
                // 浏览记录来源
                return reqBrowseRecordList(dataRepoParam.isRefresh, dataRepoParam.currentPage, dataRepoParam.topContentId);
            case 9:
                // 搜索视频列表
                dataRepoParam.filterIds = getSearchFilterIds(dataRepoParam);
                return reqSearchVideoList(dataRepoParam);
            case 8:
                // 视频榜单
                int type = ParseUtils.parseInt(dataRepoParam.type);
                if (type == 1 || type == 2) {
                    return reqVideoRankList(dataRepoParam);
                }
                return reqXiuStarVideoRankList(dataRepoParam);
            case 10:
                // 测评视频列表
                if (dataRepoParam.loadMoreParameter != null) {
                    dataRepoParam.isAllReviewProduct = dataRepoParam.loadMoreParameter.isAllReviewProduct;
                }
                return reqReviewVideoFeed(dataRepoParam);
            case 11:
                // 视频昨日推荐
                return reqYesterdayRecommendFeed(dataRepoParam);
            default:
                // The default feed always turns on the uninterested filter; note that the filter
                // itself is only applied on the reqVideoFeed(parameter) path, not in the zip
                // paths.
                dataRepoParam.isFilterUnInterested = true;
                // Filter ids come from the local watch history around topContentId; the last
                // argument is true only when origin equals 8608.
                dataRepoParam.filterIds = VideoHistoryHelper.getVideoSeeHistoryIds(
                        dataRepoParam.topContentId, App.getInstance(),
                        dataRepoParam.origin == 8608);
                // Read here so getLiveFeed can send it as not_recommend_live_time; an empty value
                // leaves that parameter out.
                dataRepoParam.notRecommendLiveTime = PersistenceUtils.getVisualNotRecommendLiveTime();
                dataRepoParam.isRequestRecommendSubscribeUser = RecommendSubscribeUserReqUtils.isRequestRecommendSubscribeUser(mContext);
                return reqDataCollection(dataRepoParam);
        }
    }

    /**
     * With nothing loaded yet, ids come from the search cache entry for searchVideoKey, or null if
     * there is none; once items are loaded, the parameter's own list supplies them.
     * reqSearchVideoList removes the cache entry after using it, so later pages with an empty
     * currentLoadList get null here.
     */
    private String getSearchFilterIds(VideoFeedDataRepoParameter dataRepoParam) {
        if (ObjectUtils.isEmpty(dataRepoParam.currentLoadList)) {
            HXSearchVideoListEntity entity = HXSearchVideoCache.map.get(dataRepoParam.searchVideoKey);
            if (ObjectUtils.isEmpty(entity)) {
                return null;
            }
            return entity.getAllVideoAid();
        } else {
            return dataRepoParam.getAllVideoAid();
        }
    }

    /**
     * 请求视频流
     */
    private Observable<Response<HttpResponse<VisualFeedDataResponse>>> reqVideoFeed(final VideoFeedDataRepoParameter dataRepoParam) {
        // Calls the raw overload with manualPull false and pageSize -1, so no page_size is sent;
        // TransformDataResponse turns the FeedList reply into the VisualFeedDataResponse shape the
        // later transforms expect.
        Observable<Response<HttpResponse<VisualFeedDataResponse>>> observable = reqVideoFeed(dataRepoParam.lastId,
                dataRepoParam.topContentId, dataRepoParam.filterTopContentId, dataRepoParam.filterIds, false, -1, dataRepoParam)
                .map(new TransformDataResponse());
        // The record filter, when enabled, runs before the uninterested filter; both see the
        // output of TransformDataResponse.
        if (dataRepoParam.isFilterRecord) {
            observable = observable.map(new TransformFilterRecordResponse(dataRepoParam));
        }
        if (dataRepoParam.isFilterUnInterested) {
            observable = observable.map(new TransformFilterUnInterestedResponse(dataRepoParam));
        }
        // Live items are joined only when the parameter asks for them and the cache already holds
        // live data; otherwise the page passes through with just the parameter transform.
        if (dataRepoParam.isAppendLiveData()) {
            if (ObjectUtils.isNotEmpty(mDataRepoCache)
                    && mDataRepoCache.hasLiveData()) {
                return observable
                        .map(new TransformVideoDataJoinLiveResponse(mDataRepoCache, dataRepoParam))
                        .map(new TransformParamResponse(dataRepoParam));
            }
        }
        // TransformParamResponse is the last step on every path of this method.
        return observable.map(new TransformParamResponse(dataRepoParam));
    }


    /**
     * 请求直播和视频
     */
    private Observable<Response<HttpResponse<VisualFeedDataResponse>>> reqDataCollection(final VideoFeedDataRepoParameter dataRepoParam) {
        // When feedType is 1003 the live feed is never requested; only the video feed and,
        // optionally, the subscribe list are fetched.
        boolean isMarketing = dataRepoParam.feedType == 1003;
        if (isMarketing) {
            if (dataRepoParam.isRequestRecommendSubscribeUser) {
                // VisualVideoAndLiveZip gets null for the live response here, so
                // TransformVideoLiveResponse must handle a missing live part; this path uses the
                // raw video feed without TransformDataResponse or the record and uninterested
                // filters.
                return Observable.zip(
                                reqVideoFeed(dataRepoParam.lastId, dataRepoParam.topContentId, dataRepoParam.filterTopContentId, dataRepoParam.filterIds, dataRepoParam.manualPull, -1, dataRepoParam),
                                reqRecommendSubscribeList(),
                                new Func2<Response<HttpResponse<FeedList>>, Response<HttpResponse<VisualRecommendSubscribeResponse>>, VisualVideoAndLiveZip>() {
                                    @Override
                                    public VisualVideoAndLiveZip call(Response<HttpResponse<FeedList>> feedResponse, Response<HttpResponse<VisualRecommendSubscribeResponse>> subscribeResponse) {
                                        return new VisualVideoAndLiveZip(dataRepoParam, null,
                                                feedResponse, subscribeResponse);
                                    }
                                })
                        .map(new TransformVideoLiveResponse(mDataRepoCache, dataRepoParam))
                        .map(new TransformParamResponse(dataRepoParam));
            }
            // Without the subscribe list, the feedType 1003 case uses the filtered single-feed
            // pipeline.
            return reqVideoFeed(dataRepoParam);
        }
        if (dataRepoParam.isRequestRecommendSubscribeUser) {
            // zip emits once, when all three sources have emitted; each of the three maps its
            // errors to an empty Response, so one failed call still yields a page instead of
            // failing the whole stream.
            return Observable.zip(
                            getLiveFeed(dataRepoParam),
                            reqVideoFeed(dataRepoParam.lastId, dataRepoParam.topContentId, dataRepoParam.filterTopContentId, dataRepoParam.filterIds, dataRepoParam.manualPull, -1, dataRepoParam),
                            reqRecommendSubscribeList(),
                            new Func3<Response<HttpResponse<LiveTopicMoreWrapper>>, Response<HttpResponse<FeedList>>, Response<HttpResponse<VisualRecommendSubscribeResponse>>, VisualVideoAndLiveZip>() {
                                @Override
                                public VisualVideoAndLiveZip call(Response<HttpResponse<LiveTopicMoreWrapper>> liveResponse, Response<HttpResponse<FeedList>> feedResponse, Response<HttpResponse<VisualRecommendSubscribeResponse>> subscribeResponse) {
                                    return new VisualVideoAndLiveZip(dataRepoParam, liveResponse, feedResponse, subscribeResponse);
                                }
                            }
                    )
                    .map(new TransformVideoLiveResponse(mDataRepoCache, dataRepoParam))
                    .map(new TransformParamResponse(dataRepoParam));
        }
        // Same as above but without the subscribe list.
        return reqVideoAndLive(dataRepoParam);
    }

    /**
     * 请求直播和视频列表
     */
    private Observable<Response<HttpResponse<VisualFeedDataResponse>>> reqVideoAndLive(final VideoFeedDataRepoParameter dataRepoParam) {
        // Pairs the live reply with the video feed reply; on a non-refresh page getLiveFeed emits
        // null immediately, so only the feed request actually waits on the network.
        return Observable
                .zip(
                        getLiveFeed(dataRepoParam),
                        reqVideoFeed(dataRepoParam.lastId, dataRepoParam.topContentId, dataRepoParam.filterTopContentId, dataRepoParam.filterIds, dataRepoParam.manualPull, -1, dataRepoParam),
                        new Func2<Response<HttpResponse<LiveTopicMoreWrapper>>, Response<HttpResponse<FeedList>>, VisualVideoAndLiveZip>() {
                            @Override
                            public VisualVideoAndLiveZip call(Response<HttpResponse<LiveTopicMoreWrapper>> liveResponse, Response<HttpResponse<FeedList>> feedResponse) {
                                return new VisualVideoAndLiveZip(dataRepoParam, liveResponse, feedResponse);
                            }
                        }
                )
                .map(new TransformVideoLiveResponse(mDataRepoCache, dataRepoParam))
                .map(new TransformParamResponse(dataRepoParam));
    }

    /**
     * 获取直播数据
     */
    public Observable<Response<HttpResponse<LiveTopicMoreWrapper>>> getLiveFeed(final VideoFeedDataRepoParameter dataRepoParam) {
        // Live data is fetched only on refresh; for load-more pages a single null response is
        // emitted so the zips that include this stream still get an item to combine.
        if (!dataRepoParam.isRefresh) {
            return Observable.just("").map(new Func1<String, Response<HttpResponse<LiveTopicMoreWrapper>>>() {
                @Override
                public Response<HttpResponse<LiveTopicMoreWrapper>> call(String s) {
                    return null;
                }
            });
        }
        HttpParams params = new HttpParams();
        // Sent only when PersistenceUtils returned a non-empty value.
        if (ObjectUtils.isNotEmpty(dataRepoParam.notRecommendLiveTime)) {
            params.put("not_recommend_live_time", dataRepoParam.notRecommendLiveTime);
        }
        // The request runs on the IO scheduler and results arrive on the main thread, so the
        // database query in the following map also runs on the main thread.
        return OkGo.<HttpResponse<LiveTopicMoreWrapper>>post(UrlLoader.load(NetworkConstants.getLiveFeed()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<LiveTopicMoreWrapper>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<LiveTopicMoreWrapper>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Response<HttpResponse<LiveTopicMoreWrapper>>, Response<HttpResponse<LiveTopicMoreWrapper>>>() {
                    @Override
                    public Response<HttpResponse<LiveTopicMoreWrapper>> call(Response<HttpResponse<LiveTopicMoreWrapper>> httpResponseResponse) {
                        // Every level of the reply is checked for null, because a failed request
                        // reaches here only through onErrorReturn below, which comes after this
                        // map.
                        if (httpResponseResponse != null) {
                            // 有结果
                            if (httpResponseResponse.body() != null) {
                                // 数据
                                if (httpResponseResponse.body().data != null) {
                                    // 直播数据
                                    if (!ObjectUtils.isEmpty(httpResponseResponse.body().data.datalist)) {
                                        // The live list is edited in place inside the response
                                        // body, so the caller receives the reduced list in the
                                        // same Response object.
                                        List<LiveInfo> datalist = httpResponseResponse.body().data.datalist;
                                        // Loads the locally stored lives whose status is 0; with
                                        // none stored, the server list is returned untouched.
                                        List<HXLive> liveList = HXLiveDbManger.newInstance(App.getInstance()).queryByLiveStatus(0);
                                        if (ObjectUtils.isEmpty(liveList)) {
                                            return httpResponseResponse;
                                        }
                                        List<LiveInfo> removeList = new ArrayList<>();
                                        // Example: the server returns lives 11 and 12 with
                                        // status_int 0 and 13 with status_int 1, and the database
                                        // holds 12 and 13; only 12 is removed, because 13 is
                                        // skipped for having a non-zero status.
                                        for (int i = 0; i < liveList.size(); i++) {
                                            HXLive liveData = liveList.get(i);
                                            // Stored rows without a live id cannot match anything
                                            // and are skipped.
                                            if (liveData == null || ObjectUtils.isEmpty(liveData.getLiveId())) {
                                                continue;
                                            }
                                            String liveId = liveData.getLiveId();
                                            for (int j = 0; j < datalist.size(); j++) {
                                                LiveInfo liveInfo = datalist.get(j);
                                                if (liveInfo == null || liveInfo.status_int != 0) {
                                                    continue;
                                                }
                                                // moment_live_id is concatenated to a string so it
                                                // can be compared with the stored string id.
                                                if (liveId.equals("" + liveInfo.moment_live_id)) {
                                                    removeList.add(liveInfo);
                                                }
                                            }
                                        }
                                        // Matches are collected first and removed in one call, so
                                        // the indexed inner loop never sees the list shrink under
                                        // it.
                                        datalist.removeAll(removeList);
                                    }
                                }
                            }
                        }
                        return httpResponseResponse;
                    }
                })
                .onErrorReturn(new Func1<Throwable, Response<HttpResponse<LiveTopicMoreWrapper>>>() {
                    @Override
                    public Response<HttpResponse<LiveTopicMoreWrapper>> call(Throwable throwable) {
                        // An empty Response has no body, which the null checks in the transforms
                        // must accept; the zip is not broken by a failed live request.
                        return new Response<>();
                    }
                });
    }


    /**
     * 收藏夹视频列表
     */
    public Observable<Response<HttpResponse<VisualFeedDataResponse>>> reqCollectionVideoFeed(final VideoFeedDataRepoParameter dataRepoParam) {
        // sourceId is sent as collection_id; the three paging keys below depend on independent
        // flags, so any combination of last_id, first_id and object_id can be sent.
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("collection_id", dataRepoParam.sourceId);
        // last_id is sent only for upward paging, and first_id only for downward paging.
        if (dataRepoParam.isPrePullLoadMore()) { // 上拉分页逻辑
            params.put("last_id", dataRepoParam.lastId);
        }
        if (dataRepoParam.isPullDownLoadMore) { // 下拉分页逻辑
            params.put("first_id", dataRepoParam.firstId);
        }
        // object_id pins the item the user opened, and it is sent only on the first load.
        if (dataRepoParam.isRefresh) {
            params.put("object_id", dataRepoParam.topContentId);
        }
        return OkGo.<HttpResponse<FeedList>>post(UrlLoader.load(NetworkConstants.getCollectionVideoFeed()))
                .params(params)
                .converter(new JsonConverter<HttpResponse<FeedList>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<FeedList>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new TransformDataResponse())
                .map(new TransformParamResponse(dataRepoParam));
    }

    /**
     * Unlike the other feed methods, the favorites path posts all three ids unconditionally and
     * skips TransformParamResponse, so the result does not pass through that parameter step.
     */
    public Observable<Response<HttpResponse<VisualFeedDataResponse>>> reqFavoriteVideoFeed(String lastId, String objectId, String filterObjectId) {
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("last_id", lastId);
        params.put("object_id", objectId);
        params.put("filter_object_id", filterObjectId);

        return OkGo.<HttpResponse<FeedList>>post(UrlLoader.load(NetworkConstants.getFavoriteVideoFeed()))
                .params(params)
                .converter(new JsonConverter<HttpResponse<FeedList>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<FeedList>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new TransformDataResponse());
    }

    /**
     * Raw feed request shared by the single-feed and zip paths; callers get a FeedList reply that
     * they transform themselves. manualPull is accepted but not placed in the request parameters.
     */
    public Observable<Response<HttpResponse<FeedList>>> reqVideoFeed(
            String lastId, String objectId, String filterObjectId,
            String filterIds, boolean manualPull, int pageSize,
            VideoFeedDataRepoParameter parameter
    ) {
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("last_id", lastId);
        params.put("object_id", objectId);
        params.put("filter_object_id", filterObjectId);
        // A pageSize of 0 or less, such as the -1 every caller here passes, leaves page_size out
        // so the server applies its own size.
        if (pageSize > 0) {
            params.put("page_size", pageSize);
        }
        params.put("filter_ids", filterIds);
        // The boolean is sent as 1 or 0.
        params.put("is_use_similar_content", parameter.isUseSimilarContent ? 1 : 0);
        return OkGo.<HttpResponse<FeedList>>post(UrlLoader.load(NetworkConstants.getVideoFeed()))
                .params(params)
                .converter(new JsonConverter<HttpResponse<FeedList>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<FeedList>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, Response<HttpResponse<FeedList>>>() {
                    @Override
                    public Response<HttpResponse<FeedList>> call(Throwable throwable) {
                        return new Response<>();
                    }
                });
    }

    /**
     * 视频作者页面列表
     */
    public Observable<Response<HttpResponse<VisualFeedDataResponse>>> reqAudioVideoList(VideoFeedDataRepoParameter dataRepoParameter) {
        // sourceId is passed as the first argument to reqUserVideoList; the author-list reply is
        // then shaped by TransformDataAuthorResponse and the parameter step.
        return VisualDataRepo.newInstance()
                .reqUserVideoList(dataRepoParameter.sourceId, dataRepoParameter.topContentId,
                        dataRepoParameter.filterTopContentId, dataRepoParameter.lastId)
                .map(new TransformDataAuthorResponse())
                .map(new TransformParamResponse(dataRepoParameter));
    }

    /**
     * 浏览记录列表
     */
    public Observable<Response<HttpResponse<VisualFeedDataResponse>>> reqBrowseRecordList(boolean isRefresh, int currentPage, String topContentId) {
        // Uses the activity on top of the stack as the context for the local read-record store.
        return reqBrowseRecordList(ActivityManager.getInstance().getStackTopActivity(), isRefresh, currentPage, topContentId)
                .map(new TransformDataBrowseRecordResponse());
    }

    public Observable<Response<HttpResponse<List<FeedItem>>>> reqBrowseRecordList(
            Context context, boolean isRefresh, int page, String topContentId
    ) {
        // just(null) emits one dummy item so the database work below runs on the IO scheduler once
        // per subscription.
        return Observable.just(null)
                .subscribeOn(Schedulers.io())
                .map(new Func1<Object, List<HxReadRecord>>() {
                    @Override
                    public List<HxReadRecord> call(Object o) {
                        HxReadRecorder hxReadRecoder = HxReadRecorder.newInstance(context);
                        HxReadRecord mineHomeReadRecord = hxReadRecoder.queryByObjectId(topContentId);
                        // If the top item has no read record, page of 20 starting at page is read
                        // with the plain query; otherwise the overload taking topContentId is
                        // used.
                        if (mineHomeReadRecord == null) {
                            return hxReadRecoder.queryByPage(1, page, 20, true);
                        }
                        List<HxReadRecord> newList = hxReadRecoder.queryByPage(1, page, 20, topContentId, true);
                        // On refresh the top item's record is inserted at index 0 so it leads the
                        // first page; later pages do not repeat it.
                        if (isRefresh) {
                            newList.add(0, mineHomeReadRecord);
                        }
                        return newList;
                    }
                })
                .flatMap(new Func1<List<HxReadRecord>, Observable<Response<HttpResponse<List<FeedItem>>>>>() {
                    @Override
                    public Observable<Response<HttpResponse<List<FeedItem>>>> call(List<HxReadRecord> list) {
                        // Ids are joined with a trailing comma, for example records a1 and a2 give
                        // "a1,a2,".
                        StringBuilder builder = new StringBuilder();
                        for (HxReadRecord record : list) {
                            builder.append(record.objectId);
                            builder.append(",");
                        }
                        // No records means no request; a null response is emitted, which
                        // TransformDataBrowseRecordResponse must handle.
                        if (ObjectUtils.isEmpty(builder)) {
                            return Observable.just(null);
                        }
                        return reqBrowseRecordByArticleId(builder.toString());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the comma-joined ids as aids; this method sets subscribeOn but no observeOn, which
     * reqBrowseRecordList adds.
     */
    Observable<Response<HttpResponse<List<FeedItem>>>> reqBrowseRecordByArticleId(String articleIDList) {
        return OkGo.<HttpResponse<List<FeedItem>>>post(UrlLoader.load(NetworkConstants.reqRecentReadVideoArticles()))
                .params(CommonParams.build())
                .params("aids", articleIDList)
                .converter(new JsonConverter<HttpResponse<List<FeedItem>>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<List<FeedItem>>>())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 请求视频文章列表
     */
    public Observable<Response<HttpResponse<VisualFeedDataResponse>>> reqArticleFeedList(
            String tagId, String topContentId, String filterTopContentId, String lastId
    ) {
        // Same topic-feed request as the tag page, shaped only by TransformDataResponse, with no
        // parameter step.
        return reqTopicVideoFeedList(tagId, topContentId, filterTopContentId, lastId)
                .map(new TransformDataResponse());
    }

    /**
     * 咖位榜单列表数据
     */
    public Observable<Response<HttpResponse<VisualFeedDataResponse>>> reqXiuStarVideoRankList(VideoFeedDataRepoParameter dataRepoParam) {
        // sourceId is sent as rank_id, together with the same object, filter and last id keys as
        // the other feeds.
        return OkGo.<HttpResponse<FeedList>>post(UrlLoader.load(NetworkConstants.getRankVideoFeedUrl()))
                .params(CommonParams.build())
                .params("rank_id", dataRepoParam.sourceId)
                .params("object_id", dataRepoParam.topContentId)
                .params("filter_object_id", dataRepoParam.filterTopContentId)
                .params("last_id", dataRepoParam.lastId)
                .converter(new JsonConverter<HttpResponse<FeedList>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<FeedList>>())
                .map(new TransformDataResponse());
    }

    /**
     * 请求测评视频Feed流
     */
    public Observable<Response<HttpResponse<VisualFeedDataResponse>>> reqReviewVideoFeed(final VideoFeedDataRepoParameter dataRepoParam) {
        // is_all_review_product carries the value copied into the parameter by reqData from
        // loadMoreParameter.
        return OkGo.<HttpResponse<ReviewVideoDataResponse>>post(UrlLoader.load(NetworkConstants.getReviewVideoFeedUrl()))
                .params(CommonParams.build())
                .params("last_id", dataRepoParam.lastId)
                .params("filter_object_id", dataRepoParam.filterTopContentId)
                .params("object_id", dataRepoParam.topContentId)
                .params("review_product_id", dataRepoParam.sourceId)
                .params("is_all_review_product", dataRepoParam.isAllReviewProduct)
                .converter(new JsonConverter<HttpResponse<ReviewVideoDataResponse>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<ReviewVideoDataResponse>>())
                .map(new Func1<Response<HttpResponse<ReviewVideoDataResponse>>, Response<HttpResponse<ReviewVideoDataResponse>>>() {
                    @Override
                    public Response<HttpResponse<ReviewVideoDataResponse>> call(Response<HttpResponse<ReviewVideoDataResponse>> httpResponseResponse) {
                        if (httpResponseResponse != null) {
                            if (httpResponseResponse.body() != null) {
                                // The flag is updated only from a reply with a non-empty list and
                                // when loadMoreParameter exists, so an empty page keeps the
                                // previous value for the next request.
                                if (httpResponseResponse.body().data != null
                                        && !ObjectUtils.isEmpty(httpResponseResponse.body().data.dataList)
                                        && dataRepoParam.loadMoreParameter != null) {
                                    dataRepoParam.loadMoreParameter.isAllReviewProduct = ParseUtils.parseInt(httpResponseResponse.body().data.isAllReviewProduct);
                                }
                            }
                        }
                        return httpResponseResponse;
                    }
                })
                .map(new ReviewVideoTransformDataResponse());
    }

    /**
     * 请求搜索视频列表
     */
    public Observable<Response<HttpResponse<VisualFeedDataResponse>>> reqSearchVideoList(final VideoFeedDataRepoParameter param) {
        Observable<Response<HttpResponse<SearchList>>> observable;
        // A search screen may leave its first result list in HXSearchVideoCache under
        // searchVideoKey; if it has items, that list is replayed instead of sending a request.
        HXSearchVideoListEntity entity = HXSearchVideoCache.map.get(param.searchVideoKey);
        boolean hasVideoEntity = ObjectUtils.isNotEmpty(entity) && ObjectUtils.isNotEmpty(entity.list);
        if (hasVideoEntity) {
            // Wraps the cached list in a synthetic Response so both paths feed the same
            // TransformSearchVideoDataResponse.
            observable = Observable.just(entity).map(new Func1<HXSearchVideoListEntity, Response<HttpResponse<SearchList>>>() {
                @Override
                public Response<HttpResponse<SearchList>> call(HXSearchVideoListEntity entity) {
                    Response<HttpResponse<SearchList>> response = new Response<>();
                    response.setBody(new HttpResponse<SearchList>());
                    response.body().data = new SearchList();
                    response.body().data.datalist = entity.list;
                    // The entry is removed when the item is emitted, that is on subscription, so
                    // the cached list is used at most once; an unsubscribed stream leaves it in
                    // place.
                    HXSearchVideoCache.map.remove(param.searchVideoKey);
                    return response;
                }
            });
        } else {
            // currentPage is sent as a string along with the query, sort and the filter ids
            // reqData computed.
            observable = SearchDataRepo.newInstance().reqVideoList(String.valueOf(param.currentPage), param.searchWorld, param.sort, param.filterIds);
        }
        return observable.map(new TransformSearchVideoDataResponse());
    }

    /**
     * 请求视频文章列表
     */
    public Observable<Response<HttpResponse<FeedList>>> reqTopicVideoFeedList(String tagId, String topContentId, String filterTopContentId, String lastId) {
        // Both the tag-page and article-page feeds go through here; object_type and
        // object_type_item are fixed for every call.
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("tag_id", tagId);
        params.put("last_id", lastId);
        params.put("object_type", String.valueOf(1));
        params.put("object_type_item", "2");
        params.put("object_id", topContentId);
        params.put("filter_object_id", filterTopContentId);
        return OkGo.<HttpResponse<FeedList>>post(UrlLoader.load(NetworkConstants.getTopicContentFeed()))
                .params(params)
                .converter(new JsonConverter<HttpResponse<FeedList>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<FeedList>>());
    }

    /**
     * 请求动态推荐关注列表
     */
    public Observable<Response<HttpResponse<VisualRecommendSubscribeResponse>>> reqRecommendSubscribeList() {
        // Its errors become an empty Response so the zips in reqDataCollection still emit a page
        // when this list fails.
        return OkGo.<HttpResponse<VisualRecommendSubscribeResponse>>post
                        (UrlLoader.load(NetworkConstants.getRecommendSubscribeUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<VisualRecommendSubscribeResponse>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<VisualRecommendSubscribeResponse>>())
                .onErrorReturn(new Func1<Throwable, Response<HttpResponse<VisualRecommendSubscribeResponse>>>() {
                    @Override
                    public Response<HttpResponse<VisualRecommendSubscribeResponse>> call(Throwable throwable) {
                        return new Response<>();
                    }
                });
    }

    /**
     * 拉取视频榜单
     */
    public Observable<Response<HttpResponse<VisualFeedDataResponse>>> reqVideoRankList(VideoFeedDataRepoParameter dataRepoParam) {
        // The rank reply is a plain list of FeedItem, which TransformVideoRankVideoDataResponse
        // reshapes before the parameter step.
        return OkGo.<HttpResponse<List<FeedItem>>>post(UrlLoader.load(NetworkConstants.getVideoRankUrl()))
                .params(CommonParams.build())
                .params("rank_type", dataRepoParam.type)
                .converter(new JsonConverter<HttpResponse<List<FeedItem>>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<List<FeedItem>>>())
                .map(new TransformVideoRankVideoDataResponse())
                .map(new TransformParamResponse(dataRepoParam))
                .onErrorReturn(new Func1<Throwable, Response<HttpResponse<VisualFeedDataResponse>>>() {
                    @Override
                    public Response<HttpResponse<VisualFeedDataResponse>> call(Throwable throwable) {
                        return new Response<>();
                    }
                });
    }

    /**
     * 视频昨日推荐
     */
    public Observable<Response<HttpResponse<VisualFeedDataResponse>>> reqYesterdayRecommendFeed(final VideoFeedDataRepoParameter dataRepoParam) {
        // sourceId is sent as day; paging keys follow the same flag rules as the collection feed.
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("day", dataRepoParam.sourceId);
        if (dataRepoParam.isPullDownLoadMore) {
            params.put("first_id", dataRepoParam.firstId);
        }
        if (dataRepoParam.isPrePullLoadMore()) {
            params.put("last_id", dataRepoParam.lastId);
        }
        if (dataRepoParam.isRefresh) {
            params.put("object_id", dataRepoParam.topContentId);
        }
        return OkGo.<HttpResponse<FeedList>>post(UrlLoader.load(NetworkConstants.getYesterdayRecommendVideoListUrl()))
                .params(params)
                .converter(new JsonConverter<HttpResponse<FeedList>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<FeedList>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new TransformDataResponse())
                .map(new TransformParamResponse(dataRepoParam));
    }

    /**
     * 视频活动列表
     */
    public Observable<Response<HttpResponse<VisualFeedDataResponse>>> reqEventRecommendFeed(final VideoFeedDataRepoParameter dataRepoParam) {
        // sourceId is sent as event_id; first_id, last_id and object_id are added under the same
        // conditions as in the collection and yesterday feeds.
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("event_id", dataRepoParam.sourceId);
        if (dataRepoParam.isPullDownLoadMore) {
            params.put("first_id", dataRepoParam.firstId);
        }
        if (dataRepoParam.isPrePullLoadMore()) {
            params.put("last_id", dataRepoParam.lastId);
        }
        if (dataRepoParam.isRefresh) {
            params.put("object_id", dataRepoParam.topContentId);
        }
        return OkGo.<HttpResponse<FeedList>>post(UrlLoader.load(NetworkConstants.getEventVideoListUrl()))
                .params(params)
                .converter(new JsonConverter<HttpResponse<FeedList>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<FeedList>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new TransformDataResponse())
                .map(new TransformParamResponse(dataRepoParam));
    }
}
