package com.galnera.module.club.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.module.club.model.ClubTalk
import com.galnera.module.club.model.ClubTalkDetail
import com.galnera.module.club.repository.ClubTalkRepository
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult
import com.galnera.android.arch.ui.lifecycle.vm.Resource

class ClubTalkViewModel : StateViewModel() {

    private val uiStateLazy = lazy { UiState() }

    val uiState: UiState
        get() = uiStateLazy.value

    private val dataRepositoryLazy: Lazy<ClubTalkRepository> = lazy { ClubTalkRepository().also(::bindRepository) }
    private val dataRepository get() = dataRepositoryLazy.value

    /**
     * The result is delivered through talkDetailLiveData, not returned.
     */
    fun loadTalkDetail(clubId: String) {
        dataRepository.getTalkDetail(
            clubId = clubId,
            doOnLoadFinish = {
                uiState.talkDetailLiveData.postValue(it)
            }
        )
    }

    class UiState {

        val talkListLiveData: MutableLiveData<PagedResult<ClubTalk>> = MutableLiveData()
        val talkDetailLiveData: MutableLiveData<Resource<ClubTalkDetail>> = MutableLiveData()
    }
}
