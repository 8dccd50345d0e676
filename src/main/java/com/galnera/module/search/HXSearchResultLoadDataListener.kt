package com.galnera.module.search

import com.galnera.module.search.entity.SearchResultEntity
import com.galnera.module.search.entity2.HXSearchResultLaunchParameter

interface HXSearchResultLoadDataListener {

    /**
     * The result is null when the search failed or found nothing, so implementations must handle a
     * missing result.
     */
    fun onLoadData(param: HXSearchResultLaunchParameter, data: SearchResultEntity?)
}
