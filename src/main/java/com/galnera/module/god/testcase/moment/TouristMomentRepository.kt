/*
 * Posts the common parameters plus last_id, parses the JSON reply into an HttpResponse and hands
 * each outcome to the caller's callback as a MomentsResult. The field running holds only the
 * latest subscription, so a new call or close() unsubscribes the one before it and stops its
 * delivery.
 */
package com.galnera.module.god.testcase.moment

import com.galnera.android.arch.ui.lifecycle.vm.DataSource
import com.galnera.android.arch.ui.lifecycle.vm.ResourceState
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.NetworkConstants
import com.galnera.component.net.UrlLoader
import com.galnera.component.net.convert.JsonConverter
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.net.params.CommonParams
import com.galnera.module.tourist.model.TouristMomentListData
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okrx.adapter.ObservableResponse
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The moments a visitor reads (moment-api anonymous/feed), page by page after the last id; closing it drops
 * the request still running.
 */
class TouristMomentRepository : AutoCloseable {

    /** A page's outcome: how the request went and the page, if any. */
    class MomentsResult(private val status: ResourceState, private val data: TouristMomentListData?) {
        fun status(): ResourceState = status
        fun data(): TouristMomentListData? = data
    }

    /**
     * Subscription of the latest request; null until the first call.
     */
    private var running: Subscription? = null

    fun requestMoments(lastId: String, callback: (MomentsResult) -> Unit) {
        // Cancels the earlier page first, so a reply for an older last_id cannot reach the
        // callback after a newer request was made.
        running?.unsubscribe()
        // The request runs on the IO scheduler while the subscriber's methods run on the Android
        // main thread, so the callback may update views.
        running = OkGo.post<HttpResponse<TouristMomentListData>>(UrlLoader.load(NetworkConstants.getTouristMomentList()))
            .params(CommonParams.build())
            .params("last_id", lastId)
            .converter(object : JsonConverter<HttpResponse<TouristMomentListData>>() {})
            .adapt(ObservableResponse())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<TouristMomentListData>>>() {
                override fun onNext(response: Response<HttpResponse<TouristMomentListData>>?) {
                    val body = response?.body()
                    // Success needs both a body and its success flag: a null body gives success
                    // false, code 0 and null data.
                    val success = body != null && body.success
                    // The code 200 or 0 is derived here from the success flag, not read from the
                    // HTTP status.
                    callback(MomentsResult(ResourceState(success, DataSource.Origin.DEFAULT, if (success) 200 else 0, null), body?.data))
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failure carries the throwable in its state and no page, after the base
                    // subscriber's own onError has run.
                    callback(MomentsResult(ResourceState(false, DataSource.Origin.DEFAULT, 0, e), null))
                }
            })
    }

    override fun close() {
        // Does nothing when no request was ever made, since running is then null.
        running?.unsubscribe()
    }
}
