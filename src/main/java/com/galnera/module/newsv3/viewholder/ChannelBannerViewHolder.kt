/*
 * Shows an auto-playing carousel of channel items and reports ad exposures. setData collects the
 * ChannelItemData entries from the item's obj list and hides the row when there are none. It skips
 * rebinding when the content is unchanged; otherwise it replaces the adapter data and starts
 * autoplay. Page changes and onExposure both call trackAdExposure. That method reports only when
 * setNewsFragment has supplied a fragment that is not hidden, the top activity is a live
 * MainActivity with tab type 0 selected, and the root passes the 0.5f visibility check.
 */
package com.galnera.module.newsv3.viewholder

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.ad.component.core.ADHotSwapComponent
import com.galnera.ad.component.core.bean.ADData
import com.galnera.arch.ext.gone
import com.galnera.arch.ext.visible
import com.galnera.base.BaseFragment
import com.galnera.component.ha.extension.OverHeightCalculator
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemDepthBannerBinding
import com.galnera.module.newsv3.model.ChannelItemData
import com.galnera.ui.activity.MainActivity

import com.galnera.component.ActivityManager

import androidx.viewbinding.ViewBinding

import com.galnera.module.home.listener.OnNewsHomeExposure

class ChannelBannerViewHolder(viewBinding: ViewBinding) :
    BaseVBViewHolder<ChannelItemData, ItemDepthBannerBinding>(viewBinding), OnNewsHomeExposure {

    /**
     * Stays null until setNewsFragment is called; while null, no exposure is tracked.
     */
    private var newsFragment: BaseFragment? = null
    /**
     * The last page reported by the change listener, reused by onExposure.
     */
    private var bannerPosition = 0
    /**
     * In seconds; multiplied by 1000 for the millisecond autoplay interval.
     */
    private val bannerDuration = 5

    private val bannerAdapter by lazy {
        ChannelBannerAdapter()
    }

    init {
        binding.banner.adapter = bannerAdapter
        binding.banner.setItemSpace(ConvertUtils.dp2px(12f))
        binding.banner.setBannerChangeListener { position ->
            bannerPosition = position
            trackAdExposure(position)
        }
    }

    override fun setData(item: ChannelItemData?) {
        super.setData(item)
        val data = arrayListOf<ChannelItemData>()
        // Gives null when obj is not a list; elements that are not ChannelItemData are dropped
        // below.
        val banners = item?.obj as? MutableList<*>
        if (!ObjectUtils.isEmpty(banners)) banners?.forEach {
            (it as? ChannelItemData)?.let { data.add(it) }
        }
        if (ObjectUtils.isEmpty(data)) {
            binding.root.gone()
            return
        } else {
            binding.root.visible()
        }

        // Returning early keeps the current page and autoplay running when the same banners are
        // bound again.
        if (!isDataChanged(bannerAdapter.data, data)) {
            return
        }
        bannerAdapter.setNewData(data)
        binding.banner.adapter = bannerAdapter
        binding.banner.isAutoPlaying = true
        binding.banner.setAutoPlayDuration(bannerDuration * 1000)
    }

    /**
     * Example: old [a, b] against new [a, b, c] returns true on size. A null at the same index on
     * either side is skipped, so [null] against [x] counts as unchanged.
     */
    private fun isDataChanged(
        oldItems: List<ChannelItemData?>?,
        items: List<ChannelItemData?>?
    ): Boolean {
        if (ObjectUtils.isEmpty(oldItems) && !ObjectUtils.isEmpty(items)) {
            return true
        }

        if (!ObjectUtils.isEmpty(oldItems) && ObjectUtils.isEmpty(items)) {
            return true
        }

        if (ObjectUtils.isEmpty(oldItems) && ObjectUtils.isEmpty(items)) {
            return false
        }

        // The !! cannot fail here, because every case with an empty list has already returned.
        val count = oldItems!!.size
        if (count != items!!.size) {
            return true
        }

        for (index in 0 until items.size) {
            val oldItem = oldItems[index]
            val item = items[index]
            // Items are compared by toString, so equal text counts as unchanged even for different
            // objects.
            if (oldItem != null && item != null && oldItem.toString() != item.toString()) {
                return true
            }
        }

        return false
    }

    fun setNewsFragment(newsFragment: BaseFragment?) {
        this.newsFragment = newsFragment
    }


    private fun trackAdExposure(position: Int) {
        if (newsFragment == null) {
            return
        }
        if (newsFragment!!.isHidden) {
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
        // Visibility of the whole row is checked once, whichever page is shown.
        val isOver =
            OverHeightCalculator.isVisibleEnough(binding.root, 0.5f)
        // The bounds check guards against a stored position from a longer list after the data
        // shrinks.
        if (position in 0 until bannerAdapter.data.size) {
            val data = bannerAdapter.data[position]
            if (isOver) {
                val adData = data?.obj as? ADData
                if (adData != null) {
                    ADHotSwapComponent.getInstance().track(1, adData)
                }
            }
        }
    }

    /**
     * The argument is ignored; the current page is reported again under the same conditions as a
     * page change.
     */
    override fun onExposure(reported: Any?) {
        trackAdExposure(bannerPosition)
    }
}
