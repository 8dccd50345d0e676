package com.galnera.module.moment;

import android.content.Context;

import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;

/**
 * The publish button of the news and moments screens: records that it was tapped; the caller
 * then shows the publish menu.
 */
public final class PublishEntry {

    private PublishEntry() {
    }

    public static void open(Context context) {
        // A null context records nothing.
        if (context == null) {
            return;
        }
        // The page_position text is the value that gets recorded, so changing it changes what the
        // reports show.
        HaTracker.onEvent(HaEventBuilder.newBuilder()
                .attachPage(context)
                .setActionType(1)
                .setEventName("moduleClick")
                .addParam("page_position", "发布入口")
                .build());
    }
}
