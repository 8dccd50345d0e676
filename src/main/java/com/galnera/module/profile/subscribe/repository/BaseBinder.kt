/*
 * Requests one page of followed columns, a null page going out as empty text, and passes the
 * Resource to the callback through the shared load, which first cancels any request still running.
 */
package com.galnera.module.profile.subscribe.repository

import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.component.net.model.MySubscribeColumnEntity
import com.galnera.module.moment.model.SubscribeModel

/**
 * Pages of the columns (anthologies) the current user follows.
 */
class BaseBinder : ResourceRepository() {

    fun fetch(page: String?, callback: (Resource<MySubscribeColumnEntity>) -> Unit) {
        load(SubscribeModel().reqMySubscribeColumn(page ?: ""), callback)
    }
}
