package com.galnera.module.god.testcase.messenger

import android.os.Bundle
import com.galnera.android.arch.ext.getActivityViewModelWithLifecycle
import com.galnera.android.arch.ui.lifecycle.vm.event.PageMessenger
import com.galnera.arch.ext.throttleClick
import com.galnera.base.BaseBindingActivity
import com.galnera.databinding.ActivityCaseMessengerBinding
import com.galnera.widget.titlebar.TitleBarMenuListener

/**
 * PageMessenger 页面消息通信测试页
 */
class PageMessengerActivity : BaseBindingActivity<ActivityCaseMessengerBinding>() {
    /**
     * Resolved on first use, which is after the activity is created, so the activity-scoped view
     * model lookup has a live activity.
     */
    private val pageMessenger: PageMessenger by lazy {
        getActivityViewModelWithLifecycle(PageMessenger::class.java)
    }

    private fun subscribeEvents() {
        // The listener reads the same "com.galnera.arg_time" key the send button puts, so the two
        // strings must stay identical.
        pageMessenger.subscribe(actionPrimary) {
            val text = it.get("com.galnera.arg_time")
            binding.tvReceived.text = "已接收事件，接收数据：${text}"
        }

        // 同一事件按优先级有序分发
        pageMessenger.subscribeOrdered(lifecycle, actionSecondary, PriorityTwoListener())
        // Registration order differs from the priority values, so this exercises sorting by
        // priority rather than by subscribe order.
        pageMessenger.subscribeOrdered(lifecycle, actionSecondary, PriorityThreeListener())
        pageMessenger.subscribeOrdered(lifecycle, actionSecondary, PriorityOneListener())
    }

    private fun setupViews() {
        binding.titleBar.setOnClickMenuListener(object :
            TitleBarMenuListener {
            override fun onLeftClick() {
                onBackPressed()
            }
        })

        // Each click sends both events: the plain one carries the current time, the ordered one
        // carries no bundle.
        binding.btnSend.throttleClick {
            val messenger = pageMessenger
            val bundle = Bundle().apply {
                putString("com.galnera.arg_time", System.currentTimeMillis().toString())
            }

            messenger.send(actionPrimary, bundle)
            pageMessenger.sendOrdered(actionSecondary)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeEvents()
        setupViews()
    }

    companion object {
        private const val actionPrimary = "action_test_100000"
        private const val actionSecondary = "action_test_200000"
    }
}
