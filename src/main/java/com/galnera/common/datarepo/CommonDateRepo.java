/*
 * Wraps four backend endpoints as RxJava 1 Observables built with OkGo. Each method posts to a URL
 * that UrlLoader derives from a NetworkConstants getter and adds the CommonParams set before any
 * endpoint-specific field. The JSON reply is converted into an HttpResponse of the model type, and
 * OkGo's Response wrapper is unwrapped to its body. Network work is subscribed on the io scheduler
 * and results arrive on the Android main thread, so subscribers can update views directly.
 */
package com.galnera.common.datarepo;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.model.ListSpecial;
import com.galnera.component.net.model.ShareVip;
import com.galnera.component.net.model.SpecialHeadInfo;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommonDateRepo {

    /**
     * Private, so instances come only from newInstance, which returns a fresh object each time; no
     * fields exist, so callers may hold one or many.
     */
    private CommonDateRepo() {
    }

    public static CommonDateRepo newInstance() {
        return new CommonDateRepo();
    }

    /**
     * Sends the article id under the field name aid. The trailing {} on JsonConverter makes an
     * anonymous subclass, which keeps the full generic type in its superclass signature for
     * reflection. The map step emits null when OkGo's response or its body is null, and RxJava 1
     * passes that null on, so subscribers must check for it.
     */
    public Observable<HttpResponse<ShareVip>> reqVipArticle(String aid) {
        return OkGo.<HttpResponse<ShareVip>>post(UrlLoader.load(NetworkConstants.getViparticleUrl()))
                .params(CommonParams.build())
                .params("aid", aid)
                .converter(new JsonConverter<HttpResponse<ShareVip>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<ShareVip>>())
                .map(response -> response == null ? null : response.body())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requests one page; page is sent as given, with no bounds check.
     */
    public Observable<HttpResponse<FeedList>> reqVipArticleList(int page) {
        return OkGo.<HttpResponse<FeedList>>post(UrlLoader.load(NetworkConstants.getVipArticleListUrl()))
                .params(CommonParams.build())
                .params("page", page)
                .converter(new JsonConverter<HttpResponse<FeedList>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<FeedList>>())
                .map(response -> response == null ? null : response.body())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same request shape as reqVipArticleList; pageIndex is still sent under the field name page.
     */
    public Observable<HttpResponse<ListSpecial>> reqSpecialListAll(int pageIndex) {
        return OkGo.<HttpResponse<ListSpecial>>post(UrlLoader.load(NetworkConstants.getSpecialListAllUrl()))
                .params(CommonParams.build())
                .params("page", pageIndex)
                .converter(new JsonConverter<HttpResponse<ListSpecial>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<ListSpecial>>())
                .map(response -> response == null ? null : response.body())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends only the common parameters, with no endpoint-specific field.
     */
    public Observable<HttpResponse<SpecialHeadInfo>> reqSpecialAllFocus() {
        return OkGo.<HttpResponse<SpecialHeadInfo>>post(UrlLoader.load(NetworkConstants.getSpecialAllFocus()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<SpecialHeadInfo>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<SpecialHeadInfo>>())
                .map(response -> response == null ? null : response.body())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
