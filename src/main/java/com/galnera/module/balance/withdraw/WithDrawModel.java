/*
 * Wraps two withdrawal requests as RxJava Observables: one fetches a WithdrawAvailable result, and
 * the other submits an amount. Both post CommonParams to a UrlLoader-resolved URL and parse the
 * JSON reply into HttpResponse. No scheduler is set, so callers choose the threads.
 */
package com.galnera.module.balance.withdraw;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.balance.WithdrawAvailable;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class WithDrawModel {

    public Observable<Response<HttpResponse<WithdrawAvailable>>> getCheckWithDrawAvailable() {
        return OkGo.<HttpResponse<WithdrawAvailable>>post(UrlLoader.load(NetworkConstants.getCheckUserWithdrawDay()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<WithdrawAvailable>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<WithdrawAvailable>>());
    }

    /**
     * The response data is typed Object, so callers can rely only on the HttpResponse wrapper;
     * this method posts the amount as given, with no zero or range check.
     */
    public Observable<Response<HttpResponse<Object>>> postSubmitWithDraw(float amount) {
        return OkGo.<HttpResponse<Object>>post(UrlLoader.load(NetworkConstants.getPostSubmitWithdraw()))
                .params(CommonParams.build())
                .params("amount", amount)
                .converter(new JsonConverter<HttpResponse<Object>>() {
                })
                .adapt(new ObservableResponse<>());
    }
}
