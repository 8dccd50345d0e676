package com.galnera.component.podcast.model

import com.google.gson.annotations.SerializedName

/**
 * A page of podcasts and the id to ask the next page after (empty at the end).
 */
class PodcastWrapper {
    /**
     * Filled from the JSON key datalist.
     */
    @SerializedName("datalist")
    var podcastList: List<Podcast>? = null
    /**
     * Passed back as lastId to ask for the following page.
     */
    var last_id: String? = null
}
