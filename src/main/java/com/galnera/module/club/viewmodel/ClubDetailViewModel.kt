package com.galnera.module.club.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.module.club.datarepo.TalkRepository
import com.galnera.module.club.model.response.ClubDetailZip
import com.galnera.module.club.repository.ClubRepository
import com.galnera.android.arch.ui.lifecycle.vm.LoadType
import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.android.arch.ui.lifecycle.vm.ResourceState
import rx.Observable

class ClubDetailViewModel : StateViewModel() {

    private val uiStateLazy = lazy { UiState() }
    /**
     * Creating the repository registers it with the view model through attachRepository.
     */
    private val dataRepositoryLazy = lazy { ClubRepository().also { attachRepository(it) } }

    fun loadClubDetail(clubId: String, mock: Boolean) {

        // Basic and extra club data are fetched together and combined into one ClubDetailZip, so
        // the result arrives only when both requests succeed.
        Observable.zip(
            TalkRepository().fetchClubBasic(clubId),
            TalkRepository().fetchClubExtra(clubId),
            { first, second -> ClubDetailZip(first, second) }
        )
            .subscribe(
                object : ResponseSubscriber<ClubDetailZip?>() {
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        val state = uiState
                        var resource = state.stateLiveData.value
                        // The current Resource is reused when present, so observers keep receiving
                        // the same object with updated fields.
                        if (resource == null) {
                            resource = Resource()
                        }
                        // Data is cleared on failure so stale club details are not shown next to
                        // the error state.
                        resource.data = null
                        // Failure is reported as an initial load with code 400 and the thrown
                        // error attached.
                        resource.status =
                            ResourceState(
                                false,
                                LoadType.Initial,
                                400,
                                e
                            )
                        state.stateLiveData.setValue(resource)
                    }

                    override fun onNext(zip: ClubDetailZip?) {
                        val state = uiState
                        var resource = state.stateLiveData.value
                        if (resource == null) {
                            resource = Resource()
                        }
                        resource.data = zip
                        resource.status = ResourceState(true, LoadType.Initial, 200, null)
                        state.stateLiveData.setValue(resource)
                    }
                }
            )
    }

    class UiState {
        val stateLiveData = MutableLiveData<Resource<ClubDetailZip>>()
    }

    private val dataRepository: ClubRepository
        get() = dataRepositoryLazy.value

    val uiState: UiState
        get() = uiStateLazy.value
}
