package com.galnera.module.home.ai.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

/**
 * The AI helper's default page: questions go to the helper's general application ("GPT").
 */
class AiHelperDefMapViewModel : BaseStateViewModel() {

    /**
     * Built on first use and registered with the view model through addRepository.
     */
    private val dataRepository by lazy {
        AiHelperDataRepository(viewModelScope).also { addRepository(it) }
    }

    override fun fetchData(params: Map<String, String>) {
        // Set before the request and cleared by finish or by error, so loadViewState.loading is
        // true while an answer is awaited.
        viewState.blocking.set(true)
        dataRepository.getData(
            params,
            { sequence, unanswerable, requestId ->
                viewState.content.postValue(sequence?.toString())
                // A missing id keeps the previous answer's id.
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

    /** What the god panel's streamed-answer case reads: each part of the answer as it comes. */
    val uiState by lazy { AnswerUiState() }

    /** Asks the helper's general application the question in params (query, application). */
    fun request(params: Map<String, String>) {
        // Unlike fetchData, this leaves blocking, content and finished alone. Only errors reach
        // viewState.
        dataRepository.getData(
            params,
            { sequence, _, _ -> sequence?.let { uiState.answer.postValue(it) } },
            {},
            { viewState.error.postValue(it) }
        )
    }

    class AnswerUiState {
        val answer = MutableLiveData<CharSequence>()
    }
}
