package com.galnera.module.home.ai.vm

/**
 * The AI helper screen's own view model: which of its pages shows (its page config).
 */
class CommonViewModel : BaseStateViewModel() {

    /**
     * The same object as viewState, so requestSwitchParams set through here is what getPageType
     * returns.
     */
    fun getPageConfig(): AiHelperSharedState = viewState
}
