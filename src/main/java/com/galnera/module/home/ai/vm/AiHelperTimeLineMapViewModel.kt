/*
 * Follows the same flow as the happening view model, but with an AiHelperTimeLineState and list
 * type TIMELINE: fetchData pushes streamed content, requestId and unanswerable into the view state
 * while the blocking flag is set, and clears the flag on finish or error.
 */
package com.galnera.module.home.ai.vm

import androidx.lifecycle.viewModelScope
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult

class AiHelperTimeLineMapViewModel : BaseStateViewModel() {

    /**
     * Created lazily on first use and registered with addRepository at that point, so a view model
     * that never fetches or loads adds no repository.
     */
    private val dataRepository by lazy {
        AiHelperDataRepository(viewModelScope).also {
            addRepository(it)
        }
    }

    override fun fetchData(params: Map<String, String>) {
        setBlockingState(true)
        dataRepository.getData(
            params,
            { sequence, unanswerable, requestId ->
                viewState.content.postValue(sequence?.toString())
                requestId?.let {
                    viewState.answerInfo.requestId = it
                }
                viewState.answerInfo.unanswerable = unanswerable
            },
            {
                viewState.finished.postValue(true)
                setBlockingState(false)
            },
            {
                viewState.error.postValue(it)
                setBlockingState(false)
            }
        )
    }

    private fun setBlockingState(blocking: Boolean) {
        viewState.blocking.set(blocking)
    }

    override fun createViewState(): AiHelperSharedState {
        return AiHelperTimeLineState()
    }

    override fun loadListData() {
        dataRepository
            .loadList("TIMELINE") {
                // The first load starts from an empty PagedResult; later loads update the existing
                // object and assign it back.
                val data = viewState.listData.value ?: PagedResult()
                data.update(false, it.data, it.page)
                viewState.listData.value = data
            }
    }

    class AiHelperTimeLineState : AiHelperSharedState()
}
