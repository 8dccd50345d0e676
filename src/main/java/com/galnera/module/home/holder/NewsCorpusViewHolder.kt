/*
 * Shows a horizontal row of collections from a NewsItemData whose obj is a list. Only
 * NewsHomeCollection elements are kept, and each is stamped with its index and the count before
 * going to a nested adapter. The row hides when none remain.
 */
package com.galnera.module.home.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.galnera.databinding.ItemNewsCorpusBinding
import com.galnera.module.home.adapter.NewsCorpusAdapter
import com.galnera.module.home.model.NewsHomeCollection
import com.galnera.module.home.model.NewsItemData

/**
 * 首页推荐中的风向标模块：横向排列的一组风向标
 */
class NewsCorpusViewHolder(viewBinding: ViewBinding) :
    BaseNewsVBViewHolder<NewsItemData, ItemNewsCorpusBinding>(viewBinding) {

    private val corpusAdapter = NewsCorpusAdapter()

    init {
        binding.rvCorpus.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCorpus.adapter = corpusAdapter
    }

    override fun setData(data: NewsItemData?) {
        super.setData(data)
        // A list of other types, or an obj that is not a list, yields no collections and hides the
        // row.
        val list = (data?.obj as? List<*>)?.filterIsInstance<NewsHomeCollection>()
        if (list.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        // position and num are written into the collection objects; NewsCorpusHolder's tracking
        // reads position from such objects and adds one.
        list.forEachIndexed { index, collection ->
            collection.position = index
            collection.num = list.size
        }
        corpusAdapter.setNewInstance(list.toMutableList())
        binding.lineView.visibility = if (data.showBottomLine) View.VISIBLE else View.GONE
    }
}
