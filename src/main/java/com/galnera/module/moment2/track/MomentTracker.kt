package com.galnera.module.moment2.track

import android.content.Context
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder

/**
 * Page tracking of the moments screen.
 */
object MomentTracker {

    /** A page of the moments screen (a tab, by category) was shown. */
    fun trackChildPageView(context: Context?, categoryId: String?, categoryName: String?, sort: String?) {
        // A null id, name or sort goes out as an empty string, so every pageView carries all three
        // params.
        HaTracker.onEvent(
            HaEventBuilder.newBuilder()
                .attachPage(context)
                .setActionType(20)
                .setEventName("pageView")
                .addParam("moment_category_id", categoryId ?: "")
                .addParam("moment_category_name", categoryName ?: "")
                .addParam("sort", sort ?: "")
                .build()
        )
    }
}
