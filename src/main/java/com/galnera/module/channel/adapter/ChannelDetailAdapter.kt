/*
 * Builds the rows of a channel detail list from NewsItemData by choosing a holder for each view
 * type and binding each item through that holder's setData. Four view types get banner, ad, video
 * ad or normal article holders, and any other type falls back to the base adapter. Because the
 * class implements LoadMoreModule and supplies addLoadMoreModule, the list gets load-more paging.
 */
package com.galnera.module.channel.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemChannelDetailBannerBinding
import com.galnera.databinding.ItemNewsAdViewHolderBinding
import com.galnera.databinding.ItemNewsNormalArticleBinding
import com.galnera.databinding.ItemNewsVideoAdViewHolderBinding
import com.galnera.module.channel.holder.ChannelDetailBannerViewHolder
import com.galnera.module.home.holder.BaseNewsVBViewHolder
import com.galnera.module.home.holder.NewsAdViewHolder
import com.galnera.module.home.holder.NewsVideoAdViewHolder
import com.galnera.module.home.holder.NormalArticleViewHolder
import com.galnera.module.home.model.NewsItemData
import com.galnera.module.home.track.AbstractHolderTrackListener

class ChannelDetailAdapter : BaseAdvancedMultiItemQuickAdapter<NewsItemData, BaseAdvancedViewHolder<NewsItemData>>(null), LoadMoreModule {
    /**
     * convert hands this listener to every BaseNewsVBViewHolder; while it is null, those holders
     * get no listener.
     */
    var holderTrackListener: AbstractHolderTrackListener? = null
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseAdvancedViewHolder<NewsItemData> {
        return when (viewType) {
            1001 -> ChannelDetailBannerViewHolder(ItemChannelDetailBannerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
            1006 ->
                NewsAdViewHolder(ItemNewsAdViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            1017 ->
                NewsVideoAdViewHolder(ItemNewsVideoAdViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            1004 -> NormalArticleViewHolder(ItemNewsNormalArticleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
            else -> {
                super.onCreateDefViewHolder(parent, viewType) as BaseAdvancedViewHolder<NewsItemData>
            }
        }
    }

    override fun convert(holder: BaseAdvancedViewHolder<NewsItemData>?, item: NewsItemData) {
        if (holder is BaseNewsVBViewHolder<*, *>) {
            holder.onHolderTrackListener = holderTrackListener

        }
        // apply returns the arguments bundle itself, so the elvis branch runs only when arguments
        // is null, and then the holder gets an empty Bundle.
        arguments?.apply {
            holder?.setExtras(this)
        } ?: holder?.setExtras(Bundle())
        // The listener and extras are set before setData, so the holder already has them when it
        // binds the item.
        holder?.setData(item)
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
