/*
 * Builds the two report requests, one for a comment and one for a moment. Each posts the shared
 * common parameters plus the target id and the user's text to its own endpoint. It decodes the
 * body as HttpResponse of RportEntity and returns it as an RxJava Observable of the library
 * response.
 */
package com.galnera.component.user.report;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.RportEntity;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class ReportAlertDataRepo {

    public Observable<Response<HttpResponse<RportEntity>>> report(
            String commentId,
            String des) {
        // The URL is resolved through UrlLoader on each call and is not kept between calls.
        return OkGo.<HttpResponse<RportEntity>>post(UrlLoader.load(NetworkConstants.getReportComment()))
                .params(CommonParams.build())
                .params("comment_id", commentId)
                .params("description", des)
                .converter(new JsonConverter<HttpResponse<RportEntity>>() {})
                .adapt(new ObservableResponse<HttpResponse<RportEntity>>());
    }

    public Observable<Response<HttpResponse<RportEntity>>> reportMoment(
            String momentId,
            String des) {
        return OkGo.<HttpResponse<RportEntity>>post(UrlLoader.load(NetworkConstants.getReportMoment()))
                .params(CommonParams.build())
                .params("moment_id",momentId)
                .params("reason", des)
                .converter(new JsonConverter<HttpResponse<RportEntity>>() {})
                .adapt(new ObservableResponse<HttpResponse<RportEntity>>());
    }
}
