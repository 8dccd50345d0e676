package com.galnera.module.search

import com.galnera.module.search.entity.SearchResultEntity
import com.galnera.module.search.entity2.HXSearchResultLaunchParameter

interface HXSearchResultLoadDataListener {

    /**
     * Both arguments are nullable, so implementations must handle a missing launch parameter or
     * result.
     */
    fun onLoadData(param: HXSearchResultLaunchParameter?, data: SearchResultEntity?)
}
