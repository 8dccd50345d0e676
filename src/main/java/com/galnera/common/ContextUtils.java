package com.galnera.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Finds the activity behind a context that may be wrapped (themes, dialogs, fragments).
 */
public class ContextUtils {

    /**
     * The activity the context stands for, or null when it belongs to none.
     */
    public static Activity getActivity(Context context) {
        Context current = context;
        // Unwraps ContextWrapper layers until an Activity turns up. A non-wrapper or null base
        // ends the search with null.
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            // A wrapper whose base is itself would loop forever, so the search stops there.
            if (base == current) {
                break;
            }
            current = base;
        }
        return null;
    }

    /**
     * The activity that shows the view, or null.
     */
    public static Activity getActivity(View view) {
        return view == null ? null : getActivity(view.getContext());
    }
}
