/*
 * Supplies the hooks of the shared follow-list screen for followed users: the users and their
 * paging come from the user view model, and the notice switch reads the local follow setting but
 * sends changes through that view model.
 */
package com.galnera.module.profile.subscribe.fragment

import com.galnera.R
import com.galnera.android.arch.ext.getFragmentViewModelWithLifecycle
import com.galnera.component.net.model.User
import com.galnera.module.profile.subscribe.videomodel.MyFollowUserViewModel
import com.galnera.ui.adapter.UserListAdapter
import com.galnera.utils.Settings

/** My follows: the followed users, with the follow update push (switch type 7). */
class SubscribeUserFragment : SubscribeListFragment<User>() {
    /**
     * Lazy, so the view model is looked up on first use; setNotifyEnabled, listData and load then
     * share it.
     */
    private val viewModel by lazy { getFragmentViewModelWithLifecycle(MyFollowUserViewModel::class.java) }
    override val adapter = UserListAdapter(6026)
    override val notifyTitle = R.string.sub_notify_user
    override val notifyDesc = R.string.sub_notify_user_desc
    override fun isNotifyEnabled() = Settings.isFollowNotificationEnable()
    override fun setNotifyEnabled(enable: Boolean) = viewModel.updatePushSwitch(7, enable)
    override fun listData() = viewModel.uiState.followUsers
    override fun load(refresh: Boolean) = viewModel.loadFollowUsers(refresh)
}
