package com.galnera.ui.track;

import android.content.Context;

import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.logic.v2.HXLog;
import com.galnera.component.ha.logic.v2.HXLogBuilder;

/**
 * Click and exposure events of one feed card: the article, collection, extras (event) and
 * timeline ids it stands for and its 1-based place in the list.
 */
public class FeedTracker {

    public static void trackClick(Context context, String aid, String collectedId, String extrasId,
                                  String timelineId, String location) {
        // A click is sent with action type 1 and an exposure with action type 8. Both share the
        // same parameters.
        send(context, 1, "moduleClick", aid, collectedId, extrasId, timelineId, location);
    }

    public static void trackExposure(Context context, String aid, String collectedId, String extrasId,
                                     String timelineId, String location) {
        send(context, 8, "moduleExposure", aid, collectedId, extrasId, timelineId, location);
    }

    private static void send(Context context, int actionType, String eventName, String aid, String collectedId,
                             String extrasId, String timelineId, String location) {
        // Tracking never interrupts the list: any failure while building or sending is dropped.
        try {
            // The module name is always "rows". The ids and location are passed as given.
            HXLogBuilder builder = HXLog.builder().attachPage(context)
                    .setActionType(actionType)
                    .setEventName(eventName)
                    .setModuleName("rows")
                    .addCustomParam("aid", aid)
                    .addCustomParam("collected_id", collectedId)
                    .addCustomParam("extras_id", extrasId)
                    .addCustomParam("timeline_id", timelineId)
                    .addCustomParam("location", location);
            HaAgent.onEvent(builder.build());
        } catch (Exception e) {
        }
    }
}
