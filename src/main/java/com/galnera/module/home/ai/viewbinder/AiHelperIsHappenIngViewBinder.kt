/*
 * A view binder that fills one RecyclerView with a happening card and then question and answer
 * cards. The companion create inflates and binds the layout, sets the optional dialog fragment and
 * attaches the view. onViewCreated wires the adapter, the close button and an exposure listener,
 * and observes the view model's shared happeningData on the hosting activity. onDataBinding asks
 * the view model to load. When data arrives, onHappeningDataChanged appends a card and later
 * restarts exposure, while handleQuestion appends a loading answer card and calls fetchData.
 */
package com.galnera.module.home.ai.viewbinder

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.android.arch.ext.getFragmentViewModelWithLifecycle
import com.galnera.arch.ext.throttleClick
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.extension.AbstractOnExposureListener
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.net.NetworkConstants
import com.galnera.databinding.FragmentAiHelperIsHappeningBinding
import com.galnera.module.home.ai.AiHelperActivity
import com.galnera.module.home.ai.AiHelperDialog
import com.galnera.module.home.ai.AiHelperLaunchParameter
import com.galnera.module.home.ai.adapter.AiHelperAdapter
import com.galnera.module.home.ai.model.AiHelperItemData
import com.galnera.module.home.ai.model.Answer
import com.galnera.module.home.ai.model.EventUnion
import com.galnera.module.home.ai.viewholder.AiHelperViewHolder
import com.galnera.module.home.ai.vm.AiHelperHappeningMapViewModel
import com.galnera.module.home.ai.vm.BaseStateViewModel
import com.galnera.module.search.chat.ChatEvent
import com.galnera.module.share.HxShareInfo
import com.galnera.utils.LogUtil
import com.galnera.utils.ThemeUtils
import com.galnera.component.event.Event
import com.galnera.android.arch.ext.LifecycleBinder
import org.greenrobot.eventbus.EventBus
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult

/**
 * AI 助手 "正在发生" 页 ViewBinder。
 */
class AiHelperIsHappenIngViewBinder(
    viewBinding: ViewBinding,
) : BaseAiHelperViewBinder<AiHelperLaunchParameter, FragmentAiHelperIsHappeningBinding>(viewBinding) {

    /**
     * Makes onPageView send its tracking event at most once for each binder instance.
     */
    private var pageViewTracked = false
    /**
     * Kept in a field so that triggerExposure can restart exposure after new items are added.
     */
    private var exposureListener: AbstractOnExposureListener? = null

    /**
     * One lazily built adapter serves both provideAdapter and the RecyclerView. Load-more is off
     * because items are only appended by onHappeningDataChanged and handleQuestion.
     */
    private val adapter: AiHelperAdapter by lazy {
        AiHelperAdapter().apply {
            setLoadMoreEnabled(false)
        }
    }

    override fun provideAdapter(): AiHelperAdapter = adapter

    companion object {
        @SuppressLint("InflateParams")
        fun create(
            context: Context,
            dialogFragment: AiHelperDialog?,
        ): AiHelperIsHappenIngViewBinder {
            // The layout is inflated with no parent, which is why the InflateParams lint warning
            // is suppressed.
            val view = LayoutInflater.from(context)
                .inflate(R.layout.fragment_ai_helper_is_happening, null, false)
            val binding = FragmentAiHelperIsHappeningBinding.bind(view)
            val viewBinder = AiHelperIsHappenIngViewBinder(binding)
            // The dialog fragment is set before attachView, so it is already present for anything
            // attachView triggers. createViewModel returns null without it.
            dialogFragment?.let { viewBinder.setDialogFragment(it) }
            viewBinder.attachView(view)
            return viewBinder
        }
    }

    override fun onViewCreated(container: View) {
        // RecyclerView setup
        binding.recyclerViewHappening.adapter = adapter
        // With no item animator, notifyItemChanged and appended items redraw without change
        // animations.
        binding.recyclerViewHappening.itemAnimator = null
        viewModel?.let { adapter.setViewModel(it) }

        // Close button
        binding.flBack.throttleClick {
            // The close request is posted on the default EventBus with type 1001 in its bundle,
            // and this binder does not handle it itself.
            EventBus.getDefault().post(
                Event(
                    "com.galnera.action_ai_helper_close_map",
                    Bundle().apply { putInt("com.galnera.arg_type", 1001) },
                )
            )
        }

        // Exposure listener
        exposureListener = object : AbstractOnExposureListener(binding.recyclerViewHappening) {
            override fun onItemExposed(position: Int) {
                try {
                    // A position outside the items list throws here, and the catch below logs it.
                    val items = adapter.items[position]
                    val viewHolder = binding.recyclerViewHappening
                        .findViewHolderForAdapterPosition(position)
                    if (viewHolder is AiHelperViewHolder) {
                        // On exposure the card is only tracked, not bound again. Any exception is
                        // caught so that exposure tracking never crashes scrolling.
                        viewHolder.trackExposure(items)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        exposureListener?.let { binding.recyclerViewHappening.addOnScrollListener(it) }

        LifecycleBinder.bind(this, context)

        // Observe happening data
        val activity = context as? AiHelperActivity
        // Observation happens only for a live AiHelperActivity. A context of any other type casts
        // to null, and isActivityAlive returns false for null, so observe is then skipped.
        if (ActivityUtils.isActivityAlive(activity)) {
            viewModel?.sharedState?.happeningData?.observe(activity!!) { result ->
                onHappeningDataChanged(activity, result)
            }
        }
    }

    private fun onHappeningDataChanged(activity: AiHelperActivity?, result: PagedResult<Any>) {
        // Null or empty data adds no card and schedules no exposure.
        if (ObjectUtils.isEmpty(result.data)) return
        val itemData = AiHelperItemData().apply {
            this.type = 1001
            obj = EventUnion().apply {
                q = mContext.getString(R.string.is_happening)
                q1 = "你好，让我们一起看看世界正在发生什么？"
                // toMutableList gives the card its own list of the result items.
                list = result.data.toMutableList()
            }
            holderType = 7004
        }
        adapter.addItem(itemData)
        // The 600 ms delay lets the new card lay out before exposure is measured. triggerExposure
        // checks again that the activity is alive.
        binding.recyclerViewHappening.postDelayed(
            { triggerExposure(activity) },
            600L,
        )
    }

    private fun triggerExposure(activity: AiHelperActivity?) {
        if (!ActivityUtils.isActivityAlive(activity)) return
        exposureListener?.restartExposure(binding.recyclerViewHappening)
    }

    override fun onScrollToBottom() {
        try {
            // On an empty list this is -1. findViewByPosition then finds nothing, and the method
            // returns.
            val lastPosition = adapter.items.size - 1
            val layoutManager = binding.recyclerViewHappening.layoutManager ?: return
            val lastView = layoutManager.findViewByPosition(lastPosition) ?: return
            // This is how far the last view extends below the list. For example, a bottom of 1300
            // in a list 1200 high gives 100, which is scrolled. A gap of 500 is too large and is
            // not scrolled, and zero or less does nothing.
            val bottom = lastView.bottom - binding.recyclerViewHappening.measuredHeight
            val shouldScroll = (bottom).coerceAtLeast(0)
            if (shouldScroll in 1..200) {
                binding.recyclerViewHappening.smoothScrollBy(0, shouldScroll)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDataBinding(container: View, parameter: AiHelperLaunchParameter?) {
        viewModel?.loadNowData()
    }

    override fun createViewModel(): BaseStateViewModel? {
        // When no dialog fragment was set, this returns null.
        return getDialogFragment()?.let {
            it.getFragmentViewModelWithLifecycle(AiHelperHappeningMapViewModel::class.java)
        }
    }

    override fun handleQuestion(event: ChatEvent) {
        LogUtil.d("AiHelperViewBinder", "正在进行 event $event")
        // The new answer card starts in its loading state. It carries the question and a share
        // URL, and its holder type differs from that of the happening card.
        val aiHelperItemData = AiHelperItemData().apply {
            obj = Answer().apply {
                question = event.message
                shareInfo = HxShareInfo().apply {
                    share_url = NetworkConstants.getAiHelperShareUrl()
                }
            }
            type = 1001
            holderType = 7003
            isLoading = true
        }
        // The previous last item is only updated when the list already holds at least one item,
        // such as the happening card.
        if (adapter.items.isNotEmpty()) {
            adapter.items.last().setGoneViewSpace(true)
            // headerCount turns the list index into an adapter position. For example, with 1
            // header and 3 items, position 3 is refreshed.
            adapter.notifyItemChanged(adapter.headerCount + adapter.items.size - 1)
        }
        adapter.addItem(aiHelperItemData)
        // The list scrolls to the index of the card just appended.
        binding.recyclerViewHappening.smoothScrollToPosition(adapter.items.size - 1)
        // The query is sent with application set to NOW, and the answer is left to the view model.
        val hashMap = mapOf<String, String>(
            "query" to event.message,
            "application" to "NOW",
        )
        viewModel?.fetchData(hashMap)
    }

    override fun onPageView() {
        super.onPageView()
        if (pageViewTracked) return
        pageViewTracked = true
        try {
            HaTracker.onEvent(
                HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(20)
                    .setEventName("pageView")
                    .addParam("tracking_id", "fd4ead0db3de8b1cf87caa34411d3653")
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onEvent(event: Event?) {
        super.onEvent(event)
        // On a dark mode change, the list's views and the adapter are redrawn with the current
        // theme.
        if ("com.galnera.actions_dark_mode_change" == event?.action) {
            ThemeUtils.refreshRecyclerView(binding.recyclerViewHappening)
            ThemeUtils.refreshRecyclerView(binding.recyclerViewHappening)
            ThemeUtils.refreshAdapter(adapter)
        }
    }

    /** 延迟后滚动到列表底部。 */
    private fun scheduleScrollToBottom(delayMillis: Long = 100L) {
        val binding = binding
        binding.root.postDelayed({ onScrollToBottom() }, delayMillis)
    }
}
