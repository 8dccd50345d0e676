/*
 * Builds the two network requests of an IP page with OkGo and returns them as RxJava 1
 * Observables. columnDetail posts a column id to get the column's detail. columnVideos posts the
 * same id with a last_id to get one page of that column's videos. Both add the common parameters
 * and parse JSON into HttpResponse wrappers. Both also subscribe on the io scheduler and deliver
 * on the main thread, so subscribers can update views directly.
 */
package com.galnera.module.ip

import com.galnera.component.net.HttpResponse
import com.galnera.component.net.NetworkConstants
import com.galnera.component.net.UrlLoader
import com.galnera.component.net.convert.JsonConverter
import com.galnera.component.net.params.CommonParams
import com.galnera.module.audiovisual.model.VideoWorldColumn
import com.galnera.module.audiovisual.model.VideoWorldColumnVideos
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okrx.adapter.ObservableResponse
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The requests of an IP's page: the column (its header and choice videos) and the pages of all its videos.
 */
class IpDataRepo {

    fun columnDetail(columnId: String): Observable<Response<HttpResponse<VideoWorldColumn>>> {
        return OkGo.post<HttpResponse<VideoWorldColumn>>(UrlLoader.load(NetworkConstants.getVideoWorldColumnDetailUrl()))
            .params(CommonParams.build())
            .params("original_video_column_id", columnId)
            .converter(object : JsonConverter<HttpResponse<VideoWorldColumn>>() {})
            .adapt(ObservableResponse())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A null lastId is sent as an empty last_id rather than being left out of the request.
     */
    fun columnVideos(columnId: String, lastId: String?): Observable<Response<HttpResponse<VideoWorldColumnVideos>>> {
        return OkGo.post<HttpResponse<VideoWorldColumnVideos>>(UrlLoader.load(NetworkConstants.getVideoWorldColumnVideoListUrl()))
            .params(CommonParams.build())
            .params("original_video_column_id", columnId)
            .params("last_id", lastId.orEmpty())
            .converter(object : JsonConverter<HttpResponse<VideoWorldColumnVideos>>() {})
            .adapt(ObservableResponse())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
