/*
 * Builds a POST that sets a push subscription toward another user, sending that user's id as
 * passive_uid and an integer is_open flag. It returns an Rx Observable of the raw OkGo response
 * with a parsed HttpResponse<SubscribePushEntity>. Nothing is sent until the Observable is
 * subscribed.
 */
package com.galnera.component.subscribe;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.SubscribePushEntity;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class SubscribeDataRepo {

    public Observable<Response<HttpResponse<SubscribePushEntity>>> subscribeUserPush(String subscribeUid, int isOpen) {
        // The anonymous JsonConverter subclass keeps the generic response type so the JSON body
        // can be parsed into SubscribePushEntity.
        Observable<Response<HttpResponse<SubscribePushEntity>>> post = OkGo.<HttpResponse<SubscribePushEntity>>post(UrlLoader.load(NetworkConstants.getSubscribePush()))
                .params(CommonParams.build())
                .params("passive_uid", subscribeUid)
                .params("is_open", isOpen)
                .converter(new JsonConverter<HttpResponse<SubscribePushEntity>>() {
                })
                .adapt(new ObservableResponse<>());
        return post;
    }
}
