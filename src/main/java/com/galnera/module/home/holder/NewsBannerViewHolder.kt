/*
 * Shows a list of banner items in an auto-playing carousel with a progress indicator and reports
 * banner exposures. setData filters the item's obj down to its BannerItem entries and rebuilds the
 * adapter only when isBannerChanged finds a difference; it refreshes the indicator count on every
 * call. The banner change listener stores the current position and triggers exposure tracking.
 * That tracking needs an attached, non-hidden NewsFragment, MainActivity on top with tab 0
 * selected, and at least half the view on screen; onExposure repeats it for the stored position.
 * Hole-mode events pause or resume play, and onRefreshData rewinds to the first slide.
 */
package com.galnera.module.home.holder

import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.component.ha.extension.OverHeightCalculator
import com.galnera.component.net.model.BannerItem
import com.galnera.databinding.ItemNewsBannerBinding
import com.galnera.module.home.NewsTrackExposureManager
import com.galnera.module.home.NewsFragment
import com.galnera.module.home.adapter.NewsBannerAdapterV2
import com.galnera.module.home.model.NewsItemData
import com.galnera.ui.activity.MainActivity
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.component.event.Event
import com.galnera.component.ActivityManager
import com.galnera.module.home.listener.OnNewsHomeExposure
import com.galnera.component.rxextension.SubscriberExtension

open class NewsBannerViewHolder(viewBinding: ViewBinding) : BaseNewsVBViewHolder<NewsItemData, ItemNewsBannerBinding>(viewBinding),
    OnNewsHomeExposure {
    /**
     * Recreated by setupBanner each time the banner content changes.
     */
    private var newsBannerAdapter: NewsBannerAdapterV2? = null
    /**
     * Last bound list, used for change detection, the indicator count and exposure tracking; after
     * setData it is never null, only empty.
     */
    private var items: List<BannerItem?>? = null
    /**
     * Last position reported by the banner change listener, replayed by onExposure.
     */
    private var bannerPosition = 0

    // 新闻fragment
    var newsFragment: NewsFragment? = null

    // banner轮播间隔，单位秒
    private val bannerDuration: Int = 5

    init {
        ViewClick.clicks(itemView).subscribe(BannerClickCallback())
    }

    override fun setData(item: NewsItemData) {
        super.setData(item)
        val obj = item.obj
        // A non-list obj yields no banners.
        val bannerItems = if (obj is MutableList<*>) obj else null
        // An empty or absent source gives a null list rather than an empty one; isBannerChanged
        // treats both as empty.
        val list = if (ObjectUtils.isEmpty(bannerItems)) null else ArrayList<BannerItem?>()
        if (bannerItems != null) {
            for (`object` in bannerItems) {
                if (`object` !is BannerItem) {
                    continue
                }
                list?.add(`object`)
            }
        }
        // When the content is unchanged, only the reference is updated, and the existing adapter
        // and listeners are kept.
        if (isBannerChanged(this.items, list)) {
            this.items = list
            setupBanner(list)
        } else {
            this.items = list
        }
        // Normalised to empty so the indicator size read below is safe; for example, a null obj
        // gives an indicator count of 0.
        if (this.items == null) {
            this.items = ArrayList<BannerItem>()
        }

        binding.bannerIndicator.setDuration(bannerDuration)
        binding.bannerIndicator.setNum(this.items!!.size)
    }

    /**
     * 判断banner数据是否发生了变化
     */
    private fun isBannerChanged(oldList: List<BannerItem?>?, newList: List<BannerItem?>?): Boolean {
        // Empty-versus-non-empty in either direction counts as a change, and both empty counts as
        // unchanged.
        if (ObjectUtils.isEmpty(oldList) && !ObjectUtils.isEmpty(newList)) {
            return true
        } else if (!ObjectUtils.isEmpty(oldList) && ObjectUtils.isEmpty(newList)) {
            return true
        } else if (ObjectUtils.isEmpty(oldList) && ObjectUtils.isEmpty(newList)) {
            return false
        }
        val oldSize = oldList!!.size
        val newSize = newList!!.size
        if (oldSize != newSize) {
            return true
        }
        for (i in 0 until newSize) {
            val newBannerItem = newList[i]
            val oldBannerItem = oldList[i]
            // Items are compared by their toString text, and a pair with a null on either side is
            // not counted as changed; for example, [A, null] versus [A, B] returns false.
            if (newBannerItem != null && oldBannerItem != null && newBannerItem.toString() != oldBannerItem.toString()) {
                return true
            }
        }
        return false
    }

    /**
     * Each guard below returns silently, so an exposure is recorded only when every visibility
     * condition holds.
     */
    private fun trackBannerExposure(position: Int) {
        if (newsFragment == null) {
            return
        }
        if (newsFragment!!.isHidden) {
            return
        }
        val topActivity = ActivityManager.getInstance().getStackTopActivity()
        if (!ActivityUtils.isActivityAlive(topActivity)) {
            return
        }
        if (topActivity !is MainActivity) {
            return
        }
        if (!topActivity.isSelectTabOfTabType(0)) {
            return
        }
        // At least half of the banner view must be visible on screen.
        if (OverHeightCalculator.isVisibleEnough(binding.getRoot(), 0.5f)) {
            NewsTrackExposureManager.exposureNewsBanner(context, items?.filterNotNull(), position)
        }
    }

    public override fun onRefreshData() {
        // 重置banner位置
        if (binding.newsBanner.currentIndex != 0) {
            bannerPosition = 0
            binding.newsBanner.setPosition(0)
            binding.bannerIndicator.setBannerSelect(0)
        }
    }

    private fun setupBanner(items: List<BannerItem?>?) {
        // Null entries are dropped before reaching the adapter, and the holder's extras are passed
        // as its arguments.
        newsBannerAdapter = NewsBannerAdapterV2(context, items?.filterNotNull())
        newsBannerAdapter!!.arguments = extras
        binding.newsBanner.setAdapter(newsBannerAdapter)
        binding.newsBanner.setBannerChangeListener { newPosition: Int ->
            bannerPosition = newPosition
            trackBannerExposure(newPosition)
        }
        // Converts seconds to milliseconds: 5 becomes 5000.
        binding.newsBanner.setAutoPlayDuration(bannerDuration * 1000)
        // The play state and the selection are both mirrored onto the indicator.
        binding.newsBanner.setBannerPlayListener { isPlaying, position ->
            this@NewsBannerViewHolder.binding.bannerIndicator.updatePlayState(isPlaying, position)
        }
        binding.newsBanner.setBannerSelectListener { position ->
            this@NewsBannerViewHolder.binding.bannerIndicator.setBannerSelect(position)
        }
    }

    override fun onEvent(event: Event?) {
        super.onEvent(event)
        if (event == null) {
            return
        }
        // Hole mode turning on stops auto-play, and turning off resumes it.
        if ("com.galnera.actions_hole_mode_change" == event.getAction()) {
            val args = event.getBundle()
            val isHoleMode = args.getBoolean("com.galnera.arg_boolean")
            binding.newsBanner.setBannerPlaying(!isHoleMode)
        }
    }

    /**
     * Returning true opts this holder into event delivery, which onEvent depends on.
     */
    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    private class BannerClickCallback : SubscriberExtension<Void?>() {
        public override fun onCall(unused: Void?) {
        }
    }

    /**
     * 绑定当前fragment
     *
     * @param newsFragment
     */
    fun attachNewsFragment(newsFragment: NewsFragment?) {
        // Until a fragment is attached, trackBannerExposure returns immediately.
        this.newsFragment = newsFragment
    }

    /**
     * Lets an outside visibility trigger report the banner currently shown, using the last stored
     * position.
     */
    override fun onExposure(param: Any?) {
        this.trackBannerExposure(bannerPosition)
    }
}
