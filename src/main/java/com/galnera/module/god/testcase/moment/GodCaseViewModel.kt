package com.galnera.module.god.testcase.moment

import androidx.lifecycle.MutableLiveData
import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.module.tourist.model.TouristMoment
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult

class GodCaseViewModel: StateViewModel() {
    class UiState {
        val liveData = MutableLiveData<PagedResult<TouristMoment>>()
    }

    val uiState: UiState by lazy { UiState() }
    /**
     * Cursor for the next page; "0" asks for the first page.
     */
    private var pageId = "0"
    private val dataRepository by lazy {
        TouristMomentRepository().apply {
            addRepository(this)
        }
    }

    fun loadMoments(isPullToRefresh: Boolean = true) {
        // A pull to refresh always restarts from "0"; loading more continues from the last id
        // returned.
        dataRepository.requestMoments(if (isPullToRefresh) "0" else pageId) {
            if (it.status().isSuccess()) {
                // Only a successful response moves the cursor; a missing last id leaves it empty.
                pageId = it.data()?.lastId ?: ""
            }

            // A failed or empty response still updates the state with an empty list and its
            // status.
            val list = it.data()?.dataList ?: ArrayList()
            var model = uiState.liveData.value
            if (model == null) {
                model = PagedResult()
            }
            // Appends when loading more and replaces on refresh, reusing the existing result
            // object.
            model.update(!isPullToRefresh, list, it.status())
            uiState.liveData.value = model
        }
    }
}
