package com.galnera.component.podcast.datarepo

import com.galnera.android.arch.ui.lifecycle.vm.DataSource
import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.android.arch.ui.lifecycle.vm.ResourceState
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.NetworkConstants
import com.galnera.component.net.UrlLoader
import com.galnera.component.net.convert.JsonConverter
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.net.params.CommonParams
import com.galnera.component.podcast.model.Podcast
import com.galnera.component.podcast.model.PodcastCategory
import com.galnera.component.podcast.model.PodcastShow
import com.galnera.component.podcast.model.PodcastShowWrapper
import com.galnera.component.podcast.model.PodcastWrapper
import com.galnera.component.podcast.model.VoiceWrapper
import com.galnera.component.podcast.ui.TimeSortType
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okrx.adapter.ObservableResponse
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * The podcast requests of the audio service: the podcasts of the shows the reader subscribes to, the show
 * categories and a category's shows, a show, its podcasts and the (un)subscription, one podcast, a voice show's
 * voices. The callback forms answer on the main thread with a Resource (its status says whether the request
 * succeeded); the requests still running are dropped on close.
 */
class PodcastRepository : AutoCloseable {

    /**
     * Holds every request started by load and fetchPodcastZip, so close can drop them and no
     * callback runs afterwards.
     */
    private val subscriptions = CompositeSubscription()

    /**
     * The podcasts of the shows the reader subscribes to, newest first, a page at a time (audio
     * v1/subscription/podcastList): the page after lastId ("" for the first), at most pageSize podcasts. The
     * request runs on an io thread.
     */
    fun getSubscribedPodcasts(lastId: String, pageSize: Int): Observable<HttpResponse<PodcastWrapper>> {
        // Not added to subscriptions and not moved to the main thread. The caller subscribes, gets
        // results on the io thread and must drop the subscription itself.
        return OkGo.post<HttpResponse<PodcastWrapper>>(UrlLoader.load(NetworkConstants.getSubscribedPodcastListUrl()))
            .params(CommonParams.build())
            .params("last_id", lastId)
            .params("page_size", pageSize)
            .converter(object : JsonConverter<HttpResponse<PodcastWrapper>>(true) {})
            .adapt(ObservableResponse())
            .map { it.body() }
            .subscribeOn(Schedulers.io())
    }

    /** A voice show's voices after lastId ("" or null for the first page), in the given order (v1/voiceShow/detail). */
    fun fetchVoiceList(voiceShowId: String?, lastId: String?, timeSortType: TimeSortType): Observable<VoiceWrapper?> =
        voicePage(voiceShowId, lastId, timeSortType).map { it.body()?.data }.subscribeOn(Schedulers.io())

    /**
     * Internal, so VoiceRepository can send the same page request. A null id or lastId is sent as
     * "".
     */
    internal fun voicePage(voiceShowId: String?, lastId: String?, timeSortType: TimeSortType) =
        post<VoiceWrapper>(NetworkConstants.getVoiceShowDetailUrl(),
            "voice_show_id" to voiceShowId, "last_id" to lastId, "sort" to timeSortType.value)

    /** All shows of a category, unpaged (the category "-2"). */
    fun fetchShowList(categoryId: String?, callback: (Resource<PodcastShowWrapper>) -> Unit) {
        // Sends no last_id at all, unlike the paged form below.
        load(post(NetworkConstants.getPodcastListUrl(), "category_id" to categoryId), callback)
    }

    /** A page of a category's shows, after lastId ("" for the first). */
    fun fetchShowListPage(categoryId: String?, lastId: String?, callback: (Resource<PodcastShowWrapper>) -> Unit) {
        load(post(NetworkConstants.getPodcastListUrl(), "category_id" to categoryId, "last_id" to lastId), callback)
    }

    /** A page of a show's podcasts, after lastId. */
    fun fetchPodcastWrapper(lastId: String?, podcastShowId: String?, callback: (Resource<PodcastWrapper>) -> Unit) {
        load(podcastPage(lastId, podcastShowId), callback)
    }

    fun fetchPodcastShow(podcastShowId: String?, callback: (Resource<PodcastShow>) -> Unit) {
        load(showDetail(podcastShowId), callback)
    }

    /** A show and the first page of its podcasts, asked together; a failure of either request fails both. */
    fun fetchPodcastZip(podcastShowId: String?, onSuccess: (PodcastZipResponse) -> Unit, onError: (Throwable?) -> Unit) {
        // Aliased because inside the subscriber below, onError would name the subscriber's own
        // method, not this parameter.
        val onFailure = onError
        // zip emits only when both answers have come. It hands over the raw responses, not their
        // data, so either body may still be null. A failure of one request ends both.
        subscriptions.add(Observable.zip(showDetail(podcastShowId), podcastPage("", podcastShowId)) { show, podcasts ->
            PodcastZipResponse(show, podcasts)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseSubscriber<PodcastZipResponse>(true) {
                override fun onNext(response: PodcastZipResponse) = onSuccess(response)

                override fun onError(throwable: Throwable) {
                    // The base subscriber handles the error first, then the caller hears of it.
                    super.onError(throwable)
                    onFailure(throwable)
                }
            }))
    }

    fun fetchCategories(callback: (Resource<MutableList<PodcastCategory>>) -> Unit) {
        load(post(NetworkConstants.getPodcastShowCategoryUrl()), callback)
    }

    fun requestSubscribe(podcastShowId: String, callback: (Resource<Any>) -> Unit) {
        load(post(NetworkConstants.getPodcastShowSubscriptionUrl(), "podcast_show_id" to podcastShowId), callback)
    }

    fun requestUnsubscribe(podcastShowId: String, callback: (Resource<Any>) -> Unit) {
        load(post(NetworkConstants.getPodcastShowUnSubscriptionUrl(), "podcast_show_id" to podcastShowId), callback)
    }

    fun getPodcast(podcastId: String?, callback: (Resource<Podcast>) -> Unit) {
        load(post(NetworkConstants.getNewPodcastDetailUrl(), "podcast_id" to podcastId), callback)
    }

    private fun showDetail(podcastShowId: String?) =
        post<PodcastShow>(NetworkConstants.getPodcastShowDetailUrl(), "podcast_show_id" to podcastShowId)

    private fun podcastPage(lastId: String?, podcastShowId: String?) =
        post<PodcastWrapper>(NetworkConstants.getPodcastListByCategoryUrl(), "podcast_show_id" to podcastShowId, "last_id" to lastId)

    /**
     * Inline and reified so the anonymous converter's supertype carries the concrete T. Without
     * reified, T would be erased and the converter could not know the type to parse into.
     */
    internal inline fun <reified T> post(url: String, vararg params: Pair<String, String?>): Observable<Response<HttpResponse<T>>> {
        val request = OkGo.post<HttpResponse<T>>(UrlLoader.load(url)).params(CommonParams.build())
        // A null value is sent as "", so every named parameter always goes with the request.
        params.forEach { (name, value) -> request.params(name, value ?: "") }
        return request.converter(object : JsonConverter<HttpResponse<T>>(true) {}).adapt(ObservableResponse())
    }

    /** Runs the request on an io thread and hands its data (or failure) to the callback on the main thread. */
    internal fun <T> load(request: Observable<Response<HttpResponse<T>>>, callback: (Resource<T>) -> Unit) {
        subscriptions.add(request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<T>>>(true) {
                override fun onNext(response: Response<HttpResponse<T>>?) {
                    // A response without a body or data still gives a successful Resource, with
                    // null data. Callers must check the data, not only the status.
                    callback(result(response?.body()?.data, null))
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // On a failure, data is null and the message comes from the throwable.
                    callback(result(null, throwable))
                }
            }))
    }

    private fun <T> result(data: T?, error: Throwable?): Resource<T> = Resource<T>().apply {
        setData(data)
        // 200 and 500 are set here from success or failure, not taken from the HTTP status.
        setStatus(ResourceState(error == null, DataSource.Origin.DEFAULT, if (error == null) 200 else 500, error))
        setMessage(error?.message)
    }

    /**
     * clear, not unsubscribe: the running requests are dropped, but the repository can still start
     * new ones afterwards.
     */
    override fun close() {
        subscriptions.clear()
    }
}

/** The two answers of fetchPodcastZip: the show's detail and the first page of its podcasts. */
class PodcastZipResponse(
    val podcastShow: Response<HttpResponse<PodcastShow>>?,
    val podcastWrapper: Response<HttpResponse<PodcastWrapper>>?
)
