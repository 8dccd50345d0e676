/*
 * Loads podcast show data through PodcastRepository and publishes each result in a field of
 * uiState. Every load method hands the repository a callback that reuses the field's current value
 * when there is one, or a new PagedResult or Resource otherwise, fills in the new status and data,
 * and sets or posts it back. The repository is created on first use and bound to this view model
 * at that moment. contentListLastId is the one paging cursor kept between calls. Subscribe and
 * unsubscribe both report into subscriptionState, deriving the show's subscribed flag from whether
 * the request succeeded.
 */
package com.galnera.component.podcast.viewmodel

import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.component.podcast.model.PodcastShow
import com.galnera.component.podcast.model.PodcastShowItemData
import com.galnera.component.podcast.model.PodcastZip
import com.galnera.component.podcast.datarepo.PodcastRepository
import com.galnera.android.arch.ui.lifecycle.vm.DataSource
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult
import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.android.arch.ui.lifecycle.vm.ResourceState

/**
 * 电台专辑 内容列表 & 订阅状态
 */
class PodcastShowViewModel : StateViewModel() {
    val uiState: PodcastShowUiState by lazy { PodcastShowUiState() }
    /**
     * Cursor for the paged category lists, sent with each page request and replaced by the last_id
     * of each response.
     */
    private var contentListLastId = ""

    /**
     * bindRepository runs only once, inside apply, when the lazy value is first read.
     */
    private val dataRepository: PodcastRepository by lazy {
        PodcastRepository().apply {
            this@PodcastShowViewModel.bindRepository(this)
        }
    }

    /**
     * isSubscription is the wanted state: true sends a subscribe request, false an unsubscribe
     * request.
     */
    fun subscribeOrNot(podcastShowId: String, isSubscription: Boolean) {
        if (isSubscription) {
            subscribe(podcastShowId)
        } else {
            unsubscribe(podcastShowId)
        }
    }

    /**
     * 专辑列表
     */
    fun loadContentList(firstPage: Boolean = true, categoryId: String?) {
        // 分类 "-2" 不分页加载
        if (categoryId == "-2") {
            // The cursor is neither read nor changed on this path, so firstPage only affects how
            // update merges the list.
            dataRepository.fetchShowList(categoryId) {
                val data = mutableListOf<PodcastShowItemData>()
                it.data?.datalist?.forEach {
                    val temp = PodcastShowItemData()
                    temp.obj = it
                    data.add(temp)
                }
                val result = uiState.contentList.getValue() ?: PagedResult()
                result.update(!firstPage, data, it.status)
                uiState.contentList.postValue(result)
            }
        } else {
            if (firstPage) {
                // A first page starts again from an empty cursor, dropping any position kept from
                // earlier pages.
                contentListLastId = ""
            }
            dataRepository.fetchShowListPage(categoryId, contentListLastId) {
                val data = mutableListOf<PodcastShowItemData>()
                it.data?.datalist?.forEach {
                    val temp = PodcastShowItemData()
                    temp.obj = it
                    data.add(temp)
                }
                it.data?.let {
                    // When a response has no last_id, the cursor keeps its old value, so the next
                    // page call repeats the previous request.
                    it.last_id?.let { id -> contentListLastId = id}
                }
                val result = uiState.contentList.getValue() ?: PagedResult()
                result.update(!firstPage, data, it.status)
                uiState.contentList.postValue(result)
            }
        }
    }

    /**
     * 获取专辑内容列表
     */
    fun loadPodcastWrapper(lastId: String?, podcastShowId: String?) {
        dataRepository.fetchPodcastWrapper(lastId, podcastShowId) {
            // Only status and data are replaced; the Resource object already held by
            // podcastWrapper is reused.
            val result = uiState.podcastWrapper.getValue() ?: Resource()
            result.status = it.status
            result.data = it.data
            uiState.podcastWrapper.setValue(result)
        }
    }

    /**
     * 根据专辑id获取专辑基本信息
     */
    fun loadPodcastShow(podcastShowId: String?) {
        dataRepository.fetchPodcastShow(podcastShowId) {
            val result = uiState.podcastShow.getValue() ?: Resource()
            result.status = it.status
            result.data = it.data
            uiState.podcastShow.setValue(result)
        }
    }

    fun loadPodcastZip(id: String?) {
        dataRepository.fetchPodcastZip(id, {
            val result = uiState.podcastZip.getValue() ?: Resource()
            // Reaching this callback is treated as success with code 200. Each part comes from a
            // response body's data and is null when that response or its body is missing.
            result.status = ResourceState(true, DataSource.Origin.DEFAULT, 200, null)
            result.data = PodcastZip(it.podcastShow?.body()?.data, it.podcastWrapper?.body()?.data)
            uiState.podcastZip.setValue(result)
        }, {
            // The error path replaces only the status, with success false, code 200 and the error,
            // so data from an earlier successful load stays in place.
            val result = uiState.podcastZip
            val status = uiState.podcastZip.getValue() ?: Resource()
            status.status = ResourceState(false, DataSource.Origin.DEFAULT, 200, it)
            result.setValue(status)
        })
    }

    /**
     * 专辑分类
     */
    fun loadCategories() {
        dataRepository.fetchCategories {
            // A null category list becomes empty. update always receives false, the same flag that
            // a first-page content load passes.
            val list = it.data ?: mutableListOf()
            val result = uiState.categories.getValue() ?: PagedResult()
            result.update(false, list, it.status)
            uiState.categories.postValue(result)
        }
    }


    fun subscribe(podcastShowId: String) {
        dataRepository.requestSubscribe(podcastShowId) {
            val result = uiState.subscriptionState.getValue() ?: Resource()
            result.status = it.status
            val show = PodcastShow()
            // The flag follows the request outcome: a successful subscribe marks the show
            // subscribed, while a failed one marks it unsubscribed.
            show.set_subscription(it.status.isSuccess)
            show.podcast_show_id = podcastShowId
            result.data = show
            uiState.subscriptionState.setValue(result)
        }
    }



    fun unsubscribe(podcastShowId: String) {
        dataRepository.requestUnsubscribe(podcastShowId) {
            val result = uiState.subscriptionState.getValue() ?: Resource()
            result.status = it.status
            val show = PodcastShow()
            // The flag is inverted here: a successful unsubscribe gives false, while a failed one
            // gives true, since the show is taken to be still subscribed.
            show.set_subscription(!it.status.isSuccess)
            show.podcast_show_id = podcastShowId
            result.data = show
            uiState.subscriptionState.setValue(result)
        }
    }

}
