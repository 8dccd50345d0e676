/*
 * Loads the followed topics one page at a time and toggles topic push notifications, with both
 * results written into uiState. pageId advances only after a successful response. Each response is
 * merged into the current PagedResult, or into a new one if none exists. A push toggle is saved to
 * Settings only when its request succeeds.
 */
package com.galnera.module.profile.subscribe.videomodel

import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.module.audiovisual.model.VisualTopic
import com.galnera.module.profile.subscribe.repository.PushSwitchRepository2
import com.galnera.module.profile.subscribe.repository.TopicRepository
import com.galnera.utils.Settings
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult

class MyFollowTopicViewModel : StateViewModel() {
    val uiState by lazy { TopicUiState() }
    /**
     * Begins at "1", so a load-more before any refresh asks for page "1"; after a refresh succeeds
     * it becomes "2".
     */
    private var pageId: String = "1"

    private val dataRepository by lazy {
        TopicRepository().apply {
            bindRepository(this)
        }
    }
    private val pushSwitchDp by lazy {
        PushSwitchRepository2().apply {
            bindRepository(this)
        }
    }

    fun loadTopics(isPullToRefresh: Boolean = true) {
        if (isPullToRefresh) {
            pageId = "1"
        }
        // a refresh requests the first page with an empty page id
        dataRepository.loadMyFollowTopic(if (isPullToRefresh) "" else pageId) {
            if (it.status.isSuccess()) {
                pageId = (pageId.toInt() + 1).toString()
            }
            // A missing body or list becomes an empty list, so a failed load still reaches update
            // with its status.
            val data = it.data?.datalist ?: ArrayList<VisualTopic>()
            val state = uiState.topicList.value ?: PagedResult()
            state.update(!isPullToRefresh, data, it.status)
            uiState.topicList.value = state
        }
    }

    fun setPushEnabled(type: Int, enable: Boolean) {
        pushSwitchDp.setPushSwitch(type, enable) {
            if (it.status.isSuccess()) {
                Settings.setTopicNotificationEnable(enable)
            }
            // Set even when the request fails.
            uiState.pushEnabled.value = enable
        }
    }
}
