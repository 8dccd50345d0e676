package com.galnera.module.god.testcase.crosspage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galnera.android.arch.ext.getApplicationViewModel
import com.galnera.base.BaseBindingActivity
import com.galnera.databinding.ActivityGodCaseCrossPageBinding
import com.galnera.widget.titlebar.TitleBarMenuListener

class FirstCrossPageActivity : BaseBindingActivity<ActivityGodCaseCrossPageBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FirstCrossPageActivity::class.java))
        }
    }

    /**
     * Application-scoped, so the counter outlives this screen and is shared with
     * SecondCrossPageActivity.
     */
    private val viewModel: CrossPageViewModel by lazy {
        getApplicationViewModel(CrossPageViewModel::class.java)
    }

    private fun bindListeners() {
        binding.titleBar.setOnClickMenuListener(object : TitleBarMenuListener {
            override fun onLeftClick() {
                onBackPressed()
            }
        })
        // Increments land in the shared state, so the count survives leaving and reopening this
        // screen.
        binding.btnAdd.setOnClickListener { viewModel.increment() }
        binding.btnNextPage.setOnClickListener {
            startActivity(Intent(this@FirstCrossPageActivity, SecondCrossPageActivity::class.java))
        }
        // Observing with this activity as owner ties delivery to its lifecycle, so returning from
        // the second page refreshes the text.
        viewModel.uiState.counter.observe(this) {
            binding.tvCount.text = it.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindListeners()
    }
}
