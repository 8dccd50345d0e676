/*
 * Loads favorites page by page through FavoriteRepository and publishes them to uiState.
 * loadFavorites resets the lastId cursor on refresh, wraps each returned Favorite in a
 * FavoriteItemData typed 50 or 404 by objectIsValid, and hides the bottom divider above each
 * invalid item. It then merges the page into the current PagedResult and republishes it.
 */
package com.galnera.module.favorite.viewmodel

import com.blankj.utilcode.util.ObjectUtils
import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.module.favorite.Favorite
import com.galnera.module.favorite.FavoriteItemData
import com.galnera.module.favorite.repository.FavoriteRepository
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult

class MyFavoriteBriefViewModel : StateViewModel() {

    val uiState by lazy { FavoriteUiState() }

    /**
     * Holds the cursor for the next page. It is replaced only after a successful response, so a
     * failed load-more retries from the same position.
     */
    private var lastId: String? = ""

    /**
     * Created on first use and passed to bindRepository before any fetch runs.
     */
    private val dataRepository by lazy { FavoriteRepository().also { bindRepository(it) } }

    fun loadFavorites(isPullToRefresh: Boolean = true) {
        if (isPullToRefresh) {
          lastId = ""
        }
        dataRepository.fetchFavorites(
            "50",
            "",
            if (isPullToRefresh) "" else lastId
        ) {
            if (it.status.isSuccess()) {
                this.lastId = it.data?.lastId
            }
            val dataList: ArrayList<FavoriteItemData> = arrayListOf()
            (it.data?.dataList ?: arrayListOf<Favorite>()).forEachIndexed { index, favorite ->
            val data = FavoriteItemData(if (favorite.objectIsValid) 50 else 404)
            data.obj = favorite
            dataList.add(data)
        }
            // Second pass over the new page: each invalid item clears the divider of the item just
            // before it. For example, with [valid, invalid, invalid], entries 0 and 1 both lose
            // their dividers.
            dataList.forEachIndexed { index, data ->
                // The first invalid item hides the divider of the last item already shown
                if (index == 0 && ObjectUtils.isNotEmpty(uiState.dataResult.getValue()?.data) && data.itemType == 404) {
                    uiState.dataResult.getValue()?.data?.let {
                        it[it.size - 1].showBottomDivider = false
                        uiState.itemChanged.setValue(it.size - 1)
                    }
                    // Skips only this item, since index 0 has no earlier item in the new page.
                    return@forEachIndexed
                }
                if (data.itemType == 404) {
                    val appendItem = dataList.getOrNull(index - 1)
                    appendItem?.showBottomDivider = false
                }
            }
            // Reuses the current PagedResult so its earlier items are kept. The first argument
            // tells update whether this call was a load-more.
            val pageResult = uiState.dataResult.getValue() ?: PagedResult()
            pageResult.update(!isPullToRefresh, dataList, it.status)
            uiState.dataResult.setValue(pageResult)
        }
    }
}
