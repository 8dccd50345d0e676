package com.galnera.module.home.ai.vm

import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel

/**
 * The view model of an AI helper page: its state, the questions it sends and the event list it
 * loads (each page says how).
 */
abstract class BaseStateViewModel : StateViewModel() {

    /**
     * Lazy, so a subclass's createViewState runs after that subclass is constructed, not during
     * the base constructor.
     */
    val viewState: AiHelperSharedState by lazy { createViewState() }

    /**
     * All three names return the one viewState.
     */
    val baseViewState get() = viewState
    val sharedState get() = viewState
    val stateHolder get() = viewState

    open fun createViewState(): AiHelperSharedState = AiHelperSharedState()

    /** Asks the question in params (query, application); the answer comes into viewState. */
    open fun fetchData(params: Map<String, String>) = Unit

    /**
     * Null values become empty strings, so fetchData never gets a null value.
     */
    fun requestAnswer(params: Map<String, String?>) = fetchData(params.mapValues { it.value ?: "" })

    /** Loads the page's events into viewState.listData. */
    open fun loadListData() = Unit

    fun loadNowData() = loadListData()

    fun loadTimeLineData() = loadListData()

    protected fun addRepository(repository: Any) = bindRepository(repository)
}
