/*
 * Builds the two prize-flow POST requests. Each one sends the common parameters plus shake_id and
 * prize_id and returns an RxJava Observable of the OkGo response. The close request builds its
 * JsonConverter with the flag true, while the receive request uses the no-argument constructor.
 * Both rely on the caller to subscribe and to handle threading and errors.
 */
package com.galnera.module.hole.datarepo;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.hole.bean.ReceivePrizeInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class ShakeDataRepo extends BaseModel {

    public Observable<Response<HttpResponse<Object>>> reqCloseShake(String shakeId, String prizeId) {
        // The empty braces create an anonymous subclass, so the full generic response type stays
        // readable at run time from its superclass signature.
        return OkGo.<HttpResponse<Object>>post(UrlLoader.load(NetworkConstants.reqFinishReceive()))
                .params(CommonParams.build())
                .params("shake_id", shakeId)
                .params("prize_id", prizeId)
                .converter(new JsonConverter<HttpResponse<Object>>(true) {
                })
                .adapt(new ObservableResponse<>());

    }

    /**
     * 领奖
     */
    public Observable<Response<HttpResponse<ReceivePrizeInfo>>> reqReceivePrize(String shakeId, String prizeId) {
        // The body is parsed into HttpResponse of ReceivePrizeInfo, whose userPrizeInfo carries
        // the received prize.
        return OkGo.<HttpResponse<ReceivePrizeInfo>>post(UrlLoader.load(NetworkConstants.reqReceivePrize()))
                .params(CommonParams.build())
                .params("shake_id", shakeId)
                .params("prize_id", prizeId)
                .converter(new JsonConverter<HttpResponse<ReceivePrizeInfo>>() {
                })
                .adapt(new ObservableResponse<>());

    }
}
