/*
 * Requests one page of followed topics, sending a null page as empty text; the shared load cancels
 * any earlier request of this repository before this one starts.
 */
package com.galnera.module.profile.subscribe.repository

import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.module.audiovisual.model.SubscribeTopic
import com.galnera.module.moment.model.SubscribeModel

/**
 * Pages of the video topics the current user follows.
 */
class TopicRepository : ResourceRepository() {

    fun loadMyFollowTopic(page: String?, callback: (Resource<SubscribeTopic>) -> Unit) {
        load(SubscribeModel().reqMySubscribeTopic(page ?: ""), callback)
    }
}
