package com.galnera.module.audiovisual.model

import com.galnera.component.net.model.ArticleContent
import com.galnera.component.net.model.BaseModel
import com.galnera.component.net.model.User

/**
 * An original video column (an "IP") of the video world: its author, cover, introduction and counts, whether
 * the reader follows its author, and its latest videos.
 */
class VideoWorldColumn : BaseModel() {
    var original_video_column_id: String? = null
    var name: String? = null
    var bg_path: String? = null
    /**
     * Starts as an empty User, so the author can be read without a null check when the server
     * omits it.
     */
    var author_info: User = User()
    var is_follow: Boolean = false
    var column_desc: String? = null
    var article_total_num: Int = 0
    /**
     * Null when absent, unlike article_total_num, which defaults to 0.
     */
    var fans_num: Int? = null
    /** The column's latest videos, as the video world lists them. */
    var datalist: MutableList<ArticleContent>? = null
}
