package com.galnera.module.club.model.response

import com.galnera.component.net.model.BaseModel
import com.galnera.module.club.model.Club
import com.google.gson.annotations.SerializedName

/**
 * A page of clubs (the clubs the reader follows) and the id the next page starts after.
 */
class ClubListResponse : BaseModel() {
    /**
     * Left null when the datalist key is absent, so callers must handle null.
     */
    @SerializedName("datalist")
    var list: MutableList<Club>? = null

    @SerializedName("last_id")
    var lastId: String? = null
}
