/*
 * Builds the Main module's POST requests with OkGo. Each method resolves its URL through
 * UrlLoader, attaches the shared CommonParams, parses the body as JSON into an HttpResponse
 * wrapper, and adapts the call into an RxJava Observable of the full OkGo Response. The methods
 * share no state, so they can be called in any order; the subscriber chooses the threads and the
 * lifecycle binding.
 */
package com.galnera.module.main;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CheckUpdate;
import com.galnera.component.net.model.HomeData;
import com.galnera.component.net.model.Push;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.List;

import rx.Observable;

/**
 * 处理 Main module 的 api 请求
 */
public class MainRepo extends BaseModel {

    public Observable<Response<HttpResponse<CheckUpdate>>> reqApkVersionInfo() {
        // The empty braces make an anonymous JsonConverter subclass, whose superclass signature
        // keeps the full generic type (here HttpResponse<CheckUpdate>) readable at runtime; the
        // other three methods repeat this pattern.
        return OkGo.<HttpResponse<CheckUpdate>>post(UrlLoader.load(NetworkConstants.getApkVersionInfoUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<CheckUpdate>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    public Observable<Response<HttpResponse<VideoNewMessageBean>>> reqNewVideoArticleMessage() {
        return OkGo.<HttpResponse<VideoNewMessageBean>>post(UrlLoader.load(NetworkConstants.getNewVideoArticleMessage()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<VideoNewMessageBean>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    public Observable<Response<HttpResponse<HomeData>>> reqSetting() {
        return OkGo.<HttpResponse<HomeData>>post(UrlLoader.load(NetworkConstants.getSettingUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<HomeData>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * The payload is a list of Push entries rather than a single object, so the type argument
     * nests List inside HttpResponse.
     */
    public Observable<Response<HttpResponse<List<Push>>>> reqSwitchStatus() {
        return OkGo.<HttpResponse<List<Push>>>post(UrlLoader.load(NetworkConstants.getSwitchstatusUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<List<Push>>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }
}
