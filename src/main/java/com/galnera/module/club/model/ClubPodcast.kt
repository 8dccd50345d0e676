package com.galnera.module.club.model

import com.galnera.component.net.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * An audio of a club's podcast column: its id, title and page.
 */
class ClubPodcast : BaseModel() {
    /**
     * Only the id needs a JSON name; title and url map by field name.
     */
    @SerializedName("podcast_id")
    var podcastId: String? = null
    var title: String? = null
    var url: String? = null
}
