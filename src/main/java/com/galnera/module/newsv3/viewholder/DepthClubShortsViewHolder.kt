/*
 * Shows a horizontally scrolling row of shorts cards inside the vertical news list, reports
 * analytics for it, and keeps the praise state of its cards in sync. setData unpacks the list in
 * item.obj into child NewsListItemData entries, copies the parent's sectionId and moduleName onto
 * each, and hands them to the adapter. The exposure listener on the inner RecyclerView reports
 * each card as it becomes visible. onExposure, called by the outer list, restarts that listener
 * and reports the row itself. Because the holder registers with the event bus in init, onEvent can
 * patch adapter data whenever a praise change is broadcast for one of its cards.
 */
package com.galnera.module.newsv3.viewholder

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.arch.ext.throttleClick
import com.galnera.base.HXEventBusAutoManager
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.extension.AbstractOnExposureListener
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemDepthShortsBinding
import com.galnera.module.home.widget.RecyclerViewControllerVertically
import com.galnera.module.newsv3.DepthClubShorts
import com.galnera.module.newsv3.model.NewsListItemData
import com.galnera.component.event.Event
import com.galnera.module.home.listener.OnNewsHomeExposure
import org.greenrobot.eventbus.Subscribe

class DepthClubShortsViewHolder(viewBinding: ViewBinding)
    : BaseVBViewHolder<NewsListItemData, ItemDepthShortsBinding>(viewBinding), OnNewsHomeExposure {

    /**
     * Created on first access in init and shared by setData, the exposure listener and onEvent, so
     * all three read the same data list.
     */
    private val adapter by lazy { DepthClubShortsAdapter() }

    private var onExposureListener: AbstractOnExposureListener? = null

    init {
        // Registration happens at construction, so onEvent receives broadcasts for as long as this
        // registration lasts, even before any data is bound.
        HXEventBusAutoManager.get().register(getContext(), this)
        binding.recyclerView.setIntercept(false)
        binding.recyclerView.setInterceptHorizontal(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHorizontalTouchListener(object : RecyclerViewControllerVertically.HorizontalTouchListener {
            override fun onLeftSlide() {
                onHorizontalSlide(false)
            }

            override fun onRightSlide() {
                onHorizontalSlide(true)
            }
        })

        // The tracking call is wrapped in try so a tracking failure never blocks navigation; data
        // is the item last passed to setData.
        binding.tvSeeAll.throttleClick {
            try {
                HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(context).setActionType(1).setEventName("moduleClick")
                        .addCustomParam("page_position", "源流short-查看全部")
                        .addCustomParam("tracking_id", "69196834e3772051bde5ed6bb07dfd9b")
                        .build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The button is only visible when setData found both moduleName and moduleUrl
            // non-empty.
            Router.openUrl(context, data?.moduleUrl)
        }

        // Turned off so this inner row does not take part in nested scrolling with the vertical
        // parent list.
        binding.recyclerView.isNestedScrollingEnabled = false
        onExposureListener = object : AbstractOnExposureListener(binding.recyclerView) {
            override fun onItemExposed(position: Int) {
                try {
                    // position indexes adapter.data; a failed cast or an out-of-range index falls
                    // into the catch, so only this one event is lost.
                    val data: DepthClubShorts? = (adapter.data[position] as NewsListItemData).obj as? DepthClubShorts

                    HaTracker.onEvent(HaEventBuilder.newBuilder()
                            .attachPage(context)
                            .setActionType(8)
                            .setEventName("moduleExposure")
                            .setModuleName("rows")
                            .addParam("club_id", data?.club_id)
                            .addParam("shorts_column_id", data?.shorts_column_id)
                            .addParam("shorts_id", data?.object_id)
                            .addParam("subscribe", (position + 1).toString())
                            .addParam("page_position", "源流short-内容卡片")
                            .addParam("tracking_id", "e0b5fa7fce2ff162df26131d5ccc9ff0")
                            .build())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Added as a scroll listener so exposures are re-evaluated each time the row is scrolled.
        binding.recyclerView.addOnScrollListener(onExposureListener!!)
    }

    override fun setData(item: NewsListItemData?) {
        super.setData(item)

        binding.tvModuleName.text = item?.moduleName
        // Shown only when both the name and the URL are non-empty; either one missing hides it.
        binding.tvSeeAll.visibility = if (ObjectUtils.isEmpty(item?.moduleName) || ObjectUtils.isEmpty(item?.moduleUrl)) View.GONE else View.VISIBLE
        var shortsList: ArrayList<NewsListItemData>? = null
        if (item != null) {
            // A non-list obj gives null here, shortsList stays null, and the adapter receives no
            // cards.
            val dataList: List<*>? = item.obj as? MutableList<*>
            if (!ObjectUtils.isEmpty(dataList)) {
                shortsList = arrayListOf()
                // Elements that are not NewsListItemData are skipped, so a list of three with one
                // foreign element yields two cards.
                for (element in dataList!!) {
                    (element as? NewsListItemData)?.apply {
                        shortsList.add(this)
                    }
                }
            }
        }

        shortsList?.forEach {
            // The item!! cannot fail, because shortsList is only non-null when item was non-null.
            it.sectionId = item!!.sectionId
            it.moduleName = item!!.moduleName
        }

        val param = Bundle()
        // The size goes to the adapter as an extra argument and is 0 when no list was found.
        param.putInt("com.galnera.arg_size", shortsList?.size ?: 0)
        adapter.setExtraArgParams(param)
        adapter.setNewInstance(shortsList)
    }

    override fun onExposure(any: Any?) {
        // Restarting makes cards that are already on screen count again whenever the outer list
        // reports the row as exposed.
        onExposureListener?.restartExposure(binding.recyclerView)
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addCustomParam("page_position", "源流short")
                    .addCustomParam("tracking_id", "decc652570f403a26416a6e8b3b2469c")
                    .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called from the horizontal touch listener, with true for right slides and false for left
     * slides.
     */
    fun onHorizontalSlide(rightSlide: Boolean) {
        // No action on horizontal slides
    }

    @Subscribe
    fun onEvent(event: Event) {
        // Only the praise sync action is handled; all other events are ignored.
        if ("com.galnera.action.syncpraiseinvideo" == event.action) {
            val itemId = event.bundle.getString("com.galnera.arg_id")
            val isPraised = event.bundle.getBoolean("com.galnera.arg_boolean")
            // The count falls back to 0 when the bundle has no number.
            val praiseCount = event.bundle.getInt("com.galnera.arg_number", 0)
            val data = adapter.data
            // Update the praise state of the matching shorts item
            data.forEachIndexed { index, listData ->
                val shortsData = (listData as NewsListItemData).obj as? DepthClubShorts
                // Every card whose object_id matches is updated, not just the first, and each one
                // is rebound individually through notifyItemChanged.
                if (shortsData?.object_id == itemId) {
                    shortsData?.is_agree = isPraised
                    shortsData?.count_info?.agreeNum = praiseCount
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }
}
