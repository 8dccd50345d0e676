package com.galnera.module.audiovisual.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galnera.component.net.model.BaseModel

/**
 * A row of the video world list: the banner of featured videos (100), one column with its latest videos (200),
 * the footer (300).
 */
class VideoWorld(
    private val type: Int,
    val banners: List<VideoWorldBanner>? = null,
    val column: VideoWorldColumn? = null,
) : BaseModel(), MultiItemEntity {

    /**
     * The row type is fixed at construction and picks the holder the list uses for this row.
     */
    override val itemType: Int
        get() = type
}
