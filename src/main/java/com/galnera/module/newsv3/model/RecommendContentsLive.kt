package com.galnera.module.newsv3.model

/**
 * One live of the depth feed's live row; compared by content when the row decides to rebind.
 */
data class RecommendContentsLive(
    var live_id: String? = null,
    var title: String? = null,
    var url: String? = null,
    var live_avatar: String? = null,
    var status_int: String? = null,
    var status_label_text: String? = null,
    var status_button_text: String? = null,
    var is_reservation: Boolean = false
)
