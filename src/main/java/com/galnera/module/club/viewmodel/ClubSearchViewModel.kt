package com.galnera.module.club.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.module.club.ClubSearchResult
import com.galnera.module.club.model.ClubSearchItemData
import com.galnera.module.search.datarepo.SearchDataRepo
import com.galnera.module.search.entity2.response.SearchClubResponse
import com.lzy.okgo.model.Response
import rx.Subscription

/**
 * The club search (search api/club): a search's first page, or the next page of the search
 * already made, each found club a row. Every answer comes out in searchResult with all clubs found
 * so far and the latest page's; a failed first page comes out as nothing found.
 */
class ClubSearchViewModel : StateViewModel() {

    private val liveDataHolder = LiveDataHolder()

    private val found = mutableListOf<ClubSearchItemData>()
    private var keyword: String? = null
    private var personTag = true
    private var nextPage = 1
    private var request: Subscription? = null

    fun getLiveDataHolder(): LiveDataHolder = liveDataHolder

    /** Searches keyword from its first page (isRefresh) or for the next page of it. */
    fun search(isRefresh: Boolean, keyword: String?, personTag: Boolean) {
        // There is nothing to search without a keyword, so refresh with none set does nothing too.
        if (keyword.isNullOrEmpty()) {
            return
        }
        // A different keyword starts over at page 1 even when isRefresh is false.
        if (isRefresh || keyword != this.keyword) {
            nextPage = 1
        }
        this.keyword = keyword
        this.personTag = personTag
        // The page is captured so the answer is filed under the page it asked for, not a later
        // nextPage.
        val page = nextPage
        // A newer search cancels the older one, so a stale page cannot land after it.
        request?.unsubscribe()
        request = SearchDataRepo.newInstance().reqSearchClub(page, keyword, "", personTag)
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<SearchClubResponse>>>() {
                override fun onNext(response: Response<HttpResponse<SearchClubResponse>>?) {
                    val pageItems = response?.body()?.data?.datalist.orEmpty().map { club ->
                        ClubSearchItemData().apply { obj = club }
                    }
                    deliver(page, pageItems)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // A failed later page delivers nothing and leaves nextPage as it is, so the
                    // next call asks for that page again.
                    if (page == 1) {
                        deliver(page, emptyList())
                    }
                }
            })
    }

    /** Searches the current keyword again from its first page. */
    fun refresh() {
        search(true, keyword, personTag)
    }

    private fun deliver(page: Int, pageItems: List<ClubSearchItemData>) {
        if (page == 1) {
            found.clear()
        }
        found.addAll(pageItems)
        // For example, page 1 with 10 clubs then page 2 with 5 gives 15 found, 5 latest and
        // nextPage 3.
        nextPage = page + 1
        liveDataHolder.searchResult.value = ClubSearchResult(found.toList(), pageItems)
    }

    override fun onCleared() {
        super.onCleared()
        request?.unsubscribe()
    }

    class LiveDataHolder {
        val searchResult = MutableLiveData<ClubSearchResult>()
    }
}
