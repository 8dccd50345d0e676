package com.galnera.module.god.testcase.viewbinder

import com.galnera.android.arch.ui.lifecycle.vm.DataSource
import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.android.arch.ui.lifecycle.vm.ResourceState
import com.galnera.module.god.testcase.moment.TouristMomentRepository
import com.galnera.module.tourist.model.TouristMomentListData
import kotlinx.coroutines.delay

/**
 * The view-binder case's data: the visitor's moments, and a download whose progress it shows (the case
 * simulates one, a step every tenth of a second).
 */
class CaseRepository : AutoCloseable {

    private val moments = TouristMomentRepository()

    fun fetchMomentList(page: String, callback: (Resource<TouristMomentListData>) -> Unit) {
        // page is sent as the request's last id.
        moments.requestMoments(page) {
            callback(Resource<TouristMomentListData>().apply {
                status = it.status()
                data = it.data()
            })
        }
    }

    suspend fun fetchProgress(callback: (Resource<Int>) -> Unit) {
        // Eleven steps, 0, 10, up to 100, with no delay after 100: ten waits of 100 ms, about one
        // second in all.
        for (progress in 0..100 step 10) {
            callback(Resource<Int>().apply {
                status = ResourceState(true, DataSource.Origin.DEFAULT, 200, null)
                data = progress
            })
            if (progress < 100) {
                // Suspends without blocking; if the caller's scope is cancelled, the loop stops
                // here.
                delay(100)
            }
        }
    }

    override fun close() {
        moments.close()
    }
}
