package com.galnera.module.aduio

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galnera.component.podcast.model.Podcast
import com.galnera.component.viewholder.BaseAdvancedAdapter
import com.galnera.databinding.ItemPodcastUnderShowBinding

/**
 * The list of a podcast show's podcasts (the adapter its rows name; the show is in the arguments,
 * "com.galnera.arg_data"): each row follows the player while it shows.
 */
class PodcastListFragment : BaseAdvancedAdapter<Podcast, PodcastChildViewHolder>(null) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): PodcastChildViewHolder {
        return PodcastUnderShowViewHolder(ItemPodcastUnderShowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun convert(holder: PodcastChildViewHolder, item: Podcast?) {
        // The base bind runs first, then the row takes the podcast.
        super.convert(holder, item)
        holder.setData(item)
    }

    override fun onViewAttachedToWindow(holder: PodcastChildViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The row starts following the player only after the base attach has run.
        holder.onResume()
    }

    override fun onViewDetachedFromWindow(holder: PodcastChildViewHolder) {
        // The row stops following the player before the base detach, the reverse of the attach
        // order.
        holder.onPause()
        super.onViewDetachedFromWindow(holder)
    }
}
