/*
 * Shows a corpus's NewsData, page by page, with each row drawn by NewsCorpusContentAdapter's
 * holder, so rows match the corpus rows of the news home. Arguments set on this adapter are passed
 * to every holder on each bind. Load-more uses a plain BaseLoadMoreModule built for this adapter.
 */
package com.galnera.module.article.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.R
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.databinding.ItemNewsCorpusContentBinding
import com.galnera.module.home.adapter.NewsCorpusContentAdapter
import com.galnera.module.home.model.NewsData

/**
 * The contents of one corpus page, page by page; each row is shown as the corpus rows of the news
 * home are.
 */
class CorpusContentAdapter : BaseAdvancedQuickAdapter<NewsData, NewsCorpusContentAdapter.NewsCorpusContentHolder>(R.layout.item_news_corpus_content), LoadMoreModule {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): NewsCorpusContentAdapter.NewsCorpusContentHolder {
        return NewsCorpusContentAdapter.NewsCorpusContentHolder(ItemNewsCorpusContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun convert(holder: NewsCorpusContentAdapter.NewsCorpusContentHolder, item: NewsData) {
        // Extras go in before the data on each bind; with no arguments set, an empty bundle is
        // passed, so the holder never receives null.
        holder.setExtras(arguments ?: Bundle())
        holder.setData(item)
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
