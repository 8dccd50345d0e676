/*
 * Builds paged POST requests for the deep article list and for deep search. Both send the common
 * parameters plus a page number, and search also sends the keyword as "s". Each returns an
 * Observable that runs the request on the IO scheduler and delivers the parsed response on the
 * main thread, so subscribers may update views directly.
 */
package com.galnera.module.classifyfusion.model

import com.galnera.component.net.HttpResponse
import com.galnera.component.net.NetworkConstants
import com.galnera.component.net.UrlLoader
import com.galnera.component.net.convert.JsonConverter
import com.galnera.component.net.params.CommonParams
import com.galnera.module.classifyfusion.DeepListResponse
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okrx.adapter.ObservableResponse

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ClassifyModel {

    /**
     * Unlike reqDeepSearch, the types here are nullable at every level, so callers must handle a
     * null Response, HttpResponse or body.
     */
    fun reqDeepList(page: Int): Observable<Response<HttpResponse<DeepListResponse?>?>?> {
        // The anonymous JsonConverter subclass keeps the generic response type available at
        // runtime so the JSON can be parsed into it.
        return OkGo.post<HttpResponse<DeepListResponse?>?>(UrlLoader.load(NetworkConstants.getDeppListUrl()))
            .params(CommonParams.build())
            .params("page", page)
            .converter(object : JsonConverter<HttpResponse<DeepListResponse?>?>() {})
            .adapt(ObservableResponse())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * One page of the deep articles matching the keyword.
     */
    fun reqDeepSearch(page: Int, keyword: String): Observable<Response<HttpResponse<DeepListResponse>>> {
        return OkGo.post<HttpResponse<DeepListResponse>>(UrlLoader.load(NetworkConstants.getDeepSearchUrl()))
            .params(CommonParams.build())
            .params("page", page)
            .params("s", keyword)
            .converter(object : JsonConverter<HttpResponse<DeepListResponse>>() {})
            .adapt(ObservableResponse())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
