/*
 * Reports analytics for an item in a content list: a click with action type 1 and an exposure with
 * action type 8. Both build an HXLog with the page taken from the context, a fixed page_position
 * label and the item's identifiers as custom parameters. They then send it through HaAgent. The
 * two events differ only in action type, event name and a fixed tracking_id.
 */
package com.galnera.module.feature.track

import android.content.Context

import com.galnera.component.ha.HaAgent
import com.galnera.component.ha.logic.v2.HXLog

class TrackClickFeatureContent {

    companion object {
        @JvmStatic
        fun onTrackClick(
            context: Context,
            aid: String,
            collectedId: String,
            extrasId: String,
            timelineId: String,
            subscribe: String
        ) {
            // An exception thrown while building or sending the event is swallowed, so a tracking
            // failure does not reach the caller and leaves no trace.
            try {
                HaAgent.onEvent(
                    HXLog.builder()
                        .attachPage(context)
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .addCustomParam("page_position", "精编列表内容")
                        .addCustomParam("aid", aid)
                        .addCustomParam("collected_id", collectedId)
                        .addCustomParam("extras_id", extrasId)
                        .addCustomParam("timeline_id", timelineId)
                        .addCustomParam("subscribe", subscribe)
                        .addCustomParam("tracking_id", "bb246da538afbb62412d18d07e2fa8c6")
                        .build()
                )
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun onTrackExposure(
            context: Context,
            aid: String,
            collectedId: String,
            extrasId: String,
            timelineId: String,
            subscribe: String
        ) {
            // Exceptions are swallowed the same way as in onTrackClick, so a lost exposure event
            // gives the caller no signal.
            try {
                HaAgent.onEvent(
                    HXLog.builder()
                        .attachPage(context)
                        .setActionType(8)
                        .setEventName("moduleExposure")
                        .addCustomParam("page_position", "精编列表内容")
                        .addCustomParam("aid", aid)
                        .addCustomParam("collected_id", collectedId)
                        .addCustomParam("extras_id", extrasId)
                        .addCustomParam("timeline_id", timelineId)
                        .addCustomParam("subscribe", subscribe)
                        .addCustomParam("tracking_id", "a10c7233037e3a214f02df28f24c6e6f")
                        .build()
                )
            } catch (e: Exception) {
            }
        }
    }
}
