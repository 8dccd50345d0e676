/*
 * Turns a list of AudioContainer items into rows by picking a view holder from the view type: type
 * 1 uses its own layout, and types 2, 3 and 4 share one container layout. Binding gives each
 * holder this adapter before its data. After the base binding, an optional listener is told the
 * position and holder. Small queries over the data report which item types are present.
 */
package com.galnera.module.aduio

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galnera.R
import com.galnera.component.viewholder.BaseAdvancedAdapter
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemAudioContainerBinding
import com.galnera.databinding.ItemAudioMorningEveingPaperBinding
import com.galnera.module.search.ItemBindListener

class AudioContainerAdapter : BaseAdvancedAdapter<AudioContainer, BaseAdvancedViewHolder<AudioContainer>>(null) {

    /**
     * Optional hook; when it is null, binding goes ahead with no notification.
     */
    var itemBindListener: ItemBindListener? = null

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseAdvancedViewHolder<AudioContainer> {
        // 1: morning/evening paper, 2: audio column, 3: subscribed podcasts, 4: recommended podcasts
        return when (viewType) {
            1 -> AudioMorningEveningPaperViewHolder(
                ItemAudioMorningEveingPaperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            3 -> PodcastSubscribedViewHolder(
                ItemAudioContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            2 -> AudioColumnViewHolder(
                ItemAudioContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            4 -> PodcastRecommendViewHolder(
                ItemAudioContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            else -> object : BaseAdvancedViewHolder<AudioContainer>(
                LayoutInflater.from(parent.context).inflate(R.layout.item_home_default, parent, false)
            ) {}
        }
    }

    override fun convert(holder: BaseAdvancedViewHolder<AudioContainer>, item: AudioContainer?) {
        holder.apply {
            // The adapter is assigned before setData(item) so the holder can reach this adapter while
            // binding.
            adapter = this@AudioContainerAdapter
            setData(item)
        }
    }

    override fun onBindViewHolder(holder: BaseAdvancedViewHolder<AudioContainer>?, position: Int) {
        super.onBindViewHolder(holder, position)
        // Runs after super, so the listener receives a holder the base class has already bound.
        itemBindListener?.onItemBind(position, holder)
    }

    /**
     * Both return false on empty data and look only at itemType, not at item contents.
     */
    fun hasMorningEveningPaper() = data.any { it.itemType == 1 }

    fun hasSubscribedItems() = data.any { it.itemType == 3 }

    /**
     * Counts column rows, e.g. item types [1, 2, 2, 3] give 2.
     */
    fun countColumnItems() = data.count { it.itemType == 2 }
}
