/*
 * Entry point for page-view logging: builder() gives a stateless starter, and each attachPage
 * overload turns a Context, Activity or Fragment into a new HXPageViewLogBuilder. That builder is
 * prefilled with the event name and the previous page from HaUtils. A null context falls back to
 * detachPage, which returns a builder with no page fields set.
 */
package com.galnera.component.ha.logic.type.pv;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.galnera.component.ha.logic.page.PageLoggingAttacher;
import com.galnera.component.ha.utils.HaUtils;

public final class HXPageViewLog implements PageLoggingAttacher<HXPageViewLogBuilder> {

    private HXPageViewLog() {
    }

    public static HXPageViewLog builder() {
        return new HXPageViewLog();
    }

    @Override
    public HXPageViewLogBuilder attachPage(Context context) {
        return attachPageInternal(context);
    }

    @Override
    public HXPageViewLogBuilder attachPage(Activity activity) {
        return attachPageInternal(activity);
    }

    @Override
    public HXPageViewLogBuilder attachPage(Fragment fragment) {
        // getContext() returns null while the fragment is not attached to a host, so the call then
        // takes the detachPage fallback.
        return attachPageInternal(fragment.getContext());
    }

    @Override
    public HXPageViewLogBuilder detachPage() {
        return new HXPageViewLogBuilder();
    }

    private HXPageViewLogBuilder attachPageInternal(Context context) {

        if (context == null) {
            return detachPage();
        }

        final String eventName = HaUtils.getEventNameByContext(context);
        final String previousPageName = HaUtils.getPreviousPageByContext(context);

        // The looked-up event name is stored both as the event name and as the current page.
        return new HXPageViewLogBuilder()
                .setEventName(eventName)
                .setCurrentPage(eventName)
                .setPreviousPage(previousPageName);
    }
}
