/*
 * Declares an RxJava Func1 step that turns an OkGo Response wrapping an HttpResponse of NewsData
 * into a list of YesterdayResponse rows, for use in an Observable map.
 */
package com.galnera.module.hole.datarepo

import com.galnera.component.net.HttpResponse
import com.galnera.module.hole.response.YesterdayResponse
import com.galnera.module.home.model.NewsData
import com.lzy.okgo.model.Response

import rx.functions.Func1

class TransformYesterdayResponse : Func1<Response<HttpResponse<List<NewsData>?>?>?, List<YesterdayResponse?>?> {

    override fun call(t: Response<HttpResponse<List<NewsData>?>?>?): List<YesterdayResponse> {
        TODO("Not yet implemented")
    }
}
