/*
 * Sends one analytics click event for the "more" entry on the search result page, built with HXLog
 * and handed to HaAgent.
 */
package com.galnera.module.search

import com.galnera.component.ha.HaAgent
import com.galnera.component.ha.logic.v2.HXLog

class TrackMoreClick {

    companion object {

        @JvmStatic
        fun clickMore(name: String, searchWords: String?, resultTimestamp: String?) {
            // Any Exception while building or sending is caught and printed, so a tracking failure
            // is not thrown to the caller.
            try {
                val logBuilder = HXLog.builder().apply {
                    detachPage()
                    setCurrentPage("search_result")
                    setActionType(1)
                    setEventName("moduleClick")
                    addCustomParam("page_position", "more")
                    addCustomParam("sec_tab_name", name)
                    // searchWords and resultTimestamp may be null and go in unchecked, unlike the
                    // emptiness checks in the other trackers.
                    addCustomParam("keyword", searchWords)
                    addCustomParam("result_timestamp", resultTimestamp)
                    addCustomParam("tab_name", "综合")
                    addCustomParam("tracking_id", "fe1d5d295503ce3a60646f3f0ae5dba3")
                }
                HaAgent.onEvent(logBuilder.build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
