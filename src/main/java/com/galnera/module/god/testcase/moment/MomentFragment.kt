/*
 * Lists the visitor's moments from GodCaseViewModel, which this fragment only observes and asks to
 * load. Pull to refresh and the first load call loadMoments(true), and the adapter's load-more
 * calls loadMoments(false). Every result the view model emits replaces the whole list.
 */
package com.galnera.module.god.testcase.moment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.refactor.multistatelayout.MultiStateLayout
import com.galnera.android.arch.ext.getFragmentViewModelWithLifecycle
import com.galnera.base.BaseVBFragment
import com.galnera.databinding.FragmentGodCaseTouristMomentBinding
import com.galnera.module.tourist.adapter.TouristMomentAdapter
import com.galnera.widget.loadmore.HXLoadMoreView

/**
 * The moments page of the tab case: the visitor's moments, kept by its view model (GodCaseViewModel), pulled
 * down to refresh and paged at the end.
 */
class MomentFragment : BaseVBFragment<FragmentGodCaseTouristMomentBinding>() {

    private val viewModel by lazy { getFragmentViewModelWithLifecycle(GodCaseViewModel::class.java) }
    /**
     * Built lazily on first use in onViewCreated; its load-more listener asks the view model for
     * the next page.
     */
    private val adapter by lazy {
        TouristMomentAdapter().apply {
            loadMoreModule.loadMoreView = HXLoadMoreView()
            loadMoreModule.setOnLoadMoreListener { viewModel.loadMoments(false) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.loadMoments(true) }
        // Every result is set as the whole list, so refresh and load-more both end here and both
        // their indicators are stopped.
        viewModel.uiState.liveData.observe(viewLifecycleOwner) { result ->
            binding.refreshLayout.finishRefresh()
            adapter.setNewInstance(result.data.toMutableList())
            adapter.loadMoreModule.loadMoreComplete()
            binding.multiStateLayout.state = if (result.data.isEmpty()) MultiStateLayout.STATE_EMPTY else MultiStateLayout.STATE_CONTENT
        }
        // A view model that already holds a value, for example after the view was recreated, gets
        // that value shown by the observer; only an empty view model starts the first load.
        if (viewModel.uiState.liveData.value == null) {
            binding.multiStateLayout.state = MultiStateLayout.STATE_LOADING
            viewModel.loadMoments(true)
        }
    }
}
