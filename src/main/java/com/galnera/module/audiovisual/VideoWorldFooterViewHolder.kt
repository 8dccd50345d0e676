/*
 * Footer row holder for the video list. Its setData adds nothing and only forwards the item to the
 * base class.
 */
package com.galnera.module.audiovisual

import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemVideoWorldFooterBinding
import com.galnera.module.audiovisual.model.VideoWorld

class VideoWorldFooterViewHolder(binding: ItemVideoWorldFooterBinding) :
    BaseAdvancedViewHolder<VideoWorld>(binding.root) {

    override fun setData(item: VideoWorld) {
        super.setData(item)
    }
}
