/*
 * Gives SubscribeListFragment what it needs for audio columns: the adapter, the texts for the push
 * switch, and hooks into MyFollowFMViewModel. Loading, the list state and changes to the switch
 * all go through that one view model. The switch's current state is read from Settings.
 */
package com.galnera.module.profile.subscribe.fragment

import com.galnera.R
import com.galnera.android.arch.ext.getFragmentViewModelWithLifecycle
import com.galnera.module.audiovisual.model.VisualFm
import com.galnera.module.profile.adapter.SubscribeAudioAdapter
import com.galnera.module.profile.subscribe.videomodel.MyFollowFMViewModel
import com.galnera.utils.Settings

/** My follows: the followed audio columns, with the audio update push (switch type 13). */
class SubscribeAudioFragment : SubscribeListFragment<VisualFm>() {
    /**
     * The view model is created lazily, on first use, once the fragment exists.
     */
    private val viewModel by lazy { getFragmentViewModelWithLifecycle(MyFollowFMViewModel::class.java) }
    override val adapter = SubscribeAudioAdapter()
    override val notifyTitle = R.string.sub_notify_audio
    override val notifyDesc = R.string.sub_notify_audio_desc
    override fun isNotifyEnabled() = Settings.isAudioNotificationEnable()
    override fun setNotifyEnabled(enable: Boolean) = viewModel.updateSubscribeStatus(13, enable)
    override fun listData() = viewModel.uiState.listData
    override fun load(refresh: Boolean) = viewModel.refresh(refresh)
}
