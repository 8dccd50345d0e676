/*
 * Requests calendar content for one day. It POSTs the common params plus the day parameter to the
 * calendar content URL, parses the JSON body into HttpResponse<YesterdayRequestResponse>, and
 * returns the call as an RxJava Observable of the OkGo Response.
 */
package com.galnera.module.hole.datarepo;

import androidx.annotation.NonNull;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.hole.response.YesterdayRequestResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class RecommendDataRepo {

    @NonNull
    public static RecommendDataRepo newInstance() {
        return new RecommendDataRepo();
    }

    /**
     * Posts to the calendar content URL. The day string is sent unchanged, with no format check in
     * this method.
     */
    public Observable<Response<HttpResponse<YesterdayRequestResponse>>> reqUserRankLog(String day) {
        PostRequest<HttpResponse<YesterdayRequestResponse>> request = OkGo.<HttpResponse<YesterdayRequestResponse>>post(UrlLoader.load(NetworkConstants.getCalendarContentUrl()))
                .params(CommonParams.build())
                .params("day", day)
                .converter(new JsonConverter<HttpResponse<YesterdayRequestResponse>>(true) {
                });
        return request.adapt(new ObservableResponse<>());
    }

}
