/*
 * Builds the paged article-list POST request and hands it back as an RxJava Observable of the OkGo
 * response. Instances come only from newInstance, because the constructor is private, and they
 * keep no state between calls.
 */
package com.galnera.module.choicev2.runningarticle.datarepo;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.choicev2.runningarticle.bean.RunningArticleModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class RunningArticleDataRepo extends BaseModel {

    private RunningArticleDataRepo() {}

    public static RunningArticleDataRepo newInstance() {
        return new RunningArticleDataRepo();
    }

    public Observable<Response<HttpResponse<RunningArticleModel>>> reqRunningArticleList(int page, long lastDateline) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // last_dateline is only sent when positive, so passing 0 for the first page leaves the key
        // out entirely.
        if (lastDateline > 0) {
            params.put("last_dateline", lastDateline);
        }

        // Shared parameters are added before the page parameters. Through the rx adapter the
        // request is only described here and is sent once the returned Observable is subscribed.
        return OkGo.<HttpResponse<RunningArticleModel>>post(UrlLoader.load(NetworkConstants.getHuRunTalkListUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<RunningArticleModel>>() {
                })
                .adapt(new ObservableResponse<>());
    }
}
