/*
 * Shows a home-feed card of moment-live discussions, either as one inflated single item or as a
 * horizontally snapping list, and hides the card when there is nothing to show. setData decides
 * the mode from the item's list and fills either the single binder or the nested adapter. Feed
 * scrolling (through a listener registered on NewsFragment) and item exposure both lead to
 * tryExecAmin, which marks at most one vote in the list for animation. The item data's
 * execVoteAnim flag limits the scroll trigger to one firing per data item, and exposure and clicks
 * send tracking events.
 */
package com.galnera.module.home.holder

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.R
import com.galnera.component.event.Event
import com.galnera.component.ha.HaAgent
import com.galnera.component.ha.extension.AbstractOnExposureListener
import com.galnera.component.ha.logic.v2.HXLog
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.databinding.ItemNewsDiscussBinding
import com.galnera.databinding.ItemNewsMomentLiveBinding
import com.galnera.module.home.NewsFragment
import com.galnera.module.home.NewsPagerSnapHelper
import com.galnera.module.home.binder.SingleDiscussViewBinder
import com.galnera.module.home.holder.viewholder.NewsDiscussItemViewHolder
import com.galnera.module.home.listener.OnNewsFeedScrollListener
import com.galnera.module.home.listener.OnNewsHomeExposure
import com.galnera.module.home.model.NewsItemData
import com.galnera.module.home.model.NewsMomentLive
import com.galnera.module.home.parameter.NewsDiscussHolderParameter
import com.galnera.module.moment.ui.MomentHottestListActivity
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick

class NewsDiscussViewHolder(viewBinding: ViewBinding) :
    BaseNewsVBViewHolder<NewsItemData, ItemNewsDiscussBinding>(viewBinding), OnNewsHomeExposure {
    private var adapter: NewsDiscussAdapter? = null
    var singleDiscussViewBinder: SingleDiscussViewBinder? = null
    var liveList: List<NewsMomentLive>? = null
    /**
     * Set by setData when the list holds exactly one entry, and read by the scroll, exposure and
     * animation paths to choose between the single view and the nested list.
     */
    private var isSingleDiscuss = false
    private var onExposureListener: AbstractOnExposureListener? = null
    val TAG: String = "NewsDiscussViewHolder"

    /**
     * Runs on feed scrolls and, at most once per data item, starts the vote animation for the
     * first visible discussion once the card is at least 30% on screen.
     */
    private val scrolledListener: OnNewsFeedScrollListener = object : OnNewsFeedScrollListener() {
        override fun onScrolled(up: Boolean) {
            if (data?.isExecVoteAnim() == false) {
                return
            }
            if (isSingleDiscuss) {
                return
            }
            // A card that has not been laid out yet has zero height, and returning here also
            // avoids dividing by it.
            val height: Int = binding.root.height
            if (height <= 0) {
                return
            }
            val locationXY = IntArray(2)
            binding.root.getLocationOnScreen(locationXY)
            val rect = Rect()
            binding.root.getLocalVisibleRect(rect)

            // The percentage uses integer division and is truncated to whole percent before it
            // becomes a fraction, e.g. visibleY 150 and height 400 give 15000 / 400 = 37, then
            // 0.37, which passes the 0.3 check.
            val visibleY: Int = rect.height()
            //可见高度/总高度
            val rate = (100 * visibleY / height / 100f).toDouble()

            //只有曝光区域超过30%时，才开始处理
            if (rate >= .3) {
                val layoutManager = binding.recyclerView.layoutManager
                val firstVisibleItemPosition = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                if (firstVisibleItemPosition != null && firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    tryExecAmin(firstVisibleItemPosition)
                    // Clearing the flag only after a valid position was found means a scroll that
                    // finds no visible position can still trigger later.
                    data?.setExecVoteAnim(false)
                }
            }
        }
    }

    /**
     * Sets up the nested list once per holder: no item animation, paging snap with a 20dp offset,
     * the "see all" click, and exposure tracking. It also adds the scroll listener to the list
     * shared through NewsFragment.
     */
    init {
        adapter = NewsDiscussAdapter()
        adapter!!.adapterAnimation = null
        binding.recyclerView.adapter = adapter
        binding.recyclerView.clearAnimation()
        val offsetWidth = ConvertUtils.dp2px(20f)
        val snapHelper = NewsPagerSnapHelper()
        snapHelper.setOffsetWidth(offsetWidth)
        snapHelper.attachToRecyclerView(binding.recyclerView)
        ViewClick.clicks(binding.llSeeAll).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(t: Void?) {
                MomentHottestListActivity.start(context, null)
                trackMoreClick()
            }
        })
        onExposureListener = object : AbstractOnExposureListener(binding.recyclerView) {
            override fun onItemExposed(position: Int) {
                onExposureItem(position)
            }
        }
        binding.recyclerView.addOnScrollListener(onExposureListener!!)
        NewsFragment.scrollLister.add(scrolledListener)
    }

    override fun setData(item: NewsItemData) {
        super.setData(item)
        // A non-list obj, an empty list, or a list with no NewsMomentLive entries all lead to a
        // card that setData hides further down. Filtering keeps only NewsMomentLive elements, so
        // the list can be shorter than obj.
        liveList = if (item.obj !is MutableList<*> || ObjectUtils.isEmpty(item.obj as MutableList<*>)) {
            null
        } else {
            (item.obj as MutableList<*>).filterIsInstance<NewsMomentLive>()
        }
        val parameter = NewsDiscussHolderParameter()
        liveList?.let { parameter.setArraySize(it.size) }
        // A null list counts as not single, so it takes the list branch and the adapter receives
        // null.
        isSingleDiscuss = liveList?.size == 1
        val bundle = Bundle()
        bundle.putSerializable("com.galnera.arg_data", parameter)

        if (isSingleDiscuss) {
            val single = liveList?.get(0)
            if (single != null) {
                // The single view is inflated and added only the first time. Later binds of a
                // recycled holder reuse the same binder and only rebind its data.
                if (binding.flSingleDiscuss.childCount <= 0 && singleDiscussViewBinder == null) {
                    val newsMomentLiveBinding = ItemNewsMomentLiveBinding.inflate(
                        LayoutInflater.from(context),
                        binding.flSingleDiscuss,
                        false
                    )
                    singleDiscussViewBinder = SingleDiscussViewBinder(newsMomentLiveBinding)

                    singleDiscussViewBinder!!.attachView(newsMomentLiveBinding.root)
                    val layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    binding.flSingleDiscuss.addView(newsMomentLiveBinding.root, layoutParams)

                }
                // The single item always reports position 0, matching the index that onExposure
                // passes for this mode.
                singleDiscussViewBinder?.bindingAdapterPosition = 0
                singleDiscussViewBinder?.arguments = bundle
                singleDiscussViewBinder?.setData(single)
            }
            binding.recyclerView.visibility = View.GONE
            binding.flSingleDiscuss.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.flSingleDiscuss.visibility = View.GONE
            adapter?.arguments = bundle
            adapter?.setNewInstance(liveList?.toMutableList())
        }
        if (ObjectUtils.isEmpty(liveList)) {
            itemView.visibility = View.GONE
        } else {
            itemView.visibility = View.VISIBLE
        }
    }

    /**
     * Brings the nested list back to its first entry after a feed refresh succeeds.
     */
    override fun setNewsRefreshSuccess() {
        super.setNewsRefreshSuccess()
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * 深色模式切换时重新刷新列表
     */
    override fun onEvent(event: Event?) {
        super.onEvent(event)
        // Rebinds the nested list and adapter when the dark-mode action arrives.
        // shouldRegisterEventBus returning true is what delivers the event here.
        if ("com.galnera.actions_dark_mode_change" == event?.action) {
            ThemeUtils.refreshRecyclerView(binding.recyclerView)
            ThemeUtils.refreshAdapter(adapter)
        }
    }

    /**
     * Marks the vote at the given position as the only one to animate. The mark is applied only
     * when that vote reports isAnim, so a non-animating vote leaves every flag unchanged.
     */
    private fun tryExecAmin(position: Int?) {
        if (position == null) {
            return
        }

        if (isSingleDiscuss) {
            singleDiscussViewBinder?.tryExecAnim()
        } else {
            val data = adapter?.data
            if (data == null || position !in data.indices) {
                return
            }

            // Positions outside the data return above, since the data may have changed since the
            // caller took the visible or exposed position.
            val momentLive = data[position]
            val vote = momentLive?.vote
            if (vote?.isAnim() != true) {
                return
            }
            // For 4 entries and position 2, only entry 2 gets tryExecAnim true and the rest get
            // false. Holders currently attached are told to re-check right away;
            // findViewHolderForAdapterPosition returns null for the others.
            for (i in data.indices) {
                val momentLiveExec = data[i]
                momentLiveExec?.vote?.tryExecAnim = position == i
                val rv: RecyclerView.ViewHolder? = binding.recyclerView.findViewHolderForAdapterPosition(i)
                (rv as? NewsDiscussItemViewHolder)?.tryExecAnim()
            }
        }
    }


    /**
     * Sends a click event of action type 1 for the "see all" entry. Failures while building or
     * sending are only printed, so the click still opens the list.
     */
    fun trackMoreClick() {
        try {
            HaAgent.onEvent(
                HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "推荐讨论-more")
                    .addCustomParam("tracking_id", "b984cf218de93bb2f413f69d0b9d6a37")
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles one exposed discussion: it marks the list entry as showing, picks which live id to
     * report, schedules the animation check, and sends an exposure event of action type 8.
     */
    fun onExposureItem(position: Int) {
        var protoMomentData: NewsMomentLive? = null
        val list = adapter?.data
        if (list != null && list.size > 0) {
            val momentLive = list[position]
            momentLive?.isShowing = true
            protoMomentData = momentLive
        }
        // In single mode the reported entry comes from liveList, because the adapter's data is not
        // refreshed in that mode.
        if (isSingleDiscuss && ObjectUtils.isNotEmpty(liveList)) {
            protoMomentData = liveList?.get(0)
        }
        // The 300 ms delay gives the snap or layout time to settle before the animation check
        // looks up attached holders.
        binding.recyclerView.postDelayed({
            tryExecAmin(position)
        }, 300)

        try {

            protoMomentData?.let {
                HaAgent.onEvent(
                    HXLog.builder()
                        .attachPage(context)
                        .setActionType(8)
                        .setEventName("moduleExposure")
                        .addCustomParam("page_position", "推荐讨论-参与")
                        .addCustomParam("live_id", it.momentLiveId.toString())
                        .addCustomParam("tracking_id", "0d188c3cf5ff6b2b9187553499acca39")
                        .build()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /***
     * 首页曝光资讯Item
     */
    override fun onExposure(any: Any?) {
        // The single view has no RecyclerView to report exposure, so position 0 is exposed
        // directly. In list mode, the exposure listener re-checks which positions are visible.
        if (isSingleDiscuss) {
            onExposureItem(0)
        } else {
            try {
                onExposureListener?.refreshExposureFor(binding.recyclerView, false)
            } catch (e: Exception) {
            }
        }

    }

    /**
     * Nested adapter for the multi-item mode. Each row inflates its own ItemNewsMomentLiveBinding
     * and delegates binding to NewsDiscussItemViewHolder.setData.
     */
    class NewsDiscussAdapter :
        BaseAdvancedQuickAdapter<NewsMomentLive, NewsDiscussItemViewHolder>(R.layout.item_news_moment_live),
        LoadMoreModule {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): NewsDiscussItemViewHolder {
            val binding = ItemNewsMomentLiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NewsDiscussItemViewHolder(binding)
        }

        override fun convert(holder: NewsDiscussItemViewHolder?, item: NewsMomentLive) {
            super.convert(holder, item)
            holder?.setData(item)
        }

        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter)
        }
    }

    override fun shouldRegisterEventBus(): Boolean {
        return true
    }
}
