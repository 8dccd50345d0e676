/*
 * Requests the first page of the normal feed on the io scheduler and maps the reply on the main
 * thread into a Resource of item titles with an Initial load status, which goes to the caller's
 * callback. Every request's subscription is kept in one CompositeSubscription, which close clears.
 */
package com.galnera.module.newsv3.repository

import com.galnera.android.arch.ui.lifecycle.vm.LoadType
import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.android.arch.ui.lifecycle.vm.ResourceState
import com.galnera.module.news.NewsDataRepo
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Loads the first page of the news feed for the news container's view model and hands back the
 * titles; the requests still running stop when the view model closes it.
 */
class NewsRepository : AutoCloseable {

    private val subscriptions = CompositeSubscription()

    fun fetchNews(callback: (Resource<List<String>>) -> Unit) {
        subscriptions.add(
            NewsDataRepo.newInstance().reqGetFirstPageNormalFeedList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val resource = Resource<List<String>>()
                    // A missing response, body or datalist gives null data; mapNotNull drops
                    // entries that are null or have a null title.
                    resource.setData(response?.body()?.data?.datalist?.mapNotNull { it?.title })
                    // The status is a success only when the body says success is true; the error
                    // code is 0 when none is given.
                    resource.setStatus(ResourceState(response?.body()?.success == true, LoadType.Initial, response?.body()?.error?.code ?: 0, null))
                    callback(resource)
                }, { throwable ->
                    val resource = Resource<List<String>>()
                    resource.setStatus(ResourceState(false, LoadType.Initial, 0, throwable))
                    resource.setMessage(throwable.message)
                    callback(resource)
                })
        )
    }

    override fun close() {
        // clear unsubscribes the running requests, so no callback arrives after close, and the
        // composite still accepts later fetches.
        subscriptions.clear()
    }
}
