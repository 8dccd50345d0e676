/*
 * Builds the search home page from two sources: the hot words asked from the server and the search
 * history kept on the device. The page always has the hot-words row first, followed by the history
 * row when there is any history. Only one request runs at a time, because each fetch cancels the
 * one before it. A failed request still yields the history, with the error put in the status.
 * close cancels whatever request is still pending.
 */
package com.galnera.module.search.home

import com.galnera.android.arch.ui.lifecycle.vm.DataSource
import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.android.arch.ui.lifecycle.vm.ResourceState
import com.galnera.base.App
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.model.BaseMultiItemModel
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.module.search.HotWords
import com.galnera.module.search.controller.SearchHistoryController
import com.galnera.module.search.datarepo.SearchDataRepo
import com.galnera.module.search.entity.HotWordsEntity
import com.galnera.module.search.entity.SearchHistoryEntity
import com.lzy.okgo.model.Response
import rx.Subscription

/**
 * Data of the search home page: the hot words from the server's search index and the search
 * history kept on the device. The page is the hot-words row, then the history row; a failed
 * request still gives the history.
 */
class DataRepository : AutoCloseable {

    /**
     * The controller is made on first use, with the app context, so the repository keeps no screen
     * alive.
     */
    private val historyController by lazy { SearchHistoryController(App.getInstance()) }

    private var subscription: Subscription? = null

    fun fetchDefaultPageData(callback: (Resource<List<BaseMultiItemModel>>) -> Unit) {
        // Dropping the earlier subscription means only the latest fetch reaches its callback, so a
        // slow old answer cannot overwrite a newer page.
        subscription?.unsubscribe()
        subscription = SearchDataRepo.newInstance().reqSearchIndex()
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<List<HotWords>>>>(true) {
                override fun onNext(response: Response<HttpResponse<List<HotWords>>>?) {
                    // A null body or null data still builds the page, with an empty hot-words list
                    // and a success status.
                    callback(buildPage(response?.body()?.data, null))
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // On failure the hot-words row comes out empty, the history row is kept, and
                    // the status carries the error.
                    callback(buildPage(null, throwable))
                }
            })
    }

    private fun buildPage(hotWords: List<HotWords>?, error: Throwable?): Resource<List<BaseMultiItemModel>> {
        val items = ArrayList<BaseMultiItemModel>()
        val history = getSearchHistory()
        // This is true only when the history row exists and holds at least one word.
        val hasHistory = history.any { (it as? SearchHistoryEntity)?.mSearchHistoryList?.isNotEmpty() == true }
        items.add(HotWordsEntity().apply {
            hotWordsList = hotWords?.toMutableList() ?: ArrayList()
            // The dividing line under the hot words is shown only when a history row follows it.
            showLine = hasHistory
        })
        items.addAll(history)
        return Resource<List<BaseMultiItemModel>>().apply {
            setData(items)
            // Success is judged only by whether an error was passed in, so a body that came back
            // with null data still counts as a success.
            setStatus(ResourceState(error == null, DataSource.Origin.DEFAULT, 0, error))
        }
    }

    fun saveSearchKeyword(keyword: String) {
        historyController.addHistory(keyword)
    }

    fun getSearchHistory(): List<BaseMultiItemModel> = historyController.getHistoryModels()

    fun clearSearchHistory() {
        historyController.clearHistory()
    }

    /**
     * After close, a pending answer no longer calls the callback, and a later fetch starts with
     * nothing to cancel.
     */
    override fun close() {
        subscription?.unsubscribe()
        subscription = null
    }
}
