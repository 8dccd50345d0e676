/*
 * Loads pages of favorite articles through FavoriteRepository and publishes them to
 * FavoriteUiState. A pull-to-refresh clears the lastId cursor, and a load-more sends the stored
 * cursor. Each returned object is wrapped as a type 1 item or, when invalid, a type 404 item. The
 * bottom divider above every invalid item is hidden. When the existing list is not empty, the
 * divider of its last item is also hidden if the new page opens with an invalid item. The page is
 * then merged into the current PagedResult.
 */
package com.galnera.module.favorite.viewmodel

import com.blankj.utilcode.util.ObjectUtils
import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.module.favorite.FavoriteItemData
import com.galnera.module.favorite.repository.FavoriteRepository
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult

class MyFavoriteArticleViewModel : StateViewModel() {

  private val uiStateLazy = lazy { FavoriteUiState() }

  private val dataRepositoryLazy = lazy {
    FavoriteRepository()
      .also(::bindRepository)
  }
  /**
   * Paging cursor; an empty value requests the first page.
   */
  private var lastId: String? = ""

  fun loadFavorites(isPullToRefresh: Boolean = true) {
    if (isPullToRefresh) {
      lastId = ""
    }
    getDataRepository()
      .fetchFavorites("1", "1", if (isPullToRefresh) "" else lastId) {
        if (it.status.isSuccess()) {
          // The cursor moves only on success, so a failed load-more retries the same page.
          lastId = it.data?.lastId
        }
        val dataList = it.data?.dataList ?: emptyList()
        val data = dataList.map {
          // 1 为正常条目，404 为失效条目
          val itemState = if (it.objectIsValid) 1 else 404
          FavoriteItemData(itemState)
            .also { item ->
              item.obj = it
            }
        }
        data.forEachIndexed { index, item ->
          if (index == 0) {
            // 已有数据，且本页首条是失效数据时，隐藏已有列表最后一条的分割线
            if (ObjectUtils.isNotEmpty(getUiState().dataResult.value?.data) && item.getItemType() == 404) {
              getUiState().dataResult.value?.data?.also {
                val lastIndex = it.size - 1
                val lastItem = it.get(lastIndex) as FavoriteItemData
                lastItem.showBottomDivider = false
                getUiState().itemChanged.value = lastIndex
              }
              // Acts as continue for the first item, which has no previous item in this page
              // anyway.
              return@forEachIndexed
            }
          }
          // 当前是失效的数据，设置上一条的数据的 分割线 消失
          if (item.getItemType() == 404) {
            // getOrNull covers index 0; for types [1, 404, 1] the divider of item 0 is hidden.
            val previousItem = data.getOrNull(index - 1)
            previousItem?.showBottomDivider = false
          }
        }
        // The existing PagedResult is reused, and isLoadMore tells update whether this page
        // continues the current list.
        val dataResult = getUiState().dataResult.value ?: PagedResult<FavoriteItemData>()
        dataResult.update(
          isLoadMore = !isPullToRefresh,
          newList = data,
          apiResult = it.status
        )
        getUiState().dataResult.value = dataResult
      }
  }

  private fun getDataRepository() = dataRepositoryLazy.value

  fun getUiState() = uiStateLazy.value

}
