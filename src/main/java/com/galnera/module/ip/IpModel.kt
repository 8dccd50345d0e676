package com.galnera.module.ip

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galnera.component.net.model.ArticleContent
import com.galnera.component.net.model.BaseModel
import com.galnera.module.audiovisual.model.VideoWorldColumn

/**
 * A row of an IP's page: its header (10: the column), its choice videos (20), the title of all its videos
 * (30: their total) and one of them (40).
 */
class IpModel(
    private val type: Int,
    val column: VideoWorldColumn? = null,
    val total: Int? = null,
    val videos: List<ArticleContent>? = null,
    val video: ArticleContent? = null,
) : BaseModel(), MultiItemEntity {

    /**
     * The adapter picks the row's layout from this type. Only the fields of that type are set; the
     * rest stay null.
     */
    override val itemType: Int
        get() = type
}
