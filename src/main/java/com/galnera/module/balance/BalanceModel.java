/*
 * Fetches balance data with a single POST that carries only the common params, parses it with
 * JsonConverter into HttpResponse<BalanceEntity> and returns it as an RxJava Observable.
 */
package com.galnera.module.balance;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BalanceEntity;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class BalanceModel {
    public Observable<Response<HttpResponse<BalanceEntity>>> getBalanceData() {
        // The URL comes from NetworkConstants.getUserBanner() resolved through UrlLoader.load, and
        // no caller parameters are added.
        return OkGo.<HttpResponse<BalanceEntity>>post(UrlLoader.load(NetworkConstants.getUserBanner()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<BalanceEntity>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<BalanceEntity>>());

    }
}
