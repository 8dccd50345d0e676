/*
 * Binds one news-list module item to its header, an optional "see all" link and an embedded
 * RecyclerView backed by DepthViewpointAdapter. The init block wires up the adapter and the click
 * handler once. setData then refreshes the views on every bind. It pulls the child entries out of
 * the item's obj list, copies the parent's module name and section id into each one, and gives the
 * adapter the item count in a Bundle before handing over the list. A click on the link sends an
 * analytics event and then opens the item's moduleUrl through Router.
 */
package com.galnera.module.newsv3.viewholder

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.arch.ext.throttleClick
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemDepthViewpointBinding
import com.galnera.module.newsv3.model.NewsListItemData
import com.galnera.utils.LogUtil
class DepthViewpointViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<NewsListItemData, ItemDepthViewpointBinding>(viewBinding) {
    /**
     * The adapter is built lazily, but the init block reads it at once, so each holder gets one
     * adapter for its lifetime.
     */
    private val adapter by lazy {
        DepthViewpointAdapter()
    }

    init {
        binding.recyclerView.adapter = adapter
        // Turning off nested scrolling keeps the inner list from taking part in the outer list's
        // nested scroll handling.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.tvSeeAll.throttleClick {
            try {
                // The try block guards only the analytics call, so a failure while building or
                // sending the event still lets navigation run. "subscribe" is sent 1-based, so
                // position 0 goes out as "1".
                HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(context).setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("tab_name","推荐")
                    .addCustomParam("subscribe",data?.let { it.position + 1 }?.toString())
                    .addCustomParam("section_id",data?.sectionId)
                    .addCustomParam("section_name",data?.moduleName)
                    .addCustomParam("page_position","观点-查看全部")
                    .addCustomParam("tracking_id","b64cebc83f34d7259357cfc0f980a303")
                    .build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Router.openUrl(context, data?.moduleUrl)
        }
    }

    override fun setData(data: NewsListItemData?) {
        super.setData(data)
        binding.tvModuleName.text = data?.moduleName
        // INVISIBLE keeps the header's space in the layout, while the "see all" link below
        // collapses with GONE.
        binding.tvModuleName.visibility = if (ObjectUtils.isEmpty(data?.moduleName)) View.INVISIBLE else View.VISIBLE
        LogUtil.d("DepthViewpointViewHolder", "moduleUrl ${data?.moduleUrl}")
        binding.tvSeeAll.visibility = if (ObjectUtils.isEmpty(data?.moduleUrl)) View.GONE else View.VISIBLE
        // An empty or missing list leaves the adapter without items
        val objList = data?.obj as? MutableList<*>
        // Entries that aren't NewsListItemData are dropped. For example, a list of three with one
        // foreign entry yields two items. If no entry matches, the result is an empty list rather
        // than null.
        val items = if (!ObjectUtils.isEmpty(objList)) objList!!.mapNotNull { it as? NewsListItemData } else null
        items?.forEach {
            // Each child gets the parent's module name and section id.
            it.moduleName = data!!.moduleName
            it.sectionId = data.sectionId
        }
        binding.tvModuleName.text = data?.moduleName
        val extars = Bundle()
        // The count is stored under "com.galnera.arg_size" before the items are handed over. The
        // child card holder reads this same key to pick out its last position.
        extars.putInt("com.galnera.arg_size", items?.size ?: 0)
        adapter.setExtras(extars)
        adapter.setNewData(items)
    }
}
