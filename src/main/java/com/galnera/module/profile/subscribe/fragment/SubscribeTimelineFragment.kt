/*
 * Gives SubscribeListFragment what it needs for timelines: the adapter, the texts for the push
 * switch, and hooks into MyFollowTimelineViewModel. Unlike the other follow lists, this one reads
 * timelineList, loads through loadTimeline and switches push with setPushEnabled. The switch's
 * current state is read from Settings.
 */
package com.galnera.module.profile.subscribe.fragment

import com.galnera.R
import com.galnera.android.arch.ext.getFragmentViewModelWithLifecycle
import com.galnera.component.mysubscribe.entity.TimelineEntity
import com.galnera.module.profile.subscribe.videomodel.MyFollowTimelineViewModel
import com.galnera.ui.adapter.MySubscribeTimelineAdapter
import com.galnera.utils.Settings

/** My follows: the followed timelines, with the timeline update push (switch type 11). */
class SubscribeTimelineFragment : SubscribeListFragment<TimelineEntity>() {
    /**
     * The view model is created lazily, on first use, once the fragment exists.
     */
    private val viewModel by lazy { getFragmentViewModelWithLifecycle(MyFollowTimelineViewModel::class.java) }
    override val adapter = MySubscribeTimelineAdapter()
    override val notifyTitle = R.string.sub_notify_timeline
    override val notifyDesc = R.string.sub_notify_timeline_desc
    override fun isNotifyEnabled() = Settings.isTimeLineNotificationEnable()
    override fun setNotifyEnabled(enable: Boolean) = viewModel.setPushEnabled(11, enable)
    override fun listData() = viewModel.uiState.timelineList
    override fun load(refresh: Boolean) = viewModel.loadTimeline(refresh)
}
