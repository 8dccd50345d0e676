/*
 * Drives the happening map screen: fetchData streams an answer through AiHelperDataRepository into
 * an AiHelperHappeningState, and loadListData loads the paged list of type NOW. The shared
 * blocking flag is raised when a fetch starts and lowered only by the finish or error callback, so
 * a fetch that reports neither leaves card clicks blocked.
 */
package com.galnera.module.home.ai.vm

import androidx.lifecycle.viewModelScope
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult

class AiHelperHappeningMapViewModel : BaseStateViewModel() {

    private val dataRepository by lazy {
        AiHelperDataRepository(viewModelScope).also {
            addRepository(it)
        }
    }

    override fun fetchData(params: Map<String, String>) {
        setBlockingState(true)
        dataRepository.getData(
            params,
            {sequence, unanswerable , requestId ->
                viewState.content.postValue(sequence?.toString())
                // A null requestId keeps the id from an earlier chunk instead of clearing it.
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
        return AiHelperHappeningState()
    }

    override fun loadListData() {
        dataRepository
            .loadList("NOW") {
                val data = viewState.listData.value ?: PagedResult()
                data.update(false, it.data, it.page)
                viewState.listData.value = data
            }
    }

    class AiHelperHappeningState : AiHelperSharedState()
}
