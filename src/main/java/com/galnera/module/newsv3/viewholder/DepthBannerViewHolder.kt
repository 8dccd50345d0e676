/*
 * Binds a list row that shows an auto-playing horizontal banner of news items and reports which
 * banner page is exposed to analytics. setData pulls the NewsListItemData entries out of the row's
 * obj list, hides the row when there are none, and only reloads the adapter when the list differs
 * from what is shown. Each page change, and each outside onExposure call, goes through
 * trackExposure, which shares the remembered bannerPosition. A listener registered on NewsFragment
 * pauses playback while the fragment is hidden and resumes it when shown.
 */
package com.galnera.module.newsv3.viewholder

import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.ad.component.core.ADHotSwapComponent
import com.galnera.ad.component.core.bean.ADData
import com.galnera.arch.ext.gone
import com.galnera.arch.ext.visible
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.extension.OverHeightCalculator
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.net.model.BannerItem
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemDepthBannerBinding
import com.galnera.module.newsv3.adapter.NewsBannerAdapter
import com.galnera.module.newsv3.model.NewsListItemData
import com.galnera.module.home.NewsFragment
import com.galnera.ui.activity.MainActivity
import com.galnera.component.ActivityManager
import com.galnera.module.home.listener.OnNewsHomeExposure
import com.galnera.module.home.listener.OnHiddenChangedListener
import com.galnera.component.ha.logic.v2.EventParams

class DepthBannerViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<NewsListItemData, ItemDepthBannerBinding>(viewBinding), OnNewsHomeExposure {

    /**
     * Last page index reported by the banner's change listener, so onExposure can report the page
     * currently on screen.
     */
    private var bannerPosition: Int = 0

    /**
     * Seconds between pages; setData multiplies by 1000, giving 5000 ms.
     */
    private val bannerDuration: Int = 5

    private val adapter by lazy {
        NewsBannerAdapter()
    }

    var newsFragment: NewsFragment? = null


    /**
     * Receives hidden=true to stop playback and hidden=false to restart it.
     */
    private val hiddenChangedListener = object : OnHiddenChangedListener {
        override fun onHiddenChanged(hidden: Boolean) {
            binding.banner.setBannerPlaying(!hidden)
        }
    }

    init {
        // Added to a collection held on NewsFragment itself, so it is registered once per holder
        // instance.
        NewsFragment.hiddenChanged.add(hiddenChangedListener)
        with(binding.banner) {
            recyclerView.isNestedScrollingEnabled = false
            setAdapter(adapter)
            setItemSpace(ConvertUtils.dp2px(12f))
            // Each page change records the position and attempts an exposure report.
            setBannerChangeListener {
                onBannerChanged(it)
            }
        }
    }

    private fun onBannerChanged(position: Int) {
        bannerPosition = position
        trackExposure(position)
    }

    /**
     * Treats the lists as changed when only one of them is empty or their sizes differ. For
     * example, with old [A,B] and new [A,C] of equal size, index 1 compares toString values and
     * returns true. Indexes where either side is null are skipped, and two empty lists count as
     * unchanged.
     */
    private fun hasDataChanged(
            oldDataList: List<NewsListItemData?>?,
            newDataList: List<NewsListItemData?>?
    ): Boolean {
        val oldIsEmpty = ObjectUtils.isEmpty(oldDataList)
        val newIsEmpty = ObjectUtils.isEmpty(newDataList)
        if (oldIsEmpty && !newIsEmpty) {
            // 原来为空，后更新有数据了
            return true
        } else if (!oldIsEmpty && newIsEmpty) {
            // 原来有数据，后更新为空了
            return true
        }
        if (oldIsEmpty && newIsEmpty) {
            // 原来为空，后更新也为空，认为数据没变化
            return false
        }
        // 都有数据的情况，容量不同认为是变化了
        if (oldDataList!!.size != newDataList!!.size) {
            return true
        }
        for (index in 0 until newDataList.size) {
            // 都有数据的情况，容量相同，则比较下内部元素是否发生变化
            if (oldDataList[index] != null && newDataList[index] != null && oldDataList[index].toString() != newDataList[index].toString()) {
                return true
            }
        }
        return false
    }

    // #region Collection
    private fun trackExposure(position: Int) {
        // Reports nothing unless the fragment is set and not hidden, the top activity is alive and
        // is MainActivity, and MainActivity reports tab type 0 as selected.
        val fragment = this.newsFragment ?: return
        if (fragment.isHidden) {
            return
        }
        val activity = ActivityManager.getInstance().getStackTopActivity()
        if (!ActivityUtils.isActivityAlive(activity)) {
            return
        }
        if (activity !is MainActivity) {
            return
        }
        if (!activity.isSelectTabOfTabType(0)) {
            return
        }
        // Requires at least half of the row's root view to be visible.
        val isViewCompletelyVisible = OverHeightCalculator.isVisibleEnough(binding.root, 0.5f)
        // Positions outside the adapter's items produce no report.
        if (position >= 0 && position < this.adapter.items.size) {
            val item = this.adapter.items[position]
            if (isViewCompletelyVisible) {
                // Only items whose obj is ADData get the ad exposure call; other items still get
                // the module event below.
                val adData = item?.obj as? ADData
                if (adData != null) {
                    // 广告曝光
                    ADHotSwapComponent.getInstance().track(1, adData)
                }
                // Any exception while building or sending the event is printed and swallowed, so
                // tracking never interrupts binding.
                try {
                    val banner = item!!.obj as? BannerItem
                    val eventParams = EventParams()
                    eventParams.put("tab_name", "推荐")
                    // One-based slot number: position 0 is sent as "1".
                    eventParams.put("subscribe", (position + 1).toString())
                    eventParams.put("aid", banner?.object_id)
                    // Either aid or adv_id is null, depending on whether obj is a BannerItem or
                    // ADData.
                    eventParams.put("adv_id", adData?.id)
                    eventParams.put("page_position", "banner位内容")
                    eventParams.put("tracking_id", "0353ae084acf8c3902c877ca67dcb622")
                    HaTracker.onEvent(
                            HaEventBuilder
                                    .newBuilder()
                                    .attachPage(context)
                                    .setActionType(8)
                                    .setEventName("moduleExposure")
                                    .setModuleName("rows")
                                    .setParams(eventParams.build())
                                    .build()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }
    // #endregion


    override fun setData(data: NewsListItemData?) {
        super.setData(data)
        val dataList = ArrayList<NewsListItemData>()
        (data?.obj as? MutableList<*>)?.forEach {
            if (it !is NewsListItemData) {
                return@forEach
            }
            dataList.add(it)
        }
        if (ObjectUtils.isEmpty(dataList)) {
            binding.root.gone()
            return
        }
        binding.root.visible()
        // Returns before updateItems, so the adapter is not reset and the autoplay settings are
        // not reapplied.
        if (!hasDataChanged(adapter.items, dataList)) {
            return
        }
        adapter.updateItems(dataList)
        // The adapter is set again after its items are replaced, and then autoplay and its
        // duration are set.
        binding.banner.setAdapter(adapter)
        binding.banner.setAutoPlaying(true)
        binding.banner.setAutoPlayDuration(bannerDuration * 1000)
    }

    fun setFragment(fragment: NewsFragment?) {
        this.newsFragment = fragment
    }

    /**
     * Repeats the exposure report for the remembered page, since no page-change event fires when
     * the row merely becomes visible again.
     */
    override fun onExposure(o: Any?) {
        trackExposure(this.bannerPosition)
    }

}
