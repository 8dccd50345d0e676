package com.galnera.module.god.testcase.gptrequest

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galnera.android.arch.ext.getActivityViewModelWithLifecycle
import com.galnera.base.BaseBindingActivity
import com.galnera.databinding.ActivityGodCaseGptStreamBinding
import com.galnera.module.home.ai.vm.AiHelperDefMapViewModel
import com.galnera.widget.titlebar.TitleBarMenuListener

class GPTRequestCaseActivity : BaseBindingActivity<ActivityGodCaseGptStreamBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context, GPTRequestCaseActivity::class.java
                )
            )
        }
    }

    /**
     * Lazy so the view model is created only after the activity is attached and first used in
     * onCreate.
     */
    private val viewModel: AiHelperDefMapViewModel by lazy {
        getActivityViewModelWithLifecycle(AiHelperDefMapViewModel::class.java)
    }

    private fun bindListeners() {
        binding.titleBar.setOnClickMenuListener(object : TitleBarMenuListener {
            override fun onLeftClick() {
                onBackPressed()
            }
        })
        binding.btnRequest.setOnClickListener {
            // Cleared first because answers are appended; without it a second request would run on
            // after the first.
            binding.tvResult.text = null
            // The query map is fixed, so every tap sends the same request.
            viewModel.request(
                mapOf(
                    "query" to "京东",
                    "application" to "TIMELINE",
                )
            )
        }
        // Streamed chunks are appended as they arrive
        viewModel.uiState.answer.observe(this) {
            // append rather than setting text, since each emission is a chunk of the answer, not
            // the whole.
            binding.tvResult.append(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindListeners()
    }

}
