/*
 * Loads the favorites list page by page through a repository and publishes it as paged UI state.
 * loadFavorites resets the cursor on pull-to-refresh and passes it to fetchFavorites. The callback
 * stores the next cursor on success and wraps each entry as FavoriteItemData, typed 0 for a valid
 * object and 404 for an invalid one. It then clears the bottom dividers above invalid items and
 * merges the batch into the PagedResult held in uiState.
 */
package com.galnera.module.favorite.viewmodel

import com.blankj.utilcode.util.ObjectUtils
import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.module.favorite.FavoriteItemData
import com.galnera.module.favorite.FavoriteResponse
import com.galnera.module.favorite.repository.FavoriteRepository
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult
import com.galnera.android.arch.ui.lifecycle.vm.Resource

class MyFavoriteOtherViewModel : StateViewModel() {

    /**
     * Paging cursor where an empty string requests the first page. It is replaced with the
     * response's lastId only on success, so a failed load-more asks for the same page again.
     */
    private var lastId: String? = ""

    private val uiStateLazy = lazy { FavoriteUiState() }

    /**
     * The repository is created on first access and bound to this view model through
     * bindRepository at that moment.
     */
    private val dataRepositoryLazy = lazy { FavoriteRepository().also { bindRepository(it) } }
    private val dataRepository: FavoriteRepository
        get() = dataRepositoryLazy.value

    val uiState: FavoriteUiState
        get() = uiStateLazy.value

    fun loadFavorites(isPullToRefresh: Boolean = true) {
        if (isPullToRefresh) lastId = ""

        dataRepository.fetchFavorites(mType = "-1", mSubType = "", lastId = if (isPullToRefresh) "" else lastId)
        { resource: Resource<FavoriteResponse> ->

            if (resource.status.isSuccess()) lastId = resource.data?.lastId

            resource.data?.dataList
                .orEmpty()
                .map { favorite ->
                    FavoriteItemData(if (favorite.objectIsValid) 0 else 404)
                        .also {
                            it.obj = favorite
                        }
                }
                .also { list ->
                    // An invalid item (404) hides the bottom divider of the item above it,
                    // which for the first new item is the last item already shown
                    list.forEachIndexed { index, item ->
                        if (index == 0) {
                            // Example: 10 items are already shown and the new batch starts with an
                            // invalid item, so item 9 loses its divider and itemChanged is set to
                            // 9 so that row redraws.
                            if (ObjectUtils.isNotEmpty(uiState.dataResult.value?.data) && item.itemType == 404) {
                                val shownList = uiState.dataResult.value?.data ?: return@forEachIndexed
                                val lastIndex = shownList.size - 1
                                shownList[lastIndex].showBottomDivider = false
                                uiState.itemChanged.value = lastIndex
                                return@forEachIndexed
                            }
                        }

                        // From index 1 on, the divider is cleared on the preceding item of the
                        // same batch. At index 0 with nothing shown, getOrNull(-1) yields null and
                        // nothing changes.
                        if (item.itemType == 404) list.getOrNull(index - 1)?.showBottomDivider = false
                    }
                }
                .also { list ->
                    val result: PagedResult<FavoriteItemData> = uiState.dataResult.value ?: PagedResult()
                    // Reuses the existing result, or a new one if none exists, with load-more set
                    // to the inverse of isPullToRefresh and the response status passed along.
                    result.update(isLoadMore = !isPullToRefresh, newList = list, apiResult = resource.status)
                    uiState.dataResult.value = result
                }
        }
    }

}
