/*
 * Ordered listener with priority 1 that logs its arrival after the base onReceive has run.
 */
package com.galnera.module.god.testcase.messenger

import android.os.Bundle
import com.galnera.android.arch.ui.lifecycle.vm.event.MessageEventListener
import com.galnera.utils.LogUtil
class PriorityOneListener : MessageEventListener(1) {
    override fun onReceive(args: Bundle) {
        super.onReceive(args)
        LogUtil.d("测试有序事件", "接收到了，优先级1")
    }
}
