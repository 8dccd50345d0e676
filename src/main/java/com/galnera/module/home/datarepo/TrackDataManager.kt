/*
 * Sends a real-time tracking string through TrackDataRepo. The request is subscribed on the IO
 * scheduler and observed on the Android main thread, and errors go to ResponseSubscriber's own
 * onError.
 */
package com.galnera.module.home.datarepo

import com.galnera.component.net.HttpResponse
import com.galnera.component.net.model.BaseModel
import com.galnera.component.net.observer.ResponseSubscriber
import com.lzy.okgo.model.Response
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class TrackDataManager {
    companion object{
        @JvmField
        var TAG = "TrackDataManager"
    }


    /**
     * Each call builds a fresh TrackDataRepo and subscription. The returned subscription is not
     * kept, so the request cannot be cancelled from here.
     */
    fun trackRealTime(data: String) {
        TrackDataRepo().reqTrackRealTime(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<BaseModel?>?>?>(true) {
                override fun onNext(response: Response<HttpResponse<BaseModel?>?>?) {
                    val data = response?.body()?.data
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                }
            })
    }

}
