package com.galnera.module.home.ai.vm

import androidx.lifecycle.viewModelScope

/**
 * The AI helper's default page: questions go to the helper's general application ("GPT").
 */
class AiHelperDefMapViewModel : BaseStateViewModel() {

    private val dataRepository by lazy {
        AiHelperDataRepository(viewModelScope).also { addRepository(it) }
    }

    override fun fetchData(params: Map<String, String>) {
        viewState.blocking.set(true)
        dataRepository.getData(
            params,
            { sequence, unanswerable, requestId ->
                viewState.content.postValue(sequence?.toString())
                requestId?.let { viewState.answerInfo.requestId = it }
                viewState.answerInfo.unanswerable = unanswerable
            },
            {
                viewState.finished.postValue(true)
                viewState.blocking.set(false)
            },
            {
                viewState.error.postValue(it)
                viewState.blocking.set(false)
            }
        )
    }
}
