/*
 * Builds requests for a collection: its detail with a paged article list, its author list, and
 * toggling agree on it. Page 1 of the detail and of the author list is cached per collection id
 * and page with FIRST_CACHE_THEN_REQUEST, and later pages are not cached. For the detail, later
 * pages go to a separate load-more endpoint and carry the last_dateline value the caller passes.
 * The class has no state, and each call returns an Observable that the caller subscribes to.
 */
package com.galnera.module.article.model;

import com.galnera.component.cache.CacheKey;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.article.info.CorpusAuthorEntity;
import com.galnera.module.article.info.CorpusDetailInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

/**
 * 文集model
 */
public class CorpusModel {

    /**
     * Default first-page load: page 1, last_dateline 0, page size 4 and autoLoadCache true. Of the
     * two shorter overloads, only this one passes true.
     */
    public Observable<Response<HttpResponse<CorpusDetailInfo>>> getCorpusData(String id) {
        return getCorpusData(id, 1, 0L, 4, true);
    }

    /**
     * Paging overload that always passes autoLoadCache false to the converter.
     */
    public Observable<Response<HttpResponse<CorpusDetailInfo>>> getCorpusData(String id, int page, long lastDateline, int pageSize) {
        return getCorpusData(id, page, lastDateline, pageSize, false);
    }

    public Observable<Response<HttpResponse<CorpusDetailInfo>>> getCorpusData(String id, int page, long lastDateline, int pageSize, boolean autoLoadCache) {
        // page greater than 1 selects the load-more URL, and anything else selects the detail URL.
        // For example, page 0 goes to the detail URL but gets no cache, because caching below
        // requires exactly page 1.
        PostRequest postRequest = OkGo.post(UrlLoader.load(page > 1 ? NetworkConstants.getCollectionArticleLoadMore() : NetworkConstants.getCollectionDetail()));
        if (page == 1) {
            postRequest.cacheKey(CacheKey.getAnthologyCacheKey(id, page))
                    .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
        }
        // lastDateline is sent only for later pages, so the value passed for the first page is
        // ignored.
        if (page > 1) {
            postRequest.params("last_dateline", lastDateline);
        }
        return (Observable) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) postRequest
                .params(CommonParams.build()))
                .params("collection_id", id))
                .params("page", page))
                .params("pagesize", pageSize))
                .converter(new JsonConverter<HttpResponse<CorpusDetailInfo>>(autoLoadCache) {
                }))
                .adapt(new ObservableResponse<HttpResponse<CorpusDetailInfo>>());
    }

    /**
     * Every page uses the same author-list URL; only page 1 gets a cache key and the
     * cache-then-request mode.
     */
    public Observable<Response<HttpResponse<CorpusAuthorEntity>>> getAuthorList(String id, int page, int pageSize) {
        PostRequest postRequest = OkGo.post(UrlLoader.load(NetworkConstants.getCollectionAuthorList()));
        if (page == 1) {
            postRequest.cacheKey(CacheKey.getAnthologyAuthorCacheKey(id, page))
                    .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
        }
        return (Observable<Response<HttpResponse<CorpusAuthorEntity>>>) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) postRequest
                .params(CommonParams.build()))
                .params("collection_id", id))
                .params("page", page))
                .params("pagesize", pageSize))
                .converter(new JsonConverter<HttpResponse<CorpusAuthorEntity>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<CorpusAuthorEntity>>());
    }

    /**
     * isDisagree true posts to the un-agree endpoint and false to the agree endpoint, both with
     * only the collection id.
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> reqCorpusAgree(String id, boolean isDisagree) {
        return (Observable) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(UrlLoader.load(isDisagree ? NetworkConstants.reqCorpusUnAgree() : NetworkConstants.reqCorpusAgree()))
                .params(CommonParams.build()))
                .params("collection_id", id))
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>() {
                }))
                .adapt(new ObservableResponse<HttpResponse<CommunalEntity>>());
    }

}
