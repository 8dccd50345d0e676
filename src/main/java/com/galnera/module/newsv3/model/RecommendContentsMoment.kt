package com.galnera.module.newsv3.model

/**
 * One moment of the depth feed's moment row (two to a page): who posted it, its text and where it
 * opens; compared by content when the row decides to rebind.
 */
data class RecommendContentsMoment(
    var moment_id: String? = null,
    var title: String? = null,
    var content: String? = null,
    var avatar: String? = null,
    var url: String? = null
)
