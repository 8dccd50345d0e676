package com.galnera.module.god.testcase.crosspage

import android.os.Bundle
import android.view.View
import com.galnera.android.arch.ext.getApplicationViewModel
import com.galnera.base.BaseVBActivity
import com.galnera.databinding.ActivityGodCaseCrossPageBinding
import com.galnera.widget.titlebar.TitleBarMenuListener

/**
 * The second page of the cross-page case: the same application-scoped counter as the first page, counted on
 * here and shown there when the user goes back.
 */
class SecondCrossPageActivity : BaseVBActivity<ActivityGodCaseCrossPageBinding>() {

    /**
     * Application-scoped, so this page and the first page share one CrossPageViewModel and one
     * counter.
     */
    private val viewModel: CrossPageViewModel by lazy {
        getApplicationViewModel(CrossPageViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.setOnClickMenuListener(object : TitleBarMenuListener {
            override fun onLeftClick() {
                onBackPressed()
            }
        })
        // This is the last page of the case, so it has no next page to open.
        binding.btnNextPage.visibility = View.GONE
        binding.btnAdd.setOnClickListener { viewModel.increment() }
        viewModel.uiState.counter.observe(this) {
            binding.tvCount.text = it.toString()
        }
    }
}
