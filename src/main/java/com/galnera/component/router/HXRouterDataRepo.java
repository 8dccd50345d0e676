/*
 * Builds the network request that looks up an article's URL from its id. newInstance returns a new
 * repository on each call. reqArticleUrl returns an Observable whose request work runs on the IO
 * scheduler and whose results arrive on the Android main thread, so subscribers such as route
 * handlers can start screens directly from the callback.
 */
package com.galnera.component.router;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HXRouterDataRepo {

    private HXRouterDataRepo() {
    }

    public static HXRouterDataRepo newInstance() {
        return new HXRouterDataRepo();
    }

    /**
     * 获取文章 Url
     */
    public Observable<Response<HttpResponse<CommonEntity>>> reqArticleUrl(String articleId) {
        // Sends the common parameters plus aid as a POST. The empty braces create an anonymous
        // converter subclass, which keeps the full generic response type in its superclass
        // signature for JSON parsing.
        return OkGo.<HttpResponse<CommonEntity>>post(UrlLoader.load(NetworkConstants.getArticleUrl()))
                .params(CommonParams.build())
                .params("aid", articleId)
                .converter(new JsonConverter<HttpResponse<CommonEntity>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<CommonEntity>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
