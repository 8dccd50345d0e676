package com.galnera.module.search.entity2

import com.galnera.module.club.model.Club

/**
 * The head of the club search results: the clubs found, and whether contents follow (which shows
 * the sort switch).
 */
class SearchClubHeaderData {
    var clubList: List<Club>? = null
    /**
     * False by default, which keeps the sort switch hidden.
     */
    var hasContentList: Boolean = false

    /** The search the results answer (keyword, result time). */
    var pram: HXSearchResultLaunchParameter? = null
}
