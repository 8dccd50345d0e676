/*
 * Loads the timeline list one page at a time and toggles timeline push notifications, with both
 * results written into uiState. loadTimeline keeps the next page number in pageId, which moves on
 * only when a request succeeds. Each response is merged into the current PagedResult, or into a
 * new one if none exists yet. setPushEnabled sends the switch to the push repository and writes it
 * to Settings only on success.
 */
package com.galnera.module.profile.subscribe.videomodel

import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.component.mysubscribe.entity.TimelineEntity
import com.galnera.module.profile.subscribe.repository.PushSwitchRepository2
import com.galnera.module.profile.subscribe.repository.TimelineRepository
import com.galnera.utils.Settings
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult

/**
 * Both repositories are created lazily and registered with bindRepository(this), so each exists only once
 * something first loads or toggles push.
 */
class MyFollowTimelineViewModel : StateViewModel() {
    val uiState by lazy { TimelineUiState() }
    /**
     * Starts at "0", and a refresh resets it to "1"; after a refresh succeeds it becomes "2", so
     * the next load-more asks for page "2".
     */
    private var pageId: String = "0"

    private val dataRepository by lazy {
        TimelineRepository().apply {
            bindRepository(this)
        }
    }
    private val pushSwitchDp by lazy {
        PushSwitchRepository2().apply {
            bindRepository(this)
        }
    }

    fun loadTimeline(isPullToRefresh: Boolean = true) {
        if (isPullToRefresh) {
            pageId = "1"
        }
        // a refresh requests the first page with an empty page id
        dataRepository.loadTimelineList(if (isPullToRefresh) "" else pageId) {
            if (it.status.isSuccess()) {
                pageId = (pageId.toInt() + 1).toString()
            }
            val data = it.data?.datalist ?: ArrayList<TimelineEntity>()
            val state = uiState.timelineList.value ?: PagedResult()
            // The first argument is false for a refresh and true for a load-more; a failed call
            // still passes its status along with an empty list.
            state.update(!isPullToRefresh, data, it.status)
            uiState.timelineList.value = state
        }
    }

    fun setPushEnabled(type: Int, enable: Boolean) {
        pushSwitchDp.setPushSwitch(type, enable) {
            if (it.status.isSuccess()) {
                Settings.setTimeLineNotificationEnable(enable)
            }
            // Set whether or not the request succeeded, while Settings changes only on success.
            uiState.pushEnabled.value = enable
        }
    }
}
