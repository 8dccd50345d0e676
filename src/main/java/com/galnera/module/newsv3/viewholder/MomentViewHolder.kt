/*
 * Shows a row of moment items as a horizontal banner, two moments per page, with a dot indicator,
 * auto-play, a height animation and analytics events. setData takes the child list out of the
 * row's obj, splits it into pages for NewsListAdapter, builds one Indicator per page and hooks the
 * banner's play and select callbacks to refreshIndicators. The change callback set in init records
 * bannerPosition and sends an exposure event for each moment on the shown page, but only while the
 * attached fragment reports DISPLAY. preSubscribe then holds that page for the slide events. The
 * fragment's hidden state and the root's window visibility both toggle playing, and whichever
 * reports last wins.
 */
package com.galnera.module.newsv3.viewholder

import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.arch.ext.throttleClick
import com.galnera.arch.ext.gone
import com.galnera.arch.ext.visible
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemDepthMomentBinding
import com.galnera.module.home.adapter.child.Indicator
import com.galnera.module.home.adapter.child.IndicatorAdapter
import com.galnera.module.home.widget.RecyclerViewControllerVertically
import com.galnera.module.home.widget.WindowVisibilityChangedViewGroup
import com.galnera.module.newsv3.FragmentVisibility
import com.galnera.module.newsv3.adapter.child.NewsListAdapter
import com.galnera.module.newsv3.model.NewsListItemData
import com.galnera.module.newsv3.model.RecommendContentsLive
import com.galnera.module.newsv3.model.RecommendContentsMoment
import com.galnera.module.home.NewsFragment
import com.galnera.utils.LogUtil
import com.galnera.module.home.listener.OnHiddenChangedListener
import com.galnera.component.ha.logic.v2.EventParams

class MomentViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<NewsListItemData, ItemDepthMomentBinding>(viewBinding) {

    /**
     * Created lazily, so init and every later setData call share one adapter instance; each page
     * item holds a list of up to two moments in its obj.
     */
    private val newsAdapter by lazy {
        NewsListAdapter()
    }

    /**
     * Holds one Indicator per banner page; refreshIndicators changes these items in place rather
     * than replacing the list.
     */
    private val indicatorAdapter by lazy {
        IndicatorAdapter()
    }

    /**
     * onBannerChanged reads this to gate exposure events; while it is null the DISPLAY check fails
     * and no exposure is sent.
     */
    var newsFragment: NewsFragment? = null

    /**
     * Added to the shared NewsFragment.hiddenChanged list in init, so hiding the fragment stops
     * auto-play and showing it starts it again.
     */
    private val hiddenChangedListener = object : OnHiddenChangedListener {
        override fun onHiddenChanged(hidden: Boolean) {
            binding.banner.isBannerPlaying = !hidden
        }
    }

    /**
     * Index of the page last reported by the banner's change listener, starting at 0; it is
     * updated even while the fragment is not displayed.
     */
    private var bannerPosition = 0
    /**
     * Copied from bannerPosition only after a change seen while the fragment is displayed;
     * trackSlide sends it plus one as page_number, so page 0 goes out as 1.
     */
    private var preSubscribe = 0
    /**
     * Auto-play interval in milliseconds, converted to Int when it is given to the banner.
     */
    private val mDelayMillis = 5500L

    init {
        NewsFragment.hiddenChanged.add(hiddenChangedListener)
        (binding.banner.recyclerView as? RecyclerViewControllerVertically)?.setInterceptHorizontal(true)
        binding.banner.setAdapter(newsAdapter)
        binding.banner.setBannerChangeListener {
            onBannerChanged(it)
        }
        (binding.banner.recyclerView as? RecyclerViewControllerVertically)?.setHorizontalTouchListener(object :
            RecyclerViewControllerVertically.HorizontalTouchListener {
            override fun onTouchStart() {
                trackSlide(true)
            }

            override fun onTouchEnd() {
                trackSlide(false)
            }
        })
        binding.root.setListener(object : WindowVisibilityChangedViewGroup.OnWindowVisibilityChangedListener {
            override fun onWindowVisibilityChanged(isVisible: Boolean) {
                // Playing follows the reported visibility, so the banner plays only while the
                // root reports visible.
                binding.banner.isBannerPlaying = isVisible
            }
        })

        binding.recyclerViewIndicator.setAdapter(indicatorAdapter)
        // The tracking event is built and sent inside try, so a tracking failure is only printed
        // and the page still opens.
        binding.llMore.throttleClick {
            try {
                val event = HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("tab_name", "推荐")
                    .addParam("page_position", "24h-直播-早晚报推荐位-查看全部")
                    .addParam("tracking_id", "25b3090cb5bdbaac48324f0cf36d7cb5")
                    .build()
                HaTracker.onEvent(event)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Router.openUrl(context, "https://www.news.example/moment/recommended_feed.html")
        }
    }

    override fun setData(data: NewsListItemData?) {
        super.setData(data)
        // obj must be a MutableList that holds NewsListItemData elements; a null row, another type
        // or an empty list leaves list null or empty.
        val list = if (data == null || data.obj !is MutableList<*>) {
            null
        } else {
            val rawList = data.obj as MutableList<*>
            if (ObjectUtils.isEmpty(rawList)) {
                null
            } else {
                rawList.filterIsInstance<NewsListItemData>()
            }
        }
        if (ObjectUtils.isEmpty(list)) {
            // The whole row is hidden and the banner keeps its earlier pages untouched.
            binding.root.gone()
            return
        }
        binding.root.visible()

        val items = mutableListOf<NewsListItemData>()
        // Items are grouped two per banner page; a trailing odd item gets a page of its own, so 5
        // moments give 3 pages.
        var tempList = mutableListOf<NewsListItemData>()
        list!!.forEach {
            tempList.add(it)
            if (tempList.size == 2) {
                val item = NewsListItemData()
                item.obj = tempList
                // Each page copies the row's position, so page items report their parent row's
                // position.
                item.position = data!!.position
                items.add(item)
                tempList = mutableListOf()
            }
        }
        if (tempList.isNotEmpty()) {
            val item = NewsListItemData()
            item.obj = tempList
            item.position = data!!.position
            items.add(item)
        }
        newsAdapter.setItems(items)
        val indicators = mutableListOf<Indicator>()
        items.forEachIndexed { index, _ ->
            val indicator = Indicator()
            // The first dot starts selected, which matches the banner starting at page 0.
            indicator.select = index == 0
            indicator.orientation = RecyclerView.HORIZONTAL
            indicators.add(indicator)
        }

        indicatorAdapter.setItems(indicators)
        // A single page needs no dots, so the indicator row is hidden.
        binding.recyclerViewIndicator.visibility = if (indicators.size <= 1) View.GONE else View.VISIBLE
        // Set again after setItems so the banner picks up the new page list.
        binding.banner.setAdapter(newsAdapter)
        binding.banner.autoPlayDuration = mDelayMillis.toInt()
        // Play and select listeners are reattached on every bind; both only move the indicator
        // selection.
        binding.banner.setBannerPlayListener { isAutoPlay, position ->
            onBannerPlay(isAutoPlay, position)
        }
        binding.banner.setBannerSelectListener {
            onBannerSelected(it)
        }

        // Posted so the first page child has been laid out and has a real height before the
        // animation reads it.
        binding.banner.post { startHeightAnimation() }
    }

    private fun onBannerChanged(position: Int) {
        bannerPosition = position
        // bannerPosition is already stored, but when the fragment is not displayed the method
        // returns here, so no exposure is sent and preSubscribe keeps the older page.
        if (newsFragment?.visibility != FragmentVisibility.DISPLAY) return
        try {
            // The catch below also covers a position outside newsAdapter.items; any exception is
            // printed and preSubscribe is still updated.
            val item: NewsListItemData? = newsAdapter.items[bannerPosition]
            val moments =
                if (item == null || item.obj !is MutableList<*>) {
                    null
                } else {
                    val rawList = item.obj as MutableList<*>
                    if (ObjectUtils.isEmpty(rawList)) {
                        null
                    } else {
                        rawList.filterIsInstance<NewsListItemData>()
                    }
                }
            if (moments != null) {
                // One moduleExposure event per moment on the page: a page at index 1 with two
                // moments sends two events, each with page_number "2". live_id and brief_id are
                // always empty here.
                moments.forEachIndexed { index, moment ->
                    val momentObj = moment.obj as? RecommendContentsMoment
                    val params = EventParams()
                    params.put("tab_name", "推荐")
                    params.put("subscribe", preSubscribe.let { data?.position }?.plus(1)?.toString())
                    params.put("moment_id", momentObj?.moment_id)
                    params.put("live_id", "")
                    params.put("brief_id", "")
                    params.put("page_number", (bannerPosition + 1).toString())
                    params.put("page_position", "24h-直播-早晚报推荐位")
                    params.put("tracking_id", "d169c7c4a138fd74d576086910156a8c")
                    val event = HaEventBuilder.newBuilder()
                        .attachPage(context)
                        .setActionType(8)
                        .setEventName("moduleExposure")
                        .setModuleName("rows")
                        .setParams(params.build())
                        .build()
                    HaTracker.onEvent(event)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Assigned after the events, so throughout the loop preSubscribe still holds the previous
        // page.
        preSubscribe = bannerPosition
    }

    private fun startHeightAnimation() {
        // Without a laid-out first child the method returns and the list height stays as it is.
        val targetView = binding.banner.recyclerView.getChildAt(0) ?: return
        // Animates from clListP's current layout height to the first child's measured height over
        // 260 ms.
        val animator = ValueAnimator.ofInt(binding.clListP.layoutParams.height, targetView.height)
        animator.duration = 260 // 动画时长
        animator.addUpdateListener(this::updateListHeight)
        animator.start()
    }

    /**
     * Writes each animated value back into clListP's layout params; assigning layoutParams again
     * asks for a new layout with that height.
     */
    private fun updateListHeight(animation: ValueAnimator) {
        val height = animation.animatedValue as Int // 获取动画过程中的高度值
        val layoutParams = binding.clListP.layoutParams
        layoutParams.height = height
        binding.clListP.layoutParams = layoutParams // 更新布局参数
    }


    private fun hasDataChanged(oldDataList: List<NewsListItemData?>?, newDataList: List<NewsListItemData?>?): Boolean {
        // 仅一方为空视为变化，两者皆空则不变
        if (ObjectUtils.isEmpty(oldDataList) && !ObjectUtils.isEmpty(newDataList)) {
            return true
        }
        if (!ObjectUtils.isEmpty(oldDataList) && ObjectUtils.isEmpty(newDataList)) {
            return true
        }
        if (ObjectUtils.isEmpty(oldDataList) && ObjectUtils.isEmpty(newDataList)) {
            return false
        }

        if (oldDataList!!.size != newDataList!!.size) return true

        newDataList.forEachIndexed { index, item ->
            val oldObj = oldDataList[index]?.obj as? RecommendContentsLive
            val newObj = item?.obj as? RecommendContentsLive
            if (oldObj != null && newObj != null && oldObj.toString() != newObj.toString()) {
                return true
            }
        }
        return false
    }

    /**
     * Selects only the dot at position and clears whichever dot was selected before, notifying
     * just those rows. Moving from page 0 to page 2 refreshes indices 0 and 2 and leaves 1 alone.
     * A position outside the list only clears the current selection.
     */
    private fun refreshIndicators(position: Int) {
        indicatorAdapter.items.forEachIndexed { index, item ->
            var isNeedRefresh = index == position
            if (!isNeedRefresh && item.select) {
                isNeedRefresh = true
            }
            if (isNeedRefresh) {
                item.select = index == position
            }
            LogUtil.d("refreshIndicator", "index ${index} indicator ${item.select}")
            if (isNeedRefresh) {
                indicatorAdapter.notifyItemChanged(index)
            }
        }
    }

    private fun trackSlide(isDown: Boolean) {
        try {
            // Touch start (true) is reported as up_slide and touch end (false) as down_slide.
            val movePosition = if (isDown) "up_slide" else "down_slide"
            val event = HaEventBuilder.newBuilder()
                .attachPage(context)
                .setActionType(1)
                .setEventName("moduleClick")
                .addParam("tab_name", "推荐")
                .addParam("click_type", movePosition)
                .addParam("page_number", (preSubscribe + 1).toString())
                .addParam("page_position", "24h-直播-早晚报推荐位-24小时上下滑")
                .addParam("tracking_id", "1d2672d7f1bad13b4abfd9c26e4aca52")
                .build()
            HaTracker.onEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onBannerPlay(isAutoPlay: Boolean, position: Int) {
        // Auto-play and manual moves both update the dots the same way; isAutoPlay does not change
        // the result.
        refreshIndicators(position)
    }

    private fun onBannerSelected(position: Int) {
        refreshIndicators(position)
    }

    /**
     * Must be called with the hosting fragment before exposure events can be sent, since
     * onBannerChanged checks that fragment's visibility.
     */
    fun attachFragment(fragment: NewsFragment?) {
        newsFragment = fragment
    }

}
