/*
 * Priority 2 listener that logs its arrival and then calls setConsumed(true), marking the ordered
 * event as consumed.
 */
package com.galnera.module.god.testcase.messenger

import android.os.Bundle
import com.galnera.android.arch.ui.lifecycle.vm.event.MessageEventListener
import com.galnera.utils.LogUtil
class PriorityTwoListener : MessageEventListener(2) {
    override fun onReceive(args: Bundle) {
        super.onReceive(args)
        LogUtil.d("测试有序事件", "接收到了，优先级2")
        setConsumed(true)
    }
}
