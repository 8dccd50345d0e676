package com.galnera.module.club.model.response

import com.galnera.component.net.model.BaseModel
import com.galnera.module.club.model.ClubShorts
import com.google.gson.annotations.SerializedName

/**
 * A page of a club's shorts column and the id the next page starts after.
 */
class ClubShortsResponse : BaseModel() {
    var datalist: List<ClubShorts>? = null

    /**
     * ClubColumnFragment keeps its previous last id when this is null.
     */
    @SerializedName("last_id")
    var lastId: String? = null
}
