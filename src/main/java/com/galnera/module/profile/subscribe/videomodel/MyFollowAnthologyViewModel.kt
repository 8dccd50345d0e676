/*
 * Loads a paged list into shared UI state and toggles a push notification switch. refresh asks the
 * data repository for a page and merges the reply into the stored PagedResult.
 * updateSubscribeStatus sends the switch request and publishes the requested value. Both
 * repositories are created and bound on first use. pageId carries over between calls and advances
 * only after a successful load.
 */
package com.galnera.module.profile.subscribe.videomodel

import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.module.profile.subscribe.repository.BaseBinder
import com.galnera.module.profile.subscribe.repository.PushSwitchRepository2
import com.galnera.utils.Settings
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult

class MyFollowAnthologyViewModel : StateViewModel() {

    private var pageId: String = "1"

    val uiState by lazy { AnthologyUiState() }

    private val dataRepository by lazy { BaseBinder().also { bindRepository(it) } }

    private val pushSwitchDp by lazy { PushSwitchRepository2().also { bindRepository(it) } }

    fun refresh(isPullToRefresh: Boolean = true) {
        if (isPullToRefresh) {
            pageId = "1"
        }
        // Pull-to-refresh sends an empty page id, while load-more sends the stored pageId; for
        // example, after a successful first refresh pageId is "2", so the next load-more asks for
        // "2".
        dataRepository.fetch(if (isPullToRefresh) "" else pageId) {
            // Move on to the next page once this one has loaded successfully
            if (it.status.isSuccess()) {
                pageId = (pageId.toInt() + 1).toString()
            }
            val newList = it.data?.datalist ?: arrayListOf()
            // The existing PagedResult is reused when present, updated in place and set again.
            val pagedResult = (uiState.listData.getValue() ?: PagedResult()).apply { update(isLoadMore = !isPullToRefresh, newList = newList, apiResult = it.status) }
            uiState.listData.setValue(pagedResult)
        }
    }

    fun updateSubscribeStatus(type: Int, enable: Boolean) {
        pushSwitchDp.setPushSwitch(type, enable) {
            if (it.status.isSuccess()) {
                Settings.setCorpusNotificationEnable(enable)
            }
            // The requested value is published even on failure; only the saved setting depends on
            // success.
            uiState.pushSwitchData.setValue(enable)
        }
    }
}
