package com.galnera.component.podcast.model

import com.google.gson.annotations.SerializedName

/**
 * A podcast show (the album its podcasts belong to): its name, icon, page, and whether the reader subscribes to it.
 */
class PodcastShow {
    var podcast_show_id: String? = null
    var name: String? = null
    var icon_path: String? = null
    var url: String? = null
    /**
     * Filled from the JSON key is_subscription; false when the answer leaves it out.
     */
    @SerializedName("is_subscription")
    var subscribed: Boolean = false

    /**
     * Sets the same flag the is_subscription key fills, under the key's name.
     */
    fun set_subscription(subscription: Boolean) {
        subscribed = subscription
    }
}
