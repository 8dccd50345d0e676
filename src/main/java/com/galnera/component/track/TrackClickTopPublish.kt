/*
 * Reports a click on the top-right publish button to HaAgent as a moduleClick event with action
 * type 1, tagged with the current page, a position label and a fixed tracking id.
 */
package com.galnera.component.track

import android.content.Context
import com.galnera.component.ha.HaAgent
import com.galnera.component.ha.logic.v2.HXLog

/**
 * Description 右上角 发布按钮 点击
 */
class TrackClickTopPublish {

    companion object {

        @JvmStatic
        fun onClick(context: Context) {
            // Any Exception from building or sending the event is caught and ignored, so a
            // tracking failure does not reach the caller.
            try {
                val trackModel = HXLog.builder().attachPage(context)
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .addCustomParam("page_position","顶部右侧发布按钮")
                        .addCustomParam("tracking_id", "2a54c44f117e9ffdcc4f53a49e6e0eb5")
                        .build()
                HaAgent.onEvent(trackModel)
            } catch (exception: Exception) {

            }
        }
    }
}
