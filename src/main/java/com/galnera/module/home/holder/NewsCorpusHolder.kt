/*
 * Binds one collection card: its title, its articles in a nested vertical list, a see-all link and
 * a not-interested action. setData stamps each article with its index, the list size and the
 * collection id, then hands a copy of the list to the nested adapter. The click handlers read the
 * bound collection through data. Not interested edits the outer adapter's list directly, either
 * removing the card or swapping in an EMPTY entry when it is the only one.
 */
package com.galnera.module.home.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.galnera.common.HXLaunchPageParameter
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemNewsCorpusItemBinding
import com.galnera.module.article.ui.CorpusDetailNewActivity
import com.galnera.module.home.NewsTrackClickManager
import com.galnera.module.home.adapter.NewsCorpusContentAdapter
import com.galnera.module.home.model.NewsCorpusType
import com.galnera.module.home.model.NewsHomeCollection
import com.galnera.utils.viewclicks.ViewClick

/**
 * 一个风向标：标题与其中的文章；“查看全部”打开风向标，“不感兴趣”把它从模块中移除
 */
class NewsCorpusHolder(viewBinding: ViewBinding) :
    BaseVBViewHolder<NewsHomeCollection, ItemNewsCorpusItemBinding>(viewBinding) {

    /**
     * One nested adapter per holder, reused across binds; setNewInstance replaces its list on each
     * bind.
     */
    private val contentAdapter = NewsCorpusContentAdapter()

    init {
        binding.rvCorpusContent.layoutManager = LinearLayoutManager(context)
        binding.rvCorpusContent.adapter = contentAdapter
        ViewClick.clicks(binding.tvSeeAll).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(t: Void?) {
                val collection = data ?: return
                val parameter = HXLaunchPageParameter()
                parameter.objectId = collection.collectionId
                CorpusDetailNewActivity.start(context, parameter)
                // Tracking positions are one-based, so the collection at index 2 reports 3.
                NewsTrackClickManager.clickCorpusSeeAll(context, collection, collection.position + 1)
            }
        })
        ViewClick.clicks(binding.tvNotInterested).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(t: Void?) {
                val collection = data ?: return
                // Tracking runs before removal, so it still reports the card's position at the
                // moment of the tap.
                NewsTrackClickManager.clickCorpusDisLike(context, collection, collection.position + 1)
                removeCollection(collection)
            }
        })
    }

    /**
     * 移除后模块里没有风向标时，用同样高度的占位行代替
     */
    private fun removeCollection(collection: NewsHomeCollection) {
        // When the holder is not attached to an adapter, nothing is removed.
        val adapter = adapter ?: return
        val list = adapter.data
        val index = list.indexOf(collection)
        // indexOf relies on equality with the bound object, so if the list no longer holds it, for
        // example after a second quick tap, nothing changes.
        if (index < 0) {
            return
        }
        if (list.size == 1) {
            val empty = NewsHomeCollection()
            empty.setType(NewsCorpusType.EMPTY)
            // itemView.height is read while the card is still laid out, so the EMPTY entry takes
            // that exact pixel height; notifyItemChanged then rebinds only that index.
            empty.emptyHeight = itemView.height
            list[index] = empty
            adapter.notifyItemChanged(index)
        } else {
            adapter.remove(collection)
        }
    }

    override fun setData(data: NewsHomeCollection?) {
        super.setData(data)
        if (data == null) {
            return
        }
        binding.tvCorpusTitle.text = data.name
        // A null dataList becomes an empty list, so the nested list clears instead of keeping the
        // previous collection's articles.
        val contents = data.dataList ?: emptyList()
        // These fields are written into the article objects themselves, so they stay set wherever
        // the same objects are shown next.
        contents.forEachIndexed { index, newsData ->
            newsData.position = index
            newsData.num = contents.size
            newsData.collectionId = data.collectionId
        }
        contentAdapter.setNewInstance(contents.toMutableList())
        // Set visible on every bind because holders are reused.
        binding.notInterestedLayout.visibility = View.VISIBLE
    }
}
