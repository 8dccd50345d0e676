package com.galnera.module.club.model

import com.galnera.component.net.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * The talk column of a club that a talk belongs to.
 */
class ClubTalkColumn : BaseModel() {

    @SerializedName("talk_column_id")
    var talkColumnId: String? = null
}
