/*
 * View holder for a Voice row whose binding is left to the base class, with row clicks routed
 * through throttleClick.
 */
package com.galnera.module.aduio

import com.galnera.arch.ext.throttleClick
import com.galnera.component.podcast.model.Voice
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemAudioColumnChildBinding

class AudioPodcastChildViewHolder(val binding: ItemAudioColumnChildBinding) : BaseAdvancedViewHolder<Voice>(binding.root) {

    override fun setData(item: Voice?) {
        super.setData(item)
    }

    init {
        itemView.throttleClick {

        }
    }
}
