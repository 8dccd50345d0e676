/*
 * Requests one page of followed timelines, sending a null page as empty text; the shared load
 * cancels any earlier request of this repository before starting the new one.
 */
package com.galnera.module.profile.subscribe.repository

import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.component.mysubscribe.entity.TimelineListEntity
import com.galnera.module.moment.model.SubscribeModel

/**
 * Pages of the timelines the current user follows.
 */
class TimelineRepository : ResourceRepository() {

    fun loadTimelineList(page: String?, callback: (Resource<TimelineListEntity>) -> Unit) {
        load(SubscribeModel().reqMySubscribeTimeline(page ?: ""), callback)
    }
}
