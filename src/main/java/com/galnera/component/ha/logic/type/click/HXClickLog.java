/*
 * Creates click log builders, optionally prefilled from a page: the event name and the current
 * page both get the name derived from the context, and the previous page comes from the same
 * context.
 */
package com.galnera.component.ha.logic.type.click;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.galnera.component.ha.logic.page.PageLoggingAttacher;
import com.galnera.component.ha.utils.HaUtils;

public final class HXClickLog implements PageLoggingAttacher<HXClickLogBuilder> {

    private HXClickLog() {
    }

    public static HXClickLog builder() {
        return new HXClickLog();
    }

    @Override
    public HXClickLogBuilder attachPage(Context context) {
        return attachPageInternal(context);
    }

    @Override
    public HXClickLogBuilder attachPage(Activity activity) {
        return attachPageInternal(activity);
    }

    @Override
    public HXClickLogBuilder attachPage(Fragment fragment) {
        // getContext returns null for a fragment not attached to a host, which leads to a builder
        // with no page fields.
        return attachPageInternal(fragment.getContext());
    }

    @Override
    public HXClickLogBuilder detachPage() {
        return new HXClickLogBuilder();
    }

    /**
     * A null context falls back to detachPage, which gives a bare click builder.
     */
    private HXClickLogBuilder attachPageInternal(Context context) {
        if (context == null) {
            return detachPage();
        }
        String eventNameByClass = HaUtils.getEventNameByContext(context);
        String prevPageByClass = HaUtils.getPreviousPageByContext(context);
        return new HXClickLogBuilder()
            .setEventName(eventNameByClass)
            .setCurrentPage(eventNameByClass)
            .setPreviousPage(prevPageByClass);
    }
}
