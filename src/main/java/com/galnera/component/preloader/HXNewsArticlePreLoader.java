/*
 * Preloads article content for a list of article ids so it is already fetched when needed later.
 * Both load overloads end in fetchData, which streams the ids, drops blank ones and those already
 * in mCachedSet, and issues one POST per remaining id through getObservable. A successful response
 * adds its returned aid to mCachedSet, so a later load call for that id sends no request. The
 * whole chain is bound to the owning fragment and is unsubscribed at its DESTROY event.
 */
package com.galnera.component.preloader;

import android.text.TextUtils;

import com.galnera.base.BaseFragment;
import com.galnera.component.cache.CacheKey;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonParams;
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
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HXNewsArticlePreLoader extends AbsPreLoader<String> {
    /**
     * Ids whose content has come back successfully. Only onNext adds to it and only the filter in
     * fetchData reads it. Each new preloader starts with an empty set.
     */
    private HashSet<String> mCachedSet = new HashSet<>();
    /**
     * Supplies the lifecycle binding and must not be null, because fetchData calls bindUntilEvent
     * on it.
     */
    private BaseFragment mFragment;

    public HXNewsArticlePreLoader(BaseFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void load(String aid) {
        ArrayList<String> dataList = new ArrayList<>();
        dataList.add(aid);
        load(dataList);
    }

    @Override
    public void load(ArrayList<String> aidList) {
        fetchData(aidList);
    }

    private void fetchData(ArrayList<String> aidList) {
        Observable.from(aidList)
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String aid) {
                        // For ["7", "", "7"] with nothing cached, the empty id is dropped but both
                        // "7" entries pass. The set is only filled once a response arrives, so
                        // duplicates in one call are each requested.
                        return !TextUtils.isEmpty(aid) && !mCachedSet.contains(aid);
                    }
                })
                .flatMap(new Func1<String, Observable<Response<HttpResponse<ArticleContent>>>>() {
                    @Override
                    public Observable<Response<HttpResponse<ArticleContent>>> call(String aid) {
                        // flatMap merges the per-id requests, so responses can reach onNext in any
                        // order.
                        return getObservable(aid);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mFragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ArticleContent>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<ArticleContent>> responseResponse) {
                        if (responseResponse == null) {
                            return;
                        }
                        HttpResponse<ArticleContent> response = responseResponse.body();
                        if (response != null && response.success) {
                            ArticleContent articleDetail = response.data;
                            if (articleDetail == null) {
                                return;
                            }
                            // The key stored is the aid from the response body, not the requested
                            // id. A requested id is skipped later only if the server returns the
                            // same string.
                            if (!TextUtils.isEmpty(articleDetail.aid)) {
                                mCachedSet.add(articleDetail.aid);
                            }
                        }
                    }
                });
    }

    private Observable<Response<HttpResponse<ArticleContent>>> getObservable(String aid) {
        // FIRST_CACHE_THEN_REQUEST makes OkGo emit a cached response first when one exists and
        // then the network response, so onNext can run twice for one aid. The empty anonymous body
        // on the converter creates a subclass, which keeps the generic type argument available at
        // runtime.
        return OkGo.<HttpResponse<ArticleContent>>post(UrlLoader.load(NetworkConstants.getArticleByAidUrl()))
                .params("aid", aid)
                .params(CommonParams.build())
                .cacheKey(CacheKey.getArticleCacheKey(aid))
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConverter<HttpResponse<ArticleContent>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<ArticleContent>>());
    }
}
