package com.galnera.module.club.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.base.App
import com.galnera.db.club.ClubUpdateNumberManager
import com.galnera.module.club.model.Club
import com.galnera.module.club.model.ClubItemData
import com.galnera.module.club.model.response.UpdateNumber
import com.galnera.module.club.pages.ClubFollowManagerActivity.SortType
import com.galnera.module.club.repository.ClubFollowRepository
import com.galnera.utils.Utils
import com.galnera.utils.ParseUtils
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult

class ClubFollowManagerViewModel : StateViewModel() {

    private val uiStateLazy = lazy { UiState() }

    val uiState: UiState
        get() = uiStateLazy.value

    private val dataRepositoryLazy: Lazy<ClubFollowRepository> = lazy { ClubFollowRepository().also(::bindRepository) }
    private val dataRepository get() = dataRepositoryLazy.value

    private var clubUpdateNumberManager = ClubUpdateNumberManager(App.getContext())

    /**
     * Paging cursor from the previous response. It is cleared for a first page and kept unchanged
     * when a response carries none.
     */
    private var lastId = ""

    // Serializes the locally stored read times of followed clubs; empty when nothing is stored.
    private fun buildUpdateNumberJson(): String {
        // Stays empty if anything throws, so the request then goes out without read times.
        var updateString = ""
        try {
            val updateNumbers: MutableList<UpdateNumber> = ArrayList()
            val infos = clubUpdateNumberManager.infos
            if (infos != null) {
                for (info in infos) {
                    val number = UpdateNumber()
                    // A null club id leaves club_id unset, but the entry is still sent.
                    if (info.clubId != null) {
                        number.setClub_id(ParseUtils.parseInt(info.clubId!!))
                    }
                    val time = info.readTime
                    // A stored read time wins over the join time, and either is divided by 1000,
                    // e.g. 12000 becomes 12.
                    if (time == null) {
                        val joinTime = info.joinTime
                        if (joinTime != null) {
                            number.setLast_readtime(joinTime / 1000)
                        }
                    } else {
                        number.setLast_readtime(time / 1000)
                    }
                    updateNumbers.add(number)
                }
            }
            // An empty list is sent as an empty string, not as "[]".
            if (ObjectUtils.isEmpty(updateNumbers)) {
                updateString = ""
            } else {
                updateString = Utils.toJson(updateNumbers)
            }
        } catch (e: Exception) {
            // ignore
        }
        return updateString
    }

    // Stores every club from the response that is not yet known locally, keyed by its join time.
    private fun syncFollowedClubs(data: List<Club>?) {
        // A null or empty response leaves local records untouched.
        val size = data?.size ?: 0
        if (size <= 0) return
        var localData = clubUpdateNumberManager.infos
        if (null != localData && localData.size > 0) {
            var isExist = false
            data?.forEach { clubInfo ->
                localData?.forEach { localData ->
                    if (clubInfo.clubId == localData.clubId) {
                        isExist = true
                    }
                }
                if (!isExist) {
                    // Only ids not stored yet are inserted, so existing read times are kept. A
                    // missing join time is stored as 0.
                    clubUpdateNumberManager.insert(clubInfo.clubId.toString(), clubInfo.joinTime ?: 0)
                }
                // Reset for each club so that one match does not suppress inserts for later clubs.
                isExist = false
            }
        } else {
            data?.forEach { clubInfo ->
                clubUpdateNumberManager.insert(clubInfo.clubId.toString(), clubInfo.joinTime ?: 0)
            }
        }
    }

    fun loadFollowedClubs(firstPage: Boolean = true, sort: SortType = SortType.CONTENT_UPDATE_TIME) {
        if (firstPage) {
            lastId = ""
        }
        // Built before the request, so clubs first stored from this response are only reported on
        // the next load.
        val updateNumber = buildUpdateNumberJson()
        dataRepository.getFollowedClubs(
            lastId = lastId,
            sort = sort,
            updateNumber = updateNumber,
            doOnLoadFinish = {
                val clubResponse = it.data
                val nextId = clubResponse?.lastId
                nextId?.let {
                    lastId = nextId
                }
                val clubList: MutableList<Club> = clubResponse?.list ?: mutableListOf()
                val itemDataList = ArrayList<ClubItemData>()
                syncFollowedClubs(clubList)
                clubList.forEachIndexed { position, club ->
                    val itemData = ClubItemData()
                    itemData.holderType = -8000
                    itemData.obj = club
                    // Position restarts at 0 on every page.
                    itemData.position = position
                    itemDataList.add(itemData)
                }
                val pagedResult = uiState.clubListLiveData.value ?: PagedResult()
                pagedResult.update(firstPage.not(), itemDataList, it.status)
                uiState.clubListLiveData.value = pagedResult
            }
        )
    }

    class UiState {

        val clubListLiveData: MutableLiveData<PagedResult<ClubItemData>> = MutableLiveData()

    }

}
