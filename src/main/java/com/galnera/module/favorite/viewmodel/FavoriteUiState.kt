package com.galnera.module.favorite.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult
import com.galnera.module.favorite.FavoriteItemData

/**
 * What a favourites page shows: the rows loaded so far, and the position of a row already shown
 * that changed (its bottom line hidden) and must be bound again.
 */
class FavoriteUiState {
    val dataResult = MutableLiveData<PagedResult<FavoriteItemData>>()
    /**
     * A position in the list held by dataResult; setting the same value again still notifies
     * observers.
     */
    val itemChanged = MutableLiveData<Int>()
}
