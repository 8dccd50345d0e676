/*
 * Fetches paged list data into the UI state and switches a push notification setting. refresh
 * requests a page from the data repository and merges the reply into the stored PagedResult.
 * updateSubscribeStatus sends the switch request and publishes the requested value. Both
 * repositories are built and bound on first access. pageId persists between calls and moves
 * forward only after a successful load.
 */
package com.galnera.module.profile.subscribe.videomodel

import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.module.profile.subscribe.repository.FmDataRepository
import com.galnera.module.profile.subscribe.repository.PushSwitchRepository2
import com.galnera.utils.Settings
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult

class MyFollowFMViewModel : StateViewModel() {

    private var pageId: String = "1"

    val uiState by lazy { FmUiState() }

    private val dataRepository by lazy { FmDataRepository().also { bindRepository(it) } }

    private val pushSwitchDp by lazy { PushSwitchRepository2().also { bindRepository(it) } }

    fun refresh(isPullToRefresh: Boolean = true) {
        if (isPullToRefresh) {
            pageId = "1"
        }
        // An empty page id is sent on pull-to-refresh and the stored pageId on load-more; for
        // example, a failed load leaves pageId at "3", so the next load-more retries "3".
        dataRepository.fetch(if (isPullToRefresh) "" else pageId) {
            // Move on to the next page once this one has loaded successfully
            if (it.status.isSuccess()) {
                pageId = (pageId.toInt() + 1).toString()
            }
            val newList = it.data?.datalist ?: arrayListOf()
            // The current PagedResult, if any, is updated in place and stored again.
            val pagedResult = (uiState.listData.getValue() ?: PagedResult()).apply { update(isLoadMore = !isPullToRefresh, newList = newList, apiResult = it.status) }
            uiState.listData.setValue(pagedResult)
        }
    }

    fun updateSubscribeStatus(type: Int, enable: Boolean) {
        pushSwitchDp.setPushSwitch(type, enable) {
            if (it.status.isSuccess()) {
                Settings.setAudioNotificationEnable(enable)
            }
            // The switch value is set whether or not the request succeeded; only the saved setting
            // waits for success.
            uiState.pushSwitchData.setValue(enable)
        }
    }
}
