package com.galnera.module.newsv3.model

import com.google.gson.annotations.SerializedName
import com.galnera.component.net.model.BaseModel

/**
 * A special (topic collection) card; it opens its url, or the mini program when one is named.
 */
open class Special : BaseModel() {
    var name: String? = null
    var desc: String? = null
    var url: String? = null
    /**
     * SerializedName maps the snake_case keys onto the camelCase fields. The other fields match
     * their keys by name.
     */
    @SerializedName("cover_path")
    var coverPath: String? = null
    @SerializedName("mini_program_id")
    var miniProgramId: String? = null
    @SerializedName("mini_program_path")
    var miniProgramPath: String? = null
}
