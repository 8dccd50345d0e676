package com.galnera.module.profile.subscribe.repository

import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.module.moment.model.SubscribeModel

/**
 * Turns the push notices of one kind of followed content on or off on the server.
 */
class PushSwitchRepository2 : ResourceRepository() {

    fun setPushSwitch(type: Int, enable: Boolean, callback: (Resource<Any>) -> Unit) {
        // This shares the one request slot, so a switch change cancels an earlier request made on
        // this instance.
        load(SubscribeModel().reqUpdateStatus(type, enable), callback)
    }
}
