/*
 * Builds OkGo POST requests for collection data, mostly keyed by collection_id: details, article
 * pages, author lists, agree toggling and a switch status. Results come back as Observables of
 * OkGo Response objects. The deprecated getCorpusData overloads all delegate to the five-argument
 * form, which switches URL, caching and the last_dateline field according to the page index. Only
 * reqUpdateStatus sets schedulers; the other methods leave threading to the subscriber.
 */
package com.galnera.module.article.daterepo;

import com.galnera.component.cache.CacheKey;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.article.info.CorpusAuthorEntity;
import com.galnera.module.article.info.CorpusDetailData;
import com.galnera.module.article.info.CorpusDetailInfo;
import com.galnera.module.article.info.CorpusListData;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CorpusModel {

    /**
     * 获取文集详情
     */
    @Deprecated
    public Observable<Response<HttpResponse<CorpusDetailInfo>>> getCorpusData(String collectionId) {
        // Requests the first page with timestamp 0 and page size 4, and passes true as
        // isCacheCorpusInfo to the converter.
        return getCorpusData(collectionId, 1, 0, 4, true);
    }

    /**
     * 获取文集详情
     */
    @Deprecated
    public Observable<Response<HttpResponse<CorpusDetailInfo>>> getCorpusData(String collectionId, int pageIndex, long timeStamp, int pageSize) {
        // Same as the five-argument form with isCacheCorpusInfo false.
        return getCorpusData(collectionId, pageIndex, timeStamp, pageSize, false);
    }

    /**
     * 获取文集详情
     */
    @Deprecated
    public Observable<Response<HttpResponse<CorpusDetailInfo>>> getCorpusData(String collectionId, int pageIndex, long timeStamp, int pageSize, boolean isCacheCorpusInfo) {
        final String url = NetworkConstants.getCollectionDetail();
        // Page indexes above 1 go to the load-more URL; page 1, and any index of 0 or below, use
        // the detail URL.
        PostRequest<HttpResponse<CorpusDetailInfo>> request = OkGo
                .<HttpResponse<CorpusDetailInfo>>post(UrlLoader.load(pageIndex > 1 ? NetworkConstants.getCollectionArticleLoadMore() : url));
        // Only the first page is cached, under a key built from the collection id and page, with
        // cache-first-then-network delivery. Page 1 can therefore be emitted twice.
        if (pageIndex == 1) {
            request.cacheKey(CacheKey.getAnthologyCacheKey(collectionId, pageIndex)).cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
        }

        if (pageIndex > 1) {
            // Later pages add timeStamp as last_dateline. For example, pageIndex 2 with timeStamp
            // T posts to the load-more URL with page=2 and last_dateline=T; on page 1 timeStamp is
            // not sent.
            request.params("last_dateline", timeStamp);
        }

        return request
                .params(CommonParams.build())
                .params("collection_id", collectionId)
                .params("page", pageIndex)
                .params("pagesize", pageSize)
                .converter(new JsonConverter<HttpResponse<CorpusDetailInfo>>(isCacheCorpusInfo) {
                })
                .adapt(new ObservableResponse<HttpResponse<CorpusDetailInfo>>());
    }

    /**
     * 获取文集作者列表
     */
    public Observable<Response<HttpResponse<CorpusAuthorEntity>>> getAuthorList(String collectionId, int pageIndex, int pageSize) {
        final String url = NetworkConstants.getCollectionAuthorList();
        PostRequest<HttpResponse<CorpusAuthorEntity>> request = OkGo
                .<HttpResponse<CorpusAuthorEntity>>post(UrlLoader.load(url));
        if (pageIndex == 1) {
            // As in getCorpusData, only page 1 is cached, and it may emit the cached response
            // before the network one.
            request.cacheKey(CacheKey.getAnthologyAuthorCacheKey(collectionId, pageIndex)).cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
        }
        return request
                .params(CommonParams.build())
                .params("collection_id", collectionId)
                .params("page", pageIndex)
                .params("pagesize", pageSize)
                .converter(new JsonConverter<HttpResponse<CorpusAuthorEntity>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<CorpusAuthorEntity>>());
    }

    /**
     * 点赞或取消点赞
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> reqCorpusAgree(String collectionId, boolean isLike) {
        // A true isLike posts to the un-agree endpoint and a false one to the agree endpoint, so
        // passing the current liked state flips it.
        return OkGo
                .<HttpResponse<CommunalEntity>>post(UrlLoader.load(isLike ? NetworkConstants.reqCorpusUnAgree() : NetworkConstants.reqCorpusAgree()))
                .params(CommonParams.build())
                .params("collection_id", collectionId)
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<CommunalEntity>>());
    }

    /**
     * 获取文集详情
     */
    public Observable<Response<HttpResponse<CorpusDetailData>>> reqCorpusDetail(String collectionId) {
        return OkGo.<HttpResponse<CorpusDetailData>>post(UrlLoader.load(NetworkConstants.reqCorpusDetail()))
                .params(CommonParams.build())
                .params("collection_id", collectionId)
                .converter(new JsonConverter<HttpResponse<CorpusDetailData>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<CorpusDetailData>>());
    }

    /**
     * 文集分页
     */
    public Observable<Response<HttpResponse<CorpusListData>>> reqCorpusDetailList(String collectionId, String lastId, int page) {
        // last_id and page are both sent as given, without checks, and this response is not
        // cached.
        return OkGo
                .<HttpResponse<CorpusListData>>post(UrlLoader.load(NetworkConstants.reqCorpusDetailList()))
                .params(CommonParams.build())
                .params("collection_id", collectionId)
                .params("last_id", lastId)
                .params("page", page)
                .converter(new JsonConverter<HttpResponse<CorpusListData>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<CorpusListData>>());
    }

    /**
     * 上报文集开关状态
     */
    public Observable<Response<HttpResponse<CorpusListData>>> reqUpdateStatus(final boolean isOpen, final int type) {
        final HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        // The switch category is sent as the literal 12 and the state as 1 or 0.
        params.put("type", "12");
        params.put("status", isOpen ? "1" : "0");
        // Unlike the other methods here, this one fixes its threads: the request runs on the IO
        // scheduler and results arrive on the Android main thread.
        return OkGo.<HttpResponse<CorpusListData>>post(UrlLoader.load(NetworkConstants.getSetswitchUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<CorpusListData>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<CorpusListData>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
