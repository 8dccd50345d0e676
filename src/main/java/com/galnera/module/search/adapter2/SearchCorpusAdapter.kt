/*
 * Shows the collection results, one HXSearchCorpusContentViewHolder per row built from that
 * layout's view binding, and adds paging through the quick adapter's load-more module.
 */
package com.galnera.module.search.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.R
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.databinding.ItemSearchResultCorpusContentBinding
import com.galnera.module.search.entity2.SearchResultCorpus
import com.galnera.module.search.videHolder2.HXSearchCorpusContentViewHolder

/**
 * Collection results list using item_search_result_corpus_content, with load-more support through
 * LoadMoreModule.
 */
class SearchCorpusAdapter : BaseAdvancedQuickAdapter<SearchResultCorpus, HXSearchCorpusContentViewHolder>(R.layout.item_search_result_corpus_content),
    LoadMoreModule {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): HXSearchCorpusContentViewHolder {
        val binding = ItemSearchResultCorpusContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HXSearchCorpusContentViewHolder(binding)
    }

    override fun convert(holder: HXSearchCorpusContentViewHolder, item: SearchResultCorpus?) {
        super.convert(holder, item)
        // A null item still goes through the base convert but is not passed to setData.
        if (item != null) {
            holder.setData(item)
        }
    }

    /**
     * Gives this adapter the library's standard load-more module.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
