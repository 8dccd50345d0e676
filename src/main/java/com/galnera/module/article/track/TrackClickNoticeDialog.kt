/*
 * Reports the push notice popup's receive switch to HaAgent as a moduleClick event, carrying the
 * page, a position label, the option chosen and a fixed tracking id.
 */
package com.galnera.module.article.track

import android.content.Context
import com.galnera.component.ha.HaAgent
import com.galnera.component.ha.logic.v2.HXLog

class TrackClickNoticeDialog {

    companion object {

        @JvmStatic
        fun onTrackClickNoticeSwitch(context: Context, acceptPush: Boolean) {
            // Maps true to 接收 and false to 不接收 for the popup_window_options parameter; for
            // example, acceptPush = false sends 不接收.
            val trackParameter = if (acceptPush) "接收" else "不接收"
            try {
                val trackModel = HXLog.builder().attachPage(context)
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .addCustomParam("page_position", "推送通知小浮窗_是否接收开关")
                        .addCustomParam("popup_window_options", "$trackParameter")
                        .addCustomParam("tracking_id", "a9a6e3c998a0bd7786dd149f7c750fd3")
                        .build()
                HaAgent.onEvent(trackModel)
            } catch (exception: Exception) {
            }
        }
    }
}
