/*
 * Shows YesterdayResponse items as a paged list with two row layouts. View types 9001 and 9002
 * select the article holder and the video holder, any other code goes to the superclass, and
 * convert leaves all drawing to the holder's setData.
 */
package com.galnera.module.hole.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemYesterdayContentArticleBinding
import com.galnera.databinding.ItemYesterdayVideoBinding
import com.galnera.module.hole.response.YesterdayResponse
import com.galnera.module.hole.viewholder.YesterdayContentArticleViewHolder
import com.galnera.module.hole.viewholder.YesterdayContentVideoViewHolder

/**
 * Because this class implements LoadMoreModule, the library's base adapter calls addLoadMoreModule
 * and keeps the returned module, which drives the paging footer.
 */
class YesterdayContentAdapter : BaseMultiItemQuickAdapter<YesterdayResponse, BaseVBViewHolder<YesterdayResponse, *>>(null), LoadMoreModule {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseVBViewHolder<YesterdayResponse, *> {
        return when (viewType) {
            9001 ->
                YesterdayContentArticleViewHolder(ItemYesterdayContentArticleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ))
            9002 ->
                YesterdayContentVideoViewHolder(ItemYesterdayVideoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ))
            else -> super.onCreateDefViewHolder(parent, viewType)
        }
    }

    override fun convert(holder: BaseVBViewHolder<YesterdayResponse, *>, item: YesterdayResponse) {
        holder.setData(item)
    }

    /**
     * Returns a plain BaseLoadMoreModule bound to this adapter, so paging uses the library's
     * default behaviour.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
