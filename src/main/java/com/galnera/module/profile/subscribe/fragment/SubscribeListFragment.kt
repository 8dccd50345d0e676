/*
 * Builds a paged list with a push-notification header, then renders whatever the subclass's
 * listData reports after each load(refresh) call. Every result replaces the whole list. The count
 * of rows last shown decides whether the footer expects more or stops.
 */
package com.galnera.module.profile.subscribe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import cn.refactor.multistatelayout.MultiStateLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galnera.R
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult
import com.galnera.android.arch.ui.lifecycle.vm.ResourceState
import com.galnera.base.BaseFragment
import com.galnera.databinding.FragmentSubcribeColumnBinding
import com.galnera.databinding.HeaderPushNotifyBinding

/**
 * A tab of My follows: what the user follows of one kind, page by page as the tab's view model loads it,
 * under the switch of that kind's update push.
 */
abstract class SubscribeListFragment<T> : BaseFragment() {

    protected abstract val adapter: BaseQuickAdapter<T, *>
    protected abstract val notifyTitle: Int
    protected abstract val notifyDesc: Int
    protected abstract fun isNotifyEnabled(): Boolean
    protected abstract fun setNotifyEnabled(enable: Boolean)
    protected abstract fun listData(): MutableLiveData<PagedResult<T>>
    protected abstract fun load(refresh: Boolean)

    override fun getLayoutId(): Int = R.layout.fragment_subcribe_column

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSubcribeColumnBinding.bind(view)
        binding.recyclerview.layoutManager = LinearLayoutManager(view.context)
        // Inflated against the list so its layout parameters resolve, but not attached; the
        // adapter adds it as the header.
        val header = HeaderPushNotifyBinding.inflate(LayoutInflater.from(view.context), binding.recyclerview, false)
        header.notifyTitle.setText(notifyTitle)
        header.notifySubTitle.setText(notifyDesc)
        header.switchNotify.isChecked = isNotifyEnabled()
        // The listener is attached after the initial check state is set, so showing the stored
        // setting does not call setNotifyEnabled.
        header.switchNotify.setOnCheckedChangeListener { _, checked -> setNotifyEnabled(checked) }
        adapter.setHeaderView(header.root)
        adapter.loadMoreModule.setOnLoadMoreListener { load(false) }
        binding.recyclerview.adapter = adapter
        // Rows shown after the last successful result; a pull-to-refresh sets it back to 0 so the
        // first page counts as new rows.
        var shown = 0
        binding.refreshLayout.setOnRefreshListener { shown = 0; load(true) }
        listData().observe(viewLifecycleOwner) { result ->
            binding.refreshLayout.finishRefresh()
            // Only a status that is a ResourceState reporting failure counts as an error; any
            // other status type falls through as success.
            if ((result.status as? ResourceState)?.isSuccess == false) {
                // With no rows the whole page shows the error state; otherwise the rows stay and
                // only the footer fails.
                if (result.data.isEmpty()) binding.multiStateLayout.state = MultiStateLayout.STATE_ERROR else adapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            // The footer stops once a result brings no new rows: with 20 shown, 40 received keeps
            // loading, 40 again ends the list, and an empty result shows the empty state with the
            // list ended.
            val grew = result.data.size > shown
            adapter.setList(result.data.toList())
            shown = result.data.size
            binding.multiStateLayout.state = if (result.data.isEmpty()) MultiStateLayout.STATE_EMPTY else MultiStateLayout.STATE_CONTENT
            if (grew) adapter.loadMoreModule.loadMoreComplete() else adapter.loadMoreModule.loadMoreEnd(true)
        }
        binding.multiStateLayout.setOnStateViewCreatedListener { stateView, state ->
            if (state == MultiStateLayout.STATE_ERROR) stateView.setOnClickListener { binding.multiStateLayout.state = MultiStateLayout.STATE_LOADING; load(true) }
        }
        binding.multiStateLayout.state = MultiStateLayout.STATE_LOADING
        load(true)
    }
}
