/*
 * Wraps one rank-log POST. The common params and the given rid, sent as rank_r_id, go to the user
 * rank log URL. The body is converted from JSON into HttpResponse<Object>, and the call comes back
 * as an RxJava Observable of the OkGo Response.
 */
package com.galnera.module.hole.datarepo;

import androidx.annotation.NonNull;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class ExcellentCommentDataRepo {

    @NonNull
    public static ExcellentCommentDataRepo newInstance() {
        return new ExcellentCommentDataRepo();
    }

    public Observable<Response<HttpResponse<Object>>> reqUserRankLog(@NonNull String rid) {
        PostRequest<HttpResponse<Object>> request = OkGo.<HttpResponse<Object>>post(UrlLoader.load(NetworkConstants.getUserRankLogUrl()))
                .params(CommonParams.build())
                .params("rank_r_id", rid)
                .converter(new JsonConverter<HttpResponse<Object>>(true) {
                });
        return request.adapt(new ObservableResponse<>());
    }
}
