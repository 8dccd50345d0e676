package com.galnera.module.classifyfusion.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.R
import com.galnera.databinding.ItemDeepListBinding
import com.galnera.module.classifyfusion.holder.DeepSearchListViewHolder
import com.galnera.module.classifyfusion.holder.SearchItemData

/**
 * Rows of the deep search result, one deep article each, with more at the end.
 */
class DeepSearchListAdapter : BaseQuickAdapter<SearchItemData, DeepSearchListViewHolder>(R.layout.item_deep_list), LoadMoreModule {

    /**
     * Gives the adapter the load-more module that the search activity drives with
     * loadMoreComplete, loadMoreEnd and loadMoreFail.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DeepSearchListViewHolder {
        // Every view type gets the same row, inflated from its view binding instead of the layout
        // id.
        return DeepSearchListViewHolder(ItemDeepListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun convert(holder: DeepSearchListViewHolder, item: SearchItemData) {
        // The holder fills the whole row from the item.
        holder.setData(item)
    }
}
