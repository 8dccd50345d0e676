/*
 * Builds the two watchword POST requests, check and receive. Each request carries the shared
 * common parameters plus the watchword and is returned as an RxJava Observable of the OkGo
 * response. The repo holds no state, so newInstance just creates a fresh one per use. A request is
 * sent only when its Observable is subscribed, so callers pick threads with subscribeOn and
 * observeOn.
 */
package com.galnera.component.watchword.datarepo;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.params.CommonParams;
import com.galnera.component.watchword.model.Watchword;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class WatchwordDataRepo {

    public static WatchwordDataRepo newInstance() {
        return new WatchwordDataRepo();
    }

    /**
     * 口令检测
     */
    public Observable<Response<HttpResponse<Watchword>>> reqCheckWatchword(String watchword) {
        PostRequest<HttpResponse<Watchword>> postRequest = OkGo.<HttpResponse<Watchword>>post(UrlLoader.load(NetworkConstants.reqCheckWatchwordUrl()))
                .params(CommonParams.build())
                .params("watchword", watchword)
                .converter(new JsonConverter<HttpResponse<Watchword>>(true) {
                });

        return postRequest.adapt(new ObservableResponse<HttpResponse<Watchword>>());

    }
    /**
     * 领取口令
     */
    public Observable<Response<HttpResponse<CommonEntity>>> reqReceiveWatchword(String watchword) {
        PostRequest<HttpResponse<CommonEntity>> postRequest = OkGo.<HttpResponse<CommonEntity>>post(UrlLoader.load(NetworkConstants.reqReceiveWatchwordUrl()))
                .params(CommonParams.build())
                .params("watchword", watchword)
                .converter(new JsonConverter<HttpResponse<CommonEntity>>(true) {
                });

        return postRequest.adapt(new ObservableResponse<HttpResponse<CommonEntity>>());
    }
}
