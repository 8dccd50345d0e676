/*
 * Entry point for video logging: builder() gives a stateless starter, and each attachPage overload
 * turns a Context, Activity or Fragment into a new HXMediaLogBuilder. That builder is prefilled
 * with the event name and the previous page from HaUtils. A null context falls back to detachPage,
 * which returns a builder with no page fields set.
 */
package com.galnera.component.ha.logic.type.media;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.galnera.component.ha.logic.page.PageLoggingAttacher;
import com.galnera.component.ha.utils.HaUtils;

public final class HXMediaLog implements PageLoggingAttacher<HXMediaLogBuilder> {

    private HXMediaLog() {
    }

    public static HXMediaLog builder() {
        return new HXMediaLog();
    }

    @Override
    public HXMediaLogBuilder attachPage(Context context) {
        return attachPageInternal(context);
    }

    @Override
    public HXMediaLogBuilder attachPage(Activity activity) {
        return attachPageInternal(activity);
    }

    @Override
    public HXMediaLogBuilder attachPage(Fragment fragment) {
        // getContext() returns null while the fragment is not attached to a host, so the call then
        // takes the detachPage fallback.
        return attachPageInternal(fragment.getContext());
    }

    @Override
    public HXMediaLogBuilder detachPage() {
        return new HXMediaLogBuilder();
    }

    private HXMediaLogBuilder attachPageInternal(Context context) {

        if (context == null) {
            return detachPage();
        }

        final String eventName = HaUtils.getEventNameByContext(context);
        final String previousPageName = HaUtils.getPreviousPageByContext(context);

        // The looked-up event name serves both as the event name and as the current page.
        return new HXMediaLogBuilder()
                .setEventName(eventName)
                .setCurrentPage(eventName)
                .setPreviousPage(previousPageName);
    }
}
