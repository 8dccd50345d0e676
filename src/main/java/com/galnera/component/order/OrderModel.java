/*
 * Builds Rx observables for paged transaction-log requests. All three public methods post to the
 * same endpoint with common params, page, type and last_time. They differ only in the type code
 * and in the response model that JsonConverter parses into. Each returned observable wraps the
 * OkGo response.
 */
package com.galnera.component.order;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.ChoiceOrderList;
import com.galnera.component.net.model.MyOrderList;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class OrderModel {

    /**
     * Sends type "1" and parses the body as MyOrderList.
     */
    public Observable<Response<HttpResponse<MyOrderList>>> getOtherOrderList(int page, String lastTime) {
            return getOtherOrderList(page, "1", lastTime);
    }
    private Observable<Response<HttpResponse<MyOrderList>>> getOtherOrderList(int page, String type, String lastTime) {
        // The raw Observable is returned under the typed signature, so the element type rests on
        // the converter's generic argument.
        Observable observable = OkGo.<HttpResponse<MyOrderList>>post(UrlLoader.load(NetworkConstants.getGetMyTransactionLog()))
                .params(CommonParams.build())
                .params("page", page)
                .params("type", type)
                .params("last_time", lastTime)
                .converter(new JsonConverter<HttpResponse<MyOrderList>>() {
                })
                .adapt(new ObservableResponse<>());
        return observable;
    }

    /**
     * Choice orders and brief-column orders share one response model and differ only in the type
     * code, "2" here.
     */
    public Observable<Response<HttpResponse<ChoiceOrderList>>> getChoiceOrderList(int page, String lastTime) {
        return getChoiceOrderList(page, "2", lastTime);
    }

    /**
     * Same request as the choice list but with type "3".
     */
    public Observable<Response<HttpResponse<ChoiceOrderList>>> getBriefColumnOrderList(int page, String lastTime) {
        return getChoiceOrderList(page, "3", lastTime);
    }

    private Observable<Response<HttpResponse<ChoiceOrderList>>> getChoiceOrderList(int page, String type, String lastTime) {
        Observable observable = OkGo.<HttpResponse<ChoiceOrderList>>post(UrlLoader.load(NetworkConstants.getGetMyTransactionLog()))
                .params(CommonParams.build())
                .params("page", page)
                .params("type", type)
                .params("last_time", lastTime)
                .converter(new JsonConverter<HttpResponse<ChoiceOrderList>>() {
                })
                .adapt(new ObservableResponse<>());
        return observable;
    }
}
