/*
 * Shows FeedItem rows in a video search result list, building each HXSearchVideoItemViewHolder
 * from ItemMaxVideoBinding and leaving per-row binding to the holder, while LoadMoreModule lets
 * the list page in more items.
 */
package com.galnera.module.search.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.R
import com.galnera.component.net.model.FeedItem
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.databinding.ItemMaxVideoBinding
import com.galnera.module.search.videHolder2.HXSearchVideoItemViewHolder

class HXSearchVideoAdapter : BaseAdvancedQuickAdapter<FeedItem, HXSearchVideoItemViewHolder>(R.layout.item_max_video),
    LoadMoreModule {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): HXSearchVideoItemViewHolder {
        // RecyclerView adds the item view itself, so it must not be attached to parent during
        // inflation.
        val binding = ItemMaxVideoBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return HXSearchVideoItemViewHolder(binding)
    }

    override fun convert(holder: HXSearchVideoItemViewHolder, item: FeedItem?) {
        // super.convert runs before setData, and item may be null and is passed on as-is, so the
        // holder must accept null.
        super.convert(holder, item)
        holder.setData(item)
    }

    /**
     * Returns a plain BaseLoadMoreModule, so load-more uses the library's default behaviour.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
