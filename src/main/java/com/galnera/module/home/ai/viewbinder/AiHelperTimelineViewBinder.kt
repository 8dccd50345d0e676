/*
 * Shows a timeline page inside the AI helper, built from one inflated layout. The companion create
 * inflates the layout, links the optional dialog and attaches the view. onViewCreated wires the
 * list, the back button and exposure tracking, then observes the view model's result data.
 * appendTimelineItems turns each result into one summary item and restarts exposure 600 ms later.
 * onDataBinding starts the first load, and handleQuestion appends a loading answer item and
 * fetches again with the question text.
 */
package com.galnera.module.home.ai.viewbinder

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.galnera.android.arch.ext.LifecycleBinder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.android.arch.ext.getFragmentViewModelWithLifecycle
import com.galnera.arch.ext.throttleClick
import com.galnera.common.manager.DarkModeManager
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.extension.AbstractOnExposureListener
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.net.NetworkConstants
import com.galnera.databinding.FragmentAiHelperTimeLineBinding
import com.galnera.module.home.ai.AiHelperActivity
import com.galnera.module.home.ai.AiHelperDialog
import com.galnera.module.home.ai.AiHelperLaunchParameter
import com.galnera.module.home.ai.adapter.AiHelperAdapter
import com.galnera.module.home.ai.model.AiHelperItemData
import com.galnera.module.home.ai.model.Answer
import com.galnera.module.home.ai.model.EventUnion
import com.galnera.module.home.ai.viewholder.AiHelperViewHolder
import com.galnera.module.home.ai.vm.AiHelperTimeLineMapViewModel
import com.galnera.module.home.ai.vm.BaseStateViewModel
import com.galnera.module.search.chat.ChatEvent
import com.galnera.module.share.HxShareInfo
import com.galnera.utils.LogUtil
import com.galnera.utils.ThemeUtils
import com.galnera.component.event.Event
import org.greenrobot.eventbus.EventBus
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult

class AiHelperTimelineViewBinder(viewBinding: ViewBinding) :
    BaseAiHelperViewBinder<AiHelperLaunchParameter, FragmentAiHelperTimeLineBinding>(viewBinding) {

    companion object {
        /**
         * Inflates with no parent and links the dialog before attachView. The lazy viewModel is
         * built from the dialog, so a binder with no dialog gets a null view model.
         */
        @SuppressLint("InflateParams")
        fun create(context: Context, dialog: AiHelperDialog?): AiHelperTimelineViewBinder {
            val rootView = LayoutInflater.from(context).inflate(R.layout.fragment_ai_helper_time_line, null, false)
            val viewBinding = FragmentAiHelperTimeLineBinding.bind(rootView)
            val viewBinder = AiHelperTimelineViewBinder(viewBinding)
            dialog?.let {
                viewBinder.setDialogFragment(it)
            }
            viewBinder.attachView(rootView)
            return viewBinder
        }

        private fun appendTimelineItems(
            binder: AiHelperTimelineViewBinder,
            activity: AiHelperActivity,
            response: PagedResult<Any>,
        ) {
            // An empty result adds no item, but onLoadFinished still runs so the load is still
            // treated as finished.
            if (ObjectUtils.isEmpty(response.data)) {
                binder.onLoadFinished()
                return
            }
            // The whole page of results goes into a single item, whose list carries every entry.
            binder.adapter.addData(
                AiHelperItemData().apply {
                    type = 1002
                    obj = EventUnion().apply {
                        q = binder.mContext.getString(R.string.time_line_title)
                        q1 = "已为你梳理以下热点事件的时间线，你可以点击查看详情，也可以对我询问其他事件的时间线"
                        // Copies the list, so later changes to response.data do not touch the
                        // adapter's item.
                        list = response.data.toList()
                    }
                    holderType = 7004
                }
            )
            binder.onLoadFinished()
            // After 600 ms, exposure tracking is restarted so the newly added item can be counted
            // as seen.
            binder.binding.recyclerView.postDelayed({
                reportVisibleItems(activity, binder)
            }, 600)
        }

        private fun reportVisibleItems(activity: AiHelperActivity, binder: AiHelperTimelineViewBinder) {
            // The delayed call can run after the activity is gone, so it does nothing in that
            // case.
            if (ActivityUtils.isActivityAlive(activity)) {
                binder.exposureListener?.restartExposure(binder.binding.recyclerView)
            }
        }
    }

    /**
     * Lets onPageView send the page-view event at most once per binder, even if the page is shown
     * again.
     */
    private var pageViewTracked = false

    /**
     * Null until onViewCreated sets it, so an earlier reportVisibleItems call does nothing.
     */
    private var exposureListener: AbstractOnExposureListener? = null

    private val adapter: AiHelperAdapter by lazy {
        AiHelperAdapter().apply {
            animationEnable = false
        }
    }

    override fun provideAdapter(): AiHelperAdapter = adapter


    /**
     * Returns null when no dialog was set. The base caches the first result, so setting a dialog
     * later does not change it.
     */
    override fun createViewModel(): BaseStateViewModel? {
        return getDialogFragment()?.let { dialogFragment ->
            dialogFragment.getFragmentViewModelWithLifecycle(AiHelperTimeLineMapViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View) {
        binding.recyclerView.adapter = adapter
        // With no item animator, the notifyItemChanged in handleQuestion redraws the row without a
        // change animation.
        binding.recyclerView.itemAnimator = null
        viewModel?.let {
            adapter.setViewModel(it)
        }
        // Closing posts an EventBus event that carries 1002 as its type, the same value set on the
        // items this page adds.
        binding.flBack.throttleClick {
            EventBus.getDefault().post(
                Event(
                    "com.galnera.action_ai_helper_close_map",
                    Bundle().apply {
                        putInt("com.galnera.arg_type", 1002)
                    },
                )
            )
        }
        exposureListener = object : AbstractOnExposureListener(binding.recyclerView) {
            // A failed lookup or cast is caught and printed, so one bad position does not break
            // scroll handling.
            override fun onItemExposed(position: Int) {
                try {
                    val itemData = adapter.data[position] as AiHelperItemData
                    val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(position) as? AiHelperViewHolder
                    viewHolder?.trackExposure(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.also {
            binding.recyclerView.addOnScrollListener(it)
        }
        LifecycleBinder.bind(this, context)
        val activity = context as? AiHelperActivity
        // Results are observed only when the context is a live AiHelperActivity, so in any other
        // context no items are appended.
        if (!ActivityUtils.isActivityAlive(activity)) {
            return
        }
        viewModel?.stateHolder?.resultData?.observe(activity!!) { response: PagedResult<Any> ->
            appendTimelineItems(this, activity, response)
        }
    }

    /**
     * Acts only when the last item's view is laid out. Example: bottom 1100 in a 1000-high list
     * gives delta 100 and scrolls up 100; bottom 1300 gives 300 and no scroll; a bottom inside the
     * list gives 0 and no scroll.
     */
    override fun onScrollToBottom() {
        try {
            val lastIndex: Int = adapter.data.size - 1
            val child: View = binding.recyclerView.layoutManager?.findViewByPosition(lastIndex) ?: return
            val delta: Int = (child.bottom - binding.recyclerView.measuredHeight).coerceAtLeast(0)
            // 底部在 1~200 的距离内，向上偏移一段距离
            if (delta in 1..200) {
                binding.recyclerView.smoothScrollBy(0, delta)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a loading answer for the question, marks the previous last item, scrolls down and asks
     * the view model to fetch.
     */
    override fun handleQuestion(event: ChatEvent) {
        LogUtil.d("AiHelperViewBinder", "时间线 event $event")
        AiHelperItemData().apply {
            obj = Answer().apply {
                question = event.message
                shareInfo = HxShareInfo().apply {
                    share_url = NetworkConstants.getAiHelperShareUrl()
                }
            }
            type = 1002
            holderType = 7003
            loading = true
        }.also {
            // Skipped when the adapter is empty, since there is no previous item to update.
            adapter.data.lastOrNull()?.let { lastItem ->
                lastItem.goneViewSpace = true
                // The adapter position adds the header count. data.size - 1 is still the old last
                // item here, because the new item is added after this line.
                adapter.notifyItemChanged(adapter.headerLayoutCount + adapter.data.size - 1)
            }
            adapter.addData(it)
        }
        binding.recyclerView.smoothScrollToPosition(adapter.data.size - 1)
        // Sends the question text with the application key TIMELINE.
        viewModel?.fetchData(
            mapOf(
                "query" to event.message,
                "application" to "TIMELINE",
            )
        )
    }

    override fun onPageView() {
        super.onPageView()
        if (pageViewTracked) return
        pageViewTracked = true
        try {
            // A failure while building or sending the event is caught and printed, and the flag
            // stays set, so no retry follows.
            HaTracker.onEvent(
                HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(20)
                    .setEventName("pageView")
                    .addParam("tracking_id", "ccb0a0d2bdb377bd90a9562afe9aae50")
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A no-op hook that appendTimelineItems calls after every result, including empty ones.
     */
    fun onLoadFinished() = Unit

    override fun onEvent(event: Event?) {
        super.onEvent(event)
        // On a dark-mode change, the views, the list and the adapter are refreshed to match the
        // new theme.
        if ("com.galnera.actions_dark_mode_change" == event?.action) {
            DarkModeManager.getInstance().traversingAllViews(view)
            ThemeUtils.refreshRecyclerView(binding.recyclerView)
            ThemeUtils.refreshRecyclerView(binding.recyclerView)
            ThemeUtils.refreshAdapter(adapter)
        }
    }

    /**
     * Ignores the launch parameter and only starts the timeline load.
     */
    override fun onDataBinding(view: View, parameter: AiHelperLaunchParameter?) {
        viewModel?.loadTimeLineData()
    }
}
