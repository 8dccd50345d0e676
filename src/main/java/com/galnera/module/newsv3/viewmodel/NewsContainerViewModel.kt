/*
 * Keeps the news container's screen state and fills its news list from a NewsRepository. The
 * UiState and the repository are each built lazily on first use, and the repository is handed to
 * bindRepository as it is created. loadNews asks the repository for news with a NewsLoadCallback.
 * That callback merges the returned strings and status into the PagedResult held in the UiState's
 * news LiveData.
 */
package com.galnera.module.newsv3.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.module.newsv3.repository.NewsRepository
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult
import com.galnera.android.arch.ui.lifecycle.vm.Resource

class NewsContainerViewModel : StateViewModel() {
    /**
     * Built by UiStateFactory on the first getUiState call, so the callback and every observer
     * share one UiState instance.
     */
    private val uiStateLazy:Lazy<UiState> = lazy(UiStateFactory)
    /**
     * Created on the first loadNews call; the factory is an inner class so it can call
     * bindRepository on this view model.
     */
    private val dataRepositoryLazy:Lazy<NewsRepository> = lazy(RepositoryFactory())

    private inner class RepositoryFactory:() -> NewsRepository {
        override fun invoke(): NewsRepository {
            val repository = NewsRepository()
            // the view model keeps track of the repository it works with
            bindRepository(repository)
            return repository
        }
    }

    private fun getDataRepository():NewsRepository{
        return dataRepositoryLazy.value
    }

    fun loadNews() {
        val repository = getDataRepository()
        repository.fetchNews(NewsLoadCallback())
    }

    private inner class NewsLoadCallback:(Resource<List<String>>) -> Unit {
        override fun invoke(it:Resource<List<String>>) {
            // Copying into a fresh list turns a null payload into an empty list, so the status is
            // still pushed instead of the update being skipped.
            val data:MutableList<String>  = ArrayList()
            it.getData()?.let {
                data.addAll(it)
            }
            val uiState = getUiState()
            var pageResult = uiState.getNewsList().getValue()
            // On the first response the LiveData holds nothing, so a new PagedResult is made;
            // later responses update that same object and set it again.
            if (pageResult == null) {
                pageResult = PagedResult()
            }
            pageResult.update(false, data, it.getStatus())
            // setValue must run on the main thread, so this callback has to be invoked there.
            uiState.getNewsList().setValue(pageResult)
        }
    }

    fun getUiState():UiState{
        return uiStateLazy.value
    }

    class UiState {
        private val loadingData:MutableLiveData<Boolean> = MutableLiveData()
        private val newsListData:MutableLiveData<PagedResult<String>>  = MutableLiveData()
        private val refreshCompletedData:MutableLiveData<Boolean> = MutableLiveData()

        fun getLoading()= loadingData

        fun getNewsList() = newsListData

        /** A page's pull-to-refresh finished, so the container's refresh header can stop. */
        fun getRefreshCompleted() = refreshCompletedData
    }
}
