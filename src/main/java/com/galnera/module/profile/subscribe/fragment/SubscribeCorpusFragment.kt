/*
 * Gives SubscribeListFragment what it needs for collections: the column adapter, the texts for the
 * push switch, and hooks into MyFollowAnthologyViewModel. Loading, the list state and changes to
 * the switch all go through that one view model. The switch's current state is read from Settings.
 */
package com.galnera.module.profile.subscribe.fragment

import com.galnera.R
import com.galnera.android.arch.ext.getFragmentViewModelWithLifecycle
import com.galnera.component.net.model.MySubscribeColumnEntity
import com.galnera.module.profile.subscribe.videomodel.MyFollowAnthologyViewModel
import com.galnera.ui.adapter.MySubscribeColumnAdapter
import com.galnera.utils.Settings

/** My follows: the followed collections, with the collection update push (switch type 12). */
class SubscribeCorpusFragment : SubscribeListFragment<MySubscribeColumnEntity.ColumnEntity>() {
    /**
     * The view model is created lazily, on first use, once the fragment exists.
     */
    private val viewModel by lazy { getFragmentViewModelWithLifecycle(MyFollowAnthologyViewModel::class.java) }
    override val adapter = MySubscribeColumnAdapter()
    override val notifyTitle = R.string.sub_notify_corpus
    override val notifyDesc = R.string.sub_notify_corpus_desc
    override fun isNotifyEnabled() = Settings.isCorpusNotificationEnable()
    override fun setNotifyEnabled(enable: Boolean) = viewModel.updateSubscribeStatus(12, enable)
    override fun listData() = viewModel.uiState.listData
    override fun load(refresh: Boolean) = viewModel.refresh(refresh)
}
