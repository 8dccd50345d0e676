/*
 * Binds a horizontal row of extra-news cards from a NewsItemData whose obj is a list, keeping only
 * NewsHomeEvent elements. Whether the row is a recommend-module row is derived from moduleName.
 * That decides whether the module name and see-all link show, and it is copied onto each card as
 * isRecommendStream. Outside a module, each card also takes the row's trackPosition.
 */
package com.galnera.module.home.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.databinding.ItemNewsExtraBinding
import com.galnera.module.classifyfusion.ArticleClassifyFusionActivity
import com.galnera.module.classifyfusion.ArticleClassifyParameter
import com.galnera.module.home.NewsTrackClickManager
import com.galnera.module.home.adapter.NewsExtraAdapter
import com.galnera.module.home.model.NewsHomeEvent
import com.galnera.module.home.model.NewsItemData
import com.galnera.utils.viewclicks.ViewClick

/**
 * 号外模块：横向排列的号外卡片；“查看全部”打开号外列表。推荐模块与最新列表中的号外共用它
 */
class NewsExtraViewHolder(viewBinding: ViewBinding) :
    BaseNewsVBViewHolder<NewsItemData, ItemNewsExtraBinding>(viewBinding) {

    private val extraAdapter = NewsExtraAdapter()

    init {
        binding.rvExtra.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvExtra.adapter = extraAdapter
        ViewClick.clicks(binding.tvSeeAll).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(t: Void?) {
                val parameter = ArticleClassifyParameter()
                // Opens the classified list at index 0, while NewsDeepViewHolder's see-all uses
                // index 1.
                parameter.setIndex(0)
                ArticleClassifyFusionActivity.start(context, parameter)
                NewsTrackClickManager.clickNewsExtraAll(context)
            }
        })
    }

    override fun setData(data: NewsItemData?) {
        super.setData(data)
        val list = (data?.obj as? List<*>)?.filterIsInstance<NewsHomeEvent>()
        if (list.isNullOrEmpty()) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        // 推荐模块中的号外有模块名，最新列表中的号外（单张卡片）没有
        val recommend = !data.moduleName.isNullOrEmpty()
        // Each event gets its index and the list size. When moduleName is null or empty, every
        // card also copies data.trackPosition, so each card carries the row's place in the feed.
        list.forEachIndexed { index, event ->
            event.position = index
            event.num = list.size
            event.isRecommendStream = recommend
            if (!recommend) {
                event.trackPosition = data.trackPosition
            }
        }
        binding.tvModuleName.visibility = if (recommend) View.VISIBLE else View.GONE
        binding.tvSeeAll.visibility = if (recommend) View.VISIBLE else View.GONE
        extraAdapter.setNewInstance(list.toMutableList())
        binding.viewLine.visibility = if (data.showBottomLine) View.VISIBLE else View.GONE
        // The bottom line and the bottom spacer have separate flags, so a row can show either,
        // both or neither.
        binding.viewEmpty.visibility = if (data.showBottomEmpty) View.VISIBLE else View.GONE
    }
}
