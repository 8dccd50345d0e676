/*
 * Backs the live row as a plain RecyclerView adapter. setItems replaces the whole list and redraws
 * every page. onBindViewHolder hands the row at each position to the holder's setData.
 */
package com.galnera.module.newsv3.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galnera.databinding.ItemDepthItemLiveBinding
import com.galnera.module.newsv3.model.NewsListItemData

/**
 * The pages of the depth feed's live row: one live (a row whose obj is RecommendContentsLive) a
 * page.
 */
class DepthLiveAdapter : RecyclerView.Adapter<DepthLiveItemViewHolder>() {

    val items: MutableList<NewsListItemData> = mutableListOf()

    fun setItems(items: List<NewsListItemData>?) {
        this.items.clear()
        // A null argument leaves the adapter empty. The rows are copied into this adapter's own
        // list, so later additions or removals in the caller's list are not seen until setItems is
        // called again.
        items?.let { this.items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepthLiveItemViewHolder =
        DepthLiveItemViewHolder(ItemDepthItemLiveBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DepthLiveItemViewHolder, position: Int) {
        holder.setData(items[position])
    }

    override fun getItemCount(): Int = items.size
}
