package com.galnera.module.club.model

import com.galnera.component.net.model.BaseModel
import com.galnera.component.net.model.CountInfo
import com.google.gson.annotations.SerializedName

/**
 * A short video of a club: its id, name and title, page, cover, the column it is in, when it was published, and its
 * likes (whether the reader liked it, how many did).
 */
class ClubShorts : BaseModel() {
    /**
     * Names follow the JSON keys, so no SerializedName is needed.
     */
    var shorts_id: Long? = null
    var name: String? = null
    var title: String? = null
    var url: String? = null
    /**
     * Cover info uses the same type as the shorts detail.
     */
    var img_info: ClubShortsDetail.ImgInfo? = null
    var shorts_column: ShortsColumn? = null
    var column_id: Long? = null
    var publish_time: String? = null
    var format_publish_time: String? = null
    var count_info: CountInfo? = null
    var agree_num: Int? = null
    var is_agree: Boolean? = null

    /** The shorts column of a club. */
    class ShortsColumn : BaseModel() {
        @SerializedName("shorts_column_id")
        var shortsColumnId: String? = null
        var name: String? = null
    }
}
