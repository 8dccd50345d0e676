package com.galnera.module.tourist.model

import com.galnera.component.net.model.BaseModel
import com.galnera.component.net.model.User
import com.google.gson.annotations.SerializedName

/**
 * An article of the guest mode's list (api-article anonymous/feed): its cover, title and labels, its author.
 */
class TouristArticle : BaseModel() {
    /**
     * The serialized names map the JSON keys. Renaming a property that has one keeps working;
     * renaming one without it breaks the mapping.
     */
    @SerializedName("object_id")
    var objectId: String? = null
    var url: String? = null
    @SerializedName("pic_path")
    var picPath: String? = null
    /** The sponsor's label; empty for an ordinary article. */
    var label: String? = null
    @SerializedName("title_label")
    var titleLabel: String? = null
    /**
     * A missing is_video leaves false, the value set when the object is constructed.
     */
    @SerializedName("is_video")
    var isVideoType: Boolean = false
    @SerializedName("video_mark_logo")
    var videoMarkLogo: String? = null
    @SerializedName("is_original")
    var isOriginal: Boolean = false
    var title: String? = null
    @SerializedName("user_info")
    var userInfo: User? = null
}
