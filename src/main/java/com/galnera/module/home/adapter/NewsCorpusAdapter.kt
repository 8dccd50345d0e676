/*
 * Builds a multi-type list of NewsHomeCollection entries, creating either a corpus holder or an
 * empty-state holder from view bindings according to view type. Any other type falls back to the
 * base adapter. Binding is left to each holder, which receives this adapter and then its item. The
 * base adapter starts with a null list.
 */
package com.galnera.module.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemNewsCorpusEmptyBinding
import com.galnera.databinding.ItemNewsCorpusItemBinding
import com.galnera.module.home.holder.NewsCorpusEmptyHolder
import com.galnera.module.home.holder.NewsCorpusHolder
import com.galnera.module.home.model.NewsHomeCollection

class NewsCorpusAdapter : BaseAdvancedMultiItemQuickAdapter<NewsHomeCollection, BaseAdvancedViewHolder<NewsHomeCollection>>(null) {

    /**
     * Both known types inflate through generated bindings without attaching to the parent, leaving
     * RecyclerView to attach the view.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseAdvancedViewHolder<NewsHomeCollection> {
        // 1001: corpus item, 1002: empty placeholder
        return when (viewType) {
            1001 -> {
                NewsCorpusHolder(ItemNewsCorpusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            1002 -> {
                NewsCorpusEmptyHolder(ItemNewsCorpusEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                super.onCreateDefViewHolder(parent, viewType)
            }
        }
    }

    /**
     * The adapter is handed over before the data, so the holder already has it when setData runs.
     */
    override fun convert(holder: BaseAdvancedViewHolder<NewsHomeCollection>, item: NewsHomeCollection) {
        holder.setAdapter(this@NewsCorpusAdapter)
        holder.setData(item)
    }
}
