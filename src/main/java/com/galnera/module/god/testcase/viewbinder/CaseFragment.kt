package com.galnera.module.god.testcase.viewbinder

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnera.android.arch.ext.getViewModelFromContext
import com.galnera.base.BaseVBFragment
import com.galnera.databinding.FragmentGodCaseViewBinderBinding
import com.galnera.module.tourist.adapter.TouristMomentAdapter

/**
 * The view-binder page of the tab case: a download button with its progress (DownloadViewBinder on the top
 * row) and the visitor's moments, both kept by the activity's CaseViewModel.
 */
class CaseFragment : BaseVBFragment<FragmentGodCaseViewBinderBinding>() {

    /**
     * Taken from the context, so every tab of the case shares the activity's CaseViewModel.
     */
    private val viewModel by lazy { requireContext().getViewModelFromContext(CaseViewModel::class.java) }
    private val downloadViewBinder = DownloadViewBinder()
    private val adapter = TouristMomentAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top row is attached before the progress observer below can hand data to the binder.
        downloadViewBinder.attachView(binding.llTop)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        viewModel.uiState.progress.observe(viewLifecycleOwner) { downloadViewBinder.setData(it) }
        viewModel.uiState.momentList.observe(viewLifecycleOwner) { resource ->
            adapter.setNewInstance(resource?.data?.dataList.orEmpty().toMutableList())
        }
        // Fetched on every view creation; the kept result is not reused.
        viewModel.fetchMoments()
    }
}
