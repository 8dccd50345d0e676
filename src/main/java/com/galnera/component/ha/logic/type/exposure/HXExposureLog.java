/*
 * Entry point for exposure logging: builder() gives a stateless starter, and each attachPage
 * overload turns a Context, Activity or Fragment into a new HXExposureLogBuilder. That builder
 * already holds the event name and the previous page, both looked up through HaUtils. A null
 * context falls back to detachPage, which returns a builder with no page fields set.
 */
package com.galnera.component.ha.logic.type.exposure;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.galnera.component.ha.logic.page.PageLoggingAttacher;
import com.galnera.component.ha.utils.HaUtils;

public final class HXExposureLog implements PageLoggingAttacher<HXExposureLogBuilder> {

    private HXExposureLog() {
    }

    public static HXExposureLog builder() {
        return new HXExposureLog();
    }

    @Override
    public HXExposureLogBuilder attachPage(Context context) {
        return attachPageInternal(context);
    }

    @Override
    public HXExposureLogBuilder attachPage(Activity activity) {
        return attachPageInternal(activity);
    }

    @Override
    public HXExposureLogBuilder attachPage(Fragment fragment) {
        // getContext() returns null while the fragment is not attached to a host, so the call then
        // takes the detachPage fallback.
        return attachPageInternal(fragment.getContext());
    }

    @Override
    public HXExposureLogBuilder detachPage() {
        return new HXExposureLogBuilder();
    }

    private HXExposureLogBuilder attachPageInternal(Context context) {

        if (context == null) {
            return detachPage();
        }

        final String eventName = HaUtils.getEventNameByContext(context);
        final String previousPageName = HaUtils.getPreviousPageByContext(context);

        // The looked-up event name is written both as the event name and as the current page.
        return new HXExposureLogBuilder()
                .setEventName(eventName)
                .setCurrentPage(eventName)
                .setPreviousPage(previousPageName);
    }
}
