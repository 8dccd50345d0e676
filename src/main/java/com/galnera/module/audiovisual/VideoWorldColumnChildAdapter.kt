package com.galnera.module.audiovisual

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galnera.component.net.model.ArticleContent
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.databinding.ItemVideoWorldColumnChildBinding

/**
 * The videos of one original video column, side by side; its arguments carry the column's id
 * (com.galnera.arg_id) for its cards' clicks.
 */
class VideoWorldColumnChildAdapter : BaseAdvancedQuickAdapter<ArticleContent, VideoWorldColumnChildViewHolder>(null) {

    /**
     * Each card gets its own freshly inflated binding.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VideoWorldColumnChildViewHolder {
        return VideoWorldColumnChildViewHolder(
            ItemVideoWorldColumnChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The base convert runs before the holder gets its item. The arguments with the column id are
     * set by VideoWorldColumnViewHolder on each bind.
     */
    override fun convert(holder: VideoWorldColumnChildViewHolder, item: ArticleContent) {
        super.convert(holder, item)
        holder.setData(item)
    }
}
