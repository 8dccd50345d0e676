/*
 * Supplies the hooks of the shared follow-list screen for followed topics: the list and its paging
 * come from the topic view model, while the notice switch reads its state from the local setting
 * and writes changes through that view model.
 */
package com.galnera.module.profile.subscribe.fragment

import com.galnera.R
import com.galnera.android.arch.ext.getFragmentViewModelWithLifecycle
import com.galnera.module.audiovisual.model.VisualTopic
import com.galnera.module.profile.adapter.ProfileSubscribeTopicAdapter
import com.galnera.module.profile.subscribe.videomodel.MyFollowTopicViewModel
import com.galnera.utils.Settings

/** My follows: the followed topics, with the topic update push (switch type 14). */
class SubscribeTopicFragment : SubscribeListFragment<VisualTopic>() {
    /**
     * Lazy, so the view model is looked up on first use and then reused by every later call in
     * this fragment.
     */
    private val viewModel by lazy { getFragmentViewModelWithLifecycle(MyFollowTopicViewModel::class.java) }
    override val adapter = ProfileSubscribeTopicAdapter()
    override val notifyTitle = R.string.sub_notify_topic
    override val notifyDesc = R.string.sub_notify_topic_desc
    override fun isNotifyEnabled() = Settings.isTopicNotificationEnable()
    override fun setNotifyEnabled(enable: Boolean) = viewModel.setPushEnabled(14, enable)
    override fun listData() = viewModel.uiState.topicList
    override fun load(refresh: Boolean) = viewModel.loadTopics(refresh)
}
