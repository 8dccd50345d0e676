package com.galnera.module.home.ai.vm

import androidx.lifecycle.MutableLiveData
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult
import java.util.concurrent.atomic.AtomicBoolean

/**
 * What an AI helper page shows and the rows read: the answer being written (content, then
 * finished or error), whether a question is being answered (blocking), the page's events
 * (listData) and which page shows (requestSwitchParams).
 */
open class AiHelperSharedState {

    /** The answer written so far for the latest question. */
    val content = MutableLiveData<String?>()
    val answerInfo = AnswerInfo()
    val finished = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable?>()
    /**
     * Read through loadViewState.loading on every get, so it always shows the current flag.
     */
    val blocking = AtomicBoolean(false)
    val listData = MutableLiveData<PagedResult<Any>>()

    /** The happening page's events. */
    val happeningData get() = listData

    /** The timeline page's events. */
    val resultData get() = listData

    val loadViewState = LoadViewState()

    /** The page shown: 1001 what is happening, 1002 the timeline, 1003 the default page. */
    var requestSwitchParams: Int = 1003

    fun getPageType(): Int = requestSwitchParams

    /** The server's note on the latest answer. */
    class AnswerInfo {
        var requestId: String? = null
        var unanswerable: Boolean = false
    }

    /** Whether an answer is being written now. */
    inner class LoadViewState {
        val loading: Boolean get() = blocking.get()
    }
}
