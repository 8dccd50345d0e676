package com.galnera.module.profile.subscribe.repository

import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.component.net.model.MySubscribeList
import com.galnera.module.moment.model.SubscribeModel

/**
 * Pages of the users the current user follows (an empty page asks for the first).
 */
class UserFollowRepository : ResourceRepository() {

    fun fetchFollowUsers(page: String?, callback: (Resource<MySubscribeList>) -> Unit) {
        // Pages are numbers here: null or non-numeric text such as "abc" asks for page 1.
        load(SubscribeModel().reqMySubscribeUser(page?.toIntOrNull() ?: 1), callback)
    }
}
