package com.galnera.module.audiovisual.model

import com.galnera.component.net.model.ArticleContent
import com.galnera.component.net.model.BaseModel

/**
 * A page of an original video column's videos (v1/vision/originalVideoColumnVideoList): the videos, the id
 * to ask the next page after, and how many the column holds.
 */
class VideoWorldColumnVideos : BaseModel() {
    /**
     * The property names are the JSON keys; renaming one leaves it unfilled.
     */
    var datalist: List<ArticleContent>? = null
    var last_id: String? = null
    var total: Int = 0
}
