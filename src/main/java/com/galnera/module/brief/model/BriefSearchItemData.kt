package com.galnera.module.brief.model

/**
 * One row of the brief search results: a brief square row plus the keyword and the result time
 * the click tracking reports.
 */
class BriefSearchItemData : BriefSquareItemData() {
    /**
     * Both are nullable strings and stay null unless set.
     */
    var searchText: String? = null
    var resultTimestamp: String? = null
}
