/*
 * Holds one string state for the tab screen and fills it once with a timestamped mock message.
 */
package com.galnera.module.god.testcase.tab

import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.utils.Utils
import com.galnera.android.arch.ui.lifecycle.vm.state.StringState

class TabCaseViewModel : StateViewModel() {

    val uiState by lazy { UiState() }

    fun fillMockInfo() {

        // This guard keeps the first timestamp, so repeated calls never overwrite it.
        if (uiState.content.value.isNotEmpty()) {
            return
        }

        val time = Utils.getNowTime()

        uiState.content.value = "模拟抓取配置信息，抓取时间：$time，请注意观察时间，此示例演示 ViewModel" +
                " 在页面销毁重建时可恢复状态。\n可开启「不保留活动」测试页面销毁重建。"
    }

    class UiState {
        val content = StringState()
    }
}
