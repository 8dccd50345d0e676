package com.galnera.module.newsv3.model

import com.galnera.component.net.model.BaseModel
import com.galnera.component.net.model.User

/**
 * One article of the depth feed's "sametopic" section (also shown as the AI digest row).
 */
class DepthSameTopic : BaseModel() {
    var object_id: String? = null
    var url: String? = null
    var title: String? = null
    var dateline: String? = null
    var user_info: User? = null
    var video_mark_logo: String? = null
    var is_original: String? = null
    /**
     * False when the data leaves it out; it is read only through is_video_article().
     */
    private var is_video_article: Boolean = false

    fun is_video_article(): Boolean = is_video_article
}
