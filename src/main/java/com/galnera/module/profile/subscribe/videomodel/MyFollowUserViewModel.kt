package com.galnera.module.profile.subscribe.videomodel

import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.component.net.model.User
import com.galnera.module.profile.subscribe.repository.PushSwitchRepository2
import com.galnera.module.profile.subscribe.repository.UserFollowRepository
import com.galnera.utils.Settings
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult

class MyFollowUserViewModel: StateViewModel() {

    val uiState: MyFollowUserUiState by lazy {
        MyFollowUserUiState()
    }

    private var pageId = "1"

    private val dataRepository by lazy {
        UserFollowRepository().also { autoManaged(it) }
    }

    private val pushSwitchDp by lazy {
        PushSwitchRepository2().also { autoManaged(it) }
    }

    fun loadFollowUsers(isPullToRefresh: Boolean = true) {
        if (isPullToRefresh) {
            pageId = "1"
        }
        // A refresh always starts from the first page; otherwise the next page is requested
        dataRepository.fetchFollowUsers(if (isPullToRefresh) "1" else pageId) {
            if (it.status.isSuccess()) {
                // pageId only advances on success, so a failed load retries the same page. After a
                // refresh it becomes "2", ready for the next load-more.
                pageId = (pageId.toInt() + 1).toString()
            }
            val list: List<User> = it.data?.datalist ?: ArrayList()
            val result = uiState.followUsers.value ?: PagedResult()
            // The same PagedResult is reused: a refresh (append false) replaces its contents, a
            // load-more appends the new page.
            result.update(!isPullToRefresh, list, it.status)
            uiState.followUsers.value = result
        }
    }

    fun updatePushSwitch(type: Int, enable: Boolean) {
        pushSwitchDp.setPushSwitch(type, enable) {
            if (it.status.isSuccess()) {
                Settings.setFollowNotificationEnable(enable)
            }
            // The UI state takes the requested value even when the request fails; only the stored
            // setting waits for success.
            uiState.pushSwitch.value = enable
        }
    }
}
