package com.galnera.component.podcast.datarepo

import com.galnera.component.net.HttpResponse
import com.galnera.component.net.NetworkConstants
import com.galnera.component.net.UrlLoader
import com.galnera.component.net.convert.JsonConverter
import com.galnera.component.net.params.CommonParams
import com.galnera.component.podcast.model.PodcastWrapper
import com.lzy.okgo.OkGo
import com.lzy.okrx.adapter.ObservableResponse
import rx.Observable
import rx.schedulers.Schedulers

/**
 * The podcasts of the shows the reader subscribes to, newest first, a page at a time (audio
 * v1/subscription/podcastList): the page after lastId ("" for the first), at most pageSize podcasts. The request
 * runs on an io thread.
 */
class PodcastRepository {

    fun getSubscribedPodcasts(lastId: String, pageSize: Int): Observable<HttpResponse<PodcastWrapper>> {
        return OkGo.post<HttpResponse<PodcastWrapper>>(UrlLoader.load(NetworkConstants.getSubscribedPodcastListUrl()))
            .params(CommonParams.build())
            .params("last_id", lastId)
            .params("page_size", pageSize)
            .converter(object : JsonConverter<HttpResponse<PodcastWrapper>>(true) {})
            .adapt(ObservableResponse())
            .map { it.body() }
            .subscribeOn(Schedulers.io())
    }
}
