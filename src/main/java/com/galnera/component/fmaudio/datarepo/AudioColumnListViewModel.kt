package com.galnera.component.fmaudio.datarepo

import androidx.lifecycle.MutableLiveData
import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.component.fmaudio.bean.HXAudioColumnNetModel
import com.galnera.android.arch.ui.lifecycle.vm.Resource

class AudioColumnListViewModel : StateViewModel() {

    /**
     * Created once and shared, so observers keep the same holder across loads.
     */
    val uiState by lazy { UiState() }

    private val dataRepository by lazy {
        // Bound to this view model when first used.
        DataRepository().apply { bindRepository(this) }
    }

    /**
     * A null lastId is passed through unchanged to the repository.
     */
    fun loadColumns(lastId:String?) {
        dataRepository.load(lastId) {
            uiState.result.setValue(it)
        }
    }

    class UiState {
        val result = MutableLiveData<Resource<HXAudioColumnNetModel>>()
    }
}
