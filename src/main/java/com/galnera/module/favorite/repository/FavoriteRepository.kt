package com.galnera.module.favorite.repository

import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.module.favorite.FavoriteDataRepo
import com.galnera.module.favorite.FavoriteResponse
import com.galnera.module.profile.subscribe.repository.ResourceRepository

/**
 * Pages of the user's favourites of one type (and sub type), by the last_id cursor.
 */
class FavoriteRepository : ResourceRepository() {

    fun fetchFavorites(
        mType: String?,
        mSubType: String?,
        lastId: String?,
        callback: (Resource<FavoriteResponse>) -> Unit
    ) {
        // lastId is passed on as given, null included; the request's outcome reaches callback
        // through ResourceRepository.load.
        load(FavoriteDataRepo.newInstance().reqFavorites(mType, mSubType, lastId), callback)
    }
}
