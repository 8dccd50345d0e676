package com.galnera.module.search.entity2

/**
 * One row of the club search results: the Club or brief it shows, with the keyword and the
 * result time that its click reports.
 */
class SearchClubItemData {
    /**
     * Holds either a Club or a brief, so check the type before casting.
     */
    var obj: Any? = null
    var searchWords: String? = null
    var resultTimestamp: String? = null
}
