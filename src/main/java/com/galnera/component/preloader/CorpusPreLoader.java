/*
 * Warms the okgo cache with the first page of a collection, so that opening the collection later
 * can show the stored copy at once. Both load overloads funnel into the list form, which filters
 * the ids, and fetch then sends one request per id on the io scheduler and reads the answer on the
 * main thread. An id is remembered in mCachedSet only after a successful answer with data, so an
 * id whose request failed is tried again on a later load.
 */
package com.galnera.component.preloader;

import android.text.TextUtils;

import com.galnera.base.BaseFragment;
import com.galnera.component.cache.CacheKey;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.article.info.CorpusDetailInfo;
import com.galnera.component.preloader.base.AbsPreLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashSet;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Prefetches the first page of collections (corpus) by id so a later open of the collection page is served from the okgo cache.
 */
public class CorpusPreLoader extends AbsPreLoader<String> {
    /**
     * Ids whose first page came back with success and data; it only grows, and only from onNext on
     * the main thread.
     */
    private HashSet<String> mCachedSet = new HashSet<>();
    private BaseFragment mFragment;

    public CorpusPreLoader(BaseFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void load(String id) {
        // Wraps the single id so the empty and already-cached checks live in one place; a null id
        // becomes a one-element list and is then skipped.
        ArrayList<String> dataList = new ArrayList<>();
        dataList.add(id);
        load(dataList);
    }

    /**
     * Ids already fetched, or empty, are skipped.
     */
    @Override
    public void load(ArrayList<String> idList) {
        if (idList == null) {
            return;
        }
        for (String id : idList) {
            // Example: for ["42", "", null], only "42" is fetched, and only if no earlier answer
            // for "42" succeeded.
            if (!TextUtils.isEmpty(id) && !mCachedSet.contains(id)) {
                fetch(id);
            }
        }
    }

    private void fetch(final String id) {
        // RxLifecycle ends the subscription on the fragment's DESTROY event, so no answer reaches
        // onNext once the screen is gone.
        getObservable(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mFragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CorpusDetailInfo>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<CorpusDetailInfo>> responseResponse) {
                        if (responseResponse == null) {
                            return;
                        }
                        HttpResponse<CorpusDetailInfo> response = responseResponse.body();
                        // A failed, empty or unsuccessful answer leaves the id out of the set,
                        // which keeps it eligible for the next load.
                        if (response != null && response.success && response.data != null) {
                            mCachedSet.add(id);
                        }
                    }
                });
    }

    /**
     * The same request, parameters and cache key as the page itself, so the page is served from the cache.
     */
    private Observable<Response<HttpResponse<CorpusDetailInfo>>> getObservable(String id) {
        // The cache key pairs the id with page 1, matching the page parameter.
        // FIRST_CACHE_THEN_REQUEST reads the cache and still asks the network, so an already
        // stored first page is refreshed rather than kept.
        return OkGo.<HttpResponse<CorpusDetailInfo>>post(UrlLoader.load(NetworkConstants.getCollectionDetail()))
                .params(CommonParams.build())
                .params("collection_id", id)
                .params("page", 1)
                .params("pagesize", 4)
                .cacheKey(CacheKey.getAnthologyCacheKey(id, 1))
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConverter<HttpResponse<CorpusDetailInfo>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<CorpusDetailInfo>>());
    }
}
