/*
 * Sends one POST with the common parameters and the message's msg_id, on an io thread, and ignores
 * the reply. No cache mode and no lifecycle binding are set, so the request runs to its end
 * whatever screen is open.
 */
package com.galnera.component.push;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.schedulers.Schedulers;

/**
 * Tells the server that a push message was opened (its msg_id), in the background; the answer is
 * not used.
 */
public class PushMessageReporter {

    public static void reportMessage(String msgId) {
        OkGo.<HttpResponse<CommunalEntity>>post(UrlLoader.load(NetworkConstants.getReportClickPush()))
                .params(CommonParams.build())
                .params("msg_id", msgId)
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<CommunalEntity>>())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    // There is no observeOn, so this callback runs on an io thread. The reply body
                    // is dropped on purpose here, and errors are left to ResponseSubscriber.
                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                    }
                });
    }
}
