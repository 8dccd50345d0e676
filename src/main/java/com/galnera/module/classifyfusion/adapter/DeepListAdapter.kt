/*
 * Recycler adapter with load-more support for a paged list of NewsItemData. View type 1008 gets a
 * DeepListViewHolder built from ItemDeepListBinding, and every other type falls back to the base
 * multi-item adapter. Each holder binds its own item through setData.
 */
package com.galnera.module.classifyfusion.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemDeepListBinding
import com.galnera.module.classifyfusion.holder.DeepListViewHolder
import com.galnera.module.home.model.NewsItemData

class DeepListAdapter : BaseAdvancedMultiItemQuickAdapter<NewsItemData, BaseAdvancedViewHolder<NewsItemData>>(null), LoadMoreModule {

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int): BaseAdvancedViewHolder<NewsItemData> {
        // deep list item view type
        if (viewType == 1008) {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            val binding = ItemDeepListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DeepListViewHolder(binding)
        }
        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseAdvancedViewHolder<NewsItemData>?, item: NewsItemData?) {
        // A null holder is skipped; a null item is passed to setData unchanged.
        holder?.setData(item)
    }

    /**
     * Supplies the load-more module that LoadMoreModule asks for, bound to this adapter.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
