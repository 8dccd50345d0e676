package com.galnera.module.profile.subscribe.repository

import com.galnera.android.arch.ui.lifecycle.vm.DataSource
import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.android.arch.ui.lifecycle.vm.ResourceState
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.observer.ResponseSubscriber
import com.lzy.okgo.model.Response
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * What the repositories of the "my follows" and favourites pages share: one request at a time, its
 * answer (or failure) handed to the caller as a Resource on the main thread, and the request
 * dropped on close.
 */
abstract class ResourceRepository : AutoCloseable {

    private var subscription: Subscription? = null

    protected fun <T> load(request: Observable<Response<HttpResponse<T>>>, callback: (Resource<T>) -> Unit) {
        // A new request cancels the one before, so an earlier, slower page cannot arrive after a
        // later one.
        subscription?.unsubscribe()
        subscription = request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<T>>>(true) {
                override fun onNext(response: Response<HttpResponse<T>>?) {
                    // A null response or body reaches the caller as a success with null data.
                    callback(result(response?.body()?.data, null))
                }

                override fun onError(throwable: Throwable) {
                    // The base handling runs first, then the caller gets a failure with null data.
                    super.onError(throwable)
                    callback(result(null, throwable))
                }
            })
    }

    private fun <T> result(data: T?, error: Throwable?): Resource<T> = Resource<T>().apply {
        setData(data)
        // Success means exactly that there is no throwable.
        setStatus(ResourceState(error == null, DataSource.Origin.DEFAULT, 0, error))
    }

    /**
     * Once closed, the dropped request delivers no callback. load can still start a new one.
     */
    override fun close() {
        subscription?.unsubscribe()
        subscription = null
    }
}
