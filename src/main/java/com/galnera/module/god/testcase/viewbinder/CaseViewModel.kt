package com.galnera.module.god.testcase.viewbinder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.module.tourist.model.TouristMomentListData
import kotlinx.coroutines.launch
import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.android.arch.ui.lifecycle.vm.state.IntState

class CaseViewModel : StateViewModel() {

    val uiState by lazy { UiState() }

    /**
     * Starts at "0" and is never changed here, so both branches below currently ask for page "0".
     */
    private var pageId: String = "0"

    private val dataRepository by lazy {
        CaseRepository().apply {
            // Registers the repository with the view model so its lifetime follows the view model.
            addRepository(this)
        }
    }

    fun fetchMoments(isPullToRefresh: Boolean = true) {

        dataRepository.fetchMomentList(
            page = if (isPullToRefresh) "0" else pageId
        ) {
            uiState.momentList.value = it
        }
    }

    fun requestDownloadFile() {

        viewModelScope.launch {

            dataRepository.fetchProgress {
                // Missing progress data shows as 0, which also re-enables the download button.
                uiState.progress.value = it.data ?: 0
            }
        }
    }

    class UiState {

        val progress = IntState(0)
        val momentList = MutableLiveData<Resource<TouristMomentListData>>()

    }

}
