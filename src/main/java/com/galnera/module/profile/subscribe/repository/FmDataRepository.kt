package com.galnera.module.profile.subscribe.repository

import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.module.audiovisual.model.SubscribeAudio
import com.galnera.module.moment.model.SubscribeModel

/**
 * Pages of the audio columns (FM) the current user follows.
 */
class FmDataRepository : ResourceRepository() {

    fun fetch(page: String?, callback: (Resource<SubscribeAudio>) -> Unit) {
        // A null page is sent as an empty string. Each call cancels this repository's request
        // still running.
        load(SubscribeModel().reqMySubscribeAudio(page ?: ""), callback)
    }
}
